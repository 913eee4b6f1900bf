/*
 * Creates RechargeRepository objects on request. get() makes a new instance with the no-arg
 * constructor and then sets its mApi field from mApiProvider, so each call returns a fresh
 * repository. The repository's injected field is set after construction, not passed to the
 * constructor.
 */
package com.dalretia.module.mine.fragment.recharge;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RechargeRepository_Factory implements Factory<RechargeRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public RechargeRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RechargeRepository get() {
    // newInstance leaves mApi unset; the next line fills it through the members injector.
    RechargeRepository instance = newInstance();
    RechargeRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RechargeRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
    return new RechargeRepository_Factory(mApiProvider);
  }

  public static RechargeRepository newInstance() {
    return new RechargeRepository();
  }
}
