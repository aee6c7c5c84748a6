/*
 * Builds a Koin-backed ViewModelProvider.Factory that creates AuthViewModel, resolving its
 * definition with the given qualifier and parameters in the fragment's Koin scope.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * owner is a producer, so the store owner is resolved only when a factory is requested.
 */
class AuthViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Every call builds a new factory and evaluates owner() again.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
            owner(),
            AuthViewModel::class,
            qualifier,
            parameters,
            scope = fragment.getKoinScope()
        )
}
