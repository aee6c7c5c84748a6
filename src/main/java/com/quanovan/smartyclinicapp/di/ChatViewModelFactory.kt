/*
 * Creates a ChatViewModel for Koin by resolving its four constructor dependencies from the scope;
 * each scope.get() infers the type it requests from the matching parameter position.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatViewModelFactory : Function2<Scope, ParametersHolder, ChatViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatViewModel {
        return ChatViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
