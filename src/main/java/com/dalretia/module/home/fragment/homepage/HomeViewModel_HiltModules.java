/*
 * Registers HomeViewModel with Hilt's view model support. BindsModule puts it into the view model
 * map under its class name, and KeyModule adds that same name to the key set.
 */
package com.dalretia.module.home.fragment.homepage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModel_HiltModules {

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {

		@Binds
		@IntoMap
		@StringKey("com.dalretia.module.home.fragment.homepage.HomeViewModel")
		@HiltViewModelMap
		public abstract ViewModel binds(HomeViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {

		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provide() {
			// Must equal the StringKey in BindsModule character for character; if they differ, the
			// map entry and the key set no longer refer to the same view model.
			return "com.dalretia.module.home.fragment.homepage.HomeViewModel";
		}
	}
}
