/*
 * Produces MushRoomViewModel instances: each get() calls the no-argument constructor, then sets
 * the repository field from repositoryProvider through MushRoomViewModel_MembersInjector.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MushRoomViewModel_Factory implements Factory<MushRoomViewModel> {
  public final Provider<MushRoomRepository> repositoryProvider;

  public MushRoomViewModel_Factory(Provider<MushRoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MushRoomViewModel get() {
    MushRoomViewModel instance = newInstance();
    // The repository is assigned after construction, so it is still null while the constructor
    // runs.
    MushRoomViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MushRoomViewModel_Factory create(
      Provider<MushRoomRepository> repositoryProvider) {
    return new MushRoomViewModel_Factory(repositoryProvider);
  }

  public static MushRoomViewModel newInstance() {
    return new MushRoomViewModel();
  }
}
