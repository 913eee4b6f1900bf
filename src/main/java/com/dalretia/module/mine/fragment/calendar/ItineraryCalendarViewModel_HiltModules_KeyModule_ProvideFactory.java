/*
 * Supplies the itinerary calendar view model key string to Dagger through one shared factory. get
 * delegates to provide, which reads the string from the key module and refuses null.
 */
package com.dalretia.module.mine.fragment.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method yields null, as this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(ItineraryCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeps the one factory instance. The nested class is initialised on the first create call, so
   * construction is lazy and needs no lock.
   */
  public static final class InstanceHolder {
    public static final ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ItineraryCalendarViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
