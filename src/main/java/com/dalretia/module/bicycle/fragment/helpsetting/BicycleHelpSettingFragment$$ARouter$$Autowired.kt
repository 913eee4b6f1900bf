/*
 * Copies the yn_bicycle route argument into BicycleHelpSettingFragment.ynBicycle during ARouter
 * injection; the target must be that fragment type or the cast throws.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BicycleHelpSettingFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BicycleHelpSettingFragment
        // Arguments must be non-null or !! throws; a missing key reads as false.
        substitute.ynBicycle = substitute.arguments!!.getBoolean(
            "yn_bicycle"
        )
        }


}
