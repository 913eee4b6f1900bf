/*
 * Entry point in FragmentComponent that Hilt_MushRoomFragment casts its component to for injecting
 * MushRoomFragment fields.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MushRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MushRoomFragment_GeneratedInjector {
  void injectMushRoomFragment(MushRoomFragment mushRoomFragment);
}
