/*
 * Entry point in FragmentComponent; Hilt_SiteDetailsFragment casts its component to this type and
 * calls its one method to inject SiteDetailsFragment's fields.
 */
package com.dalretia.module.bus.fragment.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SiteDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SiteDetailsFragment_GeneratedInjector {
  void injectSiteDetailsFragment(SiteDetailsFragment siteDetailsFragment);
}
