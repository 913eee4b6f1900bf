/*
 * Supplies PayMoneyCommonViewModel objects by calling its no-argument constructor and then
 * assigning its repository field from a PayMoneyCommonRepository provider. The view model is
 * complete only after get() has run both steps.
 */
package com.dalretia.maas.common.ui.paytype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayMoneyCommonViewModel_Factory implements Factory<PayMoneyCommonViewModel> {
  public final Provider<PayMoneyCommonRepository> repositoryProvider;

  public PayMoneyCommonViewModel_Factory(
      Provider<PayMoneyCommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayMoneyCommonViewModel get() {
    PayMoneyCommonViewModel instance = newInstance();
    // Each get() asks the provider again. When that provider is PayMoneyCommonRepository_Factory,
    // every view model gets a newly built repository with its own mApi lookup.
    PayMoneyCommonViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PayMoneyCommonViewModel_Factory create(
      Provider<PayMoneyCommonRepository> repositoryProvider) {
    return new PayMoneyCommonViewModel_Factory(repositoryProvider);
  }

  public static PayMoneyCommonViewModel newInstance() {
    return new PayMoneyCommonViewModel();
  }
}
