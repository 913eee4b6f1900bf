/*
 * Entry point installed in the fragment component; Hilt_SecretFreeFragment.inject casts its
 * component to this type and calls injectSecretFreeFragment with itself.
 */
package com.dalretia.module.mine.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecretFreeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecretFreeFragment_GeneratedInjector {
  void injectSecretFreeFragment(SecretFreeFragment secretFreeFragment);
}
