/*
 * Holds a business type plus a selection flag that equals() ignores.
 */
package com.dalretia.module.mine.fragment.order.list

import com.dalretia.maas.common.constant.TypeConstants

data class OrderCategoryWrapper(
    val value: TypeConstants.BusinessType,
) {
    var select: Boolean = false
}
