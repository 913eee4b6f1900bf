/*
 * Sets the repository field of a CollectionViewModel in one of two ways: from the stored provider
 * through injectMembers, or with a given value through the static injectRepository, which
 * CollectionViewModel_Factory calls after construction.
 */
package com.dalretia.module.mine.fragment.collection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModel_MembersInjector implements MembersInjector<CollectionViewModel> {
    public final Provider<CollectionRepository> repositoryProvider;

    public CollectionViewModel_MembersInjector(Provider<CollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(CollectionViewModel instance) {
        // Each call pulls a fresh value from the provider, so repeated injection may replace the
        // field with a different repository.
        injectRepository(instance, this.repositoryProvider.get());
    }

    public static MembersInjector<CollectionViewModel> create(Provider<CollectionRepository> repositoryProvider) {
        return new CollectionViewModel_MembersInjector(repositoryProvider);
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.collection.CollectionViewModel.repository")
    public static void injectRepository(CollectionViewModel instance, CollectionRepository repository) {
        // A direct field write, so repository must be accessible from this package.
        instance.repository = repository;
    }
}
