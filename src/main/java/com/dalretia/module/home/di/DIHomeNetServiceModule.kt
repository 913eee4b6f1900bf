/*
 * Hilt module installed in the singleton component that supplies the homepage API service.
 */
package com.dalretia.module.home.di

import com.dalretia.module.home.net.HomepageApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIHomeNetServiceModule {

    /**
     * Retrofit builds the implementation from the interface, and the Singleton scope keeps one
     * shared instance.
     */
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomepageApiService =
        retrofit.create(HomepageApiService::class.java)

}
