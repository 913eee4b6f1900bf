/*
 * Dagger members injector that sets UpdateHelper.mApi from apiProvider. The static injectMApi does
 * the assignment and is also what UpdateHelper_Factory calls after construction.
 */
package com.dalretia.maas.common.helper.update;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateHelper_MembersInjector implements MembersInjector<UpdateHelper> {
  public final Provider<CommonApiService> apiProvider;

  public UpdateHelper_MembersInjector(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UpdateHelper> create(Provider<CommonApiService> apiProvider) {
    return new UpdateHelper_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UpdateHelper instance) {
    // Each call pulls a new value from apiProvider and assigns it through injectMApi.
    injectMApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.helper.update.UpdateHelper.mApi")
  public static void injectMApi(UpdateHelper instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
