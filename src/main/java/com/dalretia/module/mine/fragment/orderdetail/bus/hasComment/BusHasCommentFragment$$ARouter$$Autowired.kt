/*
 * Fills BusHasCommentFragment.mOrder from the "orderEntity" Parcelable in the fragment's
 * arguments, the name its @Autowired field declares; inject must run before the fragment reads
 * mOrder.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.hasComment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.BusOrderEntity

class `BusHasCommentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (o as BusHasCommentFragment).run {
            // arguments!! throws when no bundle was set, while a missing key only leaves mOrder
            // null.
            mOrder = arguments!!.getParcelable<BusOrderEntity>("orderEntity")
        }
    }
}
