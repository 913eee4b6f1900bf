/*
 * Declares the entry point that the fragment component uses to inject a MallHomeFragment.
 * Hilt_MallHomeFragment.inject casts its component to this interface and calls the method at most
 * once per fragment.
 */
package com.dalretia.maas.ui.mall.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MallHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MallHomeFragment_GeneratedInjector {
  void injectMallHomeFragment(MallHomeFragment mallHomeFragment);
}
