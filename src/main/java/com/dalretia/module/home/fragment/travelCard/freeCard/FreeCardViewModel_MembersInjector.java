/*
 * Puts a FreeCardRepository into the repository field of a FreeCardViewModel. injectRepository is
 * the single write, used by injectMembers and by FreeCardViewModel_Factory.get right after
 * construction.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FreeCardViewModel_MembersInjector implements MembersInjector<FreeCardViewModel> {
  public final Provider<FreeCardRepository> repositoryProvider;

  public FreeCardViewModel_MembersInjector(Provider<FreeCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FreeCardViewModel> create(
      Provider<FreeCardRepository> repositoryProvider) {
    return new FreeCardViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FreeCardViewModel instance) {
    // Reads the provider on each call, so injecting twice can swap the repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel.repository")
  public static void injectRepository(FreeCardViewModel instance, FreeCardRepository repository) {
    instance.repository = repository;
  }
}
