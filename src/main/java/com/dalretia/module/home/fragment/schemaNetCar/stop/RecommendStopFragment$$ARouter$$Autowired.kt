package com.dalretia.module.home.fragment.schemaNetCar.stop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// This autowired code is generate by ARouter. It used to inject the params into target object.
// Power by ARouter, DO NOT EDIT!
class `RecommendStopFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as RecommendStopFragment
    target.mStopType = target.arguments!!.getInt("recommend_stop_type", target.mStopType ?: 0)
  }
}
