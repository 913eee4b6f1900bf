/*
 * Entry point installed in the fragment component. Casting the component to this interface lets a
 * caller fill a HomeNetCarSimpleFragment's injected members.
 */
package com.dalretia.module.home.fragment.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeNetCarSimpleFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeNetCarSimpleFragment_GeneratedInjector {
	// Assigns the fragment's injected fields from bindings in the fragment component.
	void injectHomeNetCarSimpleFragment(HomeNetCarSimpleFragment fragment);
}
