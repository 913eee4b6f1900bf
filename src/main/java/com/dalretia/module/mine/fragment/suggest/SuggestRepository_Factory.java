/*
 * Creates a SuggestRepository with its no-argument constructor, then sets its mApi field from
 * mApiProvider before handing it out. Each get call yields a new instance.
 */
package com.dalretia.module.mine.fragment.suggest;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestRepository_Factory implements Factory<SuggestRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public SuggestRepository_Factory(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public SuggestRepository get() {
        SuggestRepository instance = newInstance();
        // Field injection follows construction, so the constructor runs while mApi is still unset.
        SuggestRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static SuggestRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
        return new SuggestRepository_Factory(mApiProvider);
    }

    /**
     * Returns a repository without mApi; callers of this alone must set the field themselves.
     */
    public static SuggestRepository newInstance() {
        return new SuggestRepository();
    }
}
