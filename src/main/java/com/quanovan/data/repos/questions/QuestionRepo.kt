/*
 * Declares the suspend calls for categories and questions. Reads return list payloads, and send
 * returns an untyped Any payload, all wrapped in BaseResponse.
 */
package com.quanovan.data.repos.questions

import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Question
import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.data.model.requests.SendQuestionRequest
import com.quanovan.data.remote.BaseResponse

/**
 * Question and category calls.
 */
interface QuestionRepo {
    suspend fun getCategories(): BaseResponse<List<Category>>
    suspend fun send(request: SendQuestionRequest): BaseResponse<Any>
    suspend fun getQuestions(): BaseResponse<List<Question>>
    /**
     * Unlike getQuestions, this takes an Int id and yields StoreQuestion elements.
     */
    suspend fun getStoreQuestions(id: Int): BaseResponse<List<StoreQuestion>>
}
