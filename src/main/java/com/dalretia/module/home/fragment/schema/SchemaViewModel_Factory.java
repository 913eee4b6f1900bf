/*
 * Builds SchemaViewModel through its no-argument constructor, then sets its repository field from
 * the SchemaRepository provider. With SchemaRepository_Factory behind that provider, each
 * ViewModel gets a repository that already has its API service.
 */
package com.dalretia.module.home.fragment.schema;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaViewModel_Factory implements Factory<SchemaViewModel> {
  /**
   * Asked once per get(), so the repository binding's scope decides whether ViewModels share a
   * repository.
   */
  public final Provider<SchemaRepository> repositoryProvider;

  public SchemaViewModel_Factory(Provider<SchemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchemaViewModel get() {
    SchemaViewModel instance = newInstance();
    // Runs after construction, so the repository is not set while the SchemaViewModel constructor
    // runs.
    SchemaViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SchemaViewModel_Factory create(Provider<SchemaRepository> repositoryProvider) {
    return new SchemaViewModel_Factory(repositoryProvider);
  }

  public static SchemaViewModel newInstance() {
    return new SchemaViewModel();
  }
}
