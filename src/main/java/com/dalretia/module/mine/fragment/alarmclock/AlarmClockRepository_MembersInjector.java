/*
 * Fills the mApi field of an alarm clock repository that already exists. injectMembers asks the
 * provider each time it runs. The static injectMApi is also called directly by the repository
 * factory, so both paths share one assignment.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AlarmClockRepository_MembersInjector implements MembersInjector<AlarmClockRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public AlarmClockRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AlarmClockRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new AlarmClockRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AlarmClockRepository instance) {
    // A fresh provider lookup on each call, so injecting the same instance twice may swap in a
    // different service object.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository.mApi")
  public static void injectMApi(AlarmClockRepository instance, MinepageApiService mApi) {
    // The field is written directly from another class, so it cannot be private; any earlier value
    // is replaced.
    instance.mApi = mApi;
  }
}
