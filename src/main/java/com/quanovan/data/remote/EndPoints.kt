/*
 * Declares the Retrofit interface the app uses to reach its backend, where each suspend method
 * binds one HTTP verb and relative path to a typed call. Retrofit generates the implementation,
 * which encodes the @Body, @Query, @Path or @Part arguments into the request and decodes the reply
 * into a BaseResponse wrapping the payload type in the signature. Every method returns
 * Response<...>, so an HTTP error status comes back as a Response rather than an exception, and
 * callers must check it before reading the body. Network failures still throw out of the suspend
 * call. Several paths serve more than one method and are told apart only by verb, query or result
 * type.
 */
package com.quanovan.data.remote

import com.quanovan.data.model.pojo.BannerData
import com.quanovan.data.model.pojo.CartData
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.Coupon
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.pojo.ForgetPasswordConfirmResponseData
import com.quanovan.data.model.pojo.ForgetPasswordResponseData
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.data.model.pojo.HomeData
import com.quanovan.data.model.pojo.Language
import com.quanovan.data.model.pojo.LiveChatRoomData
import com.quanovan.data.model.pojo.LiveMessageData
import com.quanovan.data.model.pojo.Locations
import com.quanovan.data.model.pojo.Notification
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.Order
import com.quanovan.data.model.pojo.OrderMessageData
import com.quanovan.data.model.pojo.OrderRoomsData
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.pojo.PageData
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.data.model.pojo.Prescription
import com.quanovan.data.model.pojo.ProductByCategoryData
import com.quanovan.data.model.pojo.ProductColorsSizesData
import com.quanovan.data.model.pojo.ProductData
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.data.model.pojo.Question
import com.quanovan.data.model.pojo.RatesData
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.pojo.SelectedLocationData
import com.quanovan.data.model.pojo.SendOrderData
import com.quanovan.data.model.pojo.SendSupportData
import com.quanovan.data.model.pojo.SettingData
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.pojo.StoreByCategoryData
import com.quanovan.data.model.pojo.StoreDetailsData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.data.model.pojo.StoreNearbyByWordData
import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.data.model.pojo.SupportTicketData
import com.quanovan.data.model.pojo.User
import com.quanovan.data.model.requests.AddCartRequest
import com.quanovan.data.model.requests.CheckoutRequest
import com.quanovan.data.model.requests.GetShareLinkCallRequest
import com.quanovan.data.model.requests.ItemRemovingRequest
import com.quanovan.data.model.requests.NearbyStoresByWordCallRequest
import com.quanovan.data.model.requests.NearbyStoresCallRequest
import com.quanovan.data.model.requests.OrderSendCallRequest
import com.quanovan.data.model.requests.ReportRequest
import com.quanovan.data.model.requests.SelectLocationRequest
import com.quanovan.data.model.requests.SendQuestionRequest
import com.quanovan.data.model.requests.StoreDetailsByQRCallRequest
import com.quanovan.data.model.requests.SubmitCouponRequest
import com.quanovan.data.model.requests.TicketSendCallRequest
import com.quanovan.data.model.requests.UpdateFireBaseTokenCallRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordConfirmRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordRequest
import com.quanovan.data.model.requests.auth.ForgetPasswordResetRequest
import com.quanovan.data.model.requests.auth.LoginRequest
import com.quanovan.data.model.requests.auth.RegisterRequest
import com.quanovan.data.model.requests.auth.SocialRequest
import com.quanovan.data.model.requests.auth.UpdatePasswordRequest
import com.quanovan.data.model.requests.chat.SendLiveRequest
import com.quanovan.data.model.requests.home.AddRateRequest
import com.quanovan.data.model.requests.home.AddRateRequest2
import com.quanovan.data.model.requests.home.AddRemoveFavoriteRequest
import com.quanovan.data.model.requests.home.BannerRequest
import com.quanovan.data.model.requests.home.ProductSearchRequest
import com.quanovan.data.model.requests.profile.ContactusRequest
import com.quanovan.data.model.requests.profile.JoinusRequest
import com.quanovan.data.model.requests.profile.location.AddLoactionRequest
import com.quanovan.data.model.requests.profile.location.UpdateLocationRequest

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No path starts with a slash, so Retrofit resolves each one relative to the base URL's path. A
 * leading slash would resolve from the host root and drop any path prefix the base URL carries.
 */
interface EndPoints {

