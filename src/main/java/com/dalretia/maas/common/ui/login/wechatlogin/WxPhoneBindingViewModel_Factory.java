/*
 * Provider for WxPhoneBindingViewModel, which takes no dependencies here: get builds a new view
 * model with the no-argument constructor and injects nothing into it.
 */
package com.dalretia.maas.common.ui.login.wechatlogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WxPhoneBindingViewModel_Factory implements Factory<WxPhoneBindingViewModel> {

    /**
     * Holds the one shared factory. The factory has no fields, so a single instance serves every
     * caller; it is created on the first getInstance call.
     */
    public static final class SingletonHolder {
        public static final WxPhoneBindingViewModel_Factory INSTANCE = new WxPhoneBindingViewModel_Factory();

        public static WxPhoneBindingViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public WxPhoneBindingViewModel get() {
        return newInstance();
    }

    public static WxPhoneBindingViewModel_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static WxPhoneBindingViewModel newInstance() {
        return new WxPhoneBindingViewModel();
    }
}
