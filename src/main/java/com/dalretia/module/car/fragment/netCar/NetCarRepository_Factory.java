/*
 * Builds a NetCarRepository with its no-argument constructor, then fills its two API fields from
 * the stored providers. Every get call makes a new repository and pulls one value from each
 * provider.
 */
package com.dalretia.module.car.fragment.netCar;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.car.net.CarPageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetCarRepository_Factory implements Factory<NetCarRepository> {
  public final Provider<CarPageApiService> carPageApiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public NetCarRepository_Factory(Provider<CarPageApiService> carPageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.carPageApiProvider = carPageApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public NetCarRepository get() {
    NetCarRepository instance = newInstance();
    // Fields are set after construction in a fixed order, car-page API first and then the common
    // API. Until get returns, both fields are still null.
    NetCarRepository_MembersInjector.injectMApi(instance, carPageApiProvider.get());
    NetCarRepository_MembersInjector.injectMCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither one is called until get runs.
   */
  public static NetCarRepository_Factory create(Provider<CarPageApiService> carPageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new NetCarRepository_Factory(carPageApiProvider, commonApiProvider);
  }

  public static NetCarRepository newInstance() {
    return new NetCarRepository();
  }
}
