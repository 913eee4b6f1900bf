/*
 * Declares the fragment-component entry point through which GoodsListFragment receives its field
 * injection.
 */
package com.dalretia.maas.ui.mall.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoodsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoodsListFragment_GeneratedInjector {
  /**
   * Called from Hilt_GoodsListFragment.inject, whose injected flag limits it to once per fragment
   * instance.
   */
  void injectGoodsListFragment(GoodsListFragment goodsListFragment);
}
