/*
 * Builds alarm clock repositories for Dagger. Each get call constructs a new repository with the
 * no-argument constructor, then fills its mApi field from the stored provider. A repository is
 * only ready after both steps.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmClockRepository_Factory implements Factory<AlarmClockRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public AlarmClockRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AlarmClockRepository get() {
    AlarmClockRepository instance = newInstance();
    // The field is set after construction, so mApi is still unset while the repository's
    // constructor runs. The provider is asked again on every get call.
    AlarmClockRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AlarmClockRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
    return new AlarmClockRepository_Factory(mApiProvider);
  }

  public static AlarmClockRepository newInstance() {
    return new AlarmClockRepository();
  }
}
