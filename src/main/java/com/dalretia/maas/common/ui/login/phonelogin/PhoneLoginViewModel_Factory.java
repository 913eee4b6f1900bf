/*
 * Provider for PhoneLoginViewModel. It builds the view model with no arguments, then assigns its
 * repository field through PhoneLoginViewModel_MembersInjector, using a repository taken from
 * repositoryProvider.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
    public final Provider<PhoneLoginRepository> repositoryProvider;

    public PhoneLoginViewModel_Factory(Provider<PhoneLoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public PhoneLoginViewModel get() {
        // Each call gives a new view model and a new provider lookup. The repository is set only
        // after construction, so the constructor cannot use it.
        PhoneLoginViewModel result = newInstance();
        PhoneLoginViewModel_MembersInjector.injectRepository(result, this.repositoryProvider.get());
        return result;
    }

    public static PhoneLoginViewModel_Factory create(Provider<PhoneLoginRepository> repositoryProvider) {
        return new PhoneLoginViewModel_Factory(repositoryProvider);
    }

    public static PhoneLoginViewModel newInstance() {
        return new PhoneLoginViewModel();
    }
}
