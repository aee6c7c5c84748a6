/*
 * Declares the Koin module that binds each repository interface to its implementation. Each
 * repository is a single instance with a no-argument constructor and takes nothing from the
 * container.
 */
package com.quanovan.smartyclinicapp.di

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
import org.koin.dsl.module

/**
 * Each single is created on its first request and then shared by every later get() of that
 * interface type. A second binding for the same interface would clash with the existing one.
 */
internal val repositoryModule = module {
    // Binding to the interface type lets consumers ask for AuthRepo without naming the
    // implementation class.
    single<AuthRepo> { AuthRepoImpl() }
    single<HomeRepo> { HomeRepoImpl() }
    single<StoresRepo> { StoresRepoImpl() }
    single<ProductsRepo> { ProductsRepoImpl() }
    single<OrderRepo> { OrderRepoImpl() }
    single<ProfileRepo> { ProfileRepoImpl() }
    single<OrderChatRepo> { OrderChatRepoImpl() }
    single<LiveChatRepo> { LiveChatRepoImpl() }
    single<SupportChatRepo> { SupportChatRepoImpl() }
    single<FavoritesRepo> { FavoritesRepoImpl() }
    single<OwnersRepo> { OwnersRepoImpl() }
    single<QuestionRepo> { QuestionRepoImpl() }
}
