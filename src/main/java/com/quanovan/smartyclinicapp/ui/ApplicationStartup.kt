/*
 * Application class that starts Koin with the view model, repository, network and shared
 * preference modules, and locks every activity to portrait when it is created. It also routes
 * contexts through LocaleHelper so the chosen locale applies across the app. Android calls
 * attachBaseContext before onCreate, so the locale-wrapped base context is in place before Koin
 * receives the application.
 */
package com.quanovan.smartyclinicapp.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import com.quanovan.smartyclinicapp.di.networkModule
import com.quanovan.smartyclinicapp.di.repositoryModule
import com.quanovan.smartyclinicapp.di.sharedPreferenceModule
import com.quanovan.smartyclinicapp.di.viewModelModule
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationStartup: Application()  {

    /**
     * Shared by attachBaseContext and onConfigurationChanged so one delegate keeps the locale
     * applied.
     */
    private val localeAppDelegate = LocaleHelperApplicationDelegate()

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, so Koin's modules are ready before
        // activities ask for injected objects.
        startKoin(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Set in onActivityCreated, so each activity is fixed to portrait before it is
                // shown.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    /**
     * Only ERROR-level Koin logs are printed, and androidContext makes the application available
     * to the module definitions.
     */
    private fun startKoin(mApplication: Application) {
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(mApplication)
            modules(
                viewModelModule, repositoryModule, networkModule, sharedPreferenceModule
            )
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored locale after a system configuration change.
        localeAppDelegate.onConfigurationChanged(this)
    }

    /**
     * Code that asks for the application context gets one wrapped with the current locale, so its
     * resources are localized.
     */
    override fun getApplicationContext(): Context? =
        LocaleHelper.onAttach(super.getApplicationContext())

}
