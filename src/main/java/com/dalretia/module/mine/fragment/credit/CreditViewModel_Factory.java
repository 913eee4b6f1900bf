/*
 * Builds a CreditViewModel through its empty constructor, then sets its repository field from a
 * CreditRepository provider before returning it; each get call yields a new view model.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  public final Provider<CreditRepository> repositoryProvider;

  public CreditViewModel_Factory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditViewModel get() {
    CreditViewModel instance = newInstance();
    // Until this line runs, repository is unset, so CreditViewModel cannot use it in its
    // constructor.
    CreditViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Static hook used when the graph is wired; it only stores the provider and resolves nothing
   * until get is called.
   */
  public static CreditViewModel_Factory create(Provider<CreditRepository> repositoryProvider) {
    return new CreditViewModel_Factory(repositoryProvider);
  }

  public static CreditViewModel newInstance() {
    return new CreditViewModel();
  }
}
