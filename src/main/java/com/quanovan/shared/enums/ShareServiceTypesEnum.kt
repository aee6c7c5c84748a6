/*
 * Share kinds with hyphenated values, unlike the underscored reservation type values.
 */
package com.quanovan.shared.enums

enum class ShareServiceTypesEnum(val value:String)
{
   Service("service"),SpecialOffer("special-offer"),MedicalOffer("medical-offer"),Discount("discount")
}
