/*
 * Builds SettingViewModel instances. get constructs one with the no-argument constructor, then
 * sets its repository through SettingViewModel_MembersInjector from the stored provider.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  public final Provider<SettingRepository> repositoryProvider;

  public SettingViewModel_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    SettingViewModel instance = newInstance();
    // The provider is asked on every get; if it is a SettingRepository_Factory, each view model
    // receives a newly built repository.
    SettingViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new SettingViewModel_Factory(repositoryProvider);
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }
}
