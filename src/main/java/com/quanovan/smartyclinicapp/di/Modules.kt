/*
 * Declares the Koin modules that build the app's object graph: view models, repositories, a
 * Retrofit builder and shared preferences. Each get() call resolves a constructor argument by type
 * from whatever modules are loaded, so all four modules must be started in the same Koin context.
 * Singles are created once, on first request, and then reused. View models follow the Android
 * ViewModel lifecycle of the screen that requests them.
 */
package com.quanovan.smartyclinicapp.di

import android.content.SharedPreferences
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.auth.AuthRepo
import com.quanovan.data.repos.auth.AuthRepoImpl
import com.quanovan.data.repos.chat.LiveChatRepo
import com.quanovan.data.repos.chat.LiveChatRepoImpl
import com.quanovan.data.repos.chat.OrderChatRepo
import com.quanovan.data.repos.chat.OrderChatRepoImpl
import com.quanovan.data.repos.chat.SupportChatRepo
import com.quanovan.data.repos.chat.SupportChatRepoImpl
import com.quanovan.data.repos.home.HomeRepo
import com.quanovan.data.repos.home.HomeRepoImpl
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.home.favourite.FavoritesRepoImpl
import com.quanovan.data.repos.home.order.OrderRepo
import com.quanovan.data.repos.home.order.OrderRepoImpl
import com.quanovan.data.repos.home.profile.ProfileRepo
import com.quanovan.data.repos.home.profile.ProfileRepoImpl
import com.quanovan.data.repos.owners.OwnersRepo
import com.quanovan.data.repos.owners.OwnersRepoImpl
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.product.ProductsRepoImpl
import com.quanovan.data.repos.questions.QuestionRepo
import com.quanovan.data.repos.questions.QuestionRepoImpl
import com.quanovan.data.repos.store.StoresRepo
import com.quanovan.data.repos.store.StoresRepoImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule = module {
    viewModelDefinitions()
}

val repositoryModule = module {
    // The cast makes the interface the bound type, so consumers must ask for AuthRepo; a request
    // for AuthRepoImpl finds no definition. The other repository lines follow the same pattern.
    single { AuthRepoImpl(get(), get()) as AuthRepo }
    single { HomeRepoImpl(get()) as HomeRepo }
    single { StoresRepoImpl(get()) as StoresRepo }
    single { ProductsRepoImpl(get()) as ProductsRepo }
    single { OrderRepoImpl(get()) as OrderRepo }
    single { ProfileRepoImpl(get()) as ProfileRepo }
    single { OrderChatRepoImpl(get()) as OrderChatRepo }
    single { LiveChatRepoImpl(get()) as LiveChatRepo }
    single { SupportChatRepoImpl(get()) as SupportChatRepo }
    single { FavoritesRepoImpl(get()) as FavoritesRepo }
    single { OwnersRepoImpl(get()) as OwnersRepo }
    single { QuestionRepoImpl(get()) as QuestionRepo }
}

val networkModule = module {
    // Built once and shared, with its single argument resolved from the graph on first request.
    single { RetrofitBuilder(get()) }
}

val sharedPreferenceModule = module {
    sharedPreferenceDefinitions()
}

/**
 * Each view model is built by its definition in this package, which matches its constructor.
 */
fun Module.viewModelDefinitions() {
    // Passing `this` hands the definition's Scope to the helper so it can resolve further
    // dependencies itself. The extra get() supplies one argument directly.
    viewModel { AuthViewModelDefinition(this, get()) }
    // These factories are passed as ready-made definition values instead of lambdas, so their
    // dependencies are resolved inside them.
    viewModel(definition = CartFragmentViewModelFactory)
    viewModel(definition = ChatViewModelFactory)
    viewModel(definition = FavoritesViewModelFactory)
    viewModel(definition = HomeFragmentViewModelFactory)
    viewModel(definition = MainViewModelFactory)
    viewModel(definition = OrdersViewModelFactory)
    viewModel(definition = OwnersViewModelFactory)
    viewModel(definition = ProductDetailsViewModelFactory)
    viewModel { ProductsViewModelDefinition(this, get(), get(), get()) }
    viewModel(definition = ProfileViewModelFactory)
    viewModel(definition = QuestionsViewModelFactory)
    viewModel(definition = SectionsViewModelFactory)
    // Each of the five get() calls is resolved by its parameter's type, so two parameters of the
    // same singleton type receive the same instance.
    viewModel { StoresViewModelDefinition(this, get(), get(), get(), get(), get()) }
}

fun Module.sharedPreferenceDefinitions() {
    // The explicit type binds this instance as SharedPreferences. androidContext() throws if Koin
    // was started without an Android context.
    single<SharedPreferences> { SharedPreferencesDefinition(this, androidContext()) }
    // Built once on first request; its get() is resolved by the parameter type this definition
    // expects.
    single { SharedPreferencesManagerDefinition(this, get()) }
}
