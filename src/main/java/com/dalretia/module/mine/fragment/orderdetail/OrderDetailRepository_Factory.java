/*
 * Supplies OrderDetailRepository instances. Each call to get() constructs a repository with its
 * no-argument constructor, then sets mApi and mCommonApi through
 * OrderDetailRepository_MembersInjector, taking one value from each provider per call. No caching
 * happens here, so any reuse depends on the providers passed in.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailRepository_Factory implements Factory<OrderDetailRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public final Provider<CommonApiService> mCommonApiProvider;

  public OrderDetailRepository_Factory(Provider<MinepageApiService> mApiProvider,
      Provider<CommonApiService> mCommonApiProvider) {
    this.mApiProvider = mApiProvider;
    this.mCommonApiProvider = mCommonApiProvider;
  }

  @Override
  public OrderDetailRepository get() {
    // Fields are injected only after construction, so the repository's constructor cannot use
    // either service.
    OrderDetailRepository instance = newInstance();
    OrderDetailRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    OrderDetailRepository_MembersInjector.injectMCommonApi(instance, mCommonApiProvider.get());
    return instance;
  }

  public static OrderDetailRepository_Factory create(Provider<MinepageApiService> mApiProvider,
      Provider<CommonApiService> mCommonApiProvider) {
    return new OrderDetailRepository_Factory(mApiProvider, mCommonApiProvider);
  }

  /**
   * Builds a repository whose mApi and mCommonApi are both left unset.
   */
  public static OrderDetailRepository newInstance() {
    return new OrderDetailRepository();
  }
}
