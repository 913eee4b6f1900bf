/*
 * Builds DrawMoneyRepository for Dagger in two steps: the no-argument constructor runs first, then
 * the MinepageApiService from the provider is written to mApi through
 * DrawMoneyRepository_MembersInjector.
 */
package com.dalretia.module.mine.fragment.draw;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawMoneyRepository_Factory implements Factory<DrawMoneyRepository> {
   public final Provider<MinepageApiService> apiServiceProvider;

   public DrawMoneyRepository_Factory(Provider<MinepageApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   @Override
   public DrawMoneyRepository get() {
      // A repository made by newInstance alone has mApi unset until injectMApi runs.
      DrawMoneyRepository instance = newInstance();
      // The provider is queried on every get, so each call returns a fresh repository with
      // whatever service the provider yields.
      DrawMoneyRepository_MembersInjector.injectMApi(instance, this.apiServiceProvider.get());
      return instance;
   }

   public static DrawMoneyRepository_Factory create(Provider<MinepageApiService> apiServiceProvider) {
      return new DrawMoneyRepository_Factory(apiServiceProvider);
   }

   public static DrawMoneyRepository newInstance() {
      return new DrawMoneyRepository();
   }
}
