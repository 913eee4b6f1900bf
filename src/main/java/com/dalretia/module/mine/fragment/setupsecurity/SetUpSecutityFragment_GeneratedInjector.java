/*
 * Entry point on the fragment component through which Hilt_SetUpSecutityFragment.inject passes a
 * SetUpSecutityFragment to have its injected members filled.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetUpSecutityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetUpSecutityFragment_GeneratedInjector {
  void injectSetUpSecutityFragment(SetUpSecutityFragment setUpSecutityFragment);
}
