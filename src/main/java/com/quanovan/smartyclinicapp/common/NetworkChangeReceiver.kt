/*
 * Each broadcast logs the result of isOnline, and callers can also use isOnline directly without
 * registering the receiver.
 */
package com.quanovan.smartyclinicapp.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

/**
 * Logs connectivity changes while registered; the constructor context is not kept. isOnline
 * answers whether a connected network is active right now.
 */
class NetworkChangeReceiver(context: Context) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.i("NetworkChangeReceiver", "online: " + isOnline(context))
    }

    companion object {
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, and comparing the ?. result to
            // true turns that null into false.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
}
