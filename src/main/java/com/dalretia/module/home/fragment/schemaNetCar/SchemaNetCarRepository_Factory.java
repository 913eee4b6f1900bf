/*
 * Creates SchemaNetCarRepository with its no-argument constructor and then fills its two API
 * fields from the providers. Each get() builds a fresh repository and asks each provider once;
 * whether the services are shared depends on how they are bound.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchemaNetCarRepository_Factory implements Factory<SchemaNetCarRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public SchemaNetCarRepository_Factory(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public SchemaNetCarRepository get() {
    SchemaNetCarRepository instance = newInstance();
    // Field injection happens after construction, so the repository's constructor cannot use mApi
    // or mCommonApi.
    SchemaNetCarRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    SchemaNetCarRepository_MembersInjector.injectMCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static SchemaNetCarRepository_Factory create(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    // Each call returns a new factory around the given providers; there is no shared instance
    // here.
    return new SchemaNetCarRepository_Factory(apiProvider, commonApiProvider);
  }

  public static SchemaNetCarRepository newInstance() {
    return new SchemaNetCarRepository();
  }
}
