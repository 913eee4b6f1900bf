/*
 * Fills the mApi field of an existing WxPhoneBindingRepository. WxPhoneBindingRepository_Factory
 * also calls the static injectMApi right after construction, so both paths set the field
 * identically.
 */
package com.dalretia.maas.common.ui.login.wechatlogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WxPhoneBindingRepository_MembersInjector implements MembersInjector<WxPhoneBindingRepository> {
    public final Provider<CommonApiService> apiProvider;

    public WxPhoneBindingRepository_MembersInjector(Provider<CommonApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WxPhoneBindingRepository instance) {
        // Takes a value from the provider on every call, so injecting twice can assign a different
        // service instance.
        injectMApi(instance, this.apiProvider.get());
    }

    public static MembersInjector<WxPhoneBindingRepository> create(Provider<CommonApiService> apiProvider) {
        return new WxPhoneBindingRepository_MembersInjector(apiProvider);
    }

    @InjectedFieldSignature("com.dalretia.maas.common.ui.login.wechatlogin.WxPhoneBindingRepository.mApi")
    public static void injectMApi(WxPhoneBindingRepository instance, CommonApiService mApi) {
        // Writes the field directly, so mApi has to stay accessible from this package; any earlier
        // value is overwritten.
        instance.mApi = mApi;
    }
}
