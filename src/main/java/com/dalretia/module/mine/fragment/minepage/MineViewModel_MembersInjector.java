/*
 * Fills the repository field of an already built MineViewModel. injectMembers pulls one
 * MineRepository from the provider per call; the static injectRepository does the assignment alone
 * and is shared with MineViewModel_Factory.
 */
package com.dalretia.module.mine.fragment.minepage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineViewModel_MembersInjector implements MembersInjector<MineViewModel> {
  public final Provider<MineRepository> repositoryProvider;

  public MineViewModel_MembersInjector(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MineViewModel> create(
      Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MineViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A direct field write: repository must be reachable from this package, and the value is stored
   * without a null check.
   */
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.minepage.MineViewModel.repository")
  public static void injectRepository(MineViewModel instance, MineRepository repository) {
    instance.repository = repository;
  }
}
