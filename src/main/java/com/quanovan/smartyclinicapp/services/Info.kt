/*
 * Holds a notification's type and an optional clinic id.
 */
package com.quanovan.smartyclinicapp.services

class Info (
    val notification_type: String, val clinic_id: Int? = null
)
