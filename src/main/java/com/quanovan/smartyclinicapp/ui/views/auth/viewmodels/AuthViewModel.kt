/*
 * Connects auth screens to the repository: each public method launches a coroutine in
 * viewModelScope, calls one repository method and, when the result is not null, posts it to its
 * own LiveData. No method returns a value, so screens learn results only by observing these
 * fields. Nothing links one call to the next, so no order is enforced, for example among the
 * forgot-password steps; calls reach the repository in whatever order the UI makes them.
 */
package com.quanovan.smartyclinicapp.ui.views.auth.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanovan.data.model.pojo.ForgetPasswordConfirmResponseData
import com.quanovan.data.model.pojo.ForgetPasswordResponseData
import com.quanovan.data.model.pojo.SettingData
import com.quanovan.data.model.pojo.User
import com.quanovan.data.model.requests.auth.ForgetPasswordConfirmRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordResetRequest
import com.quanovan.data.model.requests.auth.LoginRequest
import com.quanovan.data.model.requests.auth.RegisterRequest
import com.quanovan.data.model.requests.auth.SocialRequest
import com.quanovan.data.model.requests.auth.UpdatePasswordRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.repos.auth.AuthRepo
import kotlinx.coroutines.launch

/**
 * The repository comes in through the constructor, so whatever creates this view model must supply
 * an AuthRepo.
 */
class AuthViewModel(private val authRepo: AuthRepo) : ViewModel() {
    /**
     * Each field is fed only by the method named like it; being public MutableLiveData, they can
     * also be set by anything holding the view model.
     */
    val checkAuthorizationMutableLiveData = MutableLiveData<BaseResponse<User>>()
    val loginMutableLiveData = MutableLiveData<BaseResponse<User>>()
    val loginSocialMutableLiveData = MutableLiveData<BaseResponse<User>>()
    val logoutMutableLiveData = MutableLiveData<BaseResponse<String>>()
    val registerMutableLiveData = MutableLiveData<BaseResponse<User>>()
    /**
     * Email and phone requests share ForgetPasswordRequest but post to separate fields, so an
     * observer of one never sees the other's result.
     */
    val forgetPasswordByEmailMutableLiveData = MutableLiveData<BaseResponse<ForgetPasswordResponseData>>()
    val forgetPasswordByPhoneMutableLiveData = MutableLiveData<BaseResponse<ForgetPasswordResponseData>>()
    val forgetPasswordConfirmMutableLiveData = MutableLiveData<BaseResponse<ForgetPasswordConfirmResponseData>>()
    val forgetPasswordResetMutableLiveData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Fed by updatePassword, not by the forgot-password reset step, which posts to the field
     * above.
     */
    val updatePasswordResetMutableLiveData = MutableLiveData<BaseResponse<Any>>()
    val settingsMutableLiveData = MutableLiveData<BaseResponse<SettingData>>()


    /**
     * postValue delivers on the main thread from any thread; if two posts land before it runs,
     * observers see only the latest.
     */
    fun checkAuthorization() {
        viewModelScope.launch {
            val response = authRepo.checkAutherization()
            // A null response is dropped without posting, so observers keep the previous value and
            // get no signal that the call ended.
            if (response != null)
                checkAuthorizationMutableLiveData.postValue(response)
        }
    }

    /**
     * Each call starts its own coroutine; two quick logins both run, and the field holds whichever
     * response posts last.
     */
    fun login(userData: LoginRequest) {

        viewModelScope.launch {
            val response = authRepo.login(userData)
            if (response != null)
                loginMutableLiveData.postValue(response)
        }
    }

    fun register(userData: RegisterRequest) {
        viewModelScope.launch {
            val response = authRepo.register(userData)
            if (response != null)
                registerMutableLiveData.postValue(response)
        }
    }

    fun loginSocial(request: SocialRequest) {
        viewModelScope.launch {
            val response = authRepo.socialLoginCall(request)
            if (response != null)
                loginSocialMutableLiveData.postValue(response)
        }
    }

    fun forgetPasswordByEmail(request: ForgetPasswordRequest) {
        viewModelScope.launch {
            val response = authRepo.forgetPasswordEmailCall(request)
            if (response != null)
                forgetPasswordByEmailMutableLiveData.postValue(response)
        }
    }

    fun forgetPasswordByPhone(request: ForgetPasswordRequest) {
        viewModelScope.launch {
            val response = authRepo.forgetPasswordPhoneCall(request)
            if (response != null)
                forgetPasswordByPhoneMutableLiveData.postValue(response)
        }
    }

    fun forgetPasswordConfirmCall(request: ForgetPasswordConfirmRequest) {
        viewModelScope.launch {
            val response = authRepo.forgetPasswordConfirmCall(request)
            if (response != null)
                forgetPasswordConfirmMutableLiveData.postValue(response)
        }
    }

    fun forgetPasswordResetCall(request: ForgetPasswordResetRequest) {
        viewModelScope.launch {
            val response = authRepo.forgetPasswordResetCall(request)
            if (response != null)
                forgetPasswordResetMutableLiveData.postValue(response)
        }
    }

    /**
     * The coroutine belongs to viewModelScope and is cancelled with it when the view model is
     * cleared.
     */
    fun logout() {
        viewModelScope.launch {
            val response = authRepo.logout()
            if (response != null)
                logoutMutableLiveData.postValue(response)
        }
    }

    fun updatePassword(request: UpdatePasswordRequest) {
        viewModelScope.launch {
            val response = authRepo.updatePasswordResetCall(request)
            if (response != null)
                updatePasswordResetMutableLiveData.postValue(response)
        }
    }

    /**
     * As with the auth calls, a null result leaves settingsMutableLiveData unchanged.
     */
    fun getSettings() {
        viewModelScope.launch {
            val response = authRepo.getSettings()
            if (response != null)
                settingsMutableLiveData.postValue(response)
        }
    }
}
