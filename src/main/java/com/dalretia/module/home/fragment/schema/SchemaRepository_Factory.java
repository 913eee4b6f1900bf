/*
 * Builds SchemaRepository through its no-argument constructor, then sets its mApi field from the
 * HomepageApiService provider. A repository is therefore complete only after get() returns.
 */
package com.dalretia.module.home.fragment.schema;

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
  /**
   * Source of the API service written into each new repository.
   */
  public final Provider<HomepageApiService> apiServiceProvider;

  public SchemaRepository_Factory(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SchemaRepository get() {
    SchemaRepository instance = newInstance();
    // Field injection runs after construction, so the SchemaRepository constructor cannot use mApi
    // yet.
    SchemaRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static SchemaRepository_Factory create(Provider<HomepageApiService> apiServiceProvider) {
    return new SchemaRepository_Factory(apiServiceProvider);
  }

  public static SchemaRepository newInstance() {
    // Gives a bare instance whose mApi is not yet set.
    return new SchemaRepository();
  }
}
