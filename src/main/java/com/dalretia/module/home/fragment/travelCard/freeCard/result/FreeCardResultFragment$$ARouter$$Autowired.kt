/*
 * Copies the free card detail from the fragment's arguments into
 * FreeCardResultFragment.mFreeCardDetail when ARouter injects the fragment.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.FreeCardDetailEntity

class `FreeCardResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class throws ClassCastException before any argument is read.
        val substitute = target as FreeCardResultFragment
        // Each key must match its @Autowired name; an absent argument keeps the field's own value.
        substitute.mFreeCardDetail = substitute.arguments?.getParcelable<FreeCardDetailEntity>("free_card_data") ?: substitute.mFreeCardDetail
    }
}
