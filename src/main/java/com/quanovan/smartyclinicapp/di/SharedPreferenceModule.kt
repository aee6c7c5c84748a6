/*
 * Provides the app's SharedPreferences and a single SharedPreferencesManager wrapping it.
 */
package com.quanovan.smartyclinicapp.di

import android.content.SharedPreferences
import com.quanovan.data.local.SharedPreferencesManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val sharedPreferenceModule = module {

    single<SharedPreferences> { SharedPreferencesDefinition(this, androidContext()) }

    // get() resolves the SharedPreferences singleton declared just above.
    single { SharedPreferencesManager(get()) }

}
