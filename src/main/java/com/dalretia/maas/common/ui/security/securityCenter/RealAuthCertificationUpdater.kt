/*
 * Turns a real-name authentication result into the app-wide AppViewModel.isCertification flag.
 * SecurityCenterFragment passes this object as the observer of its realAuth LiveData, so each
 * emitted entity passes through here.
 */
package com.dalretia.maas.common.ui.security.securityCenter

import com.dalretia.maas.common.constant.TypeConstants.CertificationType
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.utils.AppViewModel

object RealAuthCertificationUpdater : Function1<RealAuthEntity?, Unit> {
    override fun invoke(realAuthEntity: RealAuthEntity?) {
        // A missing entity counts as not certified.
        if (realAuthEntity == null) {
            AppViewModel.isCertification.value = CertificationType.NO.type
            return
        }

        // Without an identification number the result code is ignored, so result "1" with an empty
        // number still gives NO.
        if (realAuthEntity.identificationNo.isNullOrEmpty()) {
            AppViewModel.isCertification.value = CertificationType.NO.type
            return
        }

        if (realAuthEntity.verifyType == "1") {
            // Only "1" gives YES, while "0", "2" and "3" give NO. Any other code, null included,
            // writes nothing, so the flag keeps its previous value.
            when (realAuthEntity.identificationResult) {
                "0" -> {
                    AppViewModel.isCertification.value = CertificationType.NO.type
                }
                "1" -> {
                    AppViewModel.isCertification.value = CertificationType.YES.type
                }
                "2" -> {
                    AppViewModel.isCertification.value = CertificationType.NO.type
                }
                "3" -> {
                    AppViewModel.isCertification.value = CertificationType.NO.type
                }
            }
            return
        }

        // Every other verifyType uses the same mapping as the branch above, so verifyType "2" with
        // result "1" also gives YES.
        when (realAuthEntity.identificationResult) {
            "0" -> {
                AppViewModel.isCertification.value = CertificationType.NO.type
            }
            "1" -> {
                AppViewModel.isCertification.value = CertificationType.YES.type
            }
            "2" -> {
                AppViewModel.isCertification.value = CertificationType.NO.type
            }
            "3" -> {
                AppViewModel.isCertification.value = CertificationType.NO.type
            }
        }
    }
}
