/*
 * Creates SecurityCenterRepository instances for the dependency graph. get calls the no-argument
 * constructor and then sets the mApi field from the provider. As a result, each get call returns a
 * new repository holding whatever CommonApiService the provider hands back at that moment.
 */
package com.dalretia.maas.common.ui.security.securityCenter;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityCenterRepository_Factory implements Factory<SecurityCenterRepository> {
  public final Provider<CommonApiService> apiProvider;

  public SecurityCenterRepository_Factory(Provider<CommonApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SecurityCenterRepository get() {
    SecurityCenterRepository instance = newInstance();
    // Field injection happens after construction, so mApi is still null inside the constructor and
    // only set by this line.
    SecurityCenterRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static SecurityCenterRepository_Factory create(
      Provider<CommonApiService> apiProvider) {
    return new SecurityCenterRepository_Factory(apiProvider);
  }

  public static SecurityCenterRepository newInstance() {
    return new SecurityCenterRepository();
  }
}
