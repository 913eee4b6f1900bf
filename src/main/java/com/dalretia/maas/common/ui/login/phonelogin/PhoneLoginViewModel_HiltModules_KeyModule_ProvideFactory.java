/*
 * Provider for the key string from PhoneLoginViewModel_HiltModules.KeyModule. It holds no state,
 * so create always returns the one shared instance.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Holder class: INSTANCE is built only when getInstance is first called, through the JVM's
     * lazy class initialization.
     */
    public static final class SingletonHolder {
        public static final PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory();

        public static PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.getInstance();
    }

    public static String provide() {
        // A null from KeyModule.provide makes the check throw instead of putting null into the key
        // set.
        return Preconditions.checkNotNullFromProvides(PhoneLoginViewModel_HiltModules.KeyModule.provide());
    }
}
