/*
 * Copies the fragment's string arguments into its public fields when ARouter injects it. Each of
 * id, type, money and inputtype takes the bundle value under the same key, or keeps its current
 * value when that key is absent. If arguments is null, the `!!` throws.
 */
package com.dalretia.module.mine.fragment.couponcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CouponDetailFragment
        substitute.id = substitute.arguments!!.getString("id") ?: substitute.id
        substitute.type = substitute.arguments!!.getString("type") ?: substitute.type
        substitute.money = substitute.arguments!!.getString("money") ?: substitute.money
        substitute.inputtype = substitute.arguments!!.getString("inputtype") ?: substitute.inputtype
    }

}
