/*
 * Builds a HomeRepository with the no-argument constructor, then sets its API service field from
 * the provider. Each get call therefore returns a new repository and asks the provider for a
 * service once.
 */
package com.dalretia.module.home.fragment.homepage;

import com.dalretia.module.home.net.HomepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {
	public final Provider<HomepageApiService> apiServiceProvider;
	
	public HomeRepository_Factory(Provider<HomepageApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}
	
	@Override
	public HomeRepository get() {
		// Construction and field injection are split here: the constructor takes no arguments, so
		// mApi is unset until the next line runs.
		HomeRepository instance = newInstance();
		HomeRepository_MembersInjector.injectMApi(instance, apiServiceProvider.get());
		return instance;
	}
	
	public static HomeRepository_Factory create(Provider<HomepageApiService> apiServiceProvider) {
		return new HomeRepository_Factory(apiServiceProvider);
	}
	
	public static HomeRepository newInstance() {
		return new HomeRepository();
	}
}
