/*
 * FragmentComponent entry point that Hilt_MushRoomConsumingOrderFragment casts its component to,
 * then calls to inject the fragment's fields.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MushRoomConsumingOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MushRoomConsumingOrderFragment_GeneratedInjector {
  void injectMushRoomConsumingOrderFragment(MushRoomConsumingOrderFragment mushRoomConsumingOrderFragment);
}
