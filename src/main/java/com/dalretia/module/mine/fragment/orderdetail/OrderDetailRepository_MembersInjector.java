/*
 * Sets the two service fields of an existing OrderDetailRepository. injectMembers() draws a value
 * from each provider, while the static inject methods let a caller assign already-obtained values
 * directly. OrderDetailRepository_Factory uses the static methods right after construction.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailRepository_MembersInjector implements MembersInjector<OrderDetailRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public final Provider<CommonApiService> mCommonApiProvider;

  public OrderDetailRepository_MembersInjector(Provider<MinepageApiService> mApiProvider,
      Provider<CommonApiService> mCommonApiProvider) {
    this.mApiProvider = mApiProvider;
    this.mCommonApiProvider = mCommonApiProvider;
  }

  public static MembersInjector<OrderDetailRepository> create(
      Provider<MinepageApiService> mApiProvider, Provider<CommonApiService> mCommonApiProvider) {
    return new OrderDetailRepository_MembersInjector(mApiProvider, mCommonApiProvider);
  }

  @Override
  public void injectMembers(OrderDetailRepository instance) {
    injectMApi(instance, mApiProvider.get());
    injectMCommonApi(instance, mCommonApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository.mApi")
  public static void injectMApi(OrderDetailRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository.mCommonApi")
  public static void injectMCommonApi(OrderDetailRepository instance, CommonApiService mCommonApi) {
    instance.mCommonApi = mCommonApi;
  }
}
