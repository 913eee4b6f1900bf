/*
 * Entry point installed in the FragmentComponent. The fragment base casts its component to this
 * interface and calls the single method to fill LightRailFragment's injected members.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LightRailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LightRailFragment_GeneratedInjector {
    void injectLightRailFragment(LightRailFragment lightRailFragment);
}
