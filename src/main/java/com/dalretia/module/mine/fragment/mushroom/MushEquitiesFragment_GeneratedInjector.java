/*
 * Entry point installed in FragmentComponent whose single method performs field injection on a
 * MushEquitiesFragment instance.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MushEquitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MushEquitiesFragment_GeneratedInjector {
  void injectMushEquitiesFragment(MushEquitiesFragment mushEquitiesFragment);
}
