/*
 * Collects string constants shared across the app: preference keys, intent and bundle extra names,
 * the API base address and base addresses for shared links. Because they are const vals in an
 * object, they are inlined at compile time, so changing one means rebuilding every module that
 * reads it. BASE_API_URL ends with a slash, and no EndPointConstants path starts with one, so
 * joining a base and a path leaves exactly one slash between them. A key written in one place and
 * read in another must use the same constant on both sides.
 */
package com.quanovan.shared.constants

object Constants {
    //region login
    const val FROM_PROFILE = "FROM_PROFILE"
    //endregion

    //region network

    const val BASE_API_URL = "https://dashboard.healthapp.example/api/"
    const val CART = "Cart"
    const val SERVER_ERROR = "server_error"

    //endregion

    //region sharedPrefs

    const val LOGIN_STATE = "login_state"
    const val LANGUAGE = "LANGUAGE"
    /**
     * Its value differs from LANGUAGE only by the List suffix, so the two preference keys never
     * collide.
     */
    const val langaueList = "LANGUAGEList"

    //endregion

    //region deepLinking

    const val BASE_STORE_SHARE_URL = "https://healthapp.example/#/clinic/"
    /**
     * Like the store share base above it, every share base ends with a slash. Appending an id such
     * as 42 therefore makes 42 the last path segment of the shared link.
     */
    const val BASE_SAVE_SHARE_URL = "https://healthapp.example/#/medical-offers/"
    const val BASE_OFFER_SHARE_URL = "https://healthapp.example/#/special-offers/"
    const val BASE_DISCOUNT_SHARE_URL = "https://healthapp.example/#/discounts/"
    const val BASE_PRODUCT_SHARE_URL = "https://healthapp.example/#/service/"

    //endregion

    //region params
    const val FRAGMENT_TAG = "fragTag"
    const val PARENT_INDEX = "parent_index"
    const val ITEM_TYPE = "type"
    const val INTENT_PAGE_TYPE = "page_type"
    const val INTENT_LIST_OF_PRODUCTS = "list_of_products"
    const val INTENT_LIST_OF_CATEGORIES = "list_of_cats"
    const val ALL_CITIES = "all_cities"
    const val ALL_AREAS = "all_areas"
    const val DETECT_LOCATION = "detect_location"
    const val MOBILE = "mobile"
    const val VERFICATION_ID = "verificationId"
    const val ADD = "add"
    const val JOIN = "join"
    const val UPDATE = "update"
    const val ORDER_ID = "order_id"
    const val PRICE = "price"
    const val INTENT_LIST = "list"
    const val INTENT_ID = "id"
    const val INTENT_LATITUDE = "latitude"
    const val INTENT_LONGITUDE = "longitude"
    const val INTENT_WORD = "word"
    const val LOCATION_ID = "location_id"
    /**
     * Holds the same string as CLINIC_ID in the order region, so an extra stored under either name
     * can be read back with the other.
     */
    const val SHOP_ID = "clinic_id"
    const val INTENT_URL = "url"
    const val INTENT_SLUG = "slug"
    const val INTENT_NAME = "name"

    //endregion

    //region order
    const val CLINIC_ID = "clinic_id"
    /**
     * Upper-case ID is a different key from INTENT_ID, whose value is lower-case id, because
     * string keys are compared case-sensitively.
     */
    const val ID = "ID"
    const val MODEL_TYPE = "model_type"
    const val MODEL_ID = "model_id"
    const val DAY_ID = "day_id"
    const val DAY_NAME = "day_name"
    const val MONTH_ID = "month_id"
    const val MONTH_NAME = "month_name"
    const val YEAR = "year"
    const val TIME_FROM = "time_from"
    const val TIME_TO = "time_to"
    const val SERVICE_TYPE_ID = "service_type_id"
    const val SERVICE_ID = "service_id"
    const val SERVICE_TYPE_NAME = "service_type_name"
    const val YOUTUBE_VID_ID = "vid_id"
    const val YOUTUBE_SECONDS = "sec"
    //endregion

}
