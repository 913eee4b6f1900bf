/*
 * Creates SchemaViewModel with no arguments and then sets its repository from the SchemaRepository
 * provider through SchemaViewModel_MembersInjector.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaViewModel_Factory implements Factory<SchemaViewModel> {
  public final Provider<SchemaRepository> repositoryProvider;

  public SchemaViewModel_Factory(Provider<SchemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchemaViewModel get() {
    SchemaViewModel instance = newInstance();
    // The repository arrives only after construction, so the view model's constructor cannot reach
    // it; every get() draws a repository from the provider and builds a new view model.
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
