/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory. Its single shared
 * instance lives in InstanceHolder, and both get and the static provide return the string after a
 * non-null check.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no dependencies, so one instance serves every caller; the holder class
        // delays creating it until first use.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // Throws if the module method returns null, rather than passing null into the key set.
        return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

        public static HomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
