/*
 * Fills SettingFragment's mUpdateHelper field. The constructor or create stores an UpdateHelper
 * provider, and injectMembers takes one value from it and passes it to the static setter, which
 * other code can also call directly with a ready value.
 */
package com.dalretia.module.mine.fragment.setting;

import com.dalretia.maas.common.helper.update.UpdateHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  public final Provider<UpdateHelper> updateHelperProvider;

  public SettingFragment_MembersInjector(Provider<UpdateHelper> updateHelperProvider) {
    this.updateHelperProvider = updateHelperProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<UpdateHelper> updateHelperProvider) {
    return new SettingFragment_MembersInjector(updateHelperProvider);}

  @Override
  public void injectMembers(SettingFragment instance) {
    // Calls get on every injection, so whether fragments share one UpdateHelper depends entirely
    // on the provider supplied.
    injectMUpdateHelper(instance, updateHelperProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.mine.fragment.setting.SettingFragment.mUpdateHelper")
  public static void injectMUpdateHelper(SettingFragment instance, UpdateHelper mUpdateHelper) {
    instance.mUpdateHelper = mUpdateHelper;
  }
}
