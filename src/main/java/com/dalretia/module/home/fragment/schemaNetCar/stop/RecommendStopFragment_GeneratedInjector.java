/*
 * Entry point in the fragment component. Hilt_RecommendStopFragment.inject casts the component to
 * this type and calls it to fill RecommendStopFragment's injected members.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendStopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendStopFragment_GeneratedInjector {
  void injectRecommendStopFragment(RecommendStopFragment recommendStopFragment);
}
