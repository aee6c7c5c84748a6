/*
 * Implements OwnersRepo on top of the API object from retrofitBuilder.getBindObject(). Each method
 * makes one call, passes the raw result to baseResponse, and turns any thrown Exception into a
 * BaseResponse through handleServerExceptions. Both helpers come from RepositoryResponse, so
 * callers get a BaseResponse either way.
 */
package com.quanovan.data.repos.owners

import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.home.StoreDetailsRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class OwnersRepoImpl (private val retrofitBuilder: RetrofitBuilder) : RepositoryResponse,
    OwnersRepo {
    private val TAG: String = "OwnersRepoImpl"


    override suspend fun getOwnersCall(page: Int?, sort: String?): BaseResponse<List<OwnerDetails>> {
        return try {
            // The safe call leaves response null when getBindObject() returns null, and that null
            // still goes to baseResponse.
            val response = retrofitBuilder.getBindObject()?.ownersCall(page, sort)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


    override suspend fun getOwnerDetailsCall(request: StoreDetailsRequest): BaseResponse<OwnerDetails> {
        return try {
            // A null id makes !! throw inside the try, so the catch returns the
            // handleServerExceptions result.
            val response = retrofitBuilder.getBindObject()?.ownerDetailsCall( request.id!!.toInt())
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getOwnerDetailsByQRCall(request: StoreDetailsByQRCallRequest): BaseResponse<OwnerDetails> {
        return try {
            // The request object is forwarded unchanged, so the API call receives all of its
            // fields.
            val response = retrofitBuilder.getBindObject()?.ownerDetailsByQRCall( request)
            baseResponse(response)
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }


}
