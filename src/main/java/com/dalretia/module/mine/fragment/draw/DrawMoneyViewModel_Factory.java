/*
 * Builds DrawMoneyViewModel by calling the no-argument constructor, then setting its repository
 * field from the provider via DrawMoneyViewModel_MembersInjector.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawMoneyViewModel_Factory implements Factory<DrawMoneyViewModel> {
   public final Provider<DrawMoneyRepository> repositoryProvider;

   public DrawMoneyViewModel_Factory(Provider<DrawMoneyRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public DrawMoneyViewModel get() {
      DrawMoneyViewModel instance = newInstance();
      // The repository is assigned after construction, so the constructor itself cannot use it.
      // Each get asks the provider again.
      DrawMoneyViewModel_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
      return instance;
   }

   public static DrawMoneyViewModel_Factory create(Provider<DrawMoneyRepository> repositoryProvider) {
      return new DrawMoneyViewModel_Factory(repositoryProvider);
   }

   public static DrawMoneyViewModel newInstance() {
      return new DrawMoneyViewModel();
   }
}
