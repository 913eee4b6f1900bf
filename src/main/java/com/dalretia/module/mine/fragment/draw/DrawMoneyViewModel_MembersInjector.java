/*
 * Writes a DrawMoneyRepository into DrawMoneyViewModel's repository field. The value comes either
 * from a stored provider in injectMembers or directly through the static injectRepository, which
 * DrawMoneyViewModel_Factory calls after construction.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DrawMoneyViewModel_MembersInjector implements MembersInjector<DrawMoneyViewModel> {
   public final Provider<DrawMoneyRepository> repositoryProvider;

   public DrawMoneyViewModel_MembersInjector(Provider<DrawMoneyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static MembersInjector<DrawMoneyViewModel> create(Provider<DrawMoneyRepository> repositoryProvider) {
      return new DrawMoneyViewModel_MembersInjector(repositoryProvider);
   }

   @Override
   public void injectMembers(DrawMoneyViewModel instance) {
      // The provider is queried on every call, so re-injecting the same ViewModel replaces its
      // repository.
      injectRepository(instance, this.repositoryProvider.get());
   }

   @InjectedFieldSignature("com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel.repository")
   public static void injectRepository(DrawMoneyViewModel instance, DrawMoneyRepository repository) {
      // A direct field write with no null check. A prior value is simply overwritten.
      instance.repository = repository;
   }
}
