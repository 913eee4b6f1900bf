/*
 * Sets the mApi field of an already built CouponRepository. It takes the value from a stored
 * provider in injectMembers, or it receives the value directly in the static injectMApi, which
 * CouponRepository_Factory also calls.
 */
package com.dalretia.module.mine.fragment.coupon;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponRepository_MembersInjector implements MembersInjector<CouponRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public CouponRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CouponRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new CouponRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CouponRepository instance) {
    // Each call pulls a fresh value from the provider, so injecting the same repository twice may
    // replace its service.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.coupon.CouponRepository.mApi")
  public static void injectMApi(CouponRepository instance, MinepageApiService mApi) {
    // Writes the field directly, so mApi must not be private and must stay reachable from this
    // package. The value is stored exactly as passed in.
    instance.mApi = mApi;
  }
}
