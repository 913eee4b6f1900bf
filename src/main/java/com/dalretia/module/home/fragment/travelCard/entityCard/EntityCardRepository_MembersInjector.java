/*
 * Sets the mApi field of an EntityCardRepository from a HomepageApiService provider. The static
 * injectMApi is the single place that writes the field, used both by injectMembers here and by
 * EntityCardRepository_Factory.get right after construction.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EntityCardRepository_MembersInjector implements MembersInjector<EntityCardRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public EntityCardRepository_MembersInjector(Provider<HomepageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EntityCardRepository> create(Provider<HomepageApiService> apiProvider) {
    return new EntityCardRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EntityCardRepository instance) {
    // Reads the provider on every call, so injecting the same instance twice can replace its
    // service.
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository.mApi")
  public static void injectMApi(EntityCardRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
