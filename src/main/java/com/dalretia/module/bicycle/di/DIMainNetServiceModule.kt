/*
 * Provides one BicycleApiService for the whole app, created from the injected Retrofit, which
 * BicycleRepairRepository receives through its injected mApi field.
 */
package com.dalretia.module.bicycle.di

import com.dalretia.module.bicycle.net.BicycleApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)     //@InstallIn注解来指定，该Module所要安装的目标组件类
class DIMainNetServiceModule {

    /**
     * With singleton scope, Retrofit builds the service proxy once and every injection point
     * shares it.
     */
    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): BicycleApiService =
        retrofit.create(BicycleApiService::class.java)

}
