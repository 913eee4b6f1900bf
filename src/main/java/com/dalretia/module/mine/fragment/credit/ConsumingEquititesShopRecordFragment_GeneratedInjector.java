/*
 * Fragment-component entry point that Hilt uses to inject ConsumingEquititesShopRecordFragment,
 * using its name as spelled.
 */
package com.dalretia.module.mine.fragment.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsumingEquititesShopRecordFragment.class
)
@GeneratedEntryPoint
public interface ConsumingEquititesShopRecordFragment_GeneratedInjector {
  /**
   * Sets every injected field of the given ConsumingEquititesShopRecordFragment from the fragment
   * component's bindings.
   */
  void injectConsumingEquititesShopRecordFragment(
      ConsumingEquititesShopRecordFragment consumingEquititesShopRecordFragment);
}
