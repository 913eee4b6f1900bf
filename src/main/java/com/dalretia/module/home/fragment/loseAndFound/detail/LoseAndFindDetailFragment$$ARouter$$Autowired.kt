package com.dalretia.module.home.fragment.loseAndFound.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoseAndFindDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoseAndFindDetailFragment
        // Each key must match its @Autowired name; an absent argument keeps the field's own value.
        substitute.id = substitute.arguments?.getString("id", substitute.id) ?: substitute.id
    }
}
