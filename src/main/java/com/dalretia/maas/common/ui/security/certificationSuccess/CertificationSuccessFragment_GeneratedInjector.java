/*
 * Declares an entry point installed in the fragment component. The fragment base class casts its
 * component to this interface and calls it to fill in the fragment's injected members.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members in {@link CertificationSuccessFragment}.
 */
@OriginatingElement(
    topLevelClass = CertificationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertificationSuccessFragment_GeneratedInjector {
  void injectCertificationSuccessFragment(CertificationSuccessFragment certificationSuccessFragment);
}
