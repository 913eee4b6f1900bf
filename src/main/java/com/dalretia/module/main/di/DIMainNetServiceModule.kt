/*
 * Supplies the singleton component with one MainApiService, which Retrofit generates from the
 * interface using the Retrofit instance the graph already provides.
 */
package com.dalretia.module.main.di

import com.dalretia.module.main.net.MainApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIMainNetServiceModule {
    @Provides
    @Singleton
    fun provideMainApiService(
        retrofit: Retrofit
    ): MainApiService {
        return retrofit.create(MainApiService::class.java)
    }
}
