/*
 * Dagger factory for OnlineRepository. It builds the repository with its no-argument constructor
 * and then sets the mApi field from the provider. Because it has no scope, every get returns a new
 * repository, and mApi is only assigned after construction.
 */
package com.dalretia.module.online.fragment.consultpage;

import com.dalretia.module.online.net.OnlinePageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineRepository_Factory implements Factory<OnlineRepository> {
  public final Provider<OnlinePageApiService> mApiProvider;

  public OnlineRepository_Factory(Provider<OnlinePageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public OnlineRepository get() {
    OnlineRepository instance = newInstance();
    OnlineRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static OnlineRepository_Factory create(Provider<OnlinePageApiService> mApiProvider) {
    return new OnlineRepository_Factory(mApiProvider);
  }

  public static OnlineRepository newInstance() {
    return new OnlineRepository();
  }
}
