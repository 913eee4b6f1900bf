/*
 * Entry point installed in FragmentComponent; Hilt casts the component to this interface so inject
 * can populate NetCarHasCommentFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.hasComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NetCarHasCommentFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NetCarHasCommentFragment_GeneratedInjector {
    void injectNetCarHasCommentFragment(NetCarHasCommentFragment fragment);
}
