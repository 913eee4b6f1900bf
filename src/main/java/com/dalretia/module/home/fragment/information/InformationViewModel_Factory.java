/*
 * Builds InformationViewModel objects for Dagger. get() makes one with the no-argument constructor
 * and then sets its repository field from a HomeRepository provider through the members injector.
 * Each call returns a new instance.
 */
package com.dalretia.module.home.fragment.information;

import com.dalretia.module.home.fragment.homepage.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public InformationViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public InformationViewModel get() {
    InformationViewModel instance = newInstance();
    // Injection happens after construction, so the field is still null inside the constructor and
    // must not be used there.
    InformationViewModel_MembersInjector.injectRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static InformationViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new InformationViewModel_Factory(homeRepositoryProvider);
  }

  public static InformationViewModel newInstance() {
    return new InformationViewModel();
  }
}
