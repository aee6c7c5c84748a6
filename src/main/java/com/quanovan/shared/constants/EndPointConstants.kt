/*
 * Lists the relative API paths the app calls, grouped into feature regions. None of them begins
 * with a slash, so each resolves under the base API address; login, for example, becomes the base
 * followed directly by login. Paths that contain braced segments, such as service/{id} or
 * clinic/{clinicID}/subcategory/{subCatId}, are templates. Their segments must be replaced with
 * real values, giving for instance service/15, before they form a usable path. Many paths share a
 * common prefix such as home/, cart/, location/ or clinic/. Renaming a prefix therefore touches
 * several constants at once.
 */
package com.quanovan.shared.constants

object EndPointConstants {

    //region Auth
    const val reset_password = "reset-password"
    const val update_password = "update-password"
    const val countries = "countries"
    const val region_by_governerate = "region-by-governorate"
    const val governorate_by_country = "governorate-by-country"
    const val register = "register"
    const val Confirm_password = "confirm-password"
    const val Forgetget_password = "forget-password"
    const val login = "login"
    const val join_us = "join-us"
    const val Forget_password_web = "forget-password-web"
    const val Social = "login/social"

    //endregion



    //region Notifications
    const val notifications = "notifications"

    //endregion



    //region Order
    const val product_colors = "product-colors"
    const val product_colors_sizes = "product-colors-sizes"
    const val most_wanted_products = "home/most-wanted-products"
    const val contact_us = "home/contact-us"
    const val select_location = "cart/select-location"
    const val submit_coupon = "cart/coupon"
    const val remove_cart_item = "cart/remove-model-type"
    const val confirm_reservation = "order/registration"
    /**
     * The four location paths after this one extend it with an action segment: update, show, store
     * and delete.
     */
    const val location = "location"
    const val update_location = "location/update"
    const val show_location = "location/show"
    const val store_location = "location/store"
    const val delete_location = "location/delete"
    /**
     * Takes two placeholders, govId first and deliveryId second. Both must be filled, so
     * home/region/3/7 is a complete path while home/region/3 is not.
     */
    const val region_delivery_area = "home/region/{govId}/{deliveryId}"
    const val delivery_areas = "home/delivery-area/{furId}"
    const val governorate_delivery_areas = "home/governorate-areas/{deliveryId}"
    const val checkout = "checkout"
    const val cart = "cart"

    //endregion

    //region Firebase Token
    const val details_by_qrcode = "clinic/details-by-qrcode"
    /**
     * Sits under the clinic/ prefix, unlike getQuestions in the Main region, which is the bare
     * question path.
     */
    const val getStoreQuestions = "clinic/questions"

    const val firebase_token = "firebase-token"

    //endregion

    //region Contact Us
    const val address = "address"
    const val owners = "owners"
    const val settings = "setting"
    const val message_send = "message/send"
    const val report_comments = "report-comment"

    //endregion



    //region Setting
    const val rates = "rates"

    //endregion

    //region Pages
    const val social_media = "social-media"
    const val pages = "pages"

    //endregion

    //region Offer
    const val offers = "home/special-offers"
    /**
     * Like discount_details and save_details, this detail path takes a single {id} placeholder, so
     * id 8 gives home/special-offer/8.
     */
    const val offer_details = "home/special-offer/{id}"

    //endregion

    //region My Favourites
    const val myFavourites = "my-favourites"
    const val add_favourite = "add-favourite"

    //endregion

    //region Category
    const val categories = "home/categories"
    const val allCategories = "home/all-categories"
    const val furniture_nearby = "home/clinic-nearby"
    const val furniture_search = "home/clinic-search"

    //endregion

    //region product
    const val product_details = "service/{id}"
    const val product_by_category = "home/service-by-category"
    const val product_search = "service/filter"
    /**
     * Needs a clinic id and a subcategory id substituted in that order. For example, ids 4 and 9
     * give clinic/4/subcategory/9.
     */
    const val products_by_subcategory = "clinic/{clinicID}/subcategory/{subCatId}"

    //endregion

    //region User Profile
    const val chats = "chats"
    const val profile = "profile"
    const val update_profile = "update-profile"
    const val ticket_send = "ticket/send"
    const val ticket = "ticket"
    const val live_chats = "live-chat/chats"
    const val room_messages = "message"
    const val live_message_send = "live-chat"

    //endregion

    //region Main----------------------------------------------------------------------
    const val getQuestions = "question"
    const val discounts = "home/discounts"
    const val discount_details = "home/discount/{id}"
    const val add_save = "add-save"
    const val add_discount = "add-discount"
    const val add_offer = "add-offer"
    const val add_product = "add-product"
    //endregion

    const val add_rate = "add-rate"

    //region HomePage
    const val home = "home"
    /**
     * Has the same value as getQuestions, so both names resolve to one path. Changing either value
     * alone would split them.
     */
    const val send_question = "question"

    //endregion

    //region Branches
    const val branch_types = "specializations"

    //endregion

    //region Furnitures
    const val saves = "home/medical-offers"
    const val save_details = "home/medical-offer/{id}"
    const val banners = "banners"
    const val furnitures = "home/search/clinics"
    const val furniture = "clinic"
    const val partners = "our-partners"

    //endregion

    //region QR Code
    const val owner_details_by_qr = "owner-detail/qrcode"
    /**
     * owner_details_by_qr above is this same path with a qrcode segment appended.
     */
    const val owner_details = "owner-detail"
    const val languages = "languages"
    const val prescription_add = "prescription/add"
    /**
     * perscription and perscriptions differ only by the trailing s and are separate paths.
     * prescription_add nests an add segment under the singular form.
     */
    const val perscription = "prescription"
    const val perscriptions = "prescriptions"
    const val current_order = "order/current"
    const val previous_order = "order/previous"

    //endregion
    const val get_share_link = "get-share-link"

    //region logout
    const val logout = "logout"
    const val permissions = "permissions"

    //endregion

}
