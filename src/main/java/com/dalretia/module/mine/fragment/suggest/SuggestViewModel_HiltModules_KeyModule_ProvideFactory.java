/*
 * Exposes the SuggestViewModel key string from SuggestViewModel_HiltModules.KeyModule as a Dagger
 * Factory, backed by one shared stateless instance.
 */
package com.dalretia.module.mine.fragment.suggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws if KeyModule.provide returns null, so no null entry reaches the key set.
        return Preconditions.checkNotNullFromProvides(SuggestViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class creates the instance on first use, so create returns the same object every
     * time.
     */
    public static final class InstanceHolder {
        public static final SuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestViewModel_HiltModules_KeyModule_ProvideFactory();

        public static SuggestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
