/*
 * Copies the "orderNo" string from OrderDetailCloudRechargeFragment's arguments into its orderNo
 * field when ARouter injects that fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.cloudRecharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailCloudRechargeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other object type, and the !! below throws if arguments were
        // never set.
        val target: OrderDetailCloudRechargeFragment = `object` as OrderDetailCloudRechargeFragment
        target.orderNo = target.arguments!!.getString("orderNo")
    }
}
