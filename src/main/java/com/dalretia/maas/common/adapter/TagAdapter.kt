/*
 * Binds a caller-chosen layout whose tv_tab_title view takes each Tag's text, text color, size in
 * sp and background. Any layout passed in must contain that id.
 */
package com.dalretia.maas.common.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.Tag

class TagAdapter(layout: Int, list: MutableList<Tag>? = null) :
    BaseQuickAdapter<Tag, BaseViewHolder>(layout, list) {
    override fun convert(holder: BaseViewHolder, item: Tag) {
        val tvTabTitle = holder.getView<TextView>(R.id.tv_tab_title)
        tvTabTitle.text = item.text
        tvTabTitle.setTextColor(item.tagTextColor)
        tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.tagTextSize)
        tvTabTitle.setBackground(item.background)
    }
}
