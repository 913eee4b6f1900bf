/*
 * Factory for the key string supplied by CollectionViewModel_HiltModules.KeyModule. Every instance
 * returns the same value, so one shared instance is held in FactoryHolder.
 */
package com.dalretia.module.mine.fragment.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    // Lazily created singleton factory instance
    public static final class FactoryHolder {
        /**
         * The holder class is initialized when the first create call touches it, which sets this
         * field once without explicit locking.
         */
        public static final CollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionViewModel_HiltModules_KeyModule_ProvideFactory();

        public static CollectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static CollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return FactoryHolder.instance();
    }

    public static String provide() {
        // Wraps the module method so that a null return fails with the library's
        // null-from-provides error instead of being passed on.
        return Preconditions.checkNotNullFromProvides(CollectionViewModel_HiltModules.KeyModule.provide());
    }
}
