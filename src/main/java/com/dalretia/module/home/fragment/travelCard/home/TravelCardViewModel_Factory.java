/*
 * Creates TravelCardViewModel instances. get constructs one with no arguments, then sets its
 * repository field through TravelCardViewModel_MembersInjector, taking a repository from
 * repositoryProvider on each call.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TravelCardViewModel_Factory implements Factory<TravelCardViewModel> {
  public final Provider<TravelCardRepository> repositoryProvider;

  public TravelCardViewModel_Factory(Provider<TravelCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TravelCardViewModel get() {
    TravelCardViewModel instance = newInstance();
    // The repository is field-injected after construction, so the view model's constructor sees it
    // unset.
    TravelCardViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TravelCardViewModel_Factory create(
      Provider<TravelCardRepository> repositoryProvider) {
    return new TravelCardViewModel_Factory(repositoryProvider);
  }

  public static TravelCardViewModel newInstance() {
    // Yields a view model with no repository; callers outside get must inject it themselves.
    return new TravelCardViewModel();
  }
}
