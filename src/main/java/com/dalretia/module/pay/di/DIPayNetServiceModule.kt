/*
 * Hilt module in the singleton component that builds PayApiService once from the shared Retrofit
 * instance, so every injection point shares one service.
 */
package com.dalretia.module.pay.di

import com.dalretia.maas.common.net.PayApiService
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@dagger.Module
@InstallIn(SingletonComponent::class)
class DIPayNetServiceModule {
    @Singleton
    @Provides
    fun provideSearchApiService(retrofit: Retrofit): PayApiService {
        return retrofit.create(PayApiService::class.java)
    }

}
