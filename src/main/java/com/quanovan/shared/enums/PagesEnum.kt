/*
 * Five page kinds, each carrying a snake_case string value such as about_us.
 */
package com.quanovan.shared.enums

enum class PagesEnum(val value: String) {
    TermsCondition("terms_condition"),
    AboutUs("about_us"),
    PrivacyPolicy("privacy_policy"),
    Footer("footer"),
    SharingPoint("sharing_point")
}
