/*
 * Declares the Dagger entry point in the fragment component that
 * Hilt_CertificationDetailFragment.inject() calls to fill CertificationDetailFragment's injected
 * members once it attaches.
 */
package com.dalretia.maas.common.ui.security.certificationDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertificationDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertificationDetailFragment_GeneratedInjector {
  void injectCertificationDetailFragment(CertificationDetailFragment certificationDetailFragment);
}
