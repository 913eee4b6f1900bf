/*
 * Declares the entry point that Hilt_CommonSearchFragment.inject casts its component to, calling
 * injectCommonSearchFragment to fill the fragment's injected members.
 */
package com.dalretia.maas.common.ui.search.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommonSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonSearchFragment_GeneratedInjector {
  void injectCommonSearchFragment(CommonSearchFragment commonSearchFragment);
}
