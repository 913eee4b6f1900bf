/*
 * Entry point installed in the fragment component. Casting the component to this interface lets a
 * caller inject a HomeFragment's members.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
	topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeFragment_GeneratedInjector {
	// Fills the fragment's injected fields from the fragment component.
	void injectHomeFragment(HomeFragment fragment);
}
