/*
 * Fills VipRepository's mApi field from a MinepageApiService provider, either for an existing
 * instance through injectMembers or through the static injectMApi that VipRepository_Factory calls
 * after constructing one.
 */
package com.dalretia.module.mine.fragment.vip;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VipRepository_MembersInjector implements MembersInjector<VipRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public VipRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VipRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new VipRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VipRepository instance) {
    // A service is pulled from the provider on every call, so whether instances share one service
    // depends on how the provider is scoped.
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, overwriting any existing value; the annotation names the exact
   * field this method fills.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.vip.VipRepository.mApi")
  public static void injectMApi(VipRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }
}
