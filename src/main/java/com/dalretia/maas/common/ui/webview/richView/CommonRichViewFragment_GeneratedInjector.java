/*
 * Declares the entry point through which the fragment is injected. It is installed in the fragment
 * component and called from the fragment base class's inject step.
 */
package com.dalretia.maas.common.ui.webview.richView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommonRichViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonRichViewFragment_GeneratedInjector {
  void injectCommonRichViewFragment(CommonRichViewFragment commonRichViewFragment);
}
