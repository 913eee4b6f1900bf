/*
 * Sets RechargeRepository's mApi field. The static injectMApi does the assignment and is called
 * directly by RechargeRepository_Factory; injectMembers does the same for an existing instance,
 * using a value taken from the provider at the moment of the call.
 */
package com.dalretia.module.mine.fragment.recharge;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RechargeRepository_MembersInjector implements MembersInjector<RechargeRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public RechargeRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RechargeRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new RechargeRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RechargeRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; passing null stores null.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.recharge.RechargeRepository.mApi")
  public static void injectMApi(RechargeRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }
}
