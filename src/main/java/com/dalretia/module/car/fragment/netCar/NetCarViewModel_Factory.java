/*
 * Builds a NetCarViewModel with its no-argument constructor, then sets its repository field from
 * the provider. The result is a new view model on every get call.
 */
package com.dalretia.module.car.fragment.netCar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetCarViewModel_Factory implements Factory<NetCarViewModel> {
  public final Provider<NetCarRepository> repositoryProvider;

  public NetCarViewModel_Factory(Provider<NetCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetCarViewModel get() {
    NetCarViewModel instance = newInstance();
    // The repository provider is called once per view model. Each view model holds whatever
    // instance that provider returns at that moment.
    NetCarViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NetCarViewModel_Factory create(Provider<NetCarRepository> repositoryProvider) {
    return new NetCarViewModel_Factory(repositoryProvider);
  }

  public static NetCarViewModel newInstance() {
    return new NetCarViewModel();
  }
}
