/*
 * Builds QuickLoginRepository for Dagger. get calls the no-argument constructor and then sets the
 * mApi field through the members injector, asking the CommonApiService provider on each call.
 */
package com.dalretia.maas.common.ui.quicklogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickLoginRepository_Factory implements Factory<QuickLoginRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public QuickLoginRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickLoginRepository get() {
    QuickLoginRepository instance = newInstance();
    // mApi is set only after construction, so the repository's constructor runs before the field
    // has been assigned.
    QuickLoginRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static QuickLoginRepository_Factory create(Provider<CommonApiService> apiServiceProvider) {
    return new QuickLoginRepository_Factory(apiServiceProvider);
  }

  /**
   * Returns a repository without mApi set; callers that use this directly must inject the field
   * themselves.
   */
  public static QuickLoginRepository newInstance() {
    return new QuickLoginRepository();
  }
}
