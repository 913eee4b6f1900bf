/*
 * Copies routing arguments into a CertificationSuccessFragment. inject fetches the serialization
 * service and then reads the is_upload_card boolean from the fragment's arguments into
 * isUploadCard.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertificationSuccessFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CertificationSuccessFragment
        // This throws if the fragment has no arguments Bundle, and a missing key yields false.
        substitute.isUploadCard = substitute.arguments!!.getBoolean("is_upload_card")
    }
}
