/*
 * Declares the Hilt entry point for ApplyAuthFragment, installed in the fragment component;
 * Hilt_ApplyAuthFragment.inject casts its component to this interface and calls
 * injectApplyAuthFragment once to fill the fragment's injected members.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplyAuthFragment_GeneratedInjector {
  void injectApplyAuthFragment(ApplyAuthFragment applyAuthFragment);
}
