/*
 * Writes the mApi field of an existing ApplyAuthRepository. injectMembers asks the provider for a
 * CommonApiService on each call and passes it to the static injectMApi, which
 * ApplyAuthRepository_Factory also calls right after construction. Because the field is assigned
 * from another class in the same package, it cannot be private.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApplyAuthRepository_MembersInjector implements MembersInjector<ApplyAuthRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public ApplyAuthRepository_MembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ApplyAuthRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new ApplyAuthRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ApplyAuthRepository instance) {
    // The provider is asked again on every call, so injecting the same repository twice can
    // replace mApi with a different service object, depending on how that binding is scoped.
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation names the exact field that this method assigns.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthRepository.mApi")
  public static void injectMApi(ApplyAuthRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
