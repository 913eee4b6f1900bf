/*
 * Declares the entry point that the fragment's component is cast to in
 * Hilt_LocationChooseFragment.inject, where injectLocationChooseFragment fills the fragment's
 * injected members.
 */
package com.dalretia.maas.common.ui.search.choose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationChooseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationChooseFragment_GeneratedInjector {
  void injectLocationChooseFragment(LocationChooseFragment locationChooseFragment);
}
