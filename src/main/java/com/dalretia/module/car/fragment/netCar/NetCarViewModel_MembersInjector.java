/*
 * Sets the repository field of an existing NetCarViewModel from a provider. The static setter is
 * shared with NetCarViewModel_Factory, so both paths assign the field the same way.
 */
package com.dalretia.module.car.fragment.netCar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetCarViewModel_MembersInjector implements MembersInjector<NetCarViewModel> {
  public final Provider<NetCarRepository> repositoryProvider;

  public NetCarViewModel_MembersInjector(Provider<NetCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NetCarViewModel> create(
      Provider<NetCarRepository> repositoryProvider) {
    return new NetCarViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NetCarViewModel instance) {
    // Pulls a value from the provider on every call, replacing any repository already set on this
    // instance.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.car.fragment.netCar.NetCarViewModel.repository")
  public static void injectRepository(NetCarViewModel instance, NetCarRepository repository) {
    instance.repository = repository;
  }
}
