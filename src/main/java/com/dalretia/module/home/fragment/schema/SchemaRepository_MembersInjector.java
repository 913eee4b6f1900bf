/*
 * Sets SchemaRepository's mApi field from a HomepageApiService provider, either through
 * injectMembers or through the static setter that SchemaRepository_Factory calls.
 */
package com.dalretia.module.home.fragment.schema;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaRepository_MembersInjector implements MembersInjector<SchemaRepository> {
  public final Provider<HomepageApiService> apiServiceProvider;

  public SchemaRepository_MembersInjector(Provider<HomepageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SchemaRepository> create(
      Provider<HomepageApiService> apiServiceProvider) {
    return new SchemaRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SchemaRepository instance) {
    // Asks the provider once per call, so each injected repository gets whatever the provider
    // returns at that moment.
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation records the full name of the target field. The assignment needs mApi to be
   * non-private.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schema.SchemaRepository.mApi")
  public static void injectMApi(SchemaRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }
}
