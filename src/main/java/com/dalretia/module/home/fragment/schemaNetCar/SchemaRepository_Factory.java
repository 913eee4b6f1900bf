/*
 * Builds SchemaRepository with its no-argument constructor, then sets mApi from the
 * HomepageApiService provider.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaRepository_Factory implements Factory<SchemaRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public SchemaRepository_Factory(Provider<HomepageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchemaRepository get() {
    SchemaRepository instance = newInstance();
    // Injection follows construction, so mApi is still unset while the constructor runs; each
    // get() returns a new repository.
    SchemaRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static SchemaRepository_Factory create(Provider<HomepageApiService> apiProvider) {
    // Each call wraps the given provider in a new factory.
    return new SchemaRepository_Factory(apiProvider);
  }

  public static SchemaRepository newInstance() {
    return new SchemaRepository();
  }
}
