/*
 * Declares the PersonValidCardCouponBean adapter for mine_item_coupon_type. Its convert binds no
 * fields, so each row shows only what the layout itself contains.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.PersonValidCardCouponBean

class CouponTypeAdapter : BaseQuickAdapter<PersonValidCardCouponBean, BaseViewHolder>(R.layout.mine_item_coupon_type) {

    override fun convert(holder: BaseViewHolder, item: PersonValidCardCouponBean) {

    }
}
