/*
 * Entry point installed in FragmentComponent; Hilt casts the component to this interface so inject
 * can supply NetCarRefundFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.refund;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NetCarRefundFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NetCarRefundFragment_GeneratedInjector {
    void injectNetCarRefundFragment(NetCarRefundFragment fragment);
}
