/*
 * Pairs each notification kind with the string that NotificationHelper compares against
 * info.notification_type. The values mix underscores and hyphens and must match exactly.
 */
package com.quanovan.smartyclinicapp.common

enum class NotificationTypes(val value: String) {
    Global("global"),
    Chat("chat"),
    Ticket("ticket"),
    Coupon("coupon"),
    NotificationFurniture("notification_clinic"),
    ForgetPassword("forget_password"),
    ChangeOrderStatus("change_order_status"),
    Customer("customer"),
    AccessProfile("access-profile"),
    QuestionAnswer("question-answer"),
    Discount("discount")
}
