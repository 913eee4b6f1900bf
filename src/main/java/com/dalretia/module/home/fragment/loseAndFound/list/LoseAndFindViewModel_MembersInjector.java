/*
 * Sets the list ViewModel's injected repository field. The injector object takes a repository from
 * its provider, and the static injectRepository is also called by the ViewModel factory right
 * after construction.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoseAndFindViewModel_MembersInjector implements MembersInjector<LoseAndFindViewModel> {
  // Queried once per injectMembers call, so injecting two ViewModels makes two provider requests.
  public final Provider<LoseAndFindRepository> repositoryProvider;

  public LoseAndFindViewModel_MembersInjector(Provider<LoseAndFindRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoseAndFindViewModel> create(
      Provider<LoseAndFindRepository> repositoryProvider) {
    return new LoseAndFindViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LoseAndFindViewModel instance) {
    // Uses the same static setter as the factory, so both paths assign the field the same way.
    injectRepository(instance, repositoryProvider.get());
  }

  // Writes the field directly, so repository must be visible within this package. The annotation
  // identifies the field being filled.
  @InjectedFieldSignature("com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel.repository")
  public static void injectRepository(LoseAndFindViewModel instance,
      LoseAndFindRepository repository) {
    instance.repository = repository;
  }
}
