/*
 * Assigns MainRepository's mApi and mCommonApi fields from providers held by this injector.
 * injectMembers fills both in order. MainRepository_Factory also calls the static setters right
 * after construction, so renaming or retyping either field in MainRepository must be matched here.
 * Direct assignment requires the fields to be visible within the package.
 */
package com.dalretia.module.main.fragment.main;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.main.net.MainApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  public final Provider<MainApiService> apiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public MainRepository_MembersInjector(Provider<MainApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<MainRepository> create(Provider<MainApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new MainRepository_MembersInjector(apiProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // A value is requested from each provider on every call. Whether instances are shared depends
    // on how each provider is scoped, as with the singleton-scoped MainApiService binding.
    injectMApi(instance, apiProvider.get());
    injectMCommonApi(instance, commonApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.main.fragment.main.MainRepository.mApi")
  public static void injectMApi(MainRepository instance, MainApiService mApi) {
    instance.mApi = mApi;
  }

  @InjectedFieldSignature("com.dalretia.module.main.fragment.main.MainRepository.mCommonApi")
  public static void injectMCommonApi(MainRepository instance, CommonApiService mCommonApi) {
    instance.mCommonApi = mCommonApi;
  }
}
