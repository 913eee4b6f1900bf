/*
 * Entry point installed in the fragment component, used to inject ConsumingEquitiesDetailFragment.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingEquitiesDetailFragment.class
)
@GeneratedEntryPoint
public interface ConsumingEquitiesDetailFragment_GeneratedInjector {
  /**
   * Assigns the injected fields of the passed ConsumingEquitiesDetailFragment from the bindings of
   * the fragment component.
   */
  void injectConsumingEquitiesDetailFragment(
      ConsumingEquitiesDetailFragment consumingEquitiesDetailFragment);
}
