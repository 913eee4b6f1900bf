/*
 * Fills a BicycleFragment's fields from its arguments Bundle when inject is called; each field is
 * read under its own key, so these keys must match the ones the fragment was routed with.
 */
package com.dalretia.module.bicycle.fragment.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.Schema

class `BicycleFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Fails with ClassCastException for any target other than BicycleFragment; arguments!!
        // below likewise throws when no Bundle was set.
        val substitute = target as BicycleFragment

        substitute.mPlan = substitute.arguments!!.getParcelable<Schema.Plan>("key_plan")

        // A missing key gives false here and 0 below, not null; the order number keeps the field's
        // value. The remaining reads yield null.
        substitute.ynBicycle = substitute.arguments!!.getBoolean("yn_bicycle")

        substitute.mBicycleState = substitute.arguments!!.getInt("bicycle_going")

        substitute.orderNo = substitute.arguments!!.getString("bicycle_order_number", substitute.orderNo)

        // Each cast throws if the value stored under the key is a different Serializable type.
        substitute.nearBicycleDate =
            substitute.arguments!!.getSerializable("bicycle_near_bicycle") as NearBicycleBean?

        substitute.bicycleStopArea =
            substitute.arguments!!.getSerializable("bicycle_big_show_stop") as BigShowAreaBean?
    }
}
