/*
 * Sets HomeRepository's mApi field from a provider. injectMembers does this for an existing
 * instance, and the static injectMApi does it directly; HomeRepository_Factory also calls
 * injectMApi right after construction.
 */
package com.dalretia.module.home.fragment.homepage;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
	public final Provider<HomepageApiService> apiServiceProvider;
	
	public HomeRepository_MembersInjector(Provider<HomepageApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}
	
	public static MembersInjector<HomeRepository> create(
		Provider<HomepageApiService> apiServiceProvider) {
		return new HomeRepository_MembersInjector(apiServiceProvider);
	}
	
	@Override
	public void injectMembers(HomeRepository instance) {
		// The provider is asked on every call, so injecting the same repository twice may assign a
		// different service instance.
		injectMApi(instance, apiServiceProvider.get());
	}
	
	@InjectedFieldSignature("com.dalretia.module.home.fragment.homepage.HomeRepository.mApi")
	public static void injectMApi(HomeRepository instance, HomepageApiService mApi) {
		instance.mApi = mApi;
	}
}
