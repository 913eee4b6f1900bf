/*
 * Sets the mApi field of an existing CancelReasonRepository. injectMembers reads the
 * CarPageApiService provider each time it runs. The static injectMApi takes a ready value instead,
 * which lets CancelReasonRepository_Factory reuse the same assignment without holding an injector.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CancelReasonRepository_MembersInjector implements MembersInjector<CancelReasonRepository> {
  public final Provider<CarPageApiService> apiServiceProvider;

  public CancelReasonRepository_MembersInjector(Provider<CarPageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CancelReasonRepository> create(
      Provider<CarPageApiService> apiServiceProvider) {
    return new CancelReasonRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CancelReasonRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository.mApi")
  public static void injectMApi(CancelReasonRepository instance, CarPageApiService mApi) {
    // Writes the field directly, so mApi must stay visible within this package, and a second call
    // replaces the earlier value.
    instance.mApi = mApi;
  }
}
