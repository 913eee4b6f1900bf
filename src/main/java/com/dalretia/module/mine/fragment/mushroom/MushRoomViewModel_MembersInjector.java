/*
 * Writes a MushRoomRepository into the repository field of a MushRoomViewModel that was built
 * elsewhere, taking the value from a provider at injection time.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MushRoomViewModel_MembersInjector implements MembersInjector<MushRoomViewModel> {
  /**
   * Queried once per injectMembers call, so each injected instance gets whatever the provider
   * yields at that moment.
   */
  public final Provider<MushRoomRepository> repositoryProvider;

  public MushRoomViewModel_MembersInjector(Provider<MushRoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MushRoomViewModel> create(
      Provider<MushRoomRepository> repositoryProvider) {
    return new MushRoomViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MushRoomViewModel instance) {
    // Routes through the static injectRepository so callers holding a repository can set the field
    // without a provider.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel.repository")
  public static void injectRepository(MushRoomViewModel instance,
      MushRoomRepository repository) {
    instance.repository = repository;
  }
}
