/*
 * Fills the repository field of an alarm clock view model after it has been constructed.
 * injectMembers asks the provider for a repository on each call. The static injectRepository is
 * shared with the view model factory, so both paths assign the field the same way.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AlarmClockViewModel_MembersInjector implements MembersInjector<AlarmClockViewModel> {
  public final Provider<AlarmClockRepository> repositoryProvider;

  public AlarmClockViewModel_MembersInjector(
      Provider<AlarmClockRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AlarmClockViewModel> create(
      Provider<AlarmClockRepository> repositoryProvider) {
    return new AlarmClockViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AlarmClockViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel.repository")
  public static void injectRepository(AlarmClockViewModel instance, AlarmClockRepository repository) {
    // A direct write, so the field must be visible within this package; calling it again
    // overwrites the earlier repository.
    instance.repository = repository;
  }
}
