/*
 * Fills TravelCardFragment's titleList and fragmentList fields from two providers. The titles come
 * from the binding under the BindTravelCardTab qualifier, and the fragment list from the
 * unqualified one. injectMembers asks each provider for a value on every call, and the static
 * inject helpers write each field directly, so they can also be used without an instance of this
 * class.
 */
package com.dalretia.module.home.fragment.travelCard.home;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

/*
 * 按成员注入给 TitleList、FragmentList 做 Hilt 注入。
 */
@QualifierMetadata("com.dalretia.module.home.fragment.travelCard.home.BindTravelCardTab")
@DaggerGenerated
public final class TravelCardFragment_MembersInjector implements MembersInjector<TravelCardFragment> {
  public final Provider<ArrayList<CustomTabEntity>> titleListProvider;

  public final Provider<ArrayList<Fragment>> fragmentListProvider;

  public TravelCardFragment_MembersInjector(Provider<ArrayList<CustomTabEntity>> titleListProvider,
      Provider<ArrayList<Fragment>> fragmentListProvider) {
    this.titleListProvider = titleListProvider;
    this.fragmentListProvider = fragmentListProvider;
  }

  @Override
  public void injectMembers(TravelCardFragment instance) {
    // Titles are set before fragments. Each provider is queried per injection, so whether the
    // lists are shared depends on how those bindings are scoped.
    injectTitleList(instance, titleListProvider.get());
    injectFragmentList(instance, fragmentListProvider.get());
  }

  public static MembersInjector<TravelCardFragment> create(
      Provider<ArrayList<CustomTabEntity>> titleListProvider,
      Provider<ArrayList<Fragment>> fragmentListProvider) {
    return new TravelCardFragment_MembersInjector(titleListProvider, fragmentListProvider);
  }

  /**
   * The qualifier ties this field to the BindTravelCardTab binding, not to any plain ArrayList of
   * CustomTabEntity.
   */
  @BindTravelCardTab
  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment.titleList")
  public static void injectTitleList(TravelCardFragment instance,
      ArrayList<CustomTabEntity> titleList) {
    // A direct field write, so titleList must be visible from this package. An earlier value is
    // simply replaced.
    instance.titleList = titleList;
  }

  @InjectedFieldSignature("com.dalretia.module.home.fragment.travelCard.home.TravelCardFragment.fragmentList")
  public static void injectFragmentList(TravelCardFragment instance,
      ArrayList<Fragment> fragmentList) {
    // Replaces fragmentList with the provided list without any check.
    instance.fragmentList = fragmentList;
  }
}
