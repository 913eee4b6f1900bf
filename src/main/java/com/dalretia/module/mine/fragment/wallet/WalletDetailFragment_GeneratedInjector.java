/*
 * Entry point in the fragment component. Hilt_WalletDetailFragment casts its component to this
 * interface and calls the method below at most once per fragment.
 */
package com.dalretia.module.mine.fragment.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletDetailFragment_GeneratedInjector {
  void injectWalletDetailFragment(WalletDetailFragment walletDetailFragment);
}
