/*
 * Builds MainRepository by calling its no-argument constructor and then assigning its two API
 * fields, the MainApiService and the CommonApiService, through MainRepository_MembersInjector's
 * static setters. No scope is recorded, so each get call produces a new repository.
 */
package com.dalretia.module.main.fragment.main;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.main.net.MainApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {
  public final Provider<MainApiService> apiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public MainRepository_Factory(Provider<MainApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public MainRepository get() {
    // The constructor takes no dependencies, so both fields stay unset until the two lines below
    // run, and code inside the constructor cannot use them.
    MainRepository instance = newInstance();
    MainRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    MainRepository_MembersInjector.injectMCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(Provider<MainApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new MainRepository_Factory(apiProvider, commonApiProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
