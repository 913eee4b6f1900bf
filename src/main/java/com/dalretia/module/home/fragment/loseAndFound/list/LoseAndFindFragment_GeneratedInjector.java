/*
 * Entry point installed in Hilt's fragment component. Its single method fills the list fragment's
 * injected fields from the component.
 */
package com.dalretia.module.home.fragment.loseAndFound.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoseAndFindFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoseAndFindFragment_GeneratedInjector {
  void injectLoseAndFindFragment(LoseAndFindFragment loseAndFindFragment);
}
