/*
 * Fills the repository field of a SettingViewModel after it has been constructed, taking a fresh
 * value from the provider each time injectMembers runs.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  // Queried on every injectMembers call, so whether instances share one repository depends on what
  // this provider returns.
  public final Provider<SettingRepository> repositoryProvider;

  public SettingViewModel_MembersInjector(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<SettingRepository> repositoryProvider) {
    return new SettingViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Static, so callers that already hold a repository can inject without an injector instance. The
  // direct assignment requires the repository field to be visible within this package.
  @InjectedFieldSignature("com.dalretia.module.mine.fragment.setting.SettingViewModel.repository")
  public static void injectRepository(SettingViewModel instance, SettingRepository repository) {
    instance.repository = repository;
  }
}
