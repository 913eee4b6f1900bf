/*
 * Fills SchemaFragment's mCustomTabList and mFragmentList fields from two providers. injectMembers
 * takes one value from each provider and assigns it through static setters that write the fields
 * directly. For that to compile, the fields must not be private and must be reachable from this
 * package.
 */
package com.dalretia.module.home.fragment.schema;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SchemaFragment_MembersInjector implements MembersInjector<SchemaFragment> {
  /**
   * Source of the tab entry list, such as the one built by the DISchemaModule tab list factory.
   */
  public final Provider<ArrayList<CustomTabEntity>> customTabListProvider;

  /**
   * Source of the list of child fragments.
   */
  public final Provider<ArrayList<BaseFrameFragment<?, ?>>> fragmentListProvider;

  public SchemaFragment_MembersInjector(
      Provider<ArrayList<CustomTabEntity>> customTabListProvider,
      Provider<ArrayList<BaseFrameFragment<?, ?>>> fragmentListProvider) {
    this.customTabListProvider = customTabListProvider;
    this.fragmentListProvider = fragmentListProvider;
  }

  public static MembersInjector<SchemaFragment> create(
      Provider<ArrayList<CustomTabEntity>> customTabListProvider,
      Provider<ArrayList<BaseFrameFragment<?, ?>>> fragmentListProvider) {
    return new SchemaFragment_MembersInjector(customTabListProvider, fragmentListProvider);
  }

  @Override
  public void injectMembers(SchemaFragment instance) {
    // The tab list is assigned before the fragment list. Each get() may build a new list; the
    // provider decides.
    injectMCustomTabList(instance, customTabListProvider.get());
    injectMFragmentList(instance, fragmentListProvider.get());
  }

  /**
   * The annotation records the full name of the target field. The static method lets callers set
   * this one field without creating an injector.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schema.SchemaFragment.mCustomTabList")
  public static void injectMCustomTabList(SchemaFragment instance,
      ArrayList<CustomTabEntity> mCustomTabList) {
    instance.mCustomTabList = mCustomTabList;
  }

  /**
   * Writes the field as given, with no null check of its own.
   */
  @InjectedFieldSignature("com.dalretia.module.home.fragment.schema.SchemaFragment.mFragmentList")
  public static void injectMFragmentList(SchemaFragment instance,
      ArrayList<BaseFrameFragment<?, ?>> mFragmentList) {
    instance.mFragmentList = mFragmentList;
  }
}
