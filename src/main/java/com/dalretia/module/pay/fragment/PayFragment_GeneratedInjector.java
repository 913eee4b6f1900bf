/*
 * Declares the entry point the fragment component implements, letting Hilt_PayFragment cast its
 * generated component to this type and inject a PayFragment's fields.
 */
package com.dalretia.module.pay.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
