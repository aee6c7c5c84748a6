/*
 * Five reservation kinds whose values use underscores, such as special_offer.
 */
package com.quanovan.shared.enums

enum class ServiceReservationTypesEnum(val value:String)
{
   Service("service"),SpecialOffer("special_offer"),MedicalOffer("medical_offer"),Discount("discount"),Package("package")
}
