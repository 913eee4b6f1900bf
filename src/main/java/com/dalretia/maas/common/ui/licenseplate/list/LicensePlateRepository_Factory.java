/*
 * Dagger factory for LicensePlateRepository. get builds the object with its no-argument
 * constructor, then sets its mApi field from the CommonApiService provider, so each call to get
 * yields a new repository.
 */
package com.dalretia.maas.common.ui.licenseplate.list;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicensePlateRepository_Factory implements Factory<LicensePlateRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public LicensePlateRepository_Factory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LicensePlateRepository get() {
    LicensePlateRepository instance = newInstance();
    // Field injection runs only after construction, so mApi is still null while the repository's
    // constructor runs.
    LicensePlateRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  /**
   * create only wraps the provider. Nothing is built until get is called.
   */
  public static LicensePlateRepository_Factory create(
      Provider<CommonApiService> apiServiceProvider) {
    return new LicensePlateRepository_Factory(apiServiceProvider);
  }

  public static LicensePlateRepository newInstance() {
    return new LicensePlateRepository();
  }
}
