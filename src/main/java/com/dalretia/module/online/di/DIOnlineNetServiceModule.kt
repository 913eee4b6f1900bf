/*
 * A Hilt module that creates OnlinePageApiService from the injected Retrofit instance, once for
 * the singleton component. OnlineRepository's injected field receives this shared service.
 */
package com.dalretia.module.online.di

import com.dalretia.module.online.net.OnlinePageApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIOnlineNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): OnlinePageApiService {
        return retrofit.create(OnlinePageApiService::class.java)
    }
}
