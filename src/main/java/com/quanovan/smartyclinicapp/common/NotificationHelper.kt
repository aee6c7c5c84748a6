/*
 * Builds and posts a system notification from a NotificationObject, with a tap action that
 * deep-links into the main navigation graph. show first makes sure the notification channel exists
 * on API 26 and later. It then asks pendingIntent for the tap target, builds a big-text
 * notification on that same channel id and posts it. pendingIntent maps the notification type
 * string to a destination and its arguments. Most clinic-related types force-unwrap
 * info.clinic_id, so they need it present.
 */
package com.quanovan.smartyclinicapp.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder

import com.quanovan.smartyclinicapp.MainActivity
import com.quanovan.smartyclinicapp.services.NotificationObject
import com.quanovan.style.R

object NotificationHelper {

    private const val TAG = "NotificationHelper"

    fun show(mContext: Context, notificationObject: NotificationObject) {

        // Channels exist only from API 26. This runs on every call because creating a channel with
        // an id that already exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = mContext.getString(R.string.fcm_notfication_channel_id)
            val channel = NotificationChannel(
                channelId,
                "channel1", NotificationManager.IMPORTANCE_HIGH
            )
            channel.description =
                mContext.getString(R.string.fcm_notfication_channel_description)
            val manager = mContext.getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(channel)
        }

        val pendingIntent = pendingIntent(mContext, notificationObject)

        // Uses the same channel id as above. On API 26 and later, a notification posted to a
        // channel id that has no channel is not shown.
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                mContext, mContext.getString(R.string.fcm_notfication_channel_id)
            )
                .setContentTitle(notificationObject.title)
                .setContentText(notificationObject.body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        mContext.resources,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(notificationObject.body)
                        .setBigContentTitle(notificationObject.title)
                        .setSummaryText(mContext.getString(R.string.fcm_notficiation_channel_summary))
                )

        // Both branches set the same small icon. Only the accent color differs: white up to
        // Lollipop and a gray after it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.color = ContextCompat.getColor(mContext, R.color.white)
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.color = ContextCompat.getColor(mContext, R.color.color_gray_4)
        }

        val notificationManager = mContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // The tag is the current time in milliseconds and the id is fixed at 1. Each call
        // therefore posts a separate notification instead of replacing the previous one, unless
        // two calls fall in the same millisecond.
        notificationManager.notify(
            System.currentTimeMillis().toString(),
            1, notificationBuilder.build()
        )

    }

    /**
     * Picks a navigation destination from info.notification_type and wraps it in a deep-link
     * PendingIntent that opens MainActivity. Example: type "question-answer" with clinic_id 7
     * gives storeDetailsFragment with id 7 and page_type "questions".
     */
    fun pendingIntent(context: Context, notificationObject: NotificationObject): PendingIntent {
        val bundle = Bundle()
        // Each clinic-related branch force-unwraps clinic_id, so a null there throws instead of
        // producing an intent. Types that match no branch fall back to notificationsFragment with
        // an empty bundle.
        val destinationId = when (notificationObject.info.notification_type) {
            NotificationTypes.NotificationFurniture.value -> {
                bundle.putInt("id", notificationObject.info.clinic_id!!)
                com.quanovan.smartyclinicapp.R.id.storeDetailsFragment
            }
            NotificationTypes.Coupon.value -> {
                bundle.putInt("id", notificationObject.info.clinic_id!!)
                com.quanovan.smartyclinicapp.R.id.storeDetailsFragment
            }

            NotificationTypes.Discount.value -> {
                bundle.putInt("id", notificationObject.info.clinic_id!!)
                com.quanovan.smartyclinicapp.R.id.storeDetailsFragment
            }

            NotificationTypes.QuestionAnswer.value -> {
                bundle.putInt("id", notificationObject.info.clinic_id!!)
                bundle.putString("page_type", "questions")
                com.quanovan.smartyclinicapp.R.id.storeDetailsFragment
            }

            // Access-profile opens its history screen and passes no arguments.
            NotificationTypes.AccessProfile.value -> com.quanovan.smartyclinicapp.R.id.accessHistoryFragment
            else -> com.quanovan.smartyclinicapp.R.id.notificationsFragment
        }
        val pendingIntent = NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(com.quanovan.smartyclinicapp.R.navigation.main_nav_graph)
            .setDestination(destinationId)
            .setArguments(bundle)
            .createPendingIntent()
        return pendingIntent
    }
}
