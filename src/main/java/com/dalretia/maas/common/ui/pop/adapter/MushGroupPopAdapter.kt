/*
 * Binds Int items to rows of mine_mush_pop_group_item; convert sets nothing, so every row shows
 * the layout as inflated.
 */
package com.dalretia.maas.common.ui.pop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R

class MushGroupPopAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.mine_mush_pop_group_item) {
    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
