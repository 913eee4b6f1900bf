/*
 * Entry point installed in FragmentComponent. The details fragment's base class casts the fragment
 * component to this interface to inject the fragment's fields.
 */
package com.dalretia.module.home.fragment.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InformationDetailsFragment_GeneratedInjector {
  void injectInformationDetailsFragment(InformationDetailsFragment informationDetailsFragment);
}
