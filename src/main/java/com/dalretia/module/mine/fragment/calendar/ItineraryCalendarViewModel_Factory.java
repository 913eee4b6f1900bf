/*
 * Builds itinerary calendar view models for Dagger. get creates one with the no-argument
 * constructor, then assigns its repository field from the stored provider. The view model has its
 * repository only once get returns.
 */
package com.dalretia.module.mine.fragment.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItineraryCalendarViewModel_Factory implements Factory<ItineraryCalendarViewModel> {
  public final Provider<ItineraryCalendarRepository> repositoryProvider;

  public ItineraryCalendarViewModel_Factory(
      Provider<ItineraryCalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItineraryCalendarViewModel get() {
    ItineraryCalendarViewModel instance = newInstance();
    // Assigned after construction, so the constructor cannot rely on the repository. A new
    // provider lookup happens on each get.
    ItineraryCalendarViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ItineraryCalendarViewModel_Factory create(
      Provider<ItineraryCalendarRepository> repositoryProvider) {
    return new ItineraryCalendarViewModel_Factory(repositoryProvider);
  }

  public static ItineraryCalendarViewModel newInstance() {
    return new ItineraryCalendarViewModel();
  }
}
