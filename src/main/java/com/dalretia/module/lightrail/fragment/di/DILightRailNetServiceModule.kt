/*
 * Hilt module in the app-wide singleton component that turns the injected Retrofit into one shared
 * light rail API client.
 */
package com.dalretia.module.lightrail.fragment.di

import com.dalretia.module.lightrail.fragment.net.LightRailApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DILightRailNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): LightRailApiService {
        // Retrofit builds a proxy that implements the interface's annotated methods.
        return retrofit.create(LightRailApiService::class.java)
    }
}
