/*
 * Sets the PayApiService held in mApi on a PayMoneyRepository that is already constructed. It does
 * this either through injectMembers with the stored provider or through the static injectMApi,
 * which PayMoneyRepository_Factory calls directly.
 */
package com.dalretia.maas.common.ui.paytype;

import com.dalretia.maas.common.net.PayApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayMoneyRepository_MembersInjector implements MembersInjector<PayMoneyRepository> {
  public final Provider<PayApiService> apiServiceProvider;

  public PayMoneyRepository_MembersInjector(Provider<PayApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PayMoneyRepository> create(
      Provider<PayApiService> apiServiceProvider) {
    return new PayMoneyRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PayMoneyRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.paytype.PayMoneyRepository.mApi")
  public static void injectMApi(PayMoneyRepository instance, PayApiService mApi) {
    // This is a plain field assignment with no check, so the given service is stored as it is and
    // any earlier value is replaced.
    instance.mApi = mApi;
  }
}
