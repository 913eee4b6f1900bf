/*
 * Produces a SuggestViewModel by calling its no-argument constructor and then setting its
 * repository field from repositoryProvider. Each get builds a new view model.
 */
package com.dalretia.module.mine.fragment.suggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestViewModel_Factory implements Factory<SuggestViewModel> {
    public final Provider<SuggestRepository> repositoryProvider;

    public SuggestViewModel_Factory(Provider<SuggestRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SuggestViewModel get() {
        SuggestViewModel instance = newInstance();
        // The repository is set after construction, so the view model's constructor cannot use it.
        SuggestViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static SuggestViewModel_Factory create(Provider<SuggestRepository> repositoryProvider) {
        return new SuggestViewModel_Factory(repositoryProvider);
    }

    /**
     * Yields a view model whose repository is not yet set.
     */
    public static SuggestViewModel newInstance() {
        return new SuggestViewModel();
    }
}
