/*
 * Resolves a SharedPreferencesManager from the Koin scope of the given component on each call,
 * using the qualifier and parameters passed in.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import android.content.ComponentCallbacks
import com.quanovan.data.local.SharedPreferencesManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedPreferencesManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SharedPreferencesManager {
    /**
     * The opt-in is required because this lookup goes through Koin API marked internal.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): SharedPreferencesManager =
        callbacks.getKoinScope().get(qualifier, parameters)
}
