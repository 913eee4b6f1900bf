/*
 * Creates MushRoomRepository instances for Dagger by calling the no-argument constructor and then
 * setting the two API service fields through MushRoomRepository_MembersInjector. Both services are
 * fetched from their providers on every get(), and the factory itself keeps no repository.
 */
package com.dalretia.module.mine.fragment.mushroom;

import com.dalretia.maas.common.net.CustomerApiService;
import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MushRoomRepository_Factory implements Factory<MushRoomRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public final Provider<CustomerApiService> mCustomerApiProvider;

  public MushRoomRepository_Factory(Provider<MinepageApiService> mApiProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    this.mApiProvider = mApiProvider;
    this.mCustomerApiProvider = mCustomerApiProvider;
  }

  @Override
  public MushRoomRepository get() {
    // Construction comes first and field injection second, so the repository's constructor must
    // not rely on mApi or mCustomerApi; each call returns a new instance.
    MushRoomRepository instance = newInstance();
    MushRoomRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    MushRoomRepository_MembersInjector.injectMCustomerApi(instance, mCustomerApiProvider.get());
    return instance;
  }

  public static MushRoomRepository_Factory create(Provider<MinepageApiService> mApiProvider,
      Provider<CustomerApiService> mCustomerApiProvider) {
    return new MushRoomRepository_Factory(mApiProvider, mCustomerApiProvider);
  }

  /**
   * Static so other Dagger code can build a repository without a factory, leaving field injection
   * to the caller.
   */
  public static MushRoomRepository newInstance() {
    return new MushRoomRepository();
  }
}
