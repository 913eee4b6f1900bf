/*
 * Fills the repository field of an existing SchemaSmartViewModel from a provider of
 * SchemaRepository. injectMembers takes one value from the provider on each call and passes it to
 * the static injectRepository, which other code can also call directly with a repository it
 * already holds.
 */
package com.dalretia.module.home.fragment.schemaSmart;

import com.dalretia.module.home.fragment.schema.SchemaRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchemaSmartViewModel_MembersInjector implements MembersInjector<SchemaSmartViewModel> {
  public final Provider<SchemaRepository> repositoryProvider;

  public SchemaSmartViewModel_MembersInjector(Provider<SchemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SchemaSmartViewModel> create(
      Provider<SchemaRepository> repositoryProvider) {
    return new SchemaSmartViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SchemaSmartViewModel instance) {
    // Calls get() once per injection, so whether separate view models share a repository depends
    // on the provider, not on this class.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel.repository")
  public static void injectRepository(SchemaSmartViewModel instance, SchemaRepository repository) {
    // Plain field write with no null check, so a null repository is stored as is; the field must
    // stay reachable from this package.
    instance.repository = repository;
  }
}
