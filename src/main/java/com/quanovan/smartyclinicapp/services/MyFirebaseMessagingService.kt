/*
 * Receives Firebase push messages and turns their data payload into an on-screen notification. It
 * reads the title and body and a JSON "info" string from the data map, and parses info with Gson
 * into an Info. All three go to NotificationHelper.show as one NotificationObject.
 */
package com.quanovan.smartyclinicapp.services

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quanovan.smartyclinicapp.common.NotificationHelper

class MyFirebaseMessagingService: FirebaseMessagingService()  {
    private val TAG = "MyFirebaseMessagingServ"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data != null) {
            Log.d(TAG, "onMessageReceivedData: "+remoteMessage.data)

            // If the key is missing, toString on the null value gives the text "null".
            val title = remoteMessage.data["title"].toString()
            val body = remoteMessage.data["body"].toString()
            // Messages whose payload has no "info" key are skipped.
            val inf = remoteMessage.data["info"] ?: return

            val info = Gson().fromJson(inf, Info::class.java)

            NotificationHelper.show( // Calling Notification
                this,
                NotificationObject(title, body, info)
            )
        }
    }
}
