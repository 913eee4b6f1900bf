/*
 * Sets the repository field of an existing CouponCenterViewModel from a CouponCenterRepository
 * provider. The view model factory uses the static injectRepository directly, while injectMembers
 * serves code holding this as a MembersInjector.
 */
package com.dalretia.module.mine.fragment.couponcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponCenterViewModel_MembersInjector implements MembersInjector<CouponCenterViewModel> {
  public final Provider<CouponCenterRepository> repositoryProvider;

  public CouponCenterViewModel_MembersInjector(
      Provider<CouponCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CouponCenterViewModel> create(
      Provider<CouponCenterRepository> repositoryProvider) {
    return new CouponCenterViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CouponCenterViewModel instance) {
    // The provider is called again for each view model injected here.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel.repository")
  public static void injectRepository(CouponCenterViewModel instance,
      CouponCenterRepository repository) {
    // Plain field assignment, so repository must stay visible within this package; a null value is
    // stored without a check.
    instance.repository = repository;
  }
}
