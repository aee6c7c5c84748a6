/*
 * Opens the app's private preferences file, which is named "smartyclinic".
 */
package com.quanovan.smartyclinicapp.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.scope.Scope

internal fun SharedPreferencesDefinition(scope: Scope , context: Context): SharedPreferences {
    // MODE_PRIVATE limits access to this app's own user ID.
    return context.getSharedPreferences("smartyclinic", Context.MODE_PRIVATE)
}
