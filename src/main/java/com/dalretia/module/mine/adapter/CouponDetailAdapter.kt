/*
 * Binds coupon detail rows: content, a fixed count of "1张", and a validity line. The constructor's
 * type string chooses the layout once, and mType is then checked again on every bind. Both paths
 * write the same view ids, so each layout must provide tvContent, tvNumb and tv_validity_time.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.Item

/**
 * The layout is picked by substring, so any type containing "7" or "8" uses the voucher layout.
 * The default "1" uses mine_item_coupon_detail.
 */
class CouponDetailAdapter(type: String = "1") :
    BaseQuickAdapter<Item, BaseViewHolder>(
        if (type.contains("7") || type.contains("8")) {
            R.layout.mine_item_couponcardvoucher_detail
        } else {
            R.layout.mine_item_coupon_detail
        }
    ) {
    // Reassigning mType later changes only the branch convert takes. The layout chosen in the
    // constructor stays the same.
    var mType: String = type

    override fun convert(holder: BaseViewHolder, item: Item) {
        // This is an exact match, unlike the constructor. For example, type "17" gets the voucher
        // layout but runs the else branch, which binds the same fields.
        if (mType == "7" || mType == "8") {
            //设置内容
            item.content?.let {
                holder.setText(R.id.tvContent, it)
            }
            holder.setText(R.id.tvNumb, "1张")
            if (item.validType == "1") {//设置时间：
                // Keeps the first 10 characters of a timestamp, so a 19-character value becomes
                // its date part. Null, empty or shorter strings become "", which gives a label
                // like "有效期 至 ".
                val startTime = item.validTime?.let {
                    if (it.isEmpty() || it.length < 10) {
                        ""
                    } else {
                        it.substring(0, 10)
                    }
                } ?: ""
                val endTime = item.invalidTime?.let {
                    if (it.isEmpty() || it.length < 10) {
                        ""
                    } else {
                        it.substring(0, 10)
                    }
                } ?: ""
                holder.setText(R.id.tv_validity_time, "有效期${startTime} 至 $endTime")
            } else if (item.validType == "2") {//x天内有效
                holder.setText(R.id.tv_validity_time, "${item.validDay}天内有效")
            }
        } else {
            //设置内容
            item.content?.let {
                holder.setText(R.id.tvContent, it)
            }
            holder.setText(R.id.tvNumb, "1张")
            // The same binding as the voucher branch above, with the same 10-character trimming of
            // both times.
            if (item.validType == "1") {//设置时间：
                val startTime = item.validTime?.let {
                    if (it.isEmpty() || it.length < 10) {
                        ""
                    } else {
                        it.substring(0, 10)
                    }
                } ?: ""
                val endTime = item.invalidTime?.let {
                    if (it.isEmpty() || it.length < 10) {
                        ""
                    } else {
                        it.substring(0, 10)
                    }
                } ?: ""
                holder.setText(R.id.tv_validity_time, "有效期${startTime} 至 $endTime")
            } else if (item.validType == "2") {//x天内有效
                holder.setText(R.id.tv_validity_time, "${item.validDay}天内有效")
            }
        }
    }
}
