/*
 * Sets the mApi field of an existing CollectionRepository in one of two ways: through
 * injectMembers, with a value taken from the stored provider, or directly through the static
 * injectMApi, which CollectionRepository_Factory also calls after construction.
 */
package com.dalretia.module.mine.fragment.collection;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollectionRepository_MembersInjector implements MembersInjector<CollectionRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public CollectionRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public void injectMembers(CollectionRepository instance) {
        // Asks the provider for a value on every call, so injecting twice may assign a different
        // service instance, depending on how the provider is scoped.
        injectMApi(instance, this.mApiProvider.get());
    }

    public static MembersInjector<CollectionRepository> create(Provider<MinepageApiService> mApiProvider) {
        return new CollectionRepository_MembersInjector(mApiProvider);
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.collection.CollectionRepository.mApi")
    public static void injectMApi(CollectionRepository instance, MinepageApiService mApi) {
        // Writes the field directly, so mApi must be accessible from this package.
        instance.mApi = mApi;
    }
}
