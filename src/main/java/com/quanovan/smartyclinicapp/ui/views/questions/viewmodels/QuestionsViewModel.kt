/*
 * Exposes question, category and send results as LiveData for the question screens. Each public
 * method starts a coroutine in viewModelScope, calls one QuestionRepo method and posts the
 * returned BaseResponse to its own LiveData field. Screens observe those fields. Calls do not
 * depend on each other, and pending work is cancelled when the ViewModel is cleared.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Question
import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.data.model.requests.SendQuestionRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.questions.QuestionRepo

import kotlinx.coroutines.launch

class QuestionsViewModel(private val questionRepo: QuestionRepo):ViewModel() {

    private val TAG = "QuestionsViewModel"
    /**
     * Each field receives results from one repo call only, and stays empty until that call first
     * completes.
     */
    val questionsResponse:MutableLiveData<BaseResponse<List<Question>>> = MutableLiveData()
    val categoriesResponse:MutableLiveData<BaseResponse<List<Category>>> = MutableLiveData()
    val sendResponse:MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val storeQuestionsResponse:MutableLiveData<BaseResponse<List<StoreQuestion>>> = MutableLiveData()


    fun getHistory() {
        viewModelScope.launch {
            // postValue queues the value for observers on the main thread. If it is posted twice
            // before delivery, only the later value arrives.
            questionsResponse.postValue(questionRepo.getQuestions()!!)
        }
    }

    fun getCategories(){
        viewModelScope.launch {
            categoriesResponse.postValue(questionRepo.getCategories()!!)
        }
    }

    /**
     * The three trailing parameters default to null, so callers may send only type, category and
     * text.
     */
    fun send(
           question_type : String,
    category_id:Int,
     question:String,
    name:String? = null,
    age:Int? = null,
    gender:String? = null) {

        viewModelScope.launch {
            // Arguments go into SendQuestionRequest in declaration order. The reply is typed Any
            // because only success or failure is used.
            sendResponse.postValue(questionRepo
                .send(SendQuestionRequest(
                    question_type,
                    category_id,
                    question,
                    name,
                    age,
                    gender))!!)
        }
    }

    fun getStoreHistory(id: Int) {
        viewModelScope.launch {
            // Store history goes to its own field, so it never replaces the general history in
            // questionsResponse.
            storeQuestionsResponse.postValue(questionRepo.getStoreQuestions(id)!!)
        }
    }


}
