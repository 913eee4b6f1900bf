/*
 * Fills the mApi field of an existing PhoneLoginRepository. PhoneLoginRepository_Factory also
 * calls the static injectMApi right after construction, so both paths set the field the same way.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginRepository_MembersInjector implements MembersInjector<PhoneLoginRepository> {
    public final Provider<CommonApiService> apiProvider;

    public PhoneLoginRepository_MembersInjector(Provider<CommonApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PhoneLoginRepository instance) {
        // Takes a value from the provider on every call, so injecting twice can assign a different
        // service instance.
        injectMApi(instance, this.apiProvider.get());
    }

    public static MembersInjector<PhoneLoginRepository> create(Provider<CommonApiService> apiProvider) {
        return new PhoneLoginRepository_MembersInjector(apiProvider);
    }

    @InjectedFieldSignature("com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository.mApi")
    public static void injectMApi(PhoneLoginRepository instance, CommonApiService mApi) {
        // Writes the field directly, so mApi has to stay accessible from this package; any earlier
        // value is replaced.
        instance.mApi = mApi;
    }
}
