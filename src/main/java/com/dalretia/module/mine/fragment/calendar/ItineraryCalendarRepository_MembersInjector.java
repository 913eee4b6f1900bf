/*
 * Sets the mApi field on an itinerary calendar repository that already exists. injectMembers asks
 * the provider each time. The static injectMApi is called directly by the repository factory too,
 * keeping one assignment for both paths.
 */
package com.dalretia.module.mine.fragment.calendar;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ItineraryCalendarRepository_MembersInjector implements MembersInjector<ItineraryCalendarRepository> {
  public final Provider<MinepageApiService> mApiProvider;

  public ItineraryCalendarRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ItineraryCalendarRepository> create(
      Provider<MinepageApiService> mApiProvider) {
    return new ItineraryCalendarRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ItineraryCalendarRepository instance) {
    // The provider is queried on each call, so reinjecting an instance may assign a different
    // service object.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository.mApi")
  public static void injectMApi(ItineraryCalendarRepository instance, MinepageApiService mApi) {
    // Direct field write from this class, so the field must not be private; a previous value is
    // overwritten.
    instance.mApi = mApi;
  }
}
