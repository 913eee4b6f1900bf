/*
 * Registers WxPhoneBindingViewModel with Hilt's view-model support in two halves. KeyModule adds
 * the class name to the key set in the activity-retained component, and BindsModule maps the same
 * name to the view model inside the view-model component.
 */
package com.dalretia.maas.common.ui.login.wechatlogin;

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

@OriginatingElement(topLevelClass = WxPhoneBindingViewModel.class)
public final class WxPhoneBindingViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey below and the class's full name. If the class is moved or
            // renamed, both strings must change together or the view-model lookup misses.
            return "com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @StringKey("com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingViewModel")
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(WxPhoneBindingViewModel vm);
    }
}
