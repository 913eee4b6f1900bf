/*
 * Makes SuggestViewModel available to Hilt's ViewModel lookup. BindsModule puts the class into a
 * ViewModel map under its fully qualified name. KeyModule adds that same name to the key set held
 * in the activity-retained scope.
 */
package com.dalretia.module.mine.fragment.suggest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = SuggestViewModel.class
)
public final class SuggestViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * This map key holds the same text that KeyModule.provide returns; editing one without the
         * other leaves the two parts naming different classes.
         */
        @Binds
        @IntoMap
        @StringKey("com.dalretia.module.mine.fragment.suggest.SuggestViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SuggestViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dalretia.module.mine.fragment.suggest.SuggestViewModel";
        }
    }
}
