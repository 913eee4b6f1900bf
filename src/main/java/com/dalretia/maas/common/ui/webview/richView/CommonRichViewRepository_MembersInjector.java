/*
 * Sets the mApi field on an existing CommonRichViewRepository from a CommonApiService provider.
 * The static injectMApi is the single assignment point: both injectMembers and the repository
 * factory call it, so a change to how the field is set belongs there.
 */
package com.dalretia.maas.common.ui.webview.richView;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommonRichViewRepository_MembersInjector implements MembersInjector<CommonRichViewRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CommonRichViewRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CommonRichViewRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CommonRichViewRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CommonRichViewRepository instance) {
    // The provider is queried on every injection, so two repositories share a service only if the
    // provider returns the same object.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.webview.richView.CommonRichViewRepository.mApi")
  public static void injectMApi(CommonRichViewRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
