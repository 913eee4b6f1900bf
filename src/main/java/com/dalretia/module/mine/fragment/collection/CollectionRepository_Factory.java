/*
 * Dagger factory that builds a CollectionRepository with its no-argument constructor and then sets
 * its mApi field from the provider.
 */
package com.dalretia.module.mine.fragment.collection;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public CollectionRepository_Factory(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public CollectionRepository get() {
        CollectionRepository instance = newInstance();
        // The field is injected after construction, so each get returns a new repository with mApi
        // already set, and each call asks the provider again.
        CollectionRepository_MembersInjector.injectMApi(instance, this.mApiProvider.get());
        return instance;
    }

    public static CollectionRepository_Factory create(Provider<MinepageApiService> mApiProvider) {
        return new CollectionRepository_Factory(mApiProvider);
    }

    public static CollectionRepository newInstance() {
        return new CollectionRepository();
    }
}
