/*
 * Provider for PhoneLoginRepository. It builds the object with its no-argument constructor, then
 * sets its mApi field from apiProvider, so construction and injection are two separate steps.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginRepository_Factory implements Factory<PhoneLoginRepository> {
    public final Provider<CommonApiService> apiProvider;

    public PhoneLoginRepository_Factory(Provider<CommonApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public PhoneLoginRepository get() {
        // Each call makes a new repository and asks apiProvider again; nothing here caches the
        // result.
        PhoneLoginRepository result = newInstance();
        PhoneLoginRepository_MembersInjector.injectMApi(result, this.apiProvider.get());
        return result;
    }

    public static PhoneLoginRepository_Factory create(Provider<CommonApiService> apiProvider) {
        return new PhoneLoginRepository_Factory(apiProvider);
    }

    public static PhoneLoginRepository newInstance() {
        return new PhoneLoginRepository();
    }
}
