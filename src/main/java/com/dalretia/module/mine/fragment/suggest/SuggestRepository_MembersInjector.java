/*
 * Writes the API service into the mApi field of an existing SuggestRepository.
 * SuggestRepository_Factory calls the static injectMApi right after constructing one.
 */
package com.dalretia.module.mine.fragment.suggest;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestRepository_MembersInjector implements MembersInjector<SuggestRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public SuggestRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<SuggestRepository> create(
            Provider<MinepageApiService> mApiProvider) {
        return new SuggestRepository_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(SuggestRepository instance) {
        // Reads the provider on each call, so a second injection replaces mApi with the provider's
        // current value.
        injectMApi(instance, mApiProvider.get());
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.suggest.SuggestRepository.mApi")
    public static void injectMApi(SuggestRepository instance, MinepageApiService mApi) {
        // Direct field write; the field must remain visible to this package.
        instance.mApi = mApi;
    }
}
