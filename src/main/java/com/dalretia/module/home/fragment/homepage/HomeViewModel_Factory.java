/*
 * Creates a HomeViewModel by no-argument construction, then assigns its repository from the
 * provider. Each get builds a new view model and requests one repository.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
	public final Provider<HomeRepository> repositoryProvider;

	public HomeViewModel_Factory(
			Provider<HomeRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public HomeViewModel get() {
		HomeViewModel instance = newInstance();
		// Until this line runs, the new view model's repository field is unset.
		HomeViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
		return instance;
	}

	public static HomeViewModel_Factory create(
			Provider<HomeRepository> repositoryProvider) {
		return new HomeViewModel_Factory(repositoryProvider);
	}

	public static HomeViewModel newInstance() {
		return new HomeViewModel();
	}
}
