/*
 * Sets the repository field of a TravelCardViewModel from a Provider of TravelCardRepository.
 * create wraps the provider, and injectMembers takes one value from it and passes it to the static
 * injectRepository, which writes the field directly.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TravelCardViewModel_MembersInjector implements MembersInjector<TravelCardViewModel> {
  public final Provider<TravelCardRepository> repositoryProvider;

  public TravelCardViewModel_MembersInjector(Provider<TravelCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TravelCardViewModel> create(
      Provider<TravelCardRepository> repositoryProvider) {
    return new TravelCardViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TravelCardViewModel instance) {
    // get is called again on every injectMembers call, so whether two view models share one
    // repository depends on how the provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.home.TravelCardViewModel.repository")
  public static void injectRepository(TravelCardViewModel instance, TravelCardRepository repository) {
    // A direct field write, so the repository field must stay visible to this package and not
    // private.
    instance.repository = repository;
  }
}
