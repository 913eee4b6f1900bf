/*
 * Writes a MinepageApiService into DrawMoneyRepository's mApi field. It does this either from a
 * stored provider via injectMembers or directly through the static injectMApi, which
 * DrawMoneyRepository_Factory calls after construction.
 */
package com.dalretia.module.mine.fragment.draw;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DrawMoneyRepository_MembersInjector implements MembersInjector<DrawMoneyRepository> {
   public final Provider<MinepageApiService> apiServiceProvider;

   public DrawMoneyRepository_MembersInjector(Provider<MinepageApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static MembersInjector<DrawMoneyRepository> create(Provider<MinepageApiService> apiServiceProvider) {
      return new DrawMoneyRepository_MembersInjector(apiServiceProvider);
   }

   @Override
   public void injectMembers(DrawMoneyRepository instance) {
      // Each call fetches from the provider again, so injecting the same instance twice reassigns
      // mApi.
      injectMApi(instance, this.apiServiceProvider.get());
   }

   @InjectedFieldSignature("com.dalretia.module.mine.fragment.draw.DrawMoneyRepository.mApi")
   public static void injectMApi(DrawMoneyRepository instance, MinepageApiService mApi) {
      instance.mApi = mApi;
   }
}
