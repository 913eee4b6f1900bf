/*
 * Entry point installed in the fragment component; Hilt_PersonalInfoListFragment.inject casts its
 * component to this type and calls injectPersonalInfoListFragment with itself.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalInfoListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalInfoListFragment_GeneratedInjector {
  void injectPersonalInfoListFragment(PersonalInfoListFragment personalInfoListFragment);
}
