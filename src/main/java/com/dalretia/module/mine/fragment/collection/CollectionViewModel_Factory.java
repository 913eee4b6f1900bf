/*
 * Dagger factory for CollectionViewModel: each get constructs a new view model and then fills its
 * repository field from the provider. The assignment reuses
 * CollectionViewModel_MembersInjector.injectRepository.
 */
package com.dalretia.module.mine.fragment.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
    public final Provider<CollectionRepository> repositoryProvider;

    public CollectionViewModel_Factory(Provider<CollectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CollectionViewModel get() {
        CollectionViewModel instance = newInstance();
        // The repository comes through the provider on every get, so whether view models share one
        // repository depends on how that provider is scoped.
        CollectionViewModel_MembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }

    public static CollectionViewModel_Factory create(Provider<CollectionRepository> repositoryProvider) {
        return new CollectionViewModel_Factory(repositoryProvider);
    }

    public static CollectionViewModel newInstance() {
        return new CollectionViewModel();
    }
}
