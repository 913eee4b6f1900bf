/*
 * Entry point installed in FragmentComponent; Hilt_NetCarWaitCommentFragment casts its component
 * to this type and calls the method to fill the fragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.waitComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetCarWaitCommentFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NetCarWaitCommentFragment_GeneratedInjector {
  void injectNetCarWaitCommentFragment(NetCarWaitCommentFragment netCarFragment);
}
