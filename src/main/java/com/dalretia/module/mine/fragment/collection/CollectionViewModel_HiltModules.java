/*
 * Registers CollectionViewModel with Hilt's view model lookup using two modules that share one
 * string key, the view model's fully qualified class name.
 */
package com.dalretia.module.mine.fragment.collection;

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

@OriginatingElement(topLevelClass = CollectionViewModel.class)
public final class CollectionViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Adds the key to the activity-retained key set. It must equal the StringKey on binds
            // exactly, so that both registrations refer to the same entry.
            return "com.dalretia.module.mine.fragment.collection.CollectionViewModel";
        }
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @HiltViewModelMap
        @StringKey("com.dalretia.module.mine.fragment.collection.CollectionViewModel")
        @IntoMap
        public abstract ViewModel binds(CollectionViewModel collectionViewModel);
    }
}
