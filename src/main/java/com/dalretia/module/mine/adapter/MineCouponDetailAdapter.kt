/*
 * Binds each UserpackageInfo into a coupon detail row: its content, a fixed count label, a
 * validity range cut from effectTime and expireTime, and a use button whose look and clickability
 * follow the item's state. The layout is chosen once from the constructor's type, while mType
 * steers the branch taken in convert.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.UserpackageInfo
import com.ruffian.library.widget.RTextView

/**
 * Any type string containing 7 or 8 selects the voucher detail layout, so "7", "8" and "78" all
 * do. The layout cannot change after construction, even if mType is later reassigned.
 */
class MineCouponDetailAdapter(type: String = "1") : BaseQuickAdapter<UserpackageInfo, BaseViewHolder>(
    if (type.contains("7") || type.contains("8"))
        R.layout.mine_item_couponcardvoucher_detail else
        R.layout.mine_item_coupon_detail
) {
    var mType: String = type
    override fun convert(holder: BaseViewHolder, item: UserpackageInfo) {
        if (mType == "7" || mType == "8") {
            item.content?.let { holder.setText(R.id.tvContent, item.content) }
            holder.setText(R.id.tvNumb, "1张")
            // Only the first ten characters of each time are kept, so "YYYY-MM-DD hh:mm:ss" shows
            // as "YYYY-MM-DD". A value shorter than ten characters shows as an empty side of the
            // range. The text is set only when both times are non-null.
            item.effectTime?.run {
                var stratTime: String = ""
                if (isNotEmpty() && length >= 10) {
                    stratTime = this.substring(0, 10)
                }
                item.expireTime?.run {
                    var endTime: String = ""
                    if (isNotEmpty() && length >= 10) {
                        endTime = this.substring(0, 10)
                    }
                    holder.setText(R.id.tv_validity_time, "有效期${stratTime}至${endTime}")
                }
            }

        } else {
            item.content?.let { holder.setText(R.id.tvContent, item.content) }
            holder.setText(R.id.tvNumb, "1张")
            item.effectTime?.run {
                var stratTime: String = ""
                if (isNotEmpty() && length >= 10) {
                    stratTime = this.substring(0, 10)
                }
                item.expireTime?.run {
                    var endTime: String = ""
                    if (isNotEmpty() && length >= 10) {
                        endTime = this.substring(0, 10)
                    }
                    holder.setText(R.id.tv_validity_time, "有效期${stratTime}至${endTime}")
                }
            }
        }

        // The pending check runs first, so an item whose effectTime is present and rejected by
        // DateUtils.atCurrentTime shows as pending even if it also has a useTime.
        if (!item.effectTime.isNullOrEmpty() && !DateUtils.atCurrentTime(item.effectTime)) {
            holder.getView<RTextView>(R.id.rt_user).apply {
                alpha = 0.3f
                isClickable = false
                text = "待生效"
            }
        } else {
            when {
                // An item counts as used only when isValid is "0" and useTime is non-empty. Every
                // other item, including isValid "0" with no useTime, gets the active button. Each
                // branch sets alpha, clickability and text, so a recycled row never keeps a
                // previous state.
                item.isValid == "0" && item.useTime != null && item.useTime != "" -> {
                    holder.getView<RTextView>(R.id.rt_user).apply {
                        alpha = 0.3f
                        isClickable = false
                        text = "已使用"
                    }
                }
                else -> {
                    holder.getView<RTextView>(R.id.rt_user).apply {
                        alpha = 1f
                        isClickable = true
                        text = "去使用"
                    }
                }
            }
        }
    }

}
