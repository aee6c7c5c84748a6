/*
 * Implements QuestionRepo by calling the object returned by retrofitBuilder.getBindObject() and
 * passing the result to baseResponse from RepositoryResponse. Each of the four methods wraps its
 * call in try/catch and returns handleServerExceptions(e) for any Exception, so callers receive a
 * BaseResponse instead of an exception. Apart from the endpoint called and its argument, the four
 * methods are identical.
 */
package com.quanovan.data.repos.questions

import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Question
import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.data.model.requests.SendQuestionRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class QuestionRepoImpl(private val retrofitBuilder: RetrofitBuilder) : RepositoryResponse,
    QuestionRepo {
    private val TAG = "QuestionRepo"

    override suspend fun getCategories(): BaseResponse<List<Category>> {
        return try {
            // The safe call yields null when getBindObject() returns null, and that null is then
            // what baseResponse receives.
            var response =
                retrofitBuilder.getBindObject()?.allCategoriesCall()
            return baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun send(request: SendQuestionRequest): BaseResponse<Any> {
        return try {
            var response =
                retrofitBuilder.getBindObject()?.sendQuestion(request)
            return baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getQuestions(): BaseResponse<List<Question>> {
        return try {
            var response =
                retrofitBuilder.getBindObject()?.callQuestionsCall()
            return baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    /**
     * The id is forwarded unchanged to callStoreQuestionsCall.
     */
    override suspend fun getStoreQuestions(id: Int): BaseResponse<List<StoreQuestion>> {
        return try {
            var response =
                retrofitBuilder.getBindObject()?.callStoreQuestionsCall(id)
            return baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }
}
