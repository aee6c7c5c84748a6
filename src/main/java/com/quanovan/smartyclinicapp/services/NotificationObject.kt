/*
 * Bundles a notification's title, body and parsed Info for NotificationHelper.
 */
package com.quanovan.smartyclinicapp.services

class NotificationObject(
    val title: String,
    val body: String,
    val info: Info
)
