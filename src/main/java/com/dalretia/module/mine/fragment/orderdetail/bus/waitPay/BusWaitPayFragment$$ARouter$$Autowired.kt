/*
 * Fills BusWaitPayFragment's mOrder from its arguments Bundle under the key "orderEntity" when
 * ARouter calls inject with that fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.waitPay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BusWaitPayFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: BusWaitPayFragment = `object` as BusWaitPayFragment
        // Arguments must be set or the !! throws; a missing key leaves mOrder null.
        target.mOrder = target.arguments!!.getParcelable("orderEntity")
    }
}
