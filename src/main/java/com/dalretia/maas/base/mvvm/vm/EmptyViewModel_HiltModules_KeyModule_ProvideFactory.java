/*
 * Dagger Factory for the view model key string from KeyModule, tagged with the
 * HiltViewModelMap.KeySet qualifier. Create hands out one shared instance, and get delegates to
 * provide on each call.
 */
package com.dalretia.maas.base.mvvm.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provider method returns null, so a null key
        // cannot enter the set.
        return Preconditions.checkNotNullFromProvides(EmptyViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, then reused by every create call.
         */
        public static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();

        public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
