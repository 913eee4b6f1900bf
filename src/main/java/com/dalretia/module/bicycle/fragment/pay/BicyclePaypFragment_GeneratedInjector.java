/*
 * Entry point that the fragment-scoped Hilt component implements, so the pay fragment's base class
 * can cast its component to this type and inject the fragment.
 */
package com.dalretia.module.bicycle.fragment.pay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BicyclePaypFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BicyclePaypFragment_GeneratedInjector {
  void injectBicyclePaypFragment(BicyclePaypFragment bicyclePaypFragment);
}
