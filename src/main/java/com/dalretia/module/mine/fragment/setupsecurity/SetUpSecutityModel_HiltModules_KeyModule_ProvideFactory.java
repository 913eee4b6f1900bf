/*
 * Hands out the SetUpSecutityModel key string from SetUpSecutityModel_HiltModules.KeyModule
 * through Dagger's Factory interface. It uses one shared stateless instance.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
        return Preconditions.checkNotNullFromProvides(SetUpSecutityModel_HiltModules.KeyModule.provide());
    }

    /**
     * The single instance is built when this holder class is first used, so every create call
     * returns the same object.
     */
    public static final class InstanceHolder {
        public static final SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory();

        public static SetUpSecutityModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
