/*
 * Builds SetUpSecutityModel instances. get calls the no-argument constructor and then sets the
 * repository field through SetUpSecutityModel_MembersInjector, so each call yields a new object
 * with a repository fetched from the provider.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetUpSecutityModel_Factory implements Factory<SetUpSecutityModel> {
  public final Provider<SetUpSecutityRepository> repositoryProvider;

  public SetUpSecutityModel_Factory(Provider<SetUpSecutityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUpSecutityModel get() {
    SetUpSecutityModel instance = newInstance();
    SetUpSecutityModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SetUpSecutityModel_Factory create(
      Provider<SetUpSecutityRepository> repositoryProvider) {
    return new SetUpSecutityModel_Factory(repositoryProvider);
  }

  // Returns an object whose repository is still unset, so a caller that uses this directly must
  // inject the repository itself.
  public static SetUpSecutityModel newInstance() {
    return new SetUpSecutityModel();
  }
}
