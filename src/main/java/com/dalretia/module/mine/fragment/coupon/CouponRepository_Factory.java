/*
 * Builds CouponRepository instances for Dagger. get() creates an empty repository with the
 * no-argument constructor, then sets its mApi field through CouponRepository_MembersInjector,
 * using a value taken from the provider.
 */
package com.dalretia.module.mine.fragment.coupon;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRepository_Factory implements Factory<CouponRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public CouponRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CouponRepository get() {
    CouponRepository instance = newInstance();
    // The field is set after construction, so mApi is null until this line runs. Each get() asks
    // the provider again, so whether the service is shared depends on how that provider is scoped.
    CouponRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CouponRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
    return new CouponRepository_Factory(mApiProvider);
  }

  public static CouponRepository newInstance() {
    return new CouponRepository();
  }
}
