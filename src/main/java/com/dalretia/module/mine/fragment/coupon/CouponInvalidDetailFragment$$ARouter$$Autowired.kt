/*
 * When ARouter injects a CouponInvalidDetailFragment, this copies the "id", "type" and "money"
 * route arguments from its arguments Bundle into the fields of the same names.
 */
package com.dalretia.module.mine.fragment.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target>$$ARouter$$Autowired"
@kotlin.Suppress("UNCHECKED_CAST")
class `CouponInvalidDetailFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CouponInvalidDetailFragment
    // getString gives null for a missing key, so the elvis keeps the field's current value (its
    // empty-string default); `!!` throws if the fragment has no arguments Bundle at all.
    substitute.id = substitute.arguments!!.
        getString("id") ?: substitute.id
    substitute.type = substitute.arguments!!.
        getString("type") ?: substitute.type
    substitute.money = substitute.arguments!!.
        getString("money") ?: substitute.money
  }
}
