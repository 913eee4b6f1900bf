/*
 * Fragment-component entry point through which Hilt sets the injected members of
 * ConsumingBehaviorTwoFragment.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingBehaviorTwoFragment.class
)
@GeneratedEntryPoint
public interface ConsumingBehaviorTwoFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and assigns its injected fields from the fragment component's
   * bindings.
   */
  void injectConsumingBehaviorTwoFragment(
      ConsumingBehaviorTwoFragment consumingBehaviorTwoFragment);
}
