/*
 * Entry point on the fragment component through which Hilt_LogoutFragment.inject passes a
 * LogoutFragment to have its injected members filled.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
