/*
 * Repository that sends authentication, password-recovery, logout, password-update and settings
 * requests through the service object held in retrofitBuilder.bindObject. Each method passes the
 * raw call result to baseResponse and maps any thrown exception through handleServerExceptions;
 * both come from RepositoryResponse. Login, register and social login also store the returned
 * token, user ID and ID in SharedPreferencesManager before wrapping the response, so those values
 * are saved before the caller gets a result. When bindObject is null, the safe call yields null
 * and that null is what baseResponse receives.
 */
package com.quanovan.data.repos.auth

import com.quanovan.data.local.SharedPreferencesManager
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
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

/**
 * Holds no state of its own: the service comes from retrofitBuilder on every call, and session
 * values go only to sharedPreferencesManager.
 */
class AuthRepoImpl(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager
):AuthRepo,RepositoryResponse{
    /**
     * Has no request body, so whatever identifies the session must already be attached by the
     * service built from retrofitBuilder.
     */
    override suspend fun checkAutherization(): BaseResponse<User> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.checkAutherization())
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    /**
     * Uses two try blocks: a failure in the network call or in saving returns early, and a failure
     * while building the BaseResponse is caught separately.
     */
    override suspend fun login(request: LoginRequest): BaseResponse<User> {
        val response = try {
            retrofitBuilder.bindObject?.normalloginCall(request)?.also {
               // This inner it is the response body's data, not the response itself; the three
               // values are saved only when both the body and its data are non-null.
               it.body()?.data?.let {
                   sharedPreferencesManager.saveToken(it.token)
                   sharedPreferencesManager.saveUserID(it.userID)
                   sharedPreferencesManager.saveID(it.id)
               }
            }
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
        return try {
            baseResponse(response)
        } catch (e: Exception) {
             handleServerExceptions(e)
        }
    }

    override suspend fun register(request: RegisterRequest): BaseResponse<User> {
        val response = try {
            // Stores the session the same way as login, so a successful registration also leaves
            // the user signed in locally.
            retrofitBuilder.bindObject?.registerCall(request)?.also {
                it.body()?.data?.let {
                    sharedPreferencesManager.saveToken(it.token)
                    sharedPreferencesManager.saveUserID(it.userID)
                    sharedPreferencesManager.saveID(it.id)
                }
            }
        } catch (e: Exception) {
           return  handleServerExceptions(e)
        }
        return try {
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun socialLoginCall(request: SocialRequest): BaseResponse<User> {
        val response = try {
            // Social sign-in writes the same three stored values, replacing any values left by an
            // earlier login.
            retrofitBuilder.bindObject?.socialLoginCall(request)?.also {
                it.body()?.data?.let {
                    sharedPreferencesManager.saveToken(it.token)
                    sharedPreferencesManager.saveUserID(it.userID)
                    sharedPreferencesManager.saveID(it.id)
                }
            }
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
        return try {
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    /**
     * Sends the email recovery request; forgetPasswordPhoneCall below takes the same request type
     * but calls the mobile endpoint.
     */
    override suspend fun forgetPasswordEmailCall(request: ForgetPasswordRequest): BaseResponse<ForgetPasswordResponseData> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.forgetPasswordEmailCall(request))
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun forgetPasswordPhoneCall(request: ForgetPasswordRequest): BaseResponse<ForgetPasswordResponseData> {
        return try {
            baseResponse(retrofitBuilder.bindObject?.forgetPasswordMobileCall(request))
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun forgetPasswordConfirmCall(request: ForgetPasswordConfirmRequest): BaseResponse<ForgetPasswordConfirmResponseData> {
         // Nothing is stored locally here; the confirm data is passed back to the caller inside
         // the BaseResponse.
         val response = try {
             retrofitBuilder.bindObject?.forgetPasswordConfirmCall(request)
         } catch (e: Exception) {
           return  handleServerExceptions(e)
        }
        return try {
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


    /**
     * Returns BaseResponse<Any> because the reset result carries no typed data here.
     */
    override suspend fun forgetPasswordResetCall(request: ForgetPasswordResetRequest): BaseResponse<Any> {
        return try{

            baseResponse(retrofitBuilder.bindObject?.forgetPasswordResetCall(request))
        }catch (e :Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun logout(): BaseResponse<String> {
        return try{

            // Only calls the server, and no stored token or IDs are removed in this method.
            baseResponse(retrofitBuilder.bindObject?.logoutCall())
        }catch (e :Exception){
            handleServerExceptions(e)
        }

    }

    override suspend fun updatePasswordResetCall(request: UpdatePasswordRequest): BaseResponse<Any> {
        return try{

            // Returns the untyped result in the same way as forgetPasswordResetCall.
            baseResponse(retrofitBuilder.bindObject?.updatePasswordResetCall(request))
        }catch (e :Exception){
           return handleServerExceptions(e)
        }
    }

    override suspend fun getSettings(): BaseResponse<SettingData> {
        return try{

            // Settings are loaded through the same wrapping path and are not cached.
            baseResponse(retrofitBuilder.bindObject?.getSettings())
        }catch (e :Exception){
            return handleServerExceptions(e)
        }
    }
}
