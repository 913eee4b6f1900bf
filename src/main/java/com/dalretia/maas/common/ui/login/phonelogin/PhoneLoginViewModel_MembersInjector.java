/*
 * Sets the repository field of an existing PhoneLoginViewModel. PhoneLoginViewModel_Factory calls
 * the static injectRepository right after it constructs one.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginViewModel_MembersInjector implements MembersInjector<PhoneLoginViewModel> {
    public final Provider<PhoneLoginRepository> repositoryProvider;

    public PhoneLoginViewModel_MembersInjector(Provider<PhoneLoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PhoneLoginViewModel instance) {
        // Asks repositoryProvider on each call, so injecting twice can replace the repository with
        // a different one.
        injectRepository(instance, this.repositoryProvider.get());
    }

    public static MembersInjector<PhoneLoginViewModel> create(Provider<PhoneLoginRepository> repositoryProvider) {
        return new PhoneLoginViewModel_MembersInjector(repositoryProvider);
    }

    @InjectedFieldSignature("com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel.repository")
    public static void injectRepository(PhoneLoginViewModel instance, PhoneLoginRepository repository) {
        // Writes the field directly, so repository has to stay accessible from this package.
        instance.repository = repository;
    }
}
