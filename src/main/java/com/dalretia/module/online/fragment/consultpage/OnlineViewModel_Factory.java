/*
 * Dagger factory for OnlineViewModel. It constructs the view model with no arguments and then sets
 * its repository field through OnlineViewModel_MembersInjector, drawing a repository from the
 * provider on each get. The scope metadata is empty, so each call yields a new view model.
 */
package com.dalretia.module.online.fragment.consultpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineViewModel_Factory implements Factory<OnlineViewModel> {
  public final Provider<OnlineRepository> repositoryProvider;

  public OnlineViewModel_Factory(Provider<OnlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineViewModel get() {
    OnlineViewModel instance = newInstance();
    OnlineViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static OnlineViewModel_Factory create(Provider<OnlineRepository> repositoryProvider) {
    return new OnlineViewModel_Factory(repositoryProvider);
  }

  public static OnlineViewModel newInstance() {
    return new OnlineViewModel();
  }
}
