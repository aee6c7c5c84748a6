/*
 * Builds a ProductsViewModel from its products, favorites and preferences dependencies, which the
 * caller resolves and passes in.
 */
package com.quanovan.smartyclinicapp.di

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import org.koin.core.scope.Scope

internal fun ProductsViewModelDefinition(
    scope: Scope,
    productsRepo: ProductsRepo,
    favoritesRepo: FavoritesRepo,
    sharedPreferencesManager: SharedPreferencesManager
): ProductsViewModel {
    // The dependencies are passed positionally, so their order (products, favorites, preferences)
    // must match the ProductsViewModel constructor.
    return ProductsViewModel(productsRepo, favoritesRepo, sharedPreferencesManager)
}