    /**
     * A plain GET with no arguments, so the request depends only on the headers and base URL of
     * the client that built this interface.
     */
    @GET("home")
    suspend fun homeCall(): Response<BaseResponse<HomeData>>

    /**
     * The LoginRequest fields are serialized as the request body. The decoded User payload has the
     * same type the profile and register calls return.
     */
    @POST("login")
    suspend fun normalloginCall(@Body loginRequest: LoginRequest): Response<BaseResponse<User>>

    @POST("login/social")
    suspend fun socialLoginCall(@Body socialRequest: SocialRequest): Response<BaseResponse<User>>

    @POST("register")
    suspend fun registerCall(@Body registerRequest: RegisterRequest): Response<BaseResponse<User>>

    /**
     * This call and forgetPasswordEmailCall send the same ForgetPasswordRequest type and decode
     * the same payload. Only the path differs, so the caller chooses the channel by choosing the
     * method, not by a field in the request.
     */
    @POST("forget-password")
    suspend fun forgetPasswordMobileCall(@Body forgetPasswordRequest: ForgetPasswordRequest): Response<BaseResponse<ForgetPasswordResponseData>>

    @POST("forget-password-web")
    suspend fun forgetPasswordEmailCall(@Body forgetPasswordRequest: ForgetPasswordRequest): Response<BaseResponse<ForgetPasswordResponseData>>

    /**
     * The confirm and reset steps each take their own request type, so each step's payload is
     * built on its own rather than reusing the ForgetPasswordRequest.
     */
    @POST("confirm-password")
    suspend fun forgetPasswordConfirmCall(@Body forgetPasswordConfirmRequest: ForgetPasswordConfirmRequest): Response<BaseResponse<ForgetPasswordConfirmResponseData>>

    /**
     * BaseResponse<Any> means the payload is not inspected. Only the status and wrapper fields
     * matter to callers.
     */
    @POST("reset-password")
    suspend fun forgetPasswordResetCall(@Body forgetPasswordResetRequest: ForgetPasswordResetRequest): Response<BaseResponse<Any>>


    /**
     * Sends the same GET to profile with the same result type as checkAutherization. A path change
     * must be made in both places, or the two will quietly diverge.
     */
    @GET("profile")
    suspend fun profileCall(): Response<BaseResponse<User>>

    @GET("profile")
    suspend fun checkAutherization(): Response<BaseResponse<User>>


    /**
     * The country id goes in the URL query while the rest of the form travels as multipart parts.
     * Each named part needs a ready-made RequestBody. The avatar part has no name here, so its
     * MultipartBody.Part must carry its own form name and filename, and Retrofit leaves the part
     * out when avatar is null.
     */
    @Multipart
    @POST("update-profile")
    suspend fun updateProfileCall(@Query("country_id") country_id: Int,
                                  @Part("name") name: RequestBody,
                                  @Part("email") email: RequestBody,
                                  @Part("phone") phone: RequestBody,
                                  @Part avatar: MultipartBody.Part?,
                                  @Part("address") address: RequestBody,
                                  @Part("gender") gender: RequestBody,
                                  @Part("birthday") birthday: RequestBody,
                                  @Part("country_code") country_code: RequestBody): Response<BaseResponse<Any>>


    @POST("update-password")
    suspend fun updatePasswordResetCall(@Body updatePasswordRequest: UpdatePasswordRequest): Response<BaseResponse<Any>>


    /**
     * The language list is decoded as a read-only List, while several other list endpoints here
     * decode into ArrayList. Callers that mutate the result must copy it first.
     */
    @GET("languages")
    suspend fun languagesCall(): Response<BaseResponse<List<Language>>>

    @GET("prescriptions")
    suspend fun getPrescriptions(): Response<BaseResponse<ArrayList<Prescription>>>


    /**
     * The id is a String that is substituted into the path segment and URL-encoded by Retrofit.
     * The list call above takes no arguments and returns the whole collection.
     */
    @GET("prescription/{id}")
    suspend fun getPresciptionDetails(@Path("id") id:String): Response<BaseResponse<Prescription>>


    @GET("countries")
    suspend fun getCountries(): Response<BaseResponse<List<Country>>>


    /**
     * The banner fetch is a POST, so its filter criteria travel in the BannerRequest body rather
     * than the query string.
     */
    @POST("banners")
    suspend fun getBannerData(@Body request: BannerRequest

    ): Response<BaseResponse<List<BannerData>>>

    @GET("specializations")
    suspend fun storeTypesCall(): Response<BaseResponse<ArrayList<Specializations>>>

