/*
 * Hands the alarm clock view model key string to Dagger through one shared factory object. get
 * delegates to provide, which reads the string from the key module and rejects null.
 */
package com.dalretia.module.mine.fragment.alarmclock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(AlarmClockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory. The nested class is initialised on the first create call, so the
   * instance is built lazily without any locking.
   */
  public static final class InstanceHolder {
    public static final AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AlarmClockViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
