/*
 * Dagger factory that builds an EntityCardRepository with its no-argument constructor and then
 * sets its HomepageApiService field, so the dependency arrives after construction.
 * EntityCardViewModel_Factory reaches it through its repository provider.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityCardRepository_Factory implements Factory<EntityCardRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public EntityCardRepository_Factory(Provider<HomepageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EntityCardRepository get() {
    // mApi is assigned only after this returns, so the repository's constructor cannot use it.
    EntityCardRepository instance = newInstance();
    // Takes a value from apiProvider on every get, so whether repositories share one service
    // depends on how that binding is scoped.
    EntityCardRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static EntityCardRepository_Factory create(Provider<HomepageApiService> apiProvider) {
    return new EntityCardRepository_Factory(apiProvider);
  }

  public static EntityCardRepository newInstance() {
    return new EntityCardRepository();
  }
}
