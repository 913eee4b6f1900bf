/*
 * Entry point in the fragment component. Hilt_DrawSuccessFragment casts its component to this type
 * to inject DrawSuccessFragment's fields in one call.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrawSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrawSuccessFragment_GeneratedInjector {
  void injectDrawSuccessFragment(DrawSuccessFragment drawSuccessFragment);
}
