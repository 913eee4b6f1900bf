/*
 * Dagger factory that builds a FreeCardRepository with its no-argument constructor and then sets
 * two service fields, HomepageApiService into mApi and CommonApiService into mCommonApi. Both are
 * set after construction. FreeCardViewModel_Factory reaches this through its repository provider.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard;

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
public final class FreeCardRepository_Factory implements Factory<FreeCardRepository> {
  /**
   * Source for mApi; read once per get.
   */
  public final Provider<HomepageApiService> apiProvider;

  /**
   * Source for mCommonApi; read once per get, after apiProvider.
   */
  public final Provider<CommonApiService> commonApiProvider;

  public FreeCardRepository_Factory(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public FreeCardRepository get() {
    // Neither service field is set until the two injections below finish, so the constructor
    // cannot use them.
    FreeCardRepository instance = newInstance();
    FreeCardRepository_MembersInjector.injectMApi(instance, apiProvider.get());
    // Both injections run before the instance is returned, so callers never see a repository with
    // only one service set.
    FreeCardRepository_MembersInjector.injectMCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static FreeCardRepository_Factory create(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new FreeCardRepository_Factory(apiProvider, commonApiProvider);
  }

  public static FreeCardRepository newInstance() {
    return new FreeCardRepository();
  }
}
