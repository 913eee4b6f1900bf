/*
 * Entry point in the fragment component: Hilt_UsualAddressSearchFragment.inject casts its
 * component to this type to inject the fragment.
 */
package com.dalretia.maas.common.ui.search.usual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsualAddressSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsualAddressSearchFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members and is reached at most once per fragment instance.
   */
  void injectUsualAddressSearchFragment(UsualAddressSearchFragment usualAddressSearchFragment);
}
