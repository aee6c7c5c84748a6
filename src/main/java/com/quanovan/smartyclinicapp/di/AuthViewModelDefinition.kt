/*
 * Builds an AuthViewModel around the supplied AuthRepo as a Koin-style definition function.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.data.repos.auth.AuthRepo
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import org.koin.core.scope.Scope

internal fun AuthViewModelDefinition(scope: Scope, authRepo: AuthRepo): AuthViewModel {
    return AuthViewModel(authRepo)
}
