/*
 * Constructs HomeFragmentViewModel for Koin, pulling each of its four dependencies from the scope.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.viewmodels.HomeFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeFragmentViewModelFactory :
    Function2<Scope, ParametersHolder, HomeFragmentViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeFragmentViewModel {
        // Each scope.get() throws if no definition for its inferred type is registered and
        // reachable from this scope.
        return HomeFragmentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
