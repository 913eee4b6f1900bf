/*
 * Fills a LightRailWaitPayFragment's order field from its arguments, and ARouter finds this
 * injector through its class name and calls inject with the fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `LightRailWaitPayFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LightRailWaitPayFragment
        // This throws if the fragment has no arguments bundle, while a missing orderEntity key
        // just leaves mOrder null.
        substitute.mOrder = substitute.arguments!!.getParcelable("orderEntity")
    }
}
