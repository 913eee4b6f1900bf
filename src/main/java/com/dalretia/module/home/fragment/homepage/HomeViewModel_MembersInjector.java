/*
 * Sets HomeViewModel's repository field from a provider. HomeViewModel_Factory calls the static
 * injectRepository right after construction, and injectMembers does the same for an existing
 * instance.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
	public final Provider<HomeRepository> repositoryProvider;

	public HomeViewModel_MembersInjector(Provider<HomeRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public void injectMembers(HomeViewModel instance) {
		// The provider is asked on each call, so an unscoped binding gives every injection a fresh
		// repository.
		injectRepository(instance, repositoryProvider.get());
	}

	public static MembersInjector<HomeViewModel> create(Provider<HomeRepository> repositoryProvider) {
		return new HomeViewModel_MembersInjector(repositoryProvider);
	}

	@InjectedFieldSignature("com.dalretia.module.home.fragment.homepage.HomeViewModel.repository")
	public static void injectRepository(HomeViewModel instance, HomeRepository repository) {
		// A direct field write, so repository must stay visible to this package.
		instance.repository = repository;
	}
}
