/*
 * Sets the injected fields of an existing MushRoomRepository: injectMembers pulls one
 * MinepageApiService and one CustomerApiService from the providers and hands them to the static
 * setters. The static setters are also called directly by MushRoomRepository_Factory after it
 * constructs an instance.
 */
package com.dalretia.module.mine.fragment.mushroom;

import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MushRoomRepository_MembersInjector implements MembersInjector<MushRoomRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public final Provider<CustomerApiService> mCustomerApiProvider;

  public MushRoomRepository_MembersInjector(Provider<MinepageApiService> mApiProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    this.mApiProvider = mApiProvider;
    this.mCustomerApiProvider = mCustomerApiProvider;
  }

  public static MembersInjector<MushRoomRepository> create(
      Provider<MinepageApiService> mApiProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    return new MushRoomRepository_MembersInjector(mApiProvider, mCustomerApiProvider);
  }

  @Override
  public void injectMembers(MushRoomRepository instance) {
    // Each call asks the providers again, so repeated injection may store different service
    // objects if the providers are unscoped.
    injectMApi(instance, mApiProvider.get());
    injectMCustomerApi(instance, mCustomerApiProvider.get());
  }

  /**
   * The signature string names the target field; the assignment below needs mApi to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.mushroom.MushRoomRepository.mApi")
  public static void injectMApi(MushRoomRepository instance, MinepageApiService mApi) {
    instance.mApi = mApi;
  }

  /**
   * Same pattern as injectMApi, writing straight into the mCustomerApi field with no null check.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.mushroom.MushRoomRepository.mCustomerApi")
  public static void injectMCustomerApi(MushRoomRepository instance,
      CustomerApiService mCustomerApi) {
    instance.mCustomerApi = mCustomerApi;
  }
}
