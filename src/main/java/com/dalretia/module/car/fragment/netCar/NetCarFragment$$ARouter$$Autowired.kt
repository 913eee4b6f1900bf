/*
 * Injects route arguments into a NetCarFragment by copying the orderDetailType and orderNo strings
 * from its arguments bundle into businessType and orderNo.
 */
package com.dalretia.module.car.fragment.netCar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired".
class `NetCarFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if the target is not a NetCarFragment.
        val fragment = target as NetCarFragment
        // The non-null assertion throws when the fragment was created without an arguments bundle.
        fragment.businessType = fragment.getArguments()!!.getString("orderDetailType")
        fragment.orderNo = fragment.getArguments()!!.getString("orderNo")
    }
}
