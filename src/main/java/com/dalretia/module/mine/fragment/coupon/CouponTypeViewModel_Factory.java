/*
 * Creates CouponTypeViewModel instances. get() builds the view model with its no-argument
 * constructor, then fills its repository field with a value from repositoryProvider through
 * CouponTypeViewModel_MembersInjector.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponTypeViewModel_Factory implements Factory<CouponTypeViewModel> {
  public final Provider<CouponRepository> repositoryProvider;

  public CouponTypeViewModel_Factory(Provider<CouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponTypeViewModel get() {
    CouponTypeViewModel instance = newInstance();
    // The repository is assigned only after the constructor returns. Code in the view model's
    // constructor or field initializers therefore still sees repository as null.
    CouponTypeViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CouponTypeViewModel_Factory create(Provider<CouponRepository> repositoryProvider) {
    return new CouponTypeViewModel_Factory(repositoryProvider);
  }

  public static CouponTypeViewModel newInstance() {
    return new CouponTypeViewModel();
  }
}
