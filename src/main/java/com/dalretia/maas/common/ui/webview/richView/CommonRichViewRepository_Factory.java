/*
 * Supplies CommonRichViewRepository instances. Each get builds a new repository with the
 * no-argument constructor and then sets its mApi field from the provider. No caching or scope is
 * applied here, so every call yields a distinct repository.
 */
package com.dalretia.maas.common.ui.webview.richView;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRichViewRepository_Factory implements Factory<CommonRichViewRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CommonRichViewRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommonRichViewRepository get() {
    // Field injection follows construction, so mApi stays unset until the injector call below
    // returns.
    CommonRichViewRepository instance = newInstance();
    CommonRichViewRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CommonRichViewRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CommonRichViewRepository_Factory(apiServiceProvider);
  }

  public static CommonRichViewRepository newInstance() {
    return new CommonRichViewRepository();
  }
}
