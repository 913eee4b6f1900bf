/*
 * Sets the mApi and mCommonApi fields of a FreeCardRepository from two providers. The static
 * injectMApi and injectMCommonApi are the only writes, shared by injectMembers here and by
 * FreeCardRepository_Factory.get right after construction.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FreeCardRepository_MembersInjector implements MembersInjector<FreeCardRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public FreeCardRepository_MembersInjector(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<FreeCardRepository> create(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new FreeCardRepository_MembersInjector(apiProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(FreeCardRepository instance) {
    // Order is HomepageApiService first, then CommonApiService, matching
    // FreeCardRepository_Factory.get; each provider is read anew, so a second injection may
    // replace both services.
    injectMApi(instance, apiProvider.get());
    injectMCommonApi(instance, commonApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository.mApi")
  public static void injectMApi(FreeCardRepository instance, HomepageApiService mApi) {
    // Direct assignment; mApi must stay visible from this package.
    instance.mApi = mApi;
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository.mCommonApi")
  public static void injectMCommonApi(FreeCardRepository instance, CommonApiService mCommonApi) {
    // Direct assignment; mCommonApi must stay visible from this package.
    instance.mCommonApi = mCommonApi;
  }
}
