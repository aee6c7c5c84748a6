/*
 * Single click callback that passes a type string and an optional id.
 */
package com.quanovan.smartyclinicapp.common

interface NotificationClickListener {
    fun onClick(type: String, id: Int?)
}
