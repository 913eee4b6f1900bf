/*
 * Sets TravelCardRepository's two service fields: mApi from the HomepageApiService provider and
 * mCommonApi from the CommonApiService provider. The static injectMApi and injectMCommonApi
 * helpers are also what TravelCardRepository_Factory calls right after construction. Field
 * injection therefore takes the same path whether the instance comes from that factory or is
 * injected in place through injectMembers.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TravelCardRepository_MembersInjector implements MembersInjector<TravelCardRepository> {
  public final Provider<HomepageApiService> homepageApiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public TravelCardRepository_MembersInjector(Provider<HomepageApiService> homepageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.homepageApiProvider = homepageApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public void injectMembers(TravelCardRepository instance) {
    // mApi is set before mCommonApi, and each call pulls a service from its provider again.
    injectMApi(instance, homepageApiProvider.get());
    injectMCommonApi(instance, commonApiProvider.get());
  }

  public static MembersInjector<TravelCardRepository> create(
      Provider<HomepageApiService> homepageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new TravelCardRepository_MembersInjector(homepageApiProvider, commonApiProvider);
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository.mApi")
  public static void injectMApi(TravelCardRepository instance, HomepageApiService mApi) {
    // Plain field write with no null check, so whatever the provider returned is stored as is.
    instance.mApi = mApi;
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.home.TravelCardRepository.mCommonApi")
  public static void injectMCommonApi(TravelCardRepository instance, CommonApiService mCommonApi) {
    // Overwrites any mCommonApi already on the instance.
    instance.mCommonApi = mCommonApi;
  }
}