    /**
     * Only specialization and page are required. Retrofit leaves out any query parameter whose
     * value is null, so with the defaults a call like (3, page = 1) sends just
     * specialization=3&page=1.
     */
    @GET("home/clinic-search")
    suspend fun storesByCategoryCall(
        @Query("specialization") specialization_id: Int,
        @Query("search") key_search: String? = null,
        @Query("page") page: Int,
        @Query("lat") lat: String? = null,
        @Query("lng") lng: String? = null,
        @Query("governorate_id") govId: Int? = null,
        @Query("region_id") regionId: Int? = null,
        @Query("sort") sort: String? = null
    ): Response<BaseResponse<List<StoreByCategoryData>>>

    /**
     * Both this call and storeDetailsByQRCall decode StoreDetailsData, so one screen model can be
     * filled either from a known id or from a scanned code's request.
     */
    @GET("clinic/{id}")
    suspend fun storeDetailsCall(
        @Path("id")
        id: String
    ): Response<BaseResponse<StoreDetailsData>>

    @POST("clinic/details-by-qrcode")
    suspend fun storeDetailsByQRCall(
        @Body request: StoreDetailsByQRCallRequest

    ): Response<BaseResponse<StoreDetailsData>>


    @GET("owner-detail/{id}")
    suspend fun ownerDetailsCall(
        @Path("id")
        id: Int
    ): Response<BaseResponse<OwnerDetails>>


    /**
     * Reuses StoreDetailsByQRCallRequest as its body even though the result is OwnerDetails, so
     * changing that request class affects both QR lookups.
     */
    @POST("owner-detail/qrcode")
    suspend fun ownerDetailsByQRCall(
        @Body request: StoreDetailsByQRCallRequest

    ): Response<BaseResponse<OwnerDetails>>

    /**
     * The clinic-scoped list takes an Int id in the path. The question endpoint below takes no id.
     */
    @GET("clinic/questions/{id}")
    suspend fun callStoreQuestionsCall(
        @Path("id")
        id: Int
    ): Response<BaseResponse<List<StoreQuestion>>>

    @GET("question")
    suspend fun callQuestionsCall(): Response<BaseResponse<List<Question>>>

    /**
     * Shares the question path with callQuestionsCall. The HTTP verb alone decides whether the
     * list is read or a new question is posted.
     */
    @POST("question")
    suspend fun sendQuestion(@Body request: SendQuestionRequest): Response<BaseResponse<Any>>

    @POST("join-us")
    suspend fun joinus(@Body joinusRequest: JoinusRequest): Response<BaseResponse<String>>

    @POST("home/contact-us")
    suspend fun contactUsCall(@Body contactusRequest: ContactusRequest): Response<BaseResponse<Any>>

   /**
    * Both query parameters are nullable with null defaults, so calling ownersCall() sends a bare
    * GET to owners with no page or sort.
    */
   @GET("owners")
    suspend fun ownersCall(
        @Query("page") page: Int? = null,
        @Query("sort") sort: String? = null

    ): Response<BaseResponse<List<OwnerDetails>>>

    @GET("clinic/{clinicID}/subcategory/{subCatId}")
    suspend fun getProductsBySubCategory(
        @Path("clinicID") shopID: Int, @Path("subCatId") subCategoryId: Int): Response<BaseResponse<ArrayList<StoreDetailsMenuProductData>>>

    /**
     * The OrderSendCallRequest body is posted and a SendOrderData payload is decoded.
     * roomMessagesCall reads these messages back by order id.
     */
    @POST("message/send")
    suspend fun orderSendCall(
        @Body request: OrderSendCallRequest
    ): Response<BaseResponse<SendOrderData>>


    @POST("ticket/send")
    suspend fun ticketSendCall(
        @Body request: TicketSendCallRequest

    ): Response<BaseResponse<SendSupportData>>

    @GET("ticket")
    suspend fun ticketCall(): Response<BaseResponse<List<SupportTicketData>>>

    /**
     * The location calls that use a query string each send both country_id and country_code, so a
     * caller must have both values before it can list, show or delete a location.
     */
    @GET("location")
    suspend fun listLocation(
        @Query("country_id") country_id : Int,
        @Query("country_code") country_code: String
    ): Response<BaseResponse<ArrayList<Locations>>>


    @GET("location/show")
    suspend fun showLocation(
        @Query("location_id") location_id: Int,
        @Query("country_id") country_id : Int,
        @Query("country_code") country_code: String
    ): Response<BaseResponse<Locations>>

