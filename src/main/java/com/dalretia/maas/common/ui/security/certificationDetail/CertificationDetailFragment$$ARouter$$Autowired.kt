/*
 * Copies the is_upload_photo_card argument of a CertificationDetailFragment into its isPhotoCard
 * field when ARouter injects that fragment.
 */
package com.dalretia.maas.common.ui.security.certificationDetail

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertificationDetailFragment$$ARouter$$Autowired` : ISyringe  {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CertificationDetailFragment with an arguments Bundle, or this
        // throws; a missing key reads as false.
        val substitute = target as CertificationDetailFragment?
        val bundle: Bundle = substitute!!.arguments!!
        substitute.isPhotoCard = bundle.getBoolean("is_upload_photo_card")
    }
}
