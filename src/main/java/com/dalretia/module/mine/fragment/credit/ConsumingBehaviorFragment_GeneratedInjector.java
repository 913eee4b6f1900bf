/*
 * Hilt entry point in the fragment component that lets the base class inject
 * ConsumingBehaviorFragment.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingBehaviorFragment.class
)
@GeneratedEntryPoint
public interface ConsumingBehaviorFragment_GeneratedInjector {
  /**
   * Called by Hilt_ConsumingBehaviorFragment.inject behind its injected flag, so it runs at most
   * once per fragment.
   */
  void injectConsumingBehaviorFragment(ConsumingBehaviorFragment consumingBehaviorFragment);
}
