/*
 * Wraps a given SharedPreferences instance in a new SharedPreferencesManager, with the scope
 * parameter passed in but not read.
 */
package com.quanovan.smartyclinicapp.di

import android.content.SharedPreferences
import com.quanovan.data.local.SharedPreferencesManager
import org.koin.core.scope.Scope

internal fun SharedPreferencesManagerDefinition(scope: Scope , sharedPreferences: SharedPreferences): SharedPreferencesManager {
    return SharedPreferencesManager(sharedPreferences)
}
