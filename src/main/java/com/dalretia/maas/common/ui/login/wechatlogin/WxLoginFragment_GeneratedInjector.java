/*
 * Entry point that Hilt installs in the fragment component. Hilt_WxLoginFragment.inject casts the
 * component to it to fill the fragment's injected members.
 */
package com.dalretia.maas.common.ui.login.wechatlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WxLoginFragment.class)
@GeneratedEntryPoint
public interface WxLoginFragment_GeneratedInjector {
    void injectWxLoginFragment(WxLoginFragment wxLoginFragment);
}
