/*
 * Sets the repository field of a CreditViewModel. It does this either via injectMembers with the
 * stored provider or via the static injectRepository, which CreditViewModel_Factory calls after
 * construction.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_MembersInjector implements MembersInjector<CreditViewModel> {
  public final Provider<CreditRepository> repositoryProvider;

  public CreditViewModel_MembersInjector(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CreditViewModel> create(
      Provider<CreditRepository> repositoryProvider) {
    return new CreditViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CreditViewModel instance) {
    // Draws a repository from the provider on each call, so injecting the same view model twice
    // replaces its repository.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.credit.CreditViewModel.repository")
  public static void injectRepository(CreditViewModel instance, CreditRepository repository) {
    // Plain field assignment from another class, so the repository field cannot be private.
    instance.repository = repository;
  }
}
