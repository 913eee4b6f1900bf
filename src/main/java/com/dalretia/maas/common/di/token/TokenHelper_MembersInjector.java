/*
 * Fills TokenHelper's mApi field after the object already exists. injectMembers pulls a
 * CommonApiService from the provider and writes it through the static injectMApi, so mApi stays
 * unset until this runs.
 */
package com.dalretia.maas.common.di.token;

import com.dalretia.maas.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TokenHelper_MembersInjector implements MembersInjector<TokenHelper> {
  public final Provider<CommonApiService> mApiProvider;

  public TokenHelper_MembersInjector(Provider<CommonApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TokenHelper> create(Provider<CommonApiService> mApiProvider) {
    return new TokenHelper_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TokenHelper instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * The annotation names the exact field being written. Renaming or moving TokenHelper.mApi
   * requires this injector to change with it.
   */
  @InjectedFieldSignature("com.dalretia.maas.common.di.token.TokenHelper.mApi")
  public static void injectMApi(TokenHelper instance, CommonApiService mApi) {
    // Unlike the provides methods of the factories, this method stores whatever it is given with
    // no null check.
    instance.mApi = mApi;
  }
}
