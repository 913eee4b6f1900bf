/*
 * Creates CancelReasonViewModel objects. Each get call builds a new view model with the
 * no-argument constructor, then assigns its repository through
 * CancelReasonViewModel_MembersInjector, using a value from the repository provider.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelReasonViewModel_Factory implements Factory<CancelReasonViewModel> {
  public final Provider<CancelReasonRepository> repositoryProvider;

  public CancelReasonViewModel_Factory(Provider<CancelReasonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelReasonViewModel get() {
    CancelReasonViewModel instance = newInstance();
    // The field is set after construction, so the view model's constructor cannot use repository
    // yet.
    CancelReasonViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CancelReasonViewModel_Factory create(
      Provider<CancelReasonRepository> repositoryProvider) {
    return new CancelReasonViewModel_Factory(repositoryProvider);
  }

  public static CancelReasonViewModel newInstance() {
    return new CancelReasonViewModel();
  }
}
