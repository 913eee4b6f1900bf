/*
 * Builds WalletViewModel objects for the injector. get constructs the view model with its
 * no-argument constructor, then sets its repository from repositoryProvider through
 * WalletViewModel_MembersInjector.
 */
package com.dalretia.module.mine.fragment.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  public final Provider<WalletRepository> repositoryProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    WalletViewModel instance = newInstance();
    // The repository is injected after construction, so the constructor cannot use it. The
    // provider is called anew on each get.
    WalletViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new WalletViewModel_Factory(repositoryProvider);
  }

  public static WalletViewModel newInstance() {
    return new WalletViewModel();
  }
}
