/*
 * Builds NfcRechargeRepository objects by taking a ProvideApiService and a PayApiService from two
 * providers and passing them to the repository constructor. The @ScopeMetadata names the Singleton
 * scope. Any caching of one shared repository therefore belongs to the graph that holds this
 * factory. The factory itself stores no repository.
 */
package com.dalretia.maas.ui.recharge.nfc;

import com.dalretia.maas.common.net.PayApiService;
import com.dalretia.maas.common.net.ProvideApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NfcRechargeRepository_Factory implements Factory<NfcRechargeRepository> {
  public final Provider<ProvideApiService> provideApiServiceProvider;

  public final Provider<PayApiService> payApiServiceProvider;

  public NfcRechargeRepository_Factory(Provider<ProvideApiService> provideApiServiceProvider,
      Provider<PayApiService> payApiServiceProvider) {
    this.provideApiServiceProvider = provideApiServiceProvider;
    this.payApiServiceProvider = payApiServiceProvider;
  }

  @Override
  public NfcRechargeRepository get() {
    // Both providers are asked on every call, in constructor-argument order, and their results are
    // passed straight through unchecked, so a new repository is built each time get() runs.
    return newInstance(provideApiServiceProvider.get(), payApiServiceProvider.get());
  }

  public static NfcRechargeRepository_Factory create(
      Provider<ProvideApiService> provideApiServiceProvider,
      Provider<PayApiService> payApiServiceProvider) {
    // Only stores the providers; no service is resolved until get() is called.
    return new NfcRechargeRepository_Factory(provideApiServiceProvider, payApiServiceProvider);
  }

  public static NfcRechargeRepository newInstance(ProvideApiService provideApiService,
      PayApiService payApiService) {
    return new NfcRechargeRepository(provideApiService, payApiService);
  }
}
