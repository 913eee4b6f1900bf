/*
 * Declares the Dagger entry point in the fragment component through which
 * Hilt_CardInfoFragment.inject() fills CardInfoFragment's injected members after the fragment
 * attaches.
 */
package com.dalretia.maas.common.ui.security.cardinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardInfoFragment_GeneratedInjector {
  void injectCardInfoFragment(CardInfoFragment cardInfoFragment);
}
