/*
 * Acts as the profile-area data repository: each method forwards its arguments to a call on the
 * service object held in retrofitBuilder.bindObject, then wraps the result into a BaseResponse.
 * The raw result goes through baseResponse, and any Exception thrown inside the try block is
 * turned into a BaseResponse by handleServerExceptions. Only updateProfileCall does its own work
 * before calling, packing the profile fields and optional avatar into multipart parts. Apart from
 * the shared retrofitBuilder, the methods keep no state, so calls need no fixed order; some
 * lookups take ids that chain them, such as country, governorate, region.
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
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.RepositoryResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * baseResponse and handleServerExceptions are inherited helpers used unqualified by every method,
 * so changing how results or errors are shaped happens in the supertypes, not here.
 */
class ProfileRepoImpl(private val retrofitBuilder: RetrofitBuilder) : ProfileRepo, RepositoryResponse {
    override suspend fun getCountries(): BaseResponse<List<Country>> {
        try {
            // The safe call means a null bindObject skips the request and hands null to
            // baseResponse instead of throwing.
            val response = retrofitBuilder.bindObject?.getCountries()
            return baseResponse(response)
        } catch (e: Exception) {
            // Catching Exception rather than a narrower type means parse errors and I/O failures
            // alike end up as a BaseResponse from handleServerExceptions.
            return handleServerExceptions(e)

        }
    }

