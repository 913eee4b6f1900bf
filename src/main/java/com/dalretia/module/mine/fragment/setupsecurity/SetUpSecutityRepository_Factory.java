/*
 * Builds a SetUpSecutityRepository in two steps: the no-argument constructor runs first, then the
 * API service from mApiProvider is written into its mApi field.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import com.dalretia.module.mine.net.MinepageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUpSecutityRepository_Factory implements Factory<SetUpSecutityRepository> {
    public final Provider<MinepageApiService> mApiProvider;

    public SetUpSecutityRepository_Factory(Provider<MinepageApiService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public SetUpSecutityRepository get() {
        SetUpSecutityRepository instance = newInstance();
        // mApi is set only after construction, so the repository's constructor cannot rely on it;
        // it is filled before get returns.
        SetUpSecutityRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static SetUpSecutityRepository_Factory create(
            Provider<MinepageApiService> mApiProvider) {
        return new SetUpSecutityRepository_Factory(mApiProvider);
    }

    /**
     * Returns a repository whose mApi is not yet set; a caller using this alone must inject the
     * field itself.
     */
    public static SetUpSecutityRepository newInstance() {
        return new SetUpSecutityRepository();
    }
}
