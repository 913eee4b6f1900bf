/*
 * Builds alarm clock view models for Dagger. get constructs one with the no-argument constructor,
 * then sets its repository field from the stored provider, so the view model holds its repository
 * only after get returns.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmClockViewModel_Factory implements Factory<AlarmClockViewModel> {
  public final Provider<AlarmClockRepository> repositoryProvider;

  public AlarmClockViewModel_Factory(Provider<AlarmClockRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlarmClockViewModel get() {
    AlarmClockViewModel instance = newInstance();
    // The repository is assigned after construction, so the view model's constructor cannot use
    // it. Each get call asks the provider again.
    AlarmClockViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AlarmClockViewModel_Factory create(
      Provider<AlarmClockRepository> repositoryProvider) {
    return new AlarmClockViewModel_Factory(repositoryProvider);
  }

  public static AlarmClockViewModel newInstance() {
    return new AlarmClockViewModel();
  }
}
