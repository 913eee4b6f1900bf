/*
 * Fills NetCarShareFragment's mOrder from its arguments bundle, reading the parcelable stored
 * under "share_net_car_order".
 */
package com.dalretia.maas.common.ui.sharedetail.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.NetCarOrderEntity

class `NetCarShareFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast and getArguments()!! require target to be a NetCarShareFragment that has
        // arguments set.
        val substitute = target as NetCarShareFragment
        substitute.mOrder =
            substitute.getArguments()!!
                .getParcelable<NetCarOrderEntity?>("share_net_car_order")
    }
}
