/*
 * Sets the repository field on an existing CommonRichViewViewModel from a repository provider. The
 * static injectRepository is the single assignment point: both injectMembers and the view model
 * factory call it, so a change to how the field is set belongs there.
 */
package com.dalretia.maas.common.ui.webview.richView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommonRichViewViewModel_MembersInjector implements MembersInjector<CommonRichViewViewModel> {
  public final Provider<CommonRichViewRepository> repositoryProvider;

  public CommonRichViewViewModel_MembersInjector(
      Provider<CommonRichViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommonRichViewViewModel> create(
      Provider<CommonRichViewRepository> repositoryProvider) {
    return new CommonRichViewViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommonRichViewViewModel instance) {
    // Each call fetches from the provider anew, so two injected view models share a repository
    // only if the provider returns the same one.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.maas.common.ui.webview.richView.CommonRichViewViewModel.repository")
  public static void injectRepository(CommonRichViewViewModel instance,
      CommonRichViewRepository repository) {
    instance.repository = repository;
  }
}
