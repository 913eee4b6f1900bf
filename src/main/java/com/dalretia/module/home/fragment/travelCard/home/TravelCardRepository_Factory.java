/*
 * Builds TravelCardRepository objects. get constructs one with its no-argument constructor, then
 * sets mApi and mCommonApi through TravelCardRepository_MembersInjector's static helpers. Each get
 * yields a new repository and draws both services from the providers again; create only stores the
 * providers.
 */
package com.dalretia.module.home.fragment.travelCard.home;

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
public final class TravelCardRepository_Factory implements Factory<TravelCardRepository> {
  public final Provider<HomepageApiService> homepageApiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public TravelCardRepository_Factory(Provider<HomepageApiService> homepageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.homepageApiProvider = homepageApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public TravelCardRepository get() {
    // Both service fields are still unset at this point and are filled only by the two inject
    // calls below, so the constructor cannot use them.
    TravelCardRepository instance = newInstance();
    TravelCardRepository_MembersInjector.injectMApi(instance, homepageApiProvider.get());
    TravelCardRepository_MembersInjector.injectMCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static TravelCardRepository_Factory create(
      Provider<HomepageApiService> homepageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new TravelCardRepository_Factory(homepageApiProvider, commonApiProvider);
  }

  /**
   * Returns a bare repository with neither service set; a caller using it alone must inject mApi
   * and mCommonApi itself.
   */
  public static TravelCardRepository newInstance() {
    return new TravelCardRepository();
  }
}
