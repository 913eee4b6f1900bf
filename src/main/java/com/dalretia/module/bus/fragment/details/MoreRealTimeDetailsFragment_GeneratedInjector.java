/*
 * Entry point installed in FragmentComponent; Hilt_MoreRealTimeDetailsFragment casts its component
 * to this type and calls the method below to fill the fragment's injected fields.
 */
package com.dalretia.module.bus.fragment.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreRealTimeDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreRealTimeDetailsFragment_GeneratedInjector {
  void injectMoreRealTimeDetailsFragment(MoreRealTimeDetailsFragment moreRealTimeDetailsFragment);
}
