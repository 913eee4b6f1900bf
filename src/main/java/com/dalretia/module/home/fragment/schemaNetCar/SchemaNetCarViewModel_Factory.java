/*
 * Produces SchemaNetCarViewModel by constructing it with no arguments and then setting its
 * repository field from the provider.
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
public final class SchemaNetCarViewModel_Factory implements Factory<SchemaNetCarViewModel> {
  public final Provider<SchemaNetCarRepository> repositoryProvider;

  public SchemaNetCarViewModel_Factory(Provider<SchemaNetCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchemaNetCarViewModel get() {
    SchemaNetCarViewModel instance = newInstance();
    // Each get() draws one repository from the provider, so every new view model holds whatever
    // the provider returns at that moment; the repository is absent while the constructor runs.
    SchemaNetCarViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SchemaNetCarViewModel_Factory create(
      Provider<SchemaNetCarRepository> repositoryProvider) {
    return new SchemaNetCarViewModel_Factory(repositoryProvider);
  }

  public static SchemaNetCarViewModel newInstance() {
    return new SchemaNetCarViewModel();
  }
}
