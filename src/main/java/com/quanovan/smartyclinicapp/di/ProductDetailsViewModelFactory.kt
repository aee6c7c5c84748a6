/*
 * Builds ProductDetailsViewModel for Koin from three scope-resolved dependencies; each lookup
 * takes its type from its position, so a reordered constructor needs no change here.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductDetailsViewModelFactory : Function2<Scope, ParametersHolder, ProductDetailsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductDetailsViewModel {
        return ProductDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
