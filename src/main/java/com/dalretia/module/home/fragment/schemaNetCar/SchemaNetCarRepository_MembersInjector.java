/*
 * Fills the two API fields of a SchemaNetCarRepository that already exists. injectMembers pulls
 * one service from each provider, and SchemaNetCarRepository_Factory also calls the static setters
 * right after it constructs a repository.
 */
package com.dalretia.module.home.fragment.schemaNetCar;

import com.dalretia.maas.common.net.CommonApiService;
import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaNetCarRepository_MembersInjector implements MembersInjector<SchemaNetCarRepository> {
  public final Provider<HomepageApiService> apiProvider;

  public final Provider<CommonApiService> commonApiProvider;

  public SchemaNetCarRepository_MembersInjector(Provider<HomepageApiService> apiProvider,
      Provider<CommonApiService> commonApiProvider) {
    this.apiProvider = apiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<SchemaNetCarRepository> create(
      Provider<HomepageApiService> apiProvider, Provider<CommonApiService> commonApiProvider) {
    return new SchemaNetCarRepository_MembersInjector(apiProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(SchemaNetCarRepository instance) {
    // HomepageApiService is set before CommonApiService; a provider that throws leaves the later
    // field unset.
    injectMApi(instance, apiProvider.get());
    injectMCommonApi(instance, commonApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi cannot be private; the annotation names the target field.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository.mApi")
  public static void injectMApi(SchemaNetCarRepository instance, HomepageApiService mApi) {
    instance.mApi = mApi;
  }

  /**
   * Assigns whatever is passed, null included, overwriting any earlier value.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarRepository.mCommonApi")
  public static void injectMCommonApi(SchemaNetCarRepository instance, CommonApiService mCommonApi) {
    instance.mCommonApi = mCommonApi;
  }
}
