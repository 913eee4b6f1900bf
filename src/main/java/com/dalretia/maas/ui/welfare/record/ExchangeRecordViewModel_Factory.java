/*
 * Dagger factory that builds an ExchangeRecordViewModel from a WelfareRepository provider. Each
 * get call asks the provider for a repository and constructs a new view model, with no caching
 * here.
 */
package com.dalretia.maas.ui.welfare.record;

import com.dalretia.maas.ui.welfare.WelfareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeRecordViewModel_Factory implements Factory<ExchangeRecordViewModel> {
  public final Provider<WelfareRepository> repositoryProvider;

  public ExchangeRecordViewModel_Factory(Provider<WelfareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeRecordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExchangeRecordViewModel_Factory create(
      Provider<WelfareRepository> repositoryProvider) {
    return new ExchangeRecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository without going through a Provider; get
   * delegates here after resolving the repository.
   */
  public static ExchangeRecordViewModel newInstance(WelfareRepository repository) {
    return new ExchangeRecordViewModel(repository);
  }
}
