/*
 * Hilt entry point on the fragment component for injecting ConsumingEquititesShopDetailFragment,
 * using its name as spelled.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingEquititesShopDetailFragment.class
)
@GeneratedEntryPoint
public interface ConsumingEquititesShopDetailFragment_GeneratedInjector {
  /**
   * Fills the given ConsumingEquititesShopDetailFragment's injected members from the bindings that
   * the fragment component exposes.
   */
  void injectConsumingEquititesShopDetailFragment(
      ConsumingEquititesShopDetailFragment consumingEquititesShopDetailFragment);
}
