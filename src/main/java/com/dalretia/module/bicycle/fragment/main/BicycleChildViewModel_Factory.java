/*
 * Creates a BicycleChildViewModel with its no-argument constructor and then sets its repository
 * field from the given provider, so each get returns a new view model wired to whatever repository
 * that provider yields.
 */
package com.dalretia.module.bicycle.fragment.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BicycleChildViewModel_Factory implements Factory<BicycleChildViewModel> {
  public final Provider<BicycleChildRepository> repositoryProvider;

  public BicycleChildViewModel_Factory(Provider<BicycleChildRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BicycleChildViewModel get() {
    BicycleChildViewModel instance = newInstance();
    // Reuses the members injector's static setter, so the field is written the same way as in
    // member injection.
    BicycleChildViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static BicycleChildViewModel_Factory create(
      Provider<BicycleChildRepository> repositoryProvider) {
    return new BicycleChildViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers can build an instance without a factory; the repository stays unset until it
   * is injected.
   */
  public static BicycleChildViewModel newInstance() {
    return new BicycleChildViewModel();
  }
}
