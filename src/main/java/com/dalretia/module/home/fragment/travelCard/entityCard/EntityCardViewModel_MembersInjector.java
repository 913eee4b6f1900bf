/*
 * Puts an EntityCardRepository into the repository field of an EntityCardViewModel.
 * injectRepository is the one write, used both by injectMembers and by
 * EntityCardViewModel_Factory.get right after construction.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EntityCardViewModel_MembersInjector implements MembersInjector<EntityCardViewModel> {
  public final Provider<EntityCardRepository> repositoryProvider;

  public EntityCardViewModel_MembersInjector(Provider<EntityCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EntityCardViewModel> create(
      Provider<EntityCardRepository> repositoryProvider) {
    return new EntityCardViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EntityCardViewModel instance) {
    // Takes a fresh value from the provider on each call, so repeated injection can swap the
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel.repository")
  public static void injectRepository(EntityCardViewModel instance, EntityCardRepository repository) {
    instance.repository = repository;
  }
}
