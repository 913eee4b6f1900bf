/*
 * Declares, in the fragment component, the entry point that fills AvatarSelectFragment's injected
 * members; Hilt_AvatarSelectFragment casts its component to this type and calls it once on attach.
 */
package com.dalretia.module.mine.fragment.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvatarSelectFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AvatarSelectFragment_GeneratedInjector {
  void injectAvatarSelectFragment(AvatarSelectFragment avatarSelectFragment);
}
