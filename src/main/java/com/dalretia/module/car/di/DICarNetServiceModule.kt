/*
 * Supplies one shared CarPageApiService, built by Retrofit from its interface, to anything Hilt
 * injects in the singleton component.
 */
package com.dalretia.module.car.di

import com.dalretia.module.car.net.CarPageApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DICarNetServiceModule {

    @Provides
    @Singleton
    fun provideCarApiService(retrofit: Retrofit): CarPageApiService {
        return retrofit.create(CarPageApiService::class.java)
    }
}
