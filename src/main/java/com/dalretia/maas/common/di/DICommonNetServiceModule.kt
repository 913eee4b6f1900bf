/*
 * Hilt module that turns the one shared Retrofit into a single instance of each API interface.
 * Each provider calls retrofit.create, which builds a proxy that makes the HTTP calls. Because of
 * @Singleton, Hilt does this once per application component. The Retrofit parameter is filled by
 * the Retrofit binding, so all these services share its base URL, converter and client.
 */
package com.dalretia.maas.common.di

import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.net.CoreApiService
import com.dalretia.maas.common.net.CustomerApiService
import com.dalretia.maas.common.net.MarketingApiService
import com.dalretia.maas.common.net.OrderApiService
import com.dalretia.maas.common.net.ProvideApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DICommonNetServiceModule {
    @Provides
    @Singleton
    fun provideCoreApiService(retrofit: Retrofit): CoreApiService =
        retrofit.create<CoreApiService>(CoreApiService::class.java)

    @Provides
    @Singleton
    fun provideCustomerApiService(retrofit: Retrofit): CustomerApiService =
        retrofit.create<CustomerApiService>(CustomerApiService::class.java)

    @Provides
    @Singleton
    fun provideMarketingApiService(retrofit: Retrofit): MarketingApiService =
        retrofit.create<MarketingApiService>(MarketingApiService::class.java)

    @Provides
    @Singleton
    fun provideOrderApiService(retrofit: Retrofit): OrderApiService =
        retrofit.create<OrderApiService>(OrderApiService::class.java)

    @Provides
    @Singleton
    fun provideProvideApiService(retrofit: Retrofit): ProvideApiService =
        retrofit.create<ProvideApiService>(ProvideApiService::class.java)

    /**
     * Despite its name, this binds CommonApiService, the same class as the import. Hilt keys
     * bindings by return type, so adding another provider that returns CommonApiService would
     * cause a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideSearchApiService(retrofit: Retrofit): com.dalretia.maas.common.net.CommonApiService =
        retrofit.create<com.dalretia.maas.common.net.CommonApiService>(com.dalretia.maas.common.net.CommonApiService::class.java)
}
