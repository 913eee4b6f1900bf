/*
 * Builds QuickLoginViewModel for Dagger in two steps: construct it with no arguments, then set its
 * repository field through the members injector from a fresh provider lookup.
 */
package com.dalretia.maas.common.ui.quicklogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickLoginViewModel_Factory implements Factory<QuickLoginViewModel> {
  public final Provider<QuickLoginRepository> repositoryProvider;

  public QuickLoginViewModel_Factory(Provider<QuickLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuickLoginViewModel get() {
    QuickLoginViewModel instance = newInstance();
    // The repository is assigned after construction, so it is unset while the view model's
    // constructor runs.
    QuickLoginViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static QuickLoginViewModel_Factory create(
      Provider<QuickLoginRepository> repositoryProvider) {
    return new QuickLoginViewModel_Factory(repositoryProvider);
  }

  public static QuickLoginViewModel newInstance() {
    // Leaves repository unset; a direct caller has to call injectRepository itself.
    return new QuickLoginViewModel();
  }
}
