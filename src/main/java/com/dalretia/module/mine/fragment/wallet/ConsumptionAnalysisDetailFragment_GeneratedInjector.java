/*
 * Entry point in the fragment component. Hilt_ConsumptionAnalysisDetailFragment casts its
 * component to this interface and calls the method below at most once per fragment to fill its
 * injected members.
 */
package com.dalretia.module.mine.fragment.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsumptionAnalysisDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsumptionAnalysisDetailFragment_GeneratedInjector {
  void injectConsumptionAnalysisDetailFragment(
      ConsumptionAnalysisDetailFragment consumptionAnalysisDetailFragment);
}
