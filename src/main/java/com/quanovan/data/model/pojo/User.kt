/*
 * Parcelable account record with ids, a token string, profile fields and two unread counters.
 * Every field defaults to null. gender holds a plain string, which GenderEnum values can be
 * compared against.
 */
package com.quanovan.data.model.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user_id") var userID: Int? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("unread_support_chats") var unreadSupportChats: Int? = null,
    @SerializedName("all_unread") var allUnread: Int? = null
) : Parcelable
