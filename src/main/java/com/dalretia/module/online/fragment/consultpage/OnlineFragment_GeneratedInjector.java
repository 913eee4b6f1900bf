/*
 * Entry point installed in the fragment component; Hilt_OnlineFragment.inject casts the component
 * to this type and passes the fragment in to have its fields set.
 */
package com.dalretia.module.online.fragment.consultpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlineFragment_GeneratedInjector {
  void injectOnlineFragment(OnlineFragment onlineFragment);
}
