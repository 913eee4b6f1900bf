/*
 * Creates CouponCenterViewModel instances: construct with no arguments, then assign the repository
 * field through the members injector's static helper.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponCenterViewModel_Factory implements Factory<CouponCenterViewModel> {
  public final Provider<CouponCenterRepository> repositoryProvider;

  public CouponCenterViewModel_Factory(Provider<CouponCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponCenterViewModel get() {
    CouponCenterViewModel instance = newInstance();
    // Each get asks the repository provider again, so whether several view models share one
    // repository depends entirely on what that provider returns.
    CouponCenterViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CouponCenterViewModel_Factory create(
      Provider<CouponCenterRepository> repositoryProvider) {
    return new CouponCenterViewModel_Factory(repositoryProvider);
  }

  public static CouponCenterViewModel newInstance() {
    return new CouponCenterViewModel();
  }
}
