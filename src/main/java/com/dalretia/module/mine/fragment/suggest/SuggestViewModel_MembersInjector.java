/*
 * Fills the repository field of an already-built SuggestViewModel. SuggestViewModel_Factory uses
 * the static injectRepository right after construction.
 */
package com.dalretia.module.mine.fragment.suggest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestViewModel_MembersInjector implements MembersInjector<SuggestViewModel> {
    public final Provider<SuggestRepository> repositoryProvider;

    public SuggestViewModel_MembersInjector(Provider<SuggestRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SuggestViewModel> create(
            Provider<SuggestRepository> repositoryProvider) {
        return new SuggestViewModel_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SuggestViewModel instance) {
        // A repository is fetched from the provider on every call, so injecting twice overwrites
        // the field with the provider's current value.
        injectRepository(instance, repositoryProvider.get());
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.suggest.SuggestViewModel.repository")
    public static void injectRepository(SuggestViewModel instance, SuggestRepository repository) {
        // Writes the field directly; it must stay visible from this package, and any earlier value
        // is replaced.
        instance.repository = repository;
    }
}
