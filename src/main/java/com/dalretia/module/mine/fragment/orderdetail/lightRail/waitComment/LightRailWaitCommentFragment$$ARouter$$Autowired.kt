/*
 * Copies the "orderEntity" Parcelable from a LightRailWaitCommentFragment's arguments into its
 * mOrder field when ARouter calls inject.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.BusOrderEntity

class `LightRailWaitCommentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var substitute: LightRailWaitCommentFragment = target as LightRailWaitCommentFragment
        // Throws if the fragment has no arguments bundle; a missing key only leaves mOrder null.
        substitute.mOrder = substitute.arguments!!.getParcelable<BusOrderEntity>("orderEntity")
    }
}
