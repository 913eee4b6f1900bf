/*
 * Entry point installed in FragmentComponent; Hilt casts the component to this interface so inject
 * can fill NetCarCancelFragment's injected members.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NetCarCancelFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NetCarCancelFragment_GeneratedInjector {
    void injectNetCarCancelFragment(NetCarCancelFragment fragment);
}
