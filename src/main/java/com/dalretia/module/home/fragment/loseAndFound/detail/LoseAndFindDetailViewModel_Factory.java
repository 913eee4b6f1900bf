/*
 * Factory that builds the detail ViewModel through its constructor. Each get() takes a repository
 * from the provider and passes it to a new ViewModel, so the ViewModel holds it from construction
 * on.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoseAndFindDetailViewModel_Factory implements Factory<LoseAndFindDetailViewModel> {
  public final Provider<LoseAndFindDetailRepository> repositoryProvider;

  public LoseAndFindDetailViewModel_Factory(
      Provider<LoseAndFindDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoseAndFindDetailViewModel get() {
    // The provider is read on each call. Whether two ViewModels share a repository depends on that
    // binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static LoseAndFindDetailViewModel_Factory create(
      Provider<LoseAndFindDetailRepository> repositoryProvider) {
    return new LoseAndFindDetailViewModel_Factory(repositoryProvider);
  }

  // Static route for callers that already hold a repository; it skips the provider.
  public static LoseAndFindDetailViewModel newInstance(LoseAndFindDetailRepository repository) {
    return new LoseAndFindDetailViewModel(repository);
  }
}
