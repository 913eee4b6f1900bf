/*
 * Sets QuickLoginViewModel's repository field. injectMembers gets a QuickLoginRepository from the
 * provider and hands it to the static injectRepository, which QuickLoginViewModel_Factory also
 * uses right after construction.
 */
package com.dalretia.maas.common.ui.quicklogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickLoginViewModel_MembersInjector implements MembersInjector<QuickLoginViewModel> {
  public final Provider<QuickLoginRepository> repositoryProvider;

  public QuickLoginViewModel_MembersInjector(Provider<QuickLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuickLoginViewModel> create(
      Provider<QuickLoginRepository> repositoryProvider) {
    return new QuickLoginViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuickLoginViewModel instance) {
    // Each call asks the provider again, so a second injection replaces the view model's current
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel.repository")
  public static void injectRepository(QuickLoginViewModel instance,
      QuickLoginRepository repository) {
    // Direct assignment to the field, which therefore cannot be private.
    instance.repository = repository;
  }
}
