/*
 * Entry point in the fragment component. Hilt_DrawMoneyFragment casts its component to this type
 * to inject DrawMoneyFragment's fields in one call.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DrawMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DrawMoneyFragment_GeneratedInjector {
   void injectDrawMoneyFragment(DrawMoneyFragment drawMoneyFragment);
}
