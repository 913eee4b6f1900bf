/*
 * Fills InformationDetailsFragment's messageBean from its arguments Bundle by reading the
 * Parcelable stored under the key "bean".
 */
package com.dalretia.module.home.fragment.information

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.MessageBean

class `InformationDetailsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as InformationDetailsFragment
        // The object must be an InformationDetailsFragment with non-null arguments; otherwise the
        // cast or the !! throws.
        substitute.messageBean = substitute.arguments!!.getParcelable<MessageBean>("bean")
    }
}
