/*
 * Entry point installed in FragmentComponent; Hilt_BusHasCommentFragment casts its component to
 * this type to inject a BusHasCommentFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.hasComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusHasCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusHasCommentFragment_GeneratedInjector {
  /**
   * Hilt_BusHasCommentFragment.inject calls this once per instance, guarded by its injected flag.
   */
  void injectBusHasCommentFragment(BusHasCommentFragment busHasCommentFragment);
}
