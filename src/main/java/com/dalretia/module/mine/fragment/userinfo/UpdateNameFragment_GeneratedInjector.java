/*
 * Entry point in the fragment component through which Hilt_UpdateNameFragment.inject fills an
 * UpdateNameFragment's members after casting its component to this type.
 */
package com.dalretia.module.mine.fragment.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateNameFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UpdateNameFragment_GeneratedInjector {
  void injectUpdateNameFragment(UpdateNameFragment updateNameFragment);
}
