/*
 * Supplies PayMoneyViewModel objects in two steps: it calls the no-argument constructor, then
 * assigns the repository field from a PayMoneyRepository provider.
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
public final class PayMoneyViewModel_Factory implements Factory<PayMoneyViewModel> {
  public final Provider<PayMoneyRepository> repositoryProvider;

  public PayMoneyViewModel_Factory(Provider<PayMoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayMoneyViewModel get() {
    PayMoneyViewModel instance = newInstance();
    // The provider is called once per get(), so each view model receives whatever repository the
    // provider returns at that moment. When the provider is PayMoneyRepository_Factory, that is a
    // new repository each time.
    PayMoneyViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PayMoneyViewModel_Factory create(
      Provider<PayMoneyRepository> repositoryProvider) {
    return new PayMoneyViewModel_Factory(repositoryProvider);
  }

  public static PayMoneyViewModel newInstance() {
    return new PayMoneyViewModel();
  }
}
