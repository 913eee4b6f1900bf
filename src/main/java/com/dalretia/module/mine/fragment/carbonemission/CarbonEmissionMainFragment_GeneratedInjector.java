/*
 * Declares the entry point that injects CarbonEmissionMainFragment from the fragment component.
 * Hilt_CarbonEmissionMainFragment.inject casts generatedComponent() to this type and calls its one
 * method, guarded so it runs at most once.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarbonEmissionMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarbonEmissionMainFragment_GeneratedInjector {
  void injectCarbonEmissionMainFragment(CarbonEmissionMainFragment carbonEmissionMainFragment);
}
