/*
 * Declares the entry point through which the fragment component injects a GoodsDetailsFragment.
 * Hilt_GoodsDetailsFragment.inject casts its component to this interface and calls the method at
 * most once per fragment.
 */
package com.dalretia.maas.ui.mall.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoodsDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoodsDetailsFragment_GeneratedInjector {
  void injectGoodsDetailsFragment(GoodsDetailsFragment goodsDetailsFragment);
}
