/*
 * Builds a CartFragmentViewModel for Koin: the object has the shape of a definition lambda, and
 * invoke resolves both constructor arguments from the given scope.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartFragmentViewModelFactory : Function2<Scope, ParametersHolder, CartFragmentViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartFragmentViewModel {
        return CartFragmentViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
