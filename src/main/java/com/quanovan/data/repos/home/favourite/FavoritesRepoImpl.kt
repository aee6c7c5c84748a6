/*
 * Implements FavoritesRepo over the service object held by RetrofitBuilder. Each method makes one
 * service call and passes its result to the inherited baseResponse. Any Exception thrown along the
 * way is caught, and handleServerExceptions turns it into the return value, so callers receive a
 * BaseResponse rather than that Exception.
 */
package com.quanovan.data.repos.home.favourite

import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.MyFavoirtesRequest
import com.quanovan.data.remote.BaseResponse
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse

class FavoritesRepoImpl constructor(private val retrofitBuilder: RetrofitBuilder) :
    RepositoryResponse, FavoritesRepo {
    override suspend fun addRemoveFav(request: AddRemoveFavoriteRequest): BaseResponse<String> {
        return try {
            // If bindObject is null, the safe call skips the request and baseResponse receives
            // null.
            baseResponse(
                retrofitBuilder.bindObject?.addRemoveFavoriteCall(
                    request
                )
            )
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getMyFavoirteProducts(request: MyFavoirtesRequest): BaseResponse<List<FavouriteProduct>> {
        return try {
            // Only type.value and page are taken from the request and passed as separate
            // arguments; no other fields of MyFavoirtesRequest are sent.
            baseResponse(
                retrofitBuilder.bindObject?.myFavoriteProductsCall(
                    request.type.value,
                    request.page
                )
            )
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

    override suspend fun getMyFavoirteStores(request: MyFavoirtesRequest): BaseResponse<List<FavouriteStore>> {
        return try {
            // This follows the same flow as the products listing, but uses the stores endpoint and
            // item type.
            baseResponse(
                retrofitBuilder.bindObject?.myFavoriteStoresCall(
                    request.type.value,
                    request.page
                )
            )
        } catch (e: Exception) {
            handleServerExceptions(e)
        }
    }

}
