/*
 * Factory for the list ViewModel. Unlike the detail ViewModel, this one uses field injection:
 * get() constructs it with no arguments, then sets its repository field through the members
 * injector.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoseAndFindViewModel_Factory implements Factory<LoseAndFindViewModel> {
  // Read once per get(), so each ViewModel asks for its own repository unless that binding is
  // scoped.
  public final Provider<LoseAndFindRepository> repositoryProvider;

  public LoseAndFindViewModel_Factory(Provider<LoseAndFindRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoseAndFindViewModel get() {
    LoseAndFindViewModel instance = newInstance();
    // Until this line the ViewModel has no repository. Code running inside its constructor
    // therefore cannot use the field.
    LoseAndFindViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static LoseAndFindViewModel_Factory create(
      Provider<LoseAndFindRepository> repositoryProvider) {
    return new LoseAndFindViewModel_Factory(repositoryProvider);
  }

  public static LoseAndFindViewModel newInstance() {
    // Returns a ViewModel whose repository field is not yet set. Callers must inject it before
    // use.
    return new LoseAndFindViewModel();
  }
}
