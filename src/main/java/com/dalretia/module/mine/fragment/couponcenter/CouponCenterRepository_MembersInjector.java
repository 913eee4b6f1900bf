/*
 * Sets the mApi field of an existing CouponCenterRepository from a MinepageApiService provider.
 * The factory calls the static injectMApi directly, while injectMembers serves callers that hold
 * this object as a MembersInjector.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponCenterRepository_MembersInjector implements MembersInjector<CouponCenterRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public CouponCenterRepository_MembersInjector(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CouponCenterRepository> create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new CouponCenterRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CouponCenterRepository instance) {
    // The provider is called on every injection, so each instance receives whatever the provider
    // returns at that moment.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository.mApi")
  public static void injectMApi(CouponCenterRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }
}
