/*
 * Declares suspending favourites operations that return a BaseResponse: one add/remove call and
 * two listings, one of products and one of stores.
 */
package com.quanovan.data.repos.home.favourite

import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.MyFavoirtesRequest
import com.quanovan.data.remote.BaseResponse

interface FavoritesRepo {
    suspend fun addRemoveFav(request : AddRemoveFavoriteRequest): BaseResponse<String>
    /**
     * The products and stores listings take the same request type, so one request can drive
     * either.
     */
    suspend fun getMyFavoirteProducts(request: MyFavoirtesRequest): BaseResponse<List<FavouriteProduct>>
    suspend fun getMyFavoirteStores(request: MyFavoirtesRequest): BaseResponse<List<FavouriteStore>>

}
