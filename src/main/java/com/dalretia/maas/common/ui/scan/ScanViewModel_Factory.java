/*
 * Builds ScanViewModel by constructor injection, fetching a ScanRepository from the provider each
 * time get is called and passing it to the constructor.
 */
package com.dalretia.maas.common.ui.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  public final Provider<ScanRepository> repositoryProvider;

  public ScanViewModel_Factory(Provider<ScanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<ScanRepository> repositoryProvider) {
    return new ScanViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository and want no provider lookup.
   */
  public static ScanViewModel newInstance(ScanRepository repository) {
    return new ScanViewModel(repository);
  }
}
