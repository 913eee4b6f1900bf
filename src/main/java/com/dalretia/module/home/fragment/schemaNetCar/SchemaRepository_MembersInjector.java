/*
 * Injects HomepageApiService into the mApi field of a SchemaRepository that already exists; the
 * static setter is shared with SchemaRepository_Factory.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaRepository_MembersInjector implements MembersInjector<SchemaRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public SchemaRepository_MembersInjector(Provider<HomepageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SchemaRepository> create(
      Provider<HomepageApiService> apiProvider) {
    return new SchemaRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SchemaRepository instance) {
    // Fetches one service from the provider per call and overwrites any earlier value.
    injectMApi(instance, apiProvider.get());
  }

  /**
   * The annotation records the target field; the write itself needs mApi to be non-private.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaNetCar.SchemaRepository.mApi")
  public static void injectMApi(SchemaRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
