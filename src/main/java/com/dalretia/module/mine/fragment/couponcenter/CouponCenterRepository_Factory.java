/*
 * Builds CouponCenterRepository instances in two steps: the no-argument constructor runs first,
 * then the members injector's static helper assigns mApi from the provider.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponCenterRepository_Factory implements Factory<CouponCenterRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public CouponCenterRepository_Factory(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CouponCenterRepository get() {
    // Because the field is set after construction, mApi is still null inside the repository's
    // constructor; every get call builds a new repository and calls the provider again.
    CouponCenterRepository instance = newInstance();
    CouponCenterRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CouponCenterRepository_Factory create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new CouponCenterRepository_Factory(apiServiceProvider);
  }

  public static CouponCenterRepository newInstance() {
    return new CouponCenterRepository();
  }
}
