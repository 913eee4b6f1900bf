/*
 * Declares the entry point that injects CarbonEmissionPopularFragment from the fragment component.
 * Hilt_CarbonEmissionPopularFragment.inject casts its generatedComponent() to this type and calls
 * the one method, guarded so it runs at most once.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarbonEmissionPopularFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarbonEmissionPopularFragment_GeneratedInjector {
  void injectCarbonEmissionPopularFragment(CarbonEmissionPopularFragment carbonEmissionPopularFragment);
}
