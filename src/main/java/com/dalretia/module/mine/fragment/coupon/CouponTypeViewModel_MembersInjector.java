/*
 * Sets the repository field of an already built CouponTypeViewModel. The value comes either from
 * the stored provider in injectMembers or directly through the static injectRepository, which
 * CouponTypeViewModel_Factory calls after construction.
 */
package com.dalretia.module.mine.fragment.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponTypeViewModel_MembersInjector implements MembersInjector<CouponTypeViewModel> {
  public final Provider<CouponRepository> repositoryProvider;

  public CouponTypeViewModel_MembersInjector(Provider<CouponRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CouponTypeViewModel> create(
      Provider<CouponRepository> repositoryProvider) {
    return new CouponTypeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CouponTypeViewModel instance) {
    // A new value is requested from the provider on every call. Repeated injection can therefore
    // swap the repository on the same view model.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel.repository")
  public static void injectRepository(CouponTypeViewModel instance, CouponRepository repository) {
    // Plain field write: repository must remain non-private and visible in this package. Whatever
    // value is passed, the field takes it unchanged.
    instance.repository = repository;
  }
}
