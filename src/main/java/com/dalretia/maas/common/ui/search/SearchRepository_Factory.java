/*
 * Dagger factory that builds a SearchRepository from a CommonApiService supplied by a provider.
 */
package com.dalretia.maas.common.ui.search;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * Queried on every get(), so each repository receives whatever service instance the provider
   * returns at that moment.
   */
  public final Provider<CommonApiService> commonApiServiceProvider;

  public SearchRepository_Factory(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Holds no instance. The Singleton in the scope metadata is not applied here, so each call
    // builds a new repository.
    return newInstance(commonApiServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new SearchRepository_Factory(commonApiServiceProvider);
  }

  /**
   * Static, so a repository can be built from an existing service without a provider.
   */
  public static SearchRepository newInstance(CommonApiService commonApiService) {
    return new SearchRepository(commonApiService);
  }
}
