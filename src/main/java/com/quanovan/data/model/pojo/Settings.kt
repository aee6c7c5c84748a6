/*
 * Holds the store-wide settings that Gson reads from a JSON payload, with one read-only String
 * property per key. Each @SerializedName gives the exact JSON key, so a Kotlin property can be
 * renamed without changing what is parsed. Company name and meta text come in Arabic and English
 * pairs, each pair from its own keys.
 */
package com.quanovan.data.model.pojo

import com.google.gson.annotations.SerializedName

/**
 * Values that look numeric, such as pagination_limit, latitude, longitude and radius, stay as
 * strings here, so callers must parse them before doing any arithmetic. Being a data class, it
 * derives equals, hashCode, toString and copy from all of these properties. Two Settings instances
 * are therefore equal only when every key, logos and QR links included, matches.
 */
data class Settings(
        @SerializedName("icon")       val icon: String,
        @SerializedName("web_logo")       val  webLogo: String,
        @SerializedName("mobile_logo")       val  mobileLogo: String,
        @SerializedName("favicon")              val   favIcon: String,
        @SerializedName("company_email")       val  companyEmail: String,
        @SerializedName("phone")       val  phone: String,
        @SerializedName("country")   val       country: String,
        @SerializedName("city")    val         city: String,
        @SerializedName("state")   val         state: String,
        @SerializedName("address")     val     address: String,
        @SerializedName("business_address_1")     val     businessAddress1: String,
        @SerializedName("business_address_2")   val    businessAddress2: String,
        @SerializedName("timezone")      val   timezone: String,
        @SerializedName("pagination_limit")       val   paginationlimit: String,
        @SerializedName("company_copyright_text")   val    companyCopyrightText: String,
        @SerializedName("latitude")   val       latitude: String,
        @SerializedName("longitude")   val     longitude: String,
        @SerializedName("currency")     val   currency: String,
        @SerializedName("currency_symbol")    val  currencySymbol: String,
        @SerializedName("date_format")            val  dateFormat: String,
        @SerializedName("link_google_play")       val  linkGooglePlay: String,
        @SerializedName("link_apple_store")       val  linkAppleStore: String,
        @SerializedName("link_website")   val       linkWebsite: String,
        @SerializedName("radius")                   val radius: String,
        @SerializedName("company_name_ar")  val           companyNameAR: String,
        @SerializedName("meta_keywords_ar")               val metaKeywordsAR: String,
        @SerializedName("meta_description_ar")          val     metaDescriptionAR: String,


        @SerializedName("company_name_en")          val      companyNameEn: String,
        @SerializedName("meta_keywords_en")          val      metaKeywordsEN: String,
        @SerializedName("meta_description_en")          val      metaDescriptionEN: String,

        @SerializedName("qr_link_google_play")       val  qrLinkGooglePlay: String,
        @SerializedName("qr_link_apple_store")       val  qrLinkAppleStore: String,
        @SerializedName("qr_link_website")   val       qrLinkWebsite: String



)
