/*
 * Declares the suspend calls that load a list of owners and one owner's details, found either by
 * id or by a QR-based request.
 */
package com.quanovan.data.repos.owners

import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.home.StoreDetailsRequest
import com.quanovan.data.remote.BaseResponse

interface OwnersRepo {
    /**
     * Both arguments default to null, and implementations inherit those defaults because overrides
     * cannot redeclare them.
     */
    suspend fun getOwnersCall(page: Int? = null, sort: String? = null): BaseResponse<List<OwnerDetails>>
    suspend fun getOwnerDetailsCall(request: StoreDetailsRequest ): BaseResponse<OwnerDetails>
    suspend fun getOwnerDetailsByQRCall(
        request: StoreDetailsByQRCallRequest
    ): BaseResponse<OwnerDetails>
}
