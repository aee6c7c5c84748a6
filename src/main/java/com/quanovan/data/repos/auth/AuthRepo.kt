/*
 * Declares the suspendable authentication operations a repository must offer, each returning its
 * payload wrapped in BaseResponse. Registration, login, social login and checkAutherization all
 * yield a User. logout yields a String and getSettings a SettingData. The password-recovery calls
 * each take their own request type, apart from the email and phone variants, which share one.
 */
package com.quanovan.data.repos.auth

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

interface AuthRepo {

    suspend fun getSettings(): BaseResponse<SettingData>
    suspend fun register(request: RegisterRequest): BaseResponse<User>
    suspend fun login(request: LoginRequest): BaseResponse<User>
    suspend fun logout(): BaseResponse<String>
    suspend fun checkAutherization(): BaseResponse<User>
    /**
     * Also returns the same ForgetPasswordResponseData as forgetPasswordPhoneCall, so callers can
     * handle both recovery paths' results alike.
     */
    suspend fun forgetPasswordEmailCall(request: ForgetPasswordRequest): BaseResponse<ForgetPasswordResponseData>
    suspend fun forgetPasswordConfirmCall(request: ForgetPasswordConfirmRequest): BaseResponse<ForgetPasswordConfirmResponseData>
    /**
     * Returns BaseResponse<Any>, so callers cannot read a typed payload.
     */
    suspend fun updatePasswordResetCall(request: UpdatePasswordRequest): BaseResponse<Any>
    suspend fun forgetPasswordResetCall(request: ForgetPasswordResetRequest): BaseResponse<Any>
    /**
     * The phone variant reuses ForgetPasswordRequest.
     */
    suspend fun forgetPasswordPhoneCall(request: ForgetPasswordRequest): BaseResponse<ForgetPasswordResponseData>
    /**
     * Takes a SocialRequest instead of a LoginRequest but yields the same BaseResponse<User> as
     * login.
     */
    suspend fun socialLoginCall(request: SocialRequest): BaseResponse<User>
}
