/*
 * Order item for a multi-type list adapter.
 */
package com.dalretia.module.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderBean(
    var orderInt: Int
) : MultiItemEntity {
    override val itemType: Int get() {
        // Last decimal digit is the type: 123 gives 3, -7 gives -7.
        return orderInt % 10
    }
}
