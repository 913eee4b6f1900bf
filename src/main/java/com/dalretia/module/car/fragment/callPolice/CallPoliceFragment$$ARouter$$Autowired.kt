/*
 * Fills a CallPoliceFragment's order field from its arguments bundle, under the key
 * key_net_car_order, whenever the router calls inject.
 */
package com.dalretia.module.car.fragment.callPolice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.NetCarOrderEntity

public open class `CallPoliceFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any other target type, and the !! throws when the fragment has no
    // arguments; a missing key leaves order null.
    val substitute = target as CallPoliceFragment
    substitute.order = substitute.arguments!!.getParcelable<NetCarOrderEntity>("key_net_car_order")
  }

}
