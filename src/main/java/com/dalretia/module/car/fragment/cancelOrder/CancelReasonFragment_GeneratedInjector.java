/*
 * Declares the method that the fragment component exposes for injection. Hilt_CancelReasonFragment
 * casts its component to this interface and calls it to fill the fragment's fields.
 */
package com.dalretia.module.car.fragment.cancelOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelReasonFragment_GeneratedInjector {
  void injectCancelReasonFragment(CancelReasonFragment cancelReasonFragment);
}
