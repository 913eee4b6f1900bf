/*
 * Sets the repository field of an existing BicycleChildViewModel from a provider; the view-model
 * factory calls the same static injectRepository after construction.
 */
package com.dalretia.module.bicycle.fragment.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BicycleChildViewModel_MembersInjector implements MembersInjector<BicycleChildViewModel> {
  public final Provider<BicycleChildRepository> repositoryProvider;

  public BicycleChildViewModel_MembersInjector(
      Provider<BicycleChildRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BicycleChildViewModel> create(
      Provider<BicycleChildRepository> repositoryProvider) {
    return new BicycleChildViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BicycleChildViewModel instance) {
    // Takes a value from the provider on each call and overwrites any earlier repository.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so repository must stay reachable from this package; the annotation
   * records which field is targeted.
   */
  @InjectedFieldSignature("com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel.repository")
  public static void injectRepository(BicycleChildViewModel instance,
      BicycleChildRepository repository) {
    instance.repository = repository;
  }
}
