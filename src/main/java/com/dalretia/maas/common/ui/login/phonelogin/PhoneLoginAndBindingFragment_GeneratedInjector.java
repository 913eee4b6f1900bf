/*
 * Entry point that Hilt installs in the fragment component.
 * Hilt_PhoneLoginAndBindingFragment.inject casts the component to it and calls it to fill the
 * fragment's injected members.
 */
package com.dalretia.maas.common.ui.login.phonelogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PhoneLoginAndBindingFragment.class)
@GeneratedEntryPoint
public interface PhoneLoginAndBindingFragment_GeneratedInjector {
    void injectPhoneLoginAndBindingFragment(PhoneLoginAndBindingFragment phoneLoginAndBindingFragment);
}
