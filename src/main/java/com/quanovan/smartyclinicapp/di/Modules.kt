package com.quanovan.smartyclinicapp.di

import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.chat.viewmodels.ChatViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.viewmodels.FavoritesViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.viewmodels.HomeFragmentViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.smartyclinicapp.ui.views.owners.OwnersViewModel
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Every view model is registered with factory, so each get or inject builds a new instance;
 * lifecycle scoping is left to the caller. Each one resolves its remaining argument from other
 * modules, which must be loaded alongside this one.
 */
val viewModelModule = module {
    factory { AuthViewModel(androidApplication(), get()) }
    factory { HomeFragmentViewModel(androidApplication(), get()) }
    factory { OrdersViewModel(androidApplication(), get()) }
    factory { ProfileViewModel(androidApplication(), get()) }
    factory { ProductDetailsViewModel(androidApplication(), get()) }
    factory { CartFragmentViewModel(androidApplication(), get()) }
    factory { MainViewModel(androidApplication(), get()) }
    factory { ChatViewModel(androidApplication(), get()) }
    factory { FavoritesViewModel(androidApplication(), get()) }
    // Callers must supply the Category as a parameter (parametersOf) when resolving; without it
    // resolution fails. The other two constructor arguments come from the graph, and unlike the
    // rest it takes no application.
    factory { (category: Category) -> ProductsViewModel( category, get(), get()) }
    factory { StoresViewModel(androidApplication(), get()) }
    factory { SectionsViewModel(androidApplication(), get()) }
    // The SmartyClinicScope is passed by the caller at resolution time, so each requester picks
    // the scope its OwnersViewModel works in.
    factory { (params: SmartyClinicScope) -> OwnersViewModel(androidApplication(), params, get()) }
    factory { QuestionsViewModel(androidApplication(), get()) }
}
