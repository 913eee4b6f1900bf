/*
 * Dagger factory that builds a CreditRepository with its no-argument constructor and then sets its
 * mApi field from the provider. Each get call therefore returns a new, fully injected instance.
 */
package com.dalretia.module.mine.fragment.credit;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditRepository_Factory implements Factory<CreditRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public CreditRepository_Factory(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreditRepository get() {
    CreditRepository instance = newInstance();
    // Field injection happens after construction, so mApi is still null inside CreditRepository's
    // constructor.
    CreditRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CreditRepository_Factory create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new CreditRepository_Factory(apiServiceProvider);
  }

  /**
   * Creates the instance without any dependencies; a caller using this directly must set mApi
   * itself.
   */
  public static CreditRepository newInstance() {
    return new CreditRepository();
  }
}
