/*
 * Sets the mApi field on an already constructed CarbonEmissionRepository. injectMembers pulls a
 * value from the provider on each call, while the static injectMApi takes the service directly,
 * which is the form CarbonEmissionRepository_Factory.get uses after building the instance.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CarbonEmissionRepository_MembersInjector implements MembersInjector<CarbonEmissionRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public CarbonEmissionRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CarbonEmissionRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new CarbonEmissionRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CarbonEmissionRepository instance) {
    // The provider is asked again on every call, so injecting two repositories may hand them
    // different service objects, depending on how the provider is scoped.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository.mApi")
  public static void injectMApi(CarbonEmissionRepository instance, MinepageApiService mApi) {
    // Plain field write, so the mApi field must be visible from this package, and whatever value
    // is passed, null included, is stored as is.
    instance.mApi = mApi;
  }
}
