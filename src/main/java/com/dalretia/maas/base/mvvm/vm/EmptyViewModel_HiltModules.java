/*
 * Registers EmptyViewModel with Hilt through two modules installed in different components.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes that same name to a key set. The two strings must stay identical for the
 * map entry and the key to match.
 */
package com.dalretia.maas.base.mvvm.vm;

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

@OriginatingElement(
        topLevelClass = EmptyViewModel.class
)
public final class EmptyViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dalretia.maas.base.mvvm.vm.EmptyViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(EmptyViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey on binds above, character for character.
            return "com.dalretia.maas.base.mvvm.vm.EmptyViewModel";
        }
    }
}
