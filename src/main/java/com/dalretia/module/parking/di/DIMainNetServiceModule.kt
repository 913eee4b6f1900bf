/*
 * A Hilt module that provides ParkApiService app-wide. It builds the service from the injected
 * Retrofit instance once, in the singleton component.
 */
package com.dalretia.module.parking.di

import com.dalretia.module.parking.net.ParkApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIMainNetServiceModule {
    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): ParkApiService =
        retrofit.create(ParkApiService::class.java)
}
