/*
 * Binds a list of CouponTypeList entries into one of three row layouts, chosen per item from its
 * tableName: plain coupons, travel cards and card voucher packages. The delegate set up in init
 * maps each item to a view type, and convert then switches on the holder's view type, so the
 * mapping and the registered layouts must use the same three values. Each branch picks icons and
 * labels from businessType and shows or hides the sub-title from isFrist. The voucher branch also
 * builds a row of icons and a multi-line rule text each time a row is bound.
 */
package com.dalretia.module.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CouponTypeList

class MineCardAdapter : BaseDelegateMultiAdapter<CouponTypeList, BaseViewHolder>() {

    /**
     * The three view-type ids come from CouponCenterType. They are the keys registered with the
     * delegate and also the cases matched in convert.
     */
    private val couponViewType = TypeConstants.CouponCenterType.COUPONS.type
    private val travelCardViewType = TypeConstants.CouponCenterType.TRAVALCARD.type
    private val cardVoucherViewType = TypeConstants.CouponCenterType.CARDVOUCHER.type

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CouponTypeList>() {
            // Matches the item's tableName against the string form of each CouponType value. A
            // tableName that matches none of them, including null, falls back to the plain coupon
            // layout, so unknown rows still render as coupons.
            override fun getItemType(data: List<CouponTypeList>, position: Int): Int {
                val mineInfo = data[position]

                return when (mineInfo.tableName) {
                    TypeConstants.CouponType.USERCOUPONS.type.toString() -> {
                        couponViewType
                    }
                    TypeConstants.CouponType.USERTRAVALCARD.type.toString() -> {
                        travelCardViewType
                    }
                    TypeConstants.CouponType.USERCARDVOUCHER.type.toString() -> {
                        cardVoucherViewType
                    }
                    else -> {
                        couponViewType
                    }
                }
            }
        })

        // The safe-call chain registers nothing if no delegate is set, so this must run after
        // setMultiTypeDelegate above. Each view type gets exactly one layout here.
        getMultiTypeDelegate()?.addItemType(couponViewType, R.layout.mine_item_coupon_type)
            ?.addItemType(travelCardViewType, R.layout.mine_item_wallet_coupon)
            ?.addItemType(cardVoucherViewType, R.layout.mine_item_card_voucher_package_type)

    }

    /**
     * holder.itemViewType carries the value getItemType returned, so each branch only touches view
     * ids that exist in its own layout.
     */
    override fun convert(holder: BaseViewHolder, item: CouponTypeList) {
        when (holder.itemViewType) {
            couponViewType -> {
                // businessType is compared with the string form of each BusinessType value. Power
                // bikes and lite bikes share the bike icon but get different labels. A value that
                // matches no case sets neither the label nor the icon here.
                when (item.businessType) {
                    TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                        holder.setText(R.id.tvlogo, "电单车")
                        holder.setImageResource(
                            R.id.iv_type_business,
                            R.mipmap.common_bike_coupon
                        )
                    }
                    TypeConstants.BusinessType.BUS.type.toString() -> {
                        holder.setText(R.id.tvlogo, "公交")
                        holder.setImageResource(
                            R.id.iv_type_business,
                            R.mipmap.common_bus_coupon
                        )
                    }
                    TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                        holder.setText(R.id.tvlogo, "轻轨")
                        holder.setImageResource(R.id.iv_type_business, R.mipmap.common_light_coupon)
                    }
                    TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                        holder.setText(R.id.tvlogo, "小单车")
                        holder.setImageResource(
                            R.id.iv_type_business,
                            R.mipmap.common_bike_coupon
                        )
                    }
                    TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                        holder.setText(R.id.tvlogo, "网约车")
                        holder.setImageResource(
                            R.id.iv_type_business,
                            R.mipmap.common_netcar_coupon
                        )
                    }
                    TypeConstants.BusinessType.E_PARK.type.toString() -> {
                        holder.setText(R.id.tvlogo, "停车")
                        holder.setImageResource(
                            R.id.iv_type_business,
                            R.mipmap.common_stop_car_coupon
                        )
                    }
                }

                holder.setText(R.id.tvTitle, item.name)
                holder.setText(R.id.tvCoupon, item.content)
                holder.setText(R.id.tvBt, "去使用")
                // The validity-time row is hidden for every plain coupon row.
                holder.setGone(R.id.ll_coupon_time, true)

                // contains means any isFrist value holding the character 1 shows the sub-title,
                // for example "1" or "10", and every other value hides it. Setting both cases
                // keeps a recycled holder from carrying over the previous row's state.
                if (item.isFrist.contains("1")) {
                    holder.setGone(R.id.tv_sub_title, false)
                } else {
                    holder.setGone(R.id.tv_sub_title, true)
                }

            }

            travelCardViewType -> {
                // Travel cards show only an icon for the business type, drawn from the same wallet
                // icon set the voucher row uses. Values that match no case leave the icon as it
                // was.
                when (item.businessType) {
                    TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_ddc)
                    }
                    TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_xdc)
                    }
                    TypeConstants.BusinessType.BUS.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_gj)
                    }
                    TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_wyc)
                    }
                    TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_qg)
                    }
                    TypeConstants.BusinessType.E_PARK.type.toString() -> {
                        holder.setImageResource(R.id.iv, R.mipmap.mine_wallte_tcc)
                    }
                }

                if (item.isFrist.contains("1")) {
                    holder.setGone(R.id.tv_sub_title, false)
                } else {
                    holder.setGone(R.id.tv_sub_title, true)
                }

                holder.setText(R.id.tvTittle, item.name)
                holder.setText(R.id.tvContent, item.content)
                holder.setText(R.id.tvBt, "去使用")
            }


            cardVoucherViewType -> {
                // The icon row container is cast to LinearLayout below, so the voucher layout must
                // declare ll_hori_scroll as a LinearLayout, or binding throws ClassCastException.
                val mLin = holder.getView<View>(R.id.ll_hori_scroll)
                if(item.LocalType == "1"){
                    holder.setGone(R.id.rv_buyview, true)
                }

                holder.setText(R.id.tvTitle, item.name)
                loge("businessType------- ${item.businessType}")
                // businessType is a comma-separated list, and each entry gets its own icon, so
                // "1,3" gives two icons. A null businessType skips the whole block and leaves the
                // icon row empty.
                (mLin as LinearLayout).removeAllViews()
                item.businessType?.run {
                    val words = this.split(",")
                    with(mLin as LinearLayout) {
                        removeAllViews()
                        for (index in words.indices) {
                            // Each entry inflates a fresh icon view with no parent, so its root
                            // layout params are ignored until addView gives it the container's
                            // default ones.
                            var view = LayoutInflater.from(this@MineCardAdapter.context)
                                .inflate(R.layout.item_mine_img, null)
                            var img = view.findViewById<ImageView>(R.id.iv_img)

                            // The separator is shown after every icon except the last, so "1,3"
                            // draws icon, separator, icon. The last view keeps the visibility its
                            // layout declares.
                            if (index != words.size - 1) {
                                view.findViewById<TextView>(R.id.tv_x).visibility = View.VISIBLE
                            }
//                            图标
                            when (words[index]) {
                                TypeConstants.BusinessType.BUS.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_gj)
                                }
                                TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_qg)
                                }
                                TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_xdc)
                                }
                                TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_ddc)
                                }
                                TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_wyc)
                                }
                                TypeConstants.BusinessType.E_PARK.type.toString() -> {
                                    img.setImageResource(R.mipmap.mine_wallte_tcc)
                                }
                            }
                            addView(view)
                        }
                    }
                }


//                优惠券包通用详情
                var condition = ""
                item.content?.run {
                    val words = this.split(",")
                    for (index in words.indices) {
                        if (index == words.size - 1) {
                            condition += words[index]
                        } else {
                            condition += words[index] + '\n'
                        }
                    }
                }

                holder.setText(R.id.tv_rule, condition)

                // This uses the same substring test on isFrist as the other two layouts.
                if (item.isFrist.contains("1")) {
                    holder.setGone(R.id.tv_sub_title, false)
                } else {
                    holder.setGone(R.id.tv_sub_title, true)
                }

                // rv_buyview ends up hidden for every voucher row, whatever LocalType holds.
                holder.setGone(R.id.rv_buyview, true)
            }
        }
    }
}
