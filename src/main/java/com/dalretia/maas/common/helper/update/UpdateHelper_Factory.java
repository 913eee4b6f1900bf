/*
 * Dagger factory for UpdateHelper: get() builds a new instance with the no-argument constructor
 * and then field-injects mApi from apiProvider, so each call yields a fresh object.
 */
package com.dalretia.maas.common.helper.update;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHelper_Factory implements Factory<UpdateHelper> {
  public final Provider<CommonApiService> apiProvider;

  public UpdateHelper_Factory(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateHelper get() {
    UpdateHelper instance = newInstance();
    // mApi is assigned only after construction, so it is still unset while UpdateHelper's
    // constructor runs.
    UpdateHelper_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static UpdateHelper_Factory create(Provider<CommonApiService> apiProvider) {
    return new UpdateHelper_Factory(apiProvider);
  }

  public static UpdateHelper newInstance() {
    return new UpdateHelper();
  }
}
