/*
 * Sets the repository field of an existing SchemaViewModel. injectMembers takes one
 * SchemaRepository from repositoryProvider and passes it to the static injectRepository, which
 * callers can also use directly with a repository they already have.
 */
package com.dalretia.module.home.fragment.schema;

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
    // repositoryProvider.get() runs on every injection, so whether two view models share a
    // repository depends on how the provider's binding is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.schema.SchemaViewModel.repository")
  public static void injectRepository(SchemaViewModel instance, SchemaRepository repository) {
    // The field is written directly, so it must be visible from this package.
    instance.repository = repository;
  }
}
