/*
 * Sets the repository field of an itinerary calendar view model after construction. injectMembers
 * fetches a repository from the provider on every call. The static injectRepository is also used
 * by the view model factory, so both routes assign the field identically.
 */
package com.dalretia.module.mine.fragment.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ItineraryCalendarViewModel_MembersInjector implements MembersInjector<ItineraryCalendarViewModel> {
  public final Provider<ItineraryCalendarRepository> repositoryProvider;

  public ItineraryCalendarViewModel_MembersInjector(
      Provider<ItineraryCalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ItineraryCalendarViewModel> create(
      Provider<ItineraryCalendarRepository> repositoryProvider) {
    return new ItineraryCalendarViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ItineraryCalendarViewModel instance) {
    // Each call asks the provider again, so repeated injection may replace the repository with
    // another instance.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel.repository")
  public static void injectRepository(ItineraryCalendarViewModel instance,
      ItineraryCalendarRepository repository) {
    // The field is written directly from outside its class, so it must stay package-visible; a
    // repeat call replaces the earlier value.
    instance.repository = repository;
  }
}
