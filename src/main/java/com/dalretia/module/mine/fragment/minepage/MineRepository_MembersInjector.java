/*
 * Sets the mApi field of an existing MineRepository from a MinepageApiService provider.
 * injectMembers draws one value from the provider per call, while the static injectMApi does the
 * bare assignment and is also what MineRepository_Factory calls right after construction.
 */
package com.dalretia.module.mine.fragment.minepage;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineRepository_MembersInjector implements MembersInjector<MineRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public MineRepository_MembersInjector(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MineRepository> create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new MineRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MineRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * A direct field write, so mApi must be reachable from this package; a null argument is stored
   * as is.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.minepage.MineRepository.mApi")
  public static void injectMApi(MineRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }
}
