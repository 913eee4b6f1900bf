/*
 * Declares the entry point, installed in the fragment component, through which a
 * MushroomConsumingRecordFragment has its members injected.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MushroomConsumingRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MushroomConsumingRecordFragment_GeneratedInjector {
  void injectMushroomConsumingRecordFragment(
      MushroomConsumingRecordFragment mushroomConsumingRecordFragment);
}