    /**
     * Deletion is a GET carrying the location id as a query parameter, so no request body is sent.
     * The result is only a String payload.
     */
    @GET("location/delete")
    suspend fun deleteLocation(
        @Query("location_id") location_id: Int,
        @Query("country_id") country_id : Int,
        @Query("country_code") country_code: String
    ): Response<BaseResponse<String>>


    /**
     * Update and store post whole request objects and get only a String back, so the caller has to
     * fetch the list again to see the stored location.
     */
    @POST("location/update")

    suspend fun updateLocation(

        @Body updateLocationRequest: UpdateLocationRequest

    ): Response<BaseResponse<String>>


    @POST("location/store")

    suspend fun storeLocation(

        @Body addLocationRequest: AddLoactionRequest

    ): Response<BaseResponse<String>>


    /**
     * The page to load is chosen by the page_name query value, and a PageData payload is returned
     * for it.
     */
    @GET("pages")
    suspend fun pagesCall(@Query("page_name") page_name: String): Response<BaseResponse<PageData>>

    @GET("our-partners")
    suspend fun partnersCall(
        @Query("page") page: Int
    ): Response<BaseResponse<List<PartnerData>>>

    /**
     * model_type and model_id together pick the rated entity. addRateCall returns the same
     * RatesData type, so a posted rating can refresh the shown rates directly.
     */
    @GET("rates")
    suspend fun getRates(
        @Query("model_type") type: String,
        @Query("model_id") id: Int
    ): Response<BaseResponse<RatesData>>

    @GET("service/{id}")
    suspend fun getProductDetails(
        @Path("id") productID: String
    ): Response<BaseResponse<ProductData>>

    /**
     * The category id is a String path segment, while price is sent as a String query value and
     * page as an Int.
     */
    @GET("home/service-by-category/{cate_id}")
    suspend fun productByCategoryCall(
        @Path("cate_id") categoryID: String,
        @Query("price") price: String,
        @Query("page") page: Int
    ): Response<BaseResponse<ProductByCategoryData>>



    @GET("home/all-categories")
    suspend fun allCategoriesCall(): Response<BaseResponse<List<Category>>>

    /**
     * Offers, saves and discounts share the same price and page query pair, and each returns its
     * own list type.
     */
    @GET("home/special-offers")
    suspend fun offersCall(
        @Query("price") price: String,
        @Query("page") page: Int
    ): Response<BaseResponse<List<Offer>>>

    @GET("home/special-offer/{id}")
    suspend fun getOfferDetails(
        @Path("id") offerId: String
    ): Response<BaseResponse<Offer>>

    @GET("home/medical-offers")
    suspend fun savesCall(
        @Query("price") price: String,
        @Query("page") page: Int
    ): Response<BaseResponse<List<Save>>>

    @POST("add-rate")
    suspend fun addRateCall(@Body request: AddRateRequest): Response<BaseResponse<RatesData>>


    @GET("home/discounts")
    suspend fun discountsCall(
        @Query("price") price: String,
        @Query("page") page: Int
    ): Response<BaseResponse<List<Discount>>>

    /**
     * The discount detail takes an Int id, while the offer and medical-offer detail calls take
     * String ids, so callers must convert the id accordingly.
     */
    @GET("home/discount/{id}")
    suspend fun getDiscountDetails(
        @Path("id") discountId: Int
    ): Response<BaseResponse<Discount>>

    @GET("home/medical-offer/{id}")
    suspend fun getSaveDetails(
        @Path("id") saveId: String
    ): Response<BaseResponse<Save>>


    @GET("home/categories")
    suspend fun categoriesCall(): Response<BaseResponse<List<Category>>>



    @GET("live-chat/chats/{clinic_id}")
    suspend fun liveChatMessagesCall(
        @Path("clinic_id") clinicID: Int
    ): Response<BaseResponse<List<LiveMessageData>>>


    @GET("live-chat")
    suspend fun liveGetAllChats(): Response<BaseResponse<List<LiveChatRoomData>>>


    /**
     * The caller picks the final cart path segment. Retrofit URL-encodes it, so a value containing
     * a slash becomes %2F instead of extra path levels.
     */
    @POST("cart/{route}")
    suspend fun addToCart(

        @Path("route") pathEndPoint: String,
        @Body
        request: AddCartRequest

    ): Response<BaseResponse<Any>>

