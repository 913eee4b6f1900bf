/*
 * Entry point in the fragment component through which the Hilt base class injects the fields of
 * LightRailWaitCommentFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LightRailWaitCommentFragment.class)
public interface LightRailWaitCommentFragment_GeneratedInjector {
    // Reached from inject() with this fragment cast to the concrete type.
    void injectLightRailWaitCommentFragment(LightRailWaitCommentFragment lightRailWaitCommentFragment);
}
