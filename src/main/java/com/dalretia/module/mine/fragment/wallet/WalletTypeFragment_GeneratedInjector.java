/*
 * Entry point in the fragment component. Hilt_WalletTypeFragment casts its component to this
 * interface and calls the method below at most once per fragment.
 */
package com.dalretia.module.mine.fragment.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletTypeFragment_GeneratedInjector {
  void injectWalletTypeFragment(WalletTypeFragment walletTypeFragment);
}
