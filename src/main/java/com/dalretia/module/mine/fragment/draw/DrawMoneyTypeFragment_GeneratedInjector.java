/*
 * Entry point in the fragment component. Hilt_DrawMoneyTypeFragment casts its component to this
 * type so it can inject DrawMoneyTypeFragment's fields in one call.
 */
package com.dalretia.module.mine.fragment.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DrawMoneyTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DrawMoneyTypeFragment_GeneratedInjector {
   void injectDrawMoneyTypeFragment(DrawMoneyTypeFragment drawMoneyTypeFragment);
}
