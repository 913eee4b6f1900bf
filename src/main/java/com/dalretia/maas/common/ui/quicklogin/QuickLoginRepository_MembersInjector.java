/*
 * Sets QuickLoginRepository's mApi field from a CommonApiService provider. injectMembers fetches a
 * service and passes it to the static injectMApi, which the repository factory also calls directly
 * after it constructs an instance.
 */
package com.dalretia.maas.common.ui.quicklogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickLoginRepository_MembersInjector implements MembersInjector<QuickLoginRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public QuickLoginRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<QuickLoginRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new QuickLoginRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(QuickLoginRepository instance) {
    // The provider is asked on every call, so injecting the same repository twice overwrites mApi
    // with whatever the provider returns the second time.
    injectMApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository.mApi")
  public static void injectMApi(QuickLoginRepository instance, CommonApiService mApi) {
    // Plain field assignment, which works only because mApi is visible to this class in the same
    // package.
    instance.mApi = mApi;
  }
}
