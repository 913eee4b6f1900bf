/*
 * Builds SchemaSmartViewModel for Dagger in two steps. newInstance calls the no-argument
 * constructor, then get writes the repository through
 * SchemaSmartViewModel_MembersInjector.injectRepository with a value taken from the provider. Each
 * get yields a new view model.
 */
package com.dalretia.module.home.fragment.schemaSmart;

import com.dalretia.module.home.fragment.schema.SchemaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaSmartViewModel_Factory implements Factory<SchemaSmartViewModel> {
  public final Provider<SchemaRepository> repositoryProvider;

  public SchemaSmartViewModel_Factory(Provider<SchemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchemaSmartViewModel get() {
    SchemaSmartViewModel instance = newInstance();
    // Field injection runs after construction, so the repository is still unset inside the
    // constructor.
    SchemaSmartViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SchemaSmartViewModel_Factory create(
      Provider<SchemaRepository> repositoryProvider) {
    return new SchemaSmartViewModel_Factory(repositoryProvider);
  }

  public static SchemaSmartViewModel newInstance() {
    return new SchemaSmartViewModel();
  }
}
