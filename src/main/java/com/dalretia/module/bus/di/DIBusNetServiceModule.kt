/*
 * Registers a Hilt provider that turns the injected Retrofit instance into the bus API service,
 * scoped as an app-wide singleton.
 */
package com.dalretia.module.bus.di

import com.dalretia.module.bus.net.BusPageApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIBusNetServiceModule {

    @Provides
    @Singleton
    fun provideBusApiService(retrofit: Retrofit): BusPageApiService {
        // Retrofit builds a proxy whose calls follow the interface's annotations.
        return retrofit.create(BusPageApiService::class.java)
    }
}
