/*
 * Builds InformationRepository objects for Dagger. get() creates an instance with the no-argument
 * constructor and then sets its mApi field from the stored provider through the members injector,
 * so each call yields a new, filled instance.
 */
package com.dalretia.module.home.fragment.information;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationRepository_Factory implements Factory<InformationRepository> {
  public final Provider<HomepageApiService> homepageApiServiceProvider;

  public InformationRepository_Factory(Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public InformationRepository get() {
    InformationRepository instance = newInstance();
    // The provider is asked again on every get(), so whether repositories share one service
    // depends on how that service is scoped.
    InformationRepository_MembersInjector.injectMApi(instance, homepageApiServiceProvider.get());
    return instance;
  }

  public static InformationRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new InformationRepository_Factory(homepageApiServiceProvider);
  }

  public static InformationRepository newInstance() {
    return new InformationRepository();
  }
}
