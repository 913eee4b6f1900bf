/*
 * Creates EntityCardViewModel instances: it calls the no-argument constructor, then stores a
 * repository taken from the provider, which EntityCardRepository_Factory can supply.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityCardViewModel_Factory implements Factory<EntityCardViewModel> {
  public final Provider<EntityCardRepository> repositoryProvider;

  public EntityCardViewModel_Factory(Provider<EntityCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EntityCardViewModel get() {
    // The view model is complete only after the next line, so its constructor cannot rely on
    // repository.
    EntityCardViewModel instance = newInstance();
    // Asks the provider anew on each get, so each view model receives whatever repository the
    // provider's scope yields.
    EntityCardViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EntityCardViewModel_Factory create(
      Provider<EntityCardRepository> repositoryProvider) {
    return new EntityCardViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds without injection; callers using this alone get a view model whose repository is unset.
   */
  public static EntityCardViewModel newInstance() {
    return new EntityCardViewModel();
  }
}