    @GET("cart")
    suspend fun getCart(): Response<BaseResponse<ArrayList<CartData>>>

    @POST("cart/remove-model-type")
    suspend fun removeModelType(
        @Body
        request: ItemRemovingRequest

    ): Response<BaseResponse<Any>>

    /**
     * Checkout decodes a single Order. confirmReservation further down returns the same type.
     */
    @POST("checkout")
    suspend fun checkout(
        @Body
        request: CheckoutRequest

    ): Response<BaseResponse<Order>>
    @POST("live-chat")
    suspend fun liveSendCall(

        @Body request: SendLiveRequest

    ): Response<BaseResponse<Any>>

    /**
     * Only the page number is sent, so paging state lives entirely with the caller.
     */
    @GET("notifications")
    suspend fun notifications(
        @Query("page") page: Int
    ): Response<BaseResponse<List<Notification>>>

    /**
     * This call and myFavoriteProductsCall hit the same my-favourites path. The type query value
     * has to match the element type being decoded, or the list won't decode as FavouriteStore.
     */
    @GET("my-favourites")
    suspend fun myFavoriteStoresCall(
        @Query("type") type: String,
        @Query("page") page: Int
    ): Response<BaseResponse<List<FavouriteStore>>>

    /**
     * Posts to add-favourite with the request body deciding the target, and returns only a String
     * payload.
     */
    @POST("add-favourite")
    suspend fun addRemoveFavoriteCall(

        @Body request: AddRemoveFavoriteRequest

    ): Response<BaseResponse<String>>

    @GET("my-favourites")
    suspend fun myFavoriteProductsCall(
        @Query("type") type: String,
        @Query("page") page: Int
    ): Response<BaseResponse<List<FavouriteProduct>>>

    @GET("chats")
    suspend fun roomsCall(): Response<BaseResponse<List<OrderRoomsData>>>

    /**
     * The order id fills the path, and one OrderMessageData is returned rather than a list.
     */
    @GET("message/{order_id}")
    suspend fun roomMessagesCall(
        @Path("order_id") order_id: Int

    ): Response<BaseResponse<OrderMessageData>>

    /**
     * Logout is a GET with no body. Any local session clearing is left to the caller.
     */
    @GET("logout")
    suspend fun logoutCall(): Response<BaseResponse<String>>



  @GET("governorate-by-country")
    suspend fun getGovernerateByCountryId(
        @Query("country_id")
        country_id: Int
    ): Response<BaseResponse<ArrayList<Governerate>>>


    /**
     * Regions need both the governorate id and the country id, so the governorate chosen from
     * getGovernerateByCountryId must be paired with the same country.
     */
    @GET("region-by-governorate")
    suspend fun getregionBygovernorateId(
        @Query("governorate_id")
        governorate_id: Int,
        @Query("country_id") country_id: Int
    ): Response<BaseResponse<ArrayList<Regoin>>>


    /**
     * The three delivery calls narrow step by step through their parameters. A furniture id yields
     * delivery areas, a delivery area id yields governorates, and a governorate id together with
     * that same delivery area id yields regions, with country_id sent at each step.
     */
    @GET("home/delivery-area/{furId}")
    suspend fun getDeliveryAreasByFurnitureId(
        @Path("furId")
        furnitureId: Int,
        @Query("country_id") countryId: Int
    ): Response<BaseResponse<ArrayList<DeliveryAreaId>>>

    @GET("home/governorate-areas/{deliveryId}")
    suspend fun getGovernorateAreasByDeliveryAreaId(
        @Path("deliveryId")
        deliveryId: Int,
        @Query("country_id") countryId: Int
    ): Response<BaseResponse<ArrayList<Governerate>>>

    /**
     * Path order is governorate id first, then delivery id. Swapping the two arguments still
     * builds a valid URL but asks for the wrong region set.
     */
    @GET("home/region/{govId}/{deliveryId}")
    suspend fun getRegionByGovernorateAndDeliveryAreaId(
        @Path("govId")
        governorateId: Int,
        @Path("deliveryId")
        deliveryId: Int,
        @Query("country_id") countryId: Int
    ): Response<BaseResponse<ArrayList<Regoin>>>

    @GET("product-colors")
    suspend fun productColorsCall(): Response<BaseResponse<List<ColorObject>>>

    @GET("product-colors-sizes")
    suspend fun productColorsSizesCall(): Response<BaseResponse<ProductColorsSizesData>>

