/*
 * Sets the mApi field of a WalletRepository that already exists. injectMembers pulls a service
 * from the provider and delegates to the static injectMApi, which WalletRepository_Factory also
 * calls directly after constructing an instance.
 */
package com.dalretia.module.mine.fragment.wallet;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletRepository_MembersInjector implements MembersInjector<WalletRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public WalletRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WalletRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new WalletRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.wallet.WalletRepository.mApi")
  public static void injectMApi(WalletRepository instance, MinepageApiService mApi) {
    // Plain field assignment: mApi must be visible to this package, any previous value is
    // overwritten, and a null argument is stored as given.
    instance.mApi = mApi;
  }
}
