/*
 * Declares the suspend calls for a user's profile data: the profile itself, contact and join
 * requests, prescriptions, static pages, saved locations, health-file access, and the country,
 * governorate and region lookups. Every method must run inside a coroutine and returns a
 * BaseResponse wrapping its typed payload. The lookup calls narrow step by step, from country to
 * governorate to region, with delivery-area variants taking extra ids.
 */
package com.quanovan.data.repos.home.profile

import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.data.model.pojo.Language
import com.quanovan.data.model.pojo.Locations
import com.quanovan.data.model.pojo.PageData
import com.quanovan.data.model.pojo.Prescription
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.pojo.User
import com.quanovan.data.model.requests.profile.ContactusRequest
import com.quanovan.data.model.requests.profile.JoinusRequest
import com.quanovan.data.model.requests.profile.UpdateProfileRequest
import com.quanovan.data.model.requests.profile.location.AddLoactionRequest
import com.quanovan.data.model.requests.profile.location.UpdateLocationRequest
import com.quanovan.data.remote.BaseResponse

interface ProfileRepo {
    suspend fun profileCall(): BaseResponse<User>
    suspend fun storeTypesCall(): BaseResponse<ArrayList<Specializations>>
    /**
     * The star-projected payload type means callers cannot read typed data from this response
     * without a cast.
     */
    suspend fun contactUsCall(contactusRequest: ContactusRequest): BaseResponse<*>
    suspend fun joinus(joinusRequest: JoinusRequest): BaseResponse<String>
    suspend fun updateProfileCall(
        updateProfileRequest: UpdateProfileRequest
    ): BaseResponse<*>

    suspend fun getPerscriptions(): BaseResponse<ArrayList<Prescription>>
    /**
     * Takes the prescription id as a String, while the location and access calls take Int ids.
     */
    suspend fun getPerscriptionDestails(id: String): BaseResponse<Prescription>

    suspend fun getLanguages(): BaseResponse<List<Language>>

    /**
     * The page_name string picks which static page's PageData is returned.
     */
    suspend fun pagesCall(page_name: String): BaseResponse<PageData>
    suspend fun storeLocation(addLoactionRequest: AddLoactionRequest): BaseResponse<String>

    /**
     * Needs both the numeric country id and the country code to scope the saved locations.
     */
    suspend fun listLocation( country_id: Int,country_code:String): BaseResponse<ArrayList<Locations>>
    suspend fun updateLocation(updateLocationRequest: UpdateLocationRequest): BaseResponse<String>

    /**
     * The payload is typed Any, so any use of it needs a cast; denyAccess below has the same
     * shape.
     */
    suspend fun grantAccess(
        id: Int
    ): BaseResponse<Any>

    suspend fun denyAccess(
        id: Int
    ): BaseResponse<Any>

    /**
     * The page argument selects one slice of the access history rather than the whole list.
     */
    suspend fun getHealthFileAccessHistory(
        page: Int
    ): BaseResponse<List<HealthFileRequest>>


    suspend fun getCountries(): BaseResponse<List<Country>>

    /**
     * Starts the location lookup chain: governorates for a country, whose ids then feed the region
     * calls below.
     */
    suspend fun getGovernerateByCountryId(country_id : Int):BaseResponse<ArrayList<Governerate>>

    suspend fun getGovernorateAreasByDeliveryId(deliveryAreaId:Int,countryId: Int):  BaseResponse<ArrayList<Governerate>>

    /**
     * Unlike the other lookups, this returns DeliveryAreaId entries, keyed by a furniture id and a
     * country id.
     */
    suspend fun getCountriesAndDeliveryAreasByFurnitureId(furnitureId:Int,countryId: Int):  BaseResponse<ArrayList<DeliveryAreaId>>

    /**
     * Narrows regions by governorate and delivery area together, within one country.
     */
    suspend fun getRegionByGovernorateAndDeliveryAreaId(governorateId: Int, deliveryAreaId: Int,countryId: Int):  BaseResponse<ArrayList<Regoin>>

    suspend fun showLocation(
        location_id: Int,country_id: Int,country_code:String
    ): BaseResponse<Locations>

    suspend fun getRegionBygovernorateId(
        governorate_id: Int,country_id: Int,
    ): BaseResponse<ArrayList<Regoin>>

    /**
     * Takes the same three keys as showLocation, so a location is addressed identically for
     * reading and deleting.
     */
    suspend fun deleteLocation(
        location_id: Int,country_id: Int,country_code:String
    ): BaseResponse<String>
}
