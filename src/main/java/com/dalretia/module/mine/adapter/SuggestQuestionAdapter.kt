/*
 * Lists suggested question strings as toggleable chips, with at most one selected position kept in
 * selectPosition. A caller records a tap through setSelect and then refreshes the adapter. convert
 * then paints each chip blue or grey by checking its layoutPosition against the list.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.ruffian.library.widget.RTextView

class SuggestQuestionAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_suggest_question) {

    var selectPosition = ArrayList<Int>()

    /**
     * Passing the index that is already selected deselects it. Any other index replaces the
     * current selection, so the list always holds zero or one position. Nothing is notified here,
     * so the caller must refresh the adapter for the change to appear.
     */
    fun setSelect(index: Int) {
        if (selectPosition.contains(index)) {
            selectPosition.remove(index)
        } else {
            selectPosition.clear()
            selectPosition.add(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv, item)
        val tv = holder.getView<RTextView>(R.id.tv)
        // Selection is keyed by adapter position, not by question text, so reordering the data
        // would move the highlight to a different string.
        if (selectPosition.contains(holder.layoutPosition)) {
            tv.helper.setBackgroundColorNormal(R.color.common_3272F5.getColorExt())
            tv.setTextColor(R.color.common_FFFFFF.getColorExt())
        } else {
            tv.helper.setBackgroundColorNormal(R.color.common_edeff0.getColorExt())
            tv.setTextColor(R.color.common_606060.getColorExt())
        }
    }

}
