/*
 * Sets the mApi field of a PayMoneyCommonRepository that already exists. It does this either
 * through injectMembers, using the stored provider, or through the static injectMApi, which the
 * repository factory calls directly.
 */
package com.dalretia.maas.common.ui.paytype;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayMoneyCommonRepository_MembersInjector implements MembersInjector<PayMoneyCommonRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public PayMoneyCommonRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PayMoneyCommonRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new PayMoneyCommonRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PayMoneyCommonRepository instance) {
    // A fresh value is taken from the provider on each call, so injecting the same instance twice
    // overwrites mApi with whatever the provider returns the second time.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.paytype.PayMoneyCommonRepository.mApi")
  public static void injectMApi(PayMoneyCommonRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
