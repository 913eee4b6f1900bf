/*
 * Builds CarbonEmissionRepository instances for the dependency graph. get() calls the no-argument
 * constructor through newInstance(), then sets the mApi field from the provider through
 * CarbonEmissionRepository_MembersInjector, so a repository is only fully wired once get()
 * returns.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarbonEmissionRepository_Factory implements Factory<CarbonEmissionRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public CarbonEmissionRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CarbonEmissionRepository get() {
    CarbonEmissionRepository instance = newInstance();
    // Field injection runs after construction; an instance taken from newInstance() alone skips
    // this step and has mApi left as the constructor left it.
    CarbonEmissionRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CarbonEmissionRepository_Factory create(
      Provider<MinepageApiService> mApiProvider) {
    return new CarbonEmissionRepository_Factory(mApiProvider);
  }

  public static CarbonEmissionRepository newInstance() {
    return new CarbonEmissionRepository();
  }
}
