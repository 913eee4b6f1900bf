/*
 * Declares the entry point through which the fragment-scoped component injects
 * CarbonEmissionLeaderboardFragment. Hilt_CarbonEmissionLeaderboardFragment.inject casts its
 * generatedComponent() to this interface and calls the single method at most once per fragment.
 */
package com.dalretia.module.mine.fragment.carbonemission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarbonEmissionLeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarbonEmissionLeaderboardFragment_GeneratedInjector {
  void injectCarbonEmissionLeaderboardFragment(
      CarbonEmissionLeaderboardFragment carbonEmissionLeaderboardFragment);
}
