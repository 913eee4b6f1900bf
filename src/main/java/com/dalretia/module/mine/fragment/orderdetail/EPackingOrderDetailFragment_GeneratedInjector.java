/*
 * Declares the entry point through which the fragment component injects an
 * EPackingOrderDetailFragment; Hilt_EPackingOrderDetailFragment.inject() casts its component to
 * this interface and calls it.
 */
package com.dalretia.module.mine.fragment.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because it is installed in FragmentComponent, the per-fragment component that
 * FragmentComponentManager returns implements this method.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EPackingOrderDetailFragment.class
)
@GeneratedEntryPoint
public interface EPackingOrderDetailFragment_GeneratedInjector {
  /**
   * Injects the injectable members of the given {@link EPackingOrderDetailFragment} instance.
   */
  void injectEPackingOrderDetailFragment(EPackingOrderDetailFragment ePackingOrderDetailFragment);
}
