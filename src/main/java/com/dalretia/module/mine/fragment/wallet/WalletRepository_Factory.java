/*
 * Builds WalletRepository objects for the injector. get constructs the repository with its
 * no-argument constructor, then fills mApi from the provider through
 * WalletRepository_MembersInjector.
 */
package com.dalretia.module.mine.fragment.wallet;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public WalletRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WalletRepository get() {
    WalletRepository instance = newInstance();
    // Construction comes first and field injection second. The provider is called on every get,
    // and whether each call gives the same service depends on its binding.
    WalletRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
    return new WalletRepository_Factory(mApiProvider);
  }

  public static WalletRepository newInstance() {
    return new WalletRepository();
  }
}
