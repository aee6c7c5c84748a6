/*
 * Koin definition for OwnersViewModel: invoke fetches its one constructor dependency from the
 * scope and ignores any injection parameters.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.owners.OwnersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OwnersViewModelFactory : Function2<Scope, ParametersHolder, OwnersViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OwnersViewModel {
        return OwnersViewModel(
            scope.get()
        )
    }
}
