/*
 * Gives Koin a way to build OrdersViewModel, resolving its single dependency from the scope by the
 * type the constructor parameter declares.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersViewModelFactory : Function2<Scope, ParametersHolder, OrdersViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrdersViewModel {
        return OrdersViewModel(
            scope.get()
        )
    }
}
