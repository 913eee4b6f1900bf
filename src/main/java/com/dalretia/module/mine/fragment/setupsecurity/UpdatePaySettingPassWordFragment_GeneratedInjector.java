/*
 * Entry point installed in the fragment component; calling its method on an
 * UpdatePaySettingPassWordFragment fills that fragment's injected fields.
 */
package com.dalretia.module.mine.fragment.setupsecurity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UpdatePaySettingPassWordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdatePaySettingPassWordFragment_GeneratedInjector {
    void injectUpdatePaySettingPassWordFragment(
            UpdatePaySettingPassWordFragment updatePaySettingPassWordFragment);
}
