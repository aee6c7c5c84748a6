/*
 * Koin definition for MainViewModel, whose constructor takes no arguments.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {

    /**
     * Neither the scope nor the parameters are used; each invocation just returns a new
     * MainViewModel.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel {
        return MainViewModel()
    }
}
