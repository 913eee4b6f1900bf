/*
 * Builds itinerary calendar repositories for Dagger. get makes a repository through the
 * no-argument constructor and only afterwards sets its mApi field from the stored provider. The
 * result is complete only after both steps.
 */
package com.dalretia.module.mine.fragment.calendar;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItineraryCalendarRepository_Factory implements Factory<ItineraryCalendarRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public ItineraryCalendarRepository_Factory(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ItineraryCalendarRepository get() {
    ItineraryCalendarRepository instance = newInstance();
    // mApi is assigned after construction, so it is still unset inside the repository constructor.
    // Every get call asks the provider anew.
    ItineraryCalendarRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ItineraryCalendarRepository_Factory create(
      Provider<MinepageApiService> mApiProvider) {
    return new ItineraryCalendarRepository_Factory(mApiProvider);
  }

  public static ItineraryCalendarRepository newInstance() {
    return new ItineraryCalendarRepository();
  }
}
