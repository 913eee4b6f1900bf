/*
 * Sets the repository field of a SchemaNetCarViewModel that already exists;
 * SchemaNetCarViewModel_Factory calls injectRepository directly after construction.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaNetCarViewModel_MembersInjector implements MembersInjector<SchemaNetCarViewModel> {
  public final Provider<SchemaNetCarRepository> repositoryProvider;

  public SchemaNetCarViewModel_MembersInjector(
      Provider<SchemaNetCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SchemaNetCarViewModel> create(
      Provider<SchemaNetCarRepository> repositoryProvider) {
    return new SchemaNetCarViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SchemaNetCarViewModel instance) {
    // Asks the provider for a repository on every call, so injecting twice may swap in a different
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A direct field write, so repository must be visible within this package; null is stored as
   * given.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarViewModel.repository")
  public static void injectRepository(SchemaNetCarViewModel instance,
      SchemaNetCarRepository repository) {
    instance.repository = repository;
  }
}
