/*
 * Builds SectionsViewModel for Koin from the home, product and owners repositories plus the
 * shared-preferences manager, all resolved from the scope.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.repos.home.HomeRepo
import com.quanovan.data.repos.owners.OwnersRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SectionsViewModelFactory : Function2<Scope, ParametersHolder, SectionsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SectionsViewModel {
        // The type arguments are written out, so if the constructor's parameter order or types
        // change, this fails to compile instead of quietly resolving a different dependency.
        return SectionsViewModel(
            scope.get<HomeRepo>(),
            scope.get<ProductsRepo>(),
            scope.get<OwnersRepo>(),
            scope.get<SharedPreferencesManager>()
        )
    }
}
