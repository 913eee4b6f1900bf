/*
 * Entry point on the fragment component: the Hilt base fragment casts its component to this type,
 * and one call then fills the fragment's injected fields.
 */
package com.dalretia.module.car.fragment.callPolice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallPoliceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallPoliceFragment_GeneratedInjector {
  void injectCallPoliceFragment(CallPoliceFragment callPoliceFragment);
}
