/*
 * Declares the Hilt entry point in the fragment component that Hilt_AnnouncementFragment.inject
 * casts its component to, so Hilt can fill AnnouncementFragment's injected members.
 */
package com.dalretia.module.home.fragment.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
