/*
 * Creates QuestionsViewModel for Koin with one dependency looked up in the scope by the type the
 * constructor expects.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuestionsViewModelFactory : Function2<Scope, ParametersHolder, QuestionsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QuestionsViewModel {
        return QuestionsViewModel(
            scope.get()
        )
    }
}
