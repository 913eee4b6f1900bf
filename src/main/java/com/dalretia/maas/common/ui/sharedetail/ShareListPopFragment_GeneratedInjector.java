/*
 * Entry point in the fragment component through which the Hilt base fragment injects the members
 * of a ShareListPopFragment, after casting its component to this interface.
 */
package com.dalretia.maas.common.ui.sharedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareListPopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareListPopFragment_GeneratedInjector {
  void injectShareListPopFragment(ShareListPopFragment shareListPopFragment);
}
