/*
 * Default methods that turn a Retrofit Response or a thrown exception into a BaseResponse, so
 * repositories get them just by implementing the interface. baseResponse branches on the HTTP
 * code. Failures inside it, such as a missing body or malformed error JSON, surface as exceptions
 * that callers pass to handleServerExceptions.
 */
package com.quanovan.data.repos

import com.quanovan.data.remote.BaseResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

interface RepositoryResponse {

    @Throws(IOException::class, JSONException::class)
    fun <T> baseResponse(response: Response<BaseResponse<T>>?): BaseResponse<T> {
        // Codes other than 200, 422 and 500, such as 404, yield the HTTP status text with status
        // false; a null response also reaches that branch and throws NullPointerException.
        return when(response?.code()) {
            // A 200 with a null body throws here.
            200 -> response.body()!!
            // A missing error body throws NullPointerException and a missing message field throws
            // JSONException, both mapped to server_error by handleServerExceptions.
            422 -> {
                val json = response.errorBody()?.charStream()!!.readText()
                val jObjError = JSONObject(json.toString())
                    .getString("message")
                BaseResponse(message = handleMessageObject(jObjError), status = false)
            }
            500 -> {
                getServerErrorResponse()
            }
            else -> BaseResponse(message = response?.message()!!, status = false)
        }
    }

    fun <T> getServerErrorResponse(): BaseResponse<T> {
        return BaseResponse(null, "server_error", false)
    }

    // Connectivity, HTTP and malformed-response failures become a generic server error; anything
    // else propagates.
    fun <T> handleServerExceptions(ex: Exception): BaseResponse<T> {
        // NullPointerException is listed so that the non-null assertions in baseResponse also end
        // as server_error.
        when(ex){
            is UnknownHostException,
            is SocketTimeoutException,
            is SSLHandshakeException,
            is ConnectException,
            is HttpException,
            is JSONException,
            is NullPointerException,
            is SSLPeerUnverifiedException -> return getServerErrorResponse()
            else -> throw ex
        }
    }

    /**
     * Example: {"email":["taken"],"name":["required"]} loses its braces, brackets and quotes to
     * give email:taken,name:required, and the comma then becomes a newline.
     */
    fun handleMessageObject(msg: String): String{
        return msg.replace("{","")
            .replace("}","")
            .replace("[","")
            .replace("]","")
            .replace("\"","")
            .replace(",","\n")
    }
}
