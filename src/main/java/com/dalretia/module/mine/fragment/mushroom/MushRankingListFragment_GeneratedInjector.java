/*
 * Entry point in FragmentComponent that Hilt_MushRankingListFragment casts its component to before
 * injecting the fragment's fields.
 */
package com.dalretia.module.mine.fragment.mushroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MushRankingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MushRankingListFragment_GeneratedInjector {
  void injectMushRankingListFragment(MushRankingListFragment mushRankingListFragment);
}
