/*
 * Entry point installed in the fragment component; Hilt_SDKListFragment.inject casts its component
 * to this type and calls injectSDKListFragment with itself.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SDKListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SDKListFragment_GeneratedInjector {
  void injectSDKListFragment(SDKListFragment sDKListFragment);
}
