/*
 * Sets the mApi field of an existing CreditRepository. It does this either through injectMembers,
 * using the stored provider, or directly through the static injectMApi that
 * CreditRepository_Factory calls after construction.
 */
package com.dalretia.module.mine.fragment.credit;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditRepository_MembersInjector implements MembersInjector<CreditRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public CreditRepository_MembersInjector(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CreditRepository> create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new CreditRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CreditRepository instance) {
    // Asks the provider for a value on every call; whether each call gets the same service object
    // depends on how the provider is bound.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.credit.CreditRepository.mApi")
  public static void injectMApi(CreditRepository instance, MinepageApiService mApi) {
    // This is a direct field write from another class, so mApi cannot be private and must stay
    // visible within this package.
    instance.mApi = mApi;
  }
}
