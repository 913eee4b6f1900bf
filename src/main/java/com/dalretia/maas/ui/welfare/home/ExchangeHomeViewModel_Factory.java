/*
 * Builds ExchangeHomeViewModel instances for Dagger. Each get call takes a WelfareRepository from
 * the stored provider, which in turn may come from WelfareRepository_Factory, and passes it
 * through newInstance.
 */
package com.dalretia.maas.ui.welfare.home;

import com.dalretia.maas.ui.welfare.WelfareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeHomeViewModel_Factory implements Factory<ExchangeHomeViewModel> {
  public final Provider<WelfareRepository> repositoryProvider;

  public ExchangeHomeViewModel_Factory(Provider<WelfareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeHomeViewModel get() {
    // The repository is fetched per call, so whether view models share it depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ExchangeHomeViewModel_Factory create(
      Provider<WelfareRepository> repositoryProvider) {
    return new ExchangeHomeViewModel_Factory(repositoryProvider);
  }

  public static ExchangeHomeViewModel newInstance(WelfareRepository repository) {
    return new ExchangeHomeViewModel(repository);
  }
}