    /**
     * Past and current orders return full Order lists. getOrderDetails fetches one Order by Int id
     * in the path.
     */
    @GET("order/previous")
    suspend fun getPastOrders ():  Response<BaseResponse<ArrayList<Order>>>

    @GET("order/current")
    suspend fun getCurrentOrders ():  Response<BaseResponse<ArrayList<Order>>>

    @GET("order/detail/{order_id}")
    suspend fun getOrderDetails ( @Path("order_id") order_id :Int):  Response<BaseResponse<Order>>

    @GET("setting")
    suspend fun getSettings ():  Response<BaseResponse<SettingData>>

    @GET("report-comment")
    suspend fun getReportComments ():  Response<BaseResponse<List<ReportCategory>>>

    /**
     * Shares report-comment with getReportComments. The GET lists categories, and this POST
     * submits a ReportRequest.
     */
    @POST("report-comment")
    suspend fun report ( @Body request: ReportRequest):  Response<BaseResponse<Any>>

    /**
     * Posts to the same add-rate path as addRateCall but with AddRateRequest2, and leaves the
     * payload undecoded as Any.
     */
    @POST("add-rate")
    suspend fun addRate ( @Body request2: AddRateRequest2):  Response<BaseResponse<Any>>

    @POST("cart/select-location")
    suspend fun selectLocation ( @Body request: SelectLocationRequest):  Response<BaseResponse<SelectedLocationData>>


    /**
     * denyAccessCall and grantAccessCall use the same permissions/{id} path. Only the verb
     * differs, DELETE here and GET for grant, so changing either verb changes which action the
     * server receives.
     */
    @DELETE("permissions/{id}")
    suspend fun denyAccessCall(
        @Path("id")
        id: Int
    ): Response<BaseResponse<Any>>

    /**
     * The access history is paged by an Int page query, and this GET on permissions carries no id.
     */
    @GET("permissions")
    suspend fun healthFileAccessHistoryCall(
        @Query("page") page: Int
    ): Response<BaseResponse<List<HealthFileRequest>>>

    @GET("permissions/{id}")
    suspend fun grantAccessCall(
        @Path("id")
        id: Int
    ): Response<BaseResponse<Any>>

    /**
     * The annotation order does not matter. The clinic id is sent as the clinic_id part from the
     * shop_id parameter, and a null avatar is left out so the request carries only the clinic id.
     */
    @POST("prescription/add")
    @Multipart
    suspend fun prescriptionAddCall(@Part("clinic_id") shop_id: RequestBody,
                              @Part avatar: MultipartBody.Part?
    ): Response<BaseResponse<Any>>
    /**
     * The link comes back as the String payload of BaseResponse.
     */
    @POST("get-share-link")
    suspend fun getShareLinkCall(

        @Body request: GetShareLinkCallRequest
    ): Response<BaseResponse<String>>
    /**
     * Search posts its criteria as a body and returns one StoreNearbyByWordData object, not a
     * list.
     */
    @POST("home/search/clinics")
    suspend fun nearbyStoresByWordCall(
        @Body
        request: NearbyStoresByWordCallRequest
    ): Response<BaseResponse<StoreNearbyByWordData>>

    /**
     * Service filtering is a POST with a ProductSearchRequest body and decodes an ArrayList of
     * results.
     */
    @POST("service/filter")
    suspend fun productSearchCall(
        @Body
        request: ProductSearchRequest
    ): Response<BaseResponse<ArrayList<ProductSearchData>>>

    @POST("home/clinic-nearby")
    suspend fun nearbyStoresCall(
        @Body
        request: NearbyStoresCallRequest
    ): Response<BaseResponse<List<StoresNearbyData>>>

    /**
     * The Firebase token is sent in a request body, and only a String payload is returned.
     */
    @POST("firebase-token")
    suspend fun updateFireBaseTokenCall(
        @Body
        request: UpdateFireBaseTokenCallRequest
    ): Response<BaseResponse<String>>

    /**
     * The payload type is nullable, so a successful reply may carry no Coupon. Callers must handle
     * null even when the status is successful.
     */
    @POST("cart/coupon")
    suspend fun submitCoupon(
        @Body
        request: SubmitCouponRequest
    ): Response<BaseResponse<Coupon?>>

    /**
     * Returns an Order like checkout does, so the same order display code can handle either
     * result.
     */
    @POST("order/registration")
    suspend fun confirmReservation(
        @Body
        request: ConfirmReservation
    ): Response<BaseResponse<Order>>


}
