/*
 * Builds MineRepository for the dependency graph: get() constructs an empty repository, then sets
 * its mApi field from the provider through MineRepository_MembersInjector. The class carries no
 * scope, so each get() makes a new repository and asks the provider again.
 */
package com.dalretia.module.mine.fragment.minepage;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineRepository_Factory implements Factory<MineRepository> {
  public final Provider<MinepageApiService> apiServiceProvider;

  public MineRepository_Factory(Provider<MinepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MineRepository get() {
    MineRepository instance = newInstance();
    // The field is set after construction, so the constructor itself never sees mApi.
    MineRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static MineRepository_Factory create(
      Provider<MinepageApiService> apiServiceProvider) {
    return new MineRepository_Factory(apiServiceProvider);
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }
}
