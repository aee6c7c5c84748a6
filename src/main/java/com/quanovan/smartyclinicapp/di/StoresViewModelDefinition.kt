/*
 * Builds a StoresViewModel from the profile, products, stores and favorites repositories and the
 * shared preferences manager.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.home.profile.ProfileRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.store.StoresRepo
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import org.koin.core.scope.Scope

internal fun StoresViewModelDefinition(scope: Scope, profileRepo:ProfileRepo, productsRepo: ProductsRepo, storesRepo: StoresRepo, favoritesRepo: FavoritesRepo , sharedPreferencesManager: SharedPreferencesManager): StoresViewModel {
    // The constructor takes its arguments in a different order from this function's parameters:
    // stores, favorites, products, profile, then the preferences manager. Keep this order if
    // either list changes.
    return StoresViewModel(storesRepo, favoritesRepo, productsRepo,profileRepo, sharedPreferencesManager)
}
