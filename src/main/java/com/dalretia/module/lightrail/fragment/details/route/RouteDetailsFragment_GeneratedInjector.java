/*
 * Entry point installed in the fragment component; the fragment base class casts that component to
 * this interface to fill RouteDetailsFragment's injected members.
 */
package com.dalretia.module.lightrail.fragment.details.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouteDetailsFragment_GeneratedInjector {
  void injectRouteDetailsFragment(RouteDetailsFragment routeDetailsFragment);
}
