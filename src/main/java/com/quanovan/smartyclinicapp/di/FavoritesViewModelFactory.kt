/*
 * Supplies FavoritesViewModel to Koin, filling its three constructor parameters by type lookup in
 * the scope.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.viewmodels.FavoritesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoritesViewModelFactory : Function2<Scope, ParametersHolder, FavoritesViewModel> {

    /**
     * parametersHolder is unused, so any parameters passed at injection time never reach the view
     * model.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavoritesViewModel {
        return FavoritesViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
