/*
 * Checks that the Koin graph the application starts can build every view model and repository the
 * app uses. Robolectric creates the application before each test, and its startup starts Koin; the
 * test only reads the global context. Each listed class is requested by its KClass, so a missing
 * or broken definition throws and fails the test, and the instance check catches a definition
 * bound to the wrong type. Koin is stopped after the test, because its global context outlives the
 * test and a second start in the next test's application would fail.
 */
package com.quanovan.smartyclinicapp

import com.quanovan.data.repos.auth.AuthRepo
import com.quanovan.data.repos.chat.LiveChatRepo
import com.quanovan.data.repos.chat.OrderChatRepo
import com.quanovan.data.repos.chat.SupportChatRepo
import com.quanovan.data.repos.home.HomeRepo
import com.quanovan.data.repos.home.favourite.FavoritesRepo
import com.quanovan.data.repos.home.order.OrderRepo
import com.quanovan.data.repos.home.profile.ProfileRepo
import com.quanovan.data.repos.owners.OwnersRepo
import com.quanovan.data.repos.product.ProductsRepo
import com.quanovan.data.repos.questions.QuestionRepo
import com.quanovan.data.repos.store.StoresRepo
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** ApplicationStartup starts Koin with the app's modules; every view model and repository must resolve from them. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyViewModelAndRepositoryResolves() {
        // The context the application's startup filled; this throws if Koin was never started.
        val koin = GlobalContext.get()
        // Resolution is by KClass; view models are fetched outside any owner here, so this only
        // proves their dependencies resolve, not how screens obtain them.
        listOf(
            AuthViewModel::class, CartFragmentViewModel::class, ChatViewModel::class, FavoritesViewModel::class,
            HomeFragmentViewModel::class, MainViewModel::class, OrdersViewModel::class, OwnersViewModel::class,
            ProductDetailsViewModel::class, ProductsViewModel::class, ProfileViewModel::class, QuestionsViewModel::class,
            SectionsViewModel::class, StoresViewModel::class,
            AuthRepo::class, HomeRepo::class, StoresRepo::class, ProductsRepo::class, OrderRepo::class, ProfileRepo::class,
            OrderChatRepo::class, LiveChatRepo::class, SupportChatRepo::class, FavoritesRepo::class, OwnersRepo::class,
            QuestionRepo::class
        ).forEach { type -> assertTrue(type.isInstance(koin.get<Any>(type))) }
    }
}
