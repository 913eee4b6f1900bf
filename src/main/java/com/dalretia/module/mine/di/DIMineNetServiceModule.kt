/*
 * Supplies Retrofit-backed implementations of MinepageApiService and OrderApiService to the
 * application-wide Hilt component, each built from the single injected Retrofit instance.
 */
package com.dalretia.module.mine.di

import com.dalretia.module.mine.net.MinepageApiService
import com.dalretia.module.mine.net.OrderApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIMineNetServiceModule {

    @Provides
    @Singleton
    fun provideMineApiService(retrofit: Retrofit): MinepageApiService {
        // Scoped @Singleton, so every injection point receives the same generated proxy rather
        // than a new one per request.
        return retrofit.create(MinepageApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderApiService(retrofit: Retrofit): OrderApiService {
        return retrofit.create(OrderApiService::class.java)
    }




}
