/*
 * Writes the two API fields of an existing NetCarRepository from providers. The static setters are
 * also called directly by NetCarRepository_Factory, so construction and member injection assign
 * the fields the same way.
 */
package com.dalretia.module.car.fragment.netCar;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.car.net.CarPageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetCarRepository_MembersInjector implements MembersInjector<NetCarRepository> {
  public final Provider<CarPageApiService> carPageApiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public NetCarRepository_MembersInjector(Provider<CarPageApiService> carPageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.carPageApiProvider = carPageApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface. Nothing is resolved here.
   */
  public static MembersInjector<NetCarRepository> create(
      Provider<CarPageApiService> carPageApiProvider,
      Provider<CommonApiService> commonApiProvider) {
    return new NetCarRepository_MembersInjector(carPageApiProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(NetCarRepository instance) {
    // Each call asks both providers again. Injecting the same repository twice replaces both
    // fields with whatever the providers return the second time.
    injectMApi(instance, carPageApiProvider.get());
    injectMCommonApi(instance, commonApiProvider.get());
  }

  /**
   * The annotation records the target field's full name. The setter assigns the field directly, so
   * the field must stay reachable from this package and keep this name.
   */
  @InjectedFieldSignature("com.dalretia.module.car.fragment.netCar.NetCarRepository.mApi")
  public static void injectMApi(NetCarRepository instance, CarPageApiService mApi) {
    instance.mApi = mApi;
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.netCar.NetCarRepository.mCommonApi")
  public static void injectMCommonApi(NetCarRepository instance, CommonApiService mCommonApi) {
    instance.mCommonApi = mCommonApi;
  }
}
