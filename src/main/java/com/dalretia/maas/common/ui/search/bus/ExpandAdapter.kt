/*
 * Adapter base that shows at most three items until expanded; changeExpandState flips the flag,
 * redraws everything and returns the new state.
 */
package com.dalretia.maas.common.ui.search.bus

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.CommonDiffItemCallback
import androidx.viewbinding.ViewBinding

abstract class ExpandAdapter<T, B : ViewBinding> :
    AdsBindingAdapter<T, B>(CommonDiffItemCallback()) {

    /**
     * 请注意本adapter暂未考虑item多种view type时的情况
     */


    var expand = false
    fun changeExpandState(): Boolean {
        expand = !expand
        notifyDataSetChanged()
        return expand
    }

    override fun getItemCount(): Int {
        var count = super.getItemCount()
        // Lists of three or fewer items always show in full; with five items, collapsed shows 3
        // and expanded shows 5.
        if (count > 3) {
            count = if (expand) super.getItemCount() else 3
        }
        return count
    }


}
