/*
 * Hilt entry point, installed in the fragment component, for injecting the fields of
 * ConsumingBehaviorListFragment.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingBehaviorListFragment.class
)
@GeneratedEntryPoint
public interface ConsumingBehaviorListFragment_GeneratedInjector {
  /**
   * Fills the members of the given ConsumingBehaviorListFragment from the bindings visible in the
   * fragment component.
   */
  void injectConsumingBehaviorListFragment(
      ConsumingBehaviorListFragment consumingBehaviorListFragment);
}
