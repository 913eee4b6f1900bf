package com.dalretia.module.home.fragment.eInformation.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EInformationListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EInformationListFragment
        // Each key must match its @Autowired name; an absent argument keeps the field's own value.
        substitute.mListId = substitute.arguments?.getString("e_information_list_id", substitute.mListId) ?: substitute.mListId
    }
}
