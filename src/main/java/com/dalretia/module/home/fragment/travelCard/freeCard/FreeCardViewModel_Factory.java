/*
 * Creates FreeCardViewModel instances: it calls the no-argument constructor, then stores a
 * repository from the provider, which FreeCardRepository_Factory can supply.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeCardViewModel_Factory implements Factory<FreeCardViewModel> {
  public final Provider<FreeCardRepository> repositoryProvider;

  public FreeCardViewModel_Factory(Provider<FreeCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeCardViewModel get() {
    // The repository is set only on the next line, so the view model's constructor cannot use it.
    FreeCardViewModel instance = newInstance();
    // Pulls from the provider on each get, so the scope of the repository binding decides whether
    // view models share one.
    FreeCardViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FreeCardViewModel_Factory create(
      Provider<FreeCardRepository> repositoryProvider) {
    return new FreeCardViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds without injection; used alone, the result has no repository.
   */
  public static FreeCardViewModel newInstance() {
    return new FreeCardViewModel();
  }
}
