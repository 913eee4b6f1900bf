/*
 * Supplies CommonRichViewViewModel instances. Each get constructs a new view model with no
 * arguments and then assigns its repository field through the members injector's static setter.
 */
package com.dalretia.maas.common.ui.webview.richView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRichViewViewModel_Factory implements Factory<CommonRichViewViewModel> {
  public final Provider<CommonRichViewRepository> repositoryProvider;

  public CommonRichViewViewModel_Factory(
      Provider<CommonRichViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonRichViewViewModel get() {
    CommonRichViewViewModel instance = newInstance();
    // The repository is requested from the provider once for each view model created.
    CommonRichViewViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CommonRichViewViewModel_Factory create(
      Provider<CommonRichViewRepository> repositoryProvider) {
    return new CommonRichViewViewModel_Factory(repositoryProvider);
  }

  public static CommonRichViewViewModel newInstance() {
    return new CommonRichViewViewModel();
  }
}
