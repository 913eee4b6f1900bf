/*
 * Sets the repository field of an existing WalletViewModel. injectMembers takes a repository from
 * the provider and delegates to the static injectRepository, which WalletViewModel_Factory also
 * calls right after constructing an instance.
 */
package com.dalretia.module.mine.fragment.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_MembersInjector implements MembersInjector<WalletViewModel> {
  public final Provider<WalletRepository> repositoryProvider;

  public WalletViewModel_MembersInjector(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WalletViewModel> create(
      Provider<WalletRepository> repositoryProvider) {
    return new WalletViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WalletViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.wallet.WalletViewModel.repository")
  public static void injectRepository(WalletViewModel instance, WalletRepository repository) {
    // Direct field write: repository must be visible within this package, and whatever is passed,
    // including null, replaces the current value.
    instance.repository = repository;
  }
}