    override suspend fun getLanguages(): BaseResponse<List<Language>> {
        try {
            val response = retrofitBuilder.bindObject?.languagesCall()
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    override suspend fun profileCall(): BaseResponse<User> {
        try {
            val response = retrofitBuilder.bindObject?.profileCall()
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    /**
     * Multipart upload: each text field becomes its own part, so the service call receives nine
     * separate arguments instead of the request object.
     */
    override suspend fun updateProfileCall(updateProfileRequest: UpdateProfileRequest): BaseResponse<Any> {
        // Every text part shares the text/plain utf-8 media type; these conversions run before the
        // try block, so anything thrown here reaches the caller rather than
        // handleServerExceptions.
        var name = updateProfileRequest.name.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var email = updateProfileRequest.email.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var phone = updateProfileRequest.phone.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var imageService : RequestBody? = null
        var file : MultipartBody.Part? = null
        // The avatar is optional: when it is null, both imageService and file stay null and a null
        // part is passed on.
        updateProfileRequest.avatar?.let {
             // The body wraps the file itself, so its bytes are read when the request is written,
             // which happens inside the try block below.
             imageService = RequestBody.create("image/*".toMediaType(), it)
            // The form field is named avatar and carries the file's own name as the upload
            // filename; the non-null assertion holds because imageService was assigned on the line
            // above.
            file  =
                MultipartBody.Part.createFormData("avatar",updateProfileRequest.avatar?.name, imageService!!)
        }

        var address = updateProfileRequest.address.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var gender = updateProfileRequest.gender.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var birthday = updateProfileRequest.birthday.toRequestBody("text/plain;charset=utf-8".toMediaType())
        var country_code = updateProfileRequest.country_code.toRequestBody("text/plain;charset=utf-8".toMediaType())


        try {
            // country_id is passed as is, unlike the other fields, which are already request
            // bodies.
            val response = retrofitBuilder.bindObject?.updateProfileCall(
                updateProfileRequest.country_id,
                name,
                email,
                phone,
                file,
                address,
                gender,
                birthday,
                country_code
            )
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    /**
     * First step of a two-level lookup: governorates are listed by country id, and regions are
     * then fetched by a governorate id plus the same country id.
     */
    override suspend fun getGovernerateByCountryId(country_id: Int): BaseResponse<ArrayList<Governerate>> {
        try {
            val response = retrofitBuilder.bindObject?.getGovernerateByCountryId(country_id)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    override suspend fun getRegionBygovernorateId(
        governorate_id: Int,
        country_id: Int
    ): BaseResponse<ArrayList<Regoin>> {
        try {
            // Arguments go in governorate-then-country order, matching this method's own parameter
            // order.
            val response = retrofitBuilder.bindObject?.getregionBygovernorateId(governorate_id,country_id)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    /**
     * storeLocation and updateLocation send their request objects whole, with no field-by-field
     * conversion as in updateProfileCall.
     */
    override suspend fun storeLocation(request: AddLoactionRequest): BaseResponse<String> {
        try {
            val response = retrofitBuilder.bindObject?.storeLocation(request)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    override suspend fun updateLocation(request: UpdateLocationRequest): BaseResponse<String> {
        try {
            val response = retrofitBuilder.bindObject?.updateLocation(request)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)

        }
    }

    /**
     * deleteLocation, listLocation and showLocation all pair a country id with a country code, so
     * both must come from the same selected country.
     */
    override suspend fun deleteLocation(
        location_id: Int,
        country_id: Int,
        country_code: String
    ): BaseResponse<String> {
        try {
            val response = retrofitBuilder.bindObject?.deleteLocation(location_id,country_id,country_code)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    override suspend fun listLocation(
        country_id: Int,
        country_code: String
    ): BaseResponse<ArrayList<Locations>> {
        try {
            val response = retrofitBuilder.bindObject?.listLocation(country_id,country_code)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    override suspend fun showLocation(
        location_id: Int,
        country_id: Int,
        country_code: String
    ): BaseResponse<Locations> {
        try {
            val response = retrofitBuilder.bindObject?.showLocation(location_id,country_id,country_code)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Results come back as ArrayList of Specializations; any mapping to store types is left to the
     * service.
     */
    override suspend fun storeTypesCall(): BaseResponse<ArrayList<Specializations>> {
        try {
            val response = retrofitBuilder.bindObject?.storeTypesCall()
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Both form submissions pass their request objects unchanged; contactUsCall returns
     * BaseResponse of Any, so callers should not rely on a typed payload.
     */
    override suspend fun joinus(joinusRequest: JoinusRequest): BaseResponse<String> {
        try {
            val response = retrofitBuilder.bindObject?.joinus(joinusRequest)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    override suspend fun contactUsCall(contactusRequest: ContactusRequest): BaseResponse<Any> {
        try {
            val response = retrofitBuilder.bindObject?.contactUsCall(contactusRequest)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * page_name picks which content page the service returns as PageData.
     */
    override suspend fun pagesCall(page_name: String): BaseResponse<PageData> {
        try {
            val response = retrofitBuilder.bindObject?.pagesCall(page_name)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Maps to the service's getDeliveryAreasByFurnitureId despite the longer repository name, and
     * returns delivery areas for one furniture id within one country.
     */
    override suspend fun getCountriesAndDeliveryAreasByFurnitureId(
        furnitureId: Int,
        countryId: Int
    ): BaseResponse<ArrayList<DeliveryAreaId>> {
        try {
            val response = retrofitBuilder.bindObject?.getDeliveryAreasByFurnitureId(furnitureId,countryId)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Second step of the delivery chain: governorates are narrowed by a delivery area id from the
     * previous call plus the country id.
     */
    override suspend fun getGovernorateAreasByDeliveryId(
        deliveryAreaId: Int,
        countryId: Int
    ): BaseResponse<ArrayList<Governerate>> {
        try {
            val response = retrofitBuilder.bindObject?.getGovernorateAreasByDeliveryAreaId(deliveryAreaId,countryId)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Last step: regions need the governorate id, the delivery area id and the country id
     * together, so all three earlier selections must still be known.
     */
    override suspend fun getRegionByGovernorateAndDeliveryAreaId(
        governorateId: Int,
        deliveryAreaId: Int,
        countryId: Int
    ): BaseResponse<ArrayList<Regoin>> {
        try {
            val response = retrofitBuilder.bindObject?.getRegionByGovernorateAndDeliveryAreaId(governorateId,deliveryAreaId,countryId)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * Lists prescriptions with no filter or paging argument.
     */
    override suspend fun getPerscriptions(): BaseResponse<ArrayList<Prescription>> {
        try {
            val response = retrofitBuilder.bindObject?.getPrescriptions()
            return baseResponse(response)
        }
        catch (e: Exception)
        {
            return handleServerExceptions(e)
        }
    }
    /**
     * The id is a String here, unlike the Int ids used by the location and access methods.
     */
    override suspend fun getPerscriptionDestails(id: String): BaseResponse<Prescription> {
        try {
            val response = retrofitBuilder.bindObject?.getPresciptionDetails(id)
            return baseResponse(response)
        }
        catch (e: Exception)
        {
            return handleServerExceptions(e)
        }
    }

    /**
     * page is passed straight through; the service decides page size and numbering.
     */
    override suspend fun getHealthFileAccessHistory(page: Int): BaseResponse<List<HealthFileRequest>> {
        try {
            val response = retrofitBuilder.bindObject?.healthFileAccessHistoryCall(page)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    /**
     * grantAccess and denyAccess take the same Int id and differ only in which service call they
     * make, so each applies to one health-file request.
     */
    override suspend fun grantAccess(id: Int): BaseResponse<Any> {
        try {
            val response = retrofitBuilder.bindObject?.grantAccessCall(id)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }

    override suspend fun denyAccess(id: Int): BaseResponse<Any> {
        try {
            val response = retrofitBuilder.bindObject?.denyAccessCall(id)
            return baseResponse(response)
        } catch (e: Exception) {
            return handleServerExceptions(e)
        }
    }


}
