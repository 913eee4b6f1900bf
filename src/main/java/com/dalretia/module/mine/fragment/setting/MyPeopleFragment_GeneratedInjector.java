/*
 * Entry point installed in the fragment component; Hilt_MyPeopleFragment.inject casts its
 * component to this type and calls injectMyPeopleFragment with itself.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPeopleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPeopleFragment_GeneratedInjector {
  void injectMyPeopleFragment(MyPeopleFragment myPeopleFragment);
}
