/*
 * Injects the API service into the mApi field of an existing SetUpSecutityRepository.
 * SetUpSecutityRepository_Factory also calls the static injectMApi right after it constructs a
 * repository.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetUpSecutityRepository_MembersInjector implements MembersInjector<SetUpSecutityRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public SetUpSecutityRepository_MembersInjector(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<SetUpSecutityRepository> create(
            Provider<MinepageApiService> mApiProvider) {
        return new SetUpSecutityRepository_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(SetUpSecutityRepository instance) {
        // Takes a value from the provider on every call, so injecting the same repository twice
        // overwrites mApi with whatever the provider then returns.
        injectMApi(instance, mApiProvider.get());
    }

    @InjectedFieldSignature("com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository.mApi")
    public static void injectMApi(SetUpSecutityRepository instance, MinepageApiService mApi) {
        instance.mApi = mApi;
    }
}
