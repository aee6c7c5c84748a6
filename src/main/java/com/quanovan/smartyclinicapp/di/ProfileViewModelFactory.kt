/*
 * Koin definition for ProfileViewModel, resolving its only constructor argument from the scope;
 * the parameters holder goes unused.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : Function2<Scope, ParametersHolder, ProfileViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            scope.get()
        )
    }
}
