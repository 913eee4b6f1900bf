/*
 * Entry point installed in FragmentComponent; Hilt_BusWaitCommentFragment casts its component to
 * this type to inject a BusWaitCommentFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.waitComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusWaitCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusWaitCommentFragment_GeneratedInjector {
  /**
   * Hilt_BusWaitCommentFragment.inject calls this once per instance, guarded by its injected flag.
   */
  void injectBusWaitCommentFragment(BusWaitCommentFragment busWaitCommentFragment);
}
