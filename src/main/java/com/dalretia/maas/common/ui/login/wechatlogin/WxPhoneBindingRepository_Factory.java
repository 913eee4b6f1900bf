/*
 * Provider for WxPhoneBindingRepository. It builds the object with its no-argument constructor,
 * then sets its mApi field from apiProvider, so construction and injection happen as two separate
 * steps.
 */
package com.dalretia.maas.common.ui.login.wechatlogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WxPhoneBindingRepository_Factory implements Factory<WxPhoneBindingRepository> {
    public final Provider<CommonApiService> apiProvider;

    public WxPhoneBindingRepository_Factory(Provider<CommonApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public WxPhoneBindingRepository get() {
        // Each call makes a new repository and asks apiProvider again; no result is cached here.
        WxPhoneBindingRepository result = newInstance();
        WxPhoneBindingRepository_MembersInjector.injectMApi(result, this.apiProvider.get());
        return result;
    }

    public static WxPhoneBindingRepository_Factory create(Provider<CommonApiService> apiProvider) {
        return new WxPhoneBindingRepository_Factory(apiProvider);
    }

    public static WxPhoneBindingRepository newInstance() {
        return new WxPhoneBindingRepository();
    }
}
