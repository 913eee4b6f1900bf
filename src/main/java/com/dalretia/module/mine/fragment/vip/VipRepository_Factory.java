/*
 * Supplies VipRepository instances: each get() constructs a new repository with its no-argument
 * constructor, then sets mApi through VipRepository_MembersInjector using a service taken from the
 * provider.
 */
package com.dalretia.module.mine.fragment.vip;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipRepository_Factory implements Factory<VipRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public VipRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public VipRepository get() {
    VipRepository instance = newInstance();
    // The field is set after construction, so mApi is null inside the constructor; calling get()
    // twice yields two separate repositories.
    VipRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static VipRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
    return new VipRepository_Factory(mApiProvider);
  }

  public static VipRepository newInstance() {
    return new VipRepository();
  }
}
