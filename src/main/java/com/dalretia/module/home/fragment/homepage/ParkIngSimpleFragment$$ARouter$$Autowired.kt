package com.dalretia.module.home.fragment.homepage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng

class `ParkIngSimpleFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ParkIngSimpleFragment
        // Each key must match its @Autowired name; an absent argument keeps the field's own value.
        substitute.endLatLng = substitute.arguments?.getParcelable<LatLng>("parking_end_address") ?: substitute.endLatLng
    }
}
