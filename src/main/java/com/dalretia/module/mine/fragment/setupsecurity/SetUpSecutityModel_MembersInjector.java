/*
 * Fills the repository field of an already-built SetUpSecutityModel. The constructor only stores
 * the provider, and each injectMembers call fetches a repository from it at that moment.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetUpSecutityModel_MembersInjector implements MembersInjector<SetUpSecutityModel> {
    public final Provider<SetUpSecutityRepository> repositoryProvider;

    public SetUpSecutityModel_MembersInjector(Provider<SetUpSecutityRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SetUpSecutityModel> create(
            Provider<SetUpSecutityRepository> repositoryProvider) {
        return new SetUpSecutityModel_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SetUpSecutityModel instance) {
        // The provider is asked again on each call; whether that yields a new or a shared
        // repository depends on how the provider is bound.
        injectRepository(instance, repositoryProvider.get());
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel.repository")
    public static void injectRepository(SetUpSecutityModel instance,
                                        SetUpSecutityRepository repository) {
        // Writes the field directly, so the field must stay visible from this package; any earlier
        // value is replaced.
        instance.repository = repository;
    }
}
