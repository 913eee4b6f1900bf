/*
 * Entry point installed in the fragment component; its method fills the injected fields of a
 * SuggestRecordFragment.
 */
package com.dalretia.module.mine.fragment.suggest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SuggestRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestRecordFragment_GeneratedInjector {
    void injectSuggestRecordFragment(SuggestRecordFragment suggestRecordFragment);
}
