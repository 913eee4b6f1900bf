/*
 * Writes MainFragment's two injected fields, the fragment list and the UpdateHelper, from
 * providers supplied at construction. injectMembers fetches one value from each provider per call
 * and assigns the list first, then the helper. The static inject methods let a component set a
 * single field without building this injector. Because the fields are assigned directly from
 * another class, they must be visible within the package in MainFragment.
 */
package com.dalretia.module.main.fragment.main;

import com.dalretia.maas.common.helper.update.UpdateHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import me.yokeyword.fragmentation.ISupportFragment;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  public final Provider<ArrayList<ISupportFragment>> fragmentListProvider;

  public final Provider<UpdateHelper> updateHelperProvider;

  public MainFragment_MembersInjector(Provider<ArrayList<ISupportFragment>> fragmentListProvider,
      Provider<UpdateHelper> updateHelperProvider) {
    this.fragmentListProvider = fragmentListProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ArrayList<ISupportFragment>> fragmentListProvider,
      Provider<UpdateHelper> updateHelperProvider) {
    return new MainFragment_MembersInjector(fragmentListProvider, updateHelperProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each call asks the provider again, so with the unscoped list factory every injected fragment
    // can get its own list.
    injectMFragmentList(instance, fragmentListProvider.get());
    injectMUpdateHelper(instance, updateHelperProvider.get());
  }

  @InjectedFieldSignature("com.dalretia.module.main.fragment.main.MainFragment.mFragmentList")
  public static void injectMFragmentList(MainFragment instance,
      ArrayList<ISupportFragment> mFragmentList) {
    instance.mFragmentList = mFragmentList;
  }

  @InjectedFieldSignature("com.dalretia.module.main.fragment.main.MainFragment.mUpdateHelper")
  public static void injectMUpdateHelper(MainFragment instance, UpdateHelper mUpdateHelper) {
    instance.mUpdateHelper = mUpdateHelper;
  }
}
