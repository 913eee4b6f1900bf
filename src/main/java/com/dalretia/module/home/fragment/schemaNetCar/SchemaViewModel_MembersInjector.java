/*
 * Sets the repository field of an already built SchemaViewModel. injectMembers pulls a value from
 * the provider and passes it to the static injectRepository, which writes the field directly. Code
 * that constructs the view model itself can call injectRepository alone.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaViewModel_MembersInjector implements MembersInjector<SchemaViewModel> {
  public final Provider<SchemaRepository> repositoryProvider;

  public SchemaViewModel_MembersInjector(Provider<SchemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SchemaViewModel> create(
      Provider<SchemaRepository> repositoryProvider) {
    return new SchemaViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SchemaViewModel instance) {
    // The provider is asked on every injection, so whether view models share one repository
    // depends on how that provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaNetCar.SchemaViewModel.repository")
  public static void injectRepository(SchemaViewModel instance, SchemaRepository repository) {
    instance.repository = repository;
  }
}
