/*
 * Binds a RecyclerView list of user-held, claimable or expired coupons, travel cards and travel
 * card packs, using one row layout for the whole list that is chosen from tableName. The init
 * block installs a delegate whose getItemType ignores the data and position, and then registers
 * six layouts keyed by the CouponCenterType values. convert switches on the holder's view type and
 * fills that layout from a PurchasedCardCouponBean. localType is read at each bind and picks
 * between my-cards mode and claim or buy mode, which changes the buttons and the visible sections.
 * businessType text is compared with each BusinessType value's toString to pick labels, icons,
 * colours and backgrounds.
 */
package com.dalretia.module.mine.adapter

import ads.ktx.toString

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.ruffian.library.widget.RTextView

/**
 * 用户持有卡券适配器
 */
class CardVoucherTypeAdapter(
    data: MutableList<PurchasedCardCouponBean>?, tableName: String,
    mLocalType: String
) :
    BaseDelegateMultiAdapter<PurchasedCardCouponBean, BaseViewHolder>(data) {

    // 优惠券
    val couponType = TypeConstants.CouponCenterType.COUPONS.type

    //出行卡
    val travelCardType = TypeConstants.CouponCenterType.TRAVALCARD.type

    //出行卡包
    val cardVoucherType = TypeConstants.CouponCenterType.CARDVOUCHER.type

    //优惠券失效
    val invalidCouponType = TypeConstants.CouponCenterType.InvalidCOUPONS.type

    //出行卡失效
    val invalidTravelCardType = TypeConstants.CouponCenterType.InvalidTRAVALCARD.type

    //出行卡包失效
    val invalidCardVoucherType = TypeConstants.CouponCenterType.InvalidCARDVOUCHER.type

    // "1"：我的卡券；其他：领取/购买
    var localType: String = "1"

    /**
     * Runs during construction, so the delegate and its six layouts are registered before the list
     * can ask for any view type or create any holder.
     */
    init {
        // localType is a public var that convert reads on every bind, so reassigning it later
        // changes how rows bound after that point look.
        localType = mLocalType
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<PurchasedCardCouponBean>() {
            // Returns the same type for every position because it depends only on tableName, so
            // one adapter never mixes row layouts. tableName is compared with each type's
            // toString, so it must equal that text exactly.
            override fun getItemType(data: List<PurchasedCardCouponBean>, position: Int): Int {

                return if (tableName == TypeConstants.CouponCenterType.COUPONS.type.toString()) {
                    couponType
                } else if (tableName == TypeConstants.CouponCenterType.TRAVALCARD.type.toString()) {
                    travelCardType
                } else if (tableName == TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()) {
                    cardVoucherType
                } else if (tableName == TypeConstants.CouponCenterType.InvalidCOUPONS.type.toString()) {
                    invalidCouponType
                } else if (tableName == TypeConstants.CouponCenterType.InvalidTRAVALCARD.type.toString()) {
                    invalidTravelCardType
                } else if (tableName == TypeConstants.CouponCenterType.InvalidCARDVOUCHER.type.toString()) {
                    invalidCardVoucherType
                } else {
                    // A tableName that matches none of the six values, including an empty one,
                    // falls back to the active coupon layout.
                    couponType
                }

            }
        })
        // Registers one layout per view type. convert's when uses the same six values, so a type
        // added here also needs a branch there, or its rows are inflated but never filled.
        getMultiTypeDelegate()?.apply {
            addItemType(couponType, R.layout.mine_item_coupon_type)
            addItemType(travelCardType, R.layout.mine_item_coupon_travel_type)
            addItemType(cardVoucherType, R.layout.mine_item_card_voucher_package_type)
            addItemType(invalidCouponType, R.layout.mine_item_invalidcoupon_type)
            addItemType(invalidTravelCardType, R.layout.mine_item_invalidcoupon_travel_type)
            addItemType(invalidCardVoucherType, R.layout.mine_item_card_invalidvoucher_package_type)
        }
    }

    /**
     * Only rows whose specialPrice is non-null reach the price text. An empty specialPrice or a
     * null originalPrice picks the zero amount; otherwise originalPrice is used.
     */
    fun setTextPrice(
        isShowText: Boolean,
        holder: BaseViewHolder,
        item: PurchasedCardCouponBean
    ) {
        item.specialPrice?.apply {
            val priceDesc =
                (if (isEmpty()) "￥" + 0.toString().toString(2)
                else "￥" + (item.originalPrice?.toString(2) ?: 0.toString().toString(2)))
            if (priceDesc.isEmpty()) 0.toString().toString(2)

        }
    }

    /**
     * Fields read through ?.apply are written only when they are non-null. A null field leaves
     * that view as the layout or the previous bind on this recycled holder left it.
     */
    override fun convert(holder: BaseViewHolder, item: PurchasedCardCouponBean) {
        when (holder.itemViewType) {
            couponType -> {
                // The six business branches differ only in label, icon and the flag passed to
                // setTextPrice. The bike, bus and light rail cases pass true, and ONLINE_CAR and
                // E_PARK pass false. A null businessType skips the whole block.
                item.businessType?.apply {
                    when (this) {
                        // Each case compares businessType with a BusinessType value turned to
                        // text, so the bean must carry exactly that text.
                        TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                            holder.setText(R.id.tvlogo, "电单车")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bike_coupon
                            )
                        }
                        TypeConstants.BusinessType.BUS.type.toString() -> {
                            holder.setText(R.id.tvlogo, "公交")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bus_coupon
                            )
                        }
                        TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                            holder.setText(R.id.tvlogo, "轻轨")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_light_coupon
                            )
                        }
                        // LITE_BIKE keeps its own label but reuses the POWER_BIKE coupon icon.
                        TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                            holder.setText(R.id.tvlogo, "小单车")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bike_coupon
                            )
                        }
                        TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                            holder.setText(R.id.tvlogo, "网约车")
                            setTextPrice(false, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_netcar_coupon
                            )
                        }
                        TypeConstants.BusinessType.E_PARK.type.toString() -> {
                            holder.setText(R.id.tvlogo, "停车")
                            setTextPrice(false, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_stop_car_coupon
                            )
                        }
                    }
                }
                // Title and content are set without a null check, unlike the fields above that are
                // read through ?.apply.
                holder.setText(R.id.tvTitle, item.name)

                holder.setText(R.id.tvCoupon, item.content)
                // This check uses contains, while the other branches compare localType with
                // equality. A value such as "12" therefore takes the my-coupons path here, but the
                // travel card branch treats it as buy mode.
                if (localType.contains("1")) {
                    // useOrOverdue "0" dims the button to 0.3 and labels it pending. Any other
                    // value, null included, gives the full-opacity use button. Both arms show the
                    // validity row.
                    if (item.useOrOverdue == "0") {
                        holder.setText(R.id.tvBt, "待生效")
                        // Alpha is written in both arms because a recycled holder keeps the alpha
                        // of the row it last showed.
                        holder.getView<RTextView>(R.id.tvBt).alpha = 0.3f
                        holder.setGone(R.id.ll_coupon_time, false)
                    } else {
                        holder.setText(R.id.tvBt, "去使用")
                        holder.getView<RTextView>(R.id.tvBt).alpha = 1.0f
                        holder.setGone(R.id.ll_coupon_time, false)
                    }
                } else {
                    // In claim mode, userLimitFlag "0" leaves the button active. Any other value,
                    // null included, dims it and marks the coupon as all claimed.
                    if (item.userLimitFlag == "0") {
                        holder.getView<RTextView>(R.id.tvBt).alpha = 1.0f
                        holder.setText(R.id.tvBt, "去领取")
                    } else {
                        holder.getView<RTextView>(R.id.tvBt).alpha = 0.3f
                        holder.setText(R.id.tvBt, "已领完")
                    }
                    // The validity row is hidden in claim mode, but tvTime below is still filled
                    // whenever expireTime is present.
                    holder.setGone(R.id.ll_coupon_time, true)
                }
                // A null expireTime skips this block and leaves tvTime unchanged.
                item.expireTime?.apply {
                    // Keeps only the first 10 characters. A 19-character value shows characters 0
                    // to 9, and anything shorter than 10 gives an empty suffix, so only the prefix
                    // text is shown.
                    val year = if (this.isNotEmpty() && this.length >= 10) {
                        this.substring(0, 10)
                    } else {
                        ""
                    }
                    holder.setText(R.id.tvTime, "有效期至" + year)
                }
            }
            //出行卡
            travelCardType -> {
                // Html.fromHtml turns the del tag into struck-through text in the tag's colour. A
                // null originalPrice leaves the previous text in place.
                item.originalPrice?.apply {
                    val html = Html.fromHtml("<font color=#ffffff><del> " + "￥" + "${this.toString(2)}" + "</del></font>")

                    holder.setText(R.id.tv_original_price, html)
                }
                // The string template turns a null content into the literal text null rather than
                // clearing the view.
                holder.setText(R.id.tvRule, "${item.content}")
                item.specialPrice?.apply {
                    // The current price gets the currency sign prefixed and is formatted with the
                    // same toString(2) extension as the original price.
                    holder.setText(R.id.tv_present_price, "￥${this.toString(2)}")
                }
                // Same first-10-characters cut of expireTime as in the coupon branch.
                item.expireTime?.apply {
                    val year = if (this.isNotEmpty() && this.length >= 10) {
                        this.substring(0, 10)
                    } else {
                        ""
                    }
                    holder.setText(R.id.tvTime, "有效期至" + year)
                }
                holder.setText(R.id.tvTitle, item.name)

                // Only the exact value "1" counts as my-cards mode here. That mode shows
                // cLayout_mine_view and hides the buy section and price row. Any other value does
                // the reverse and fills the buy button.
                if (localType == "1") {
                    holder.setGone(R.id.cLayout_mine_view, false)
                    holder.setGone(R.id.cLayout_center_view, true)
                    holder.setGone(R.id.ll_money, true)
                } else {
                    holder.setGone(R.id.cLayout_mine_view, true)
                    // userLimitFlag "0" keeps the buy button active at full opacity. Any other
                    // value, null included, dims it to 0.3 and marks the card as bought.
                    if (item.userLimitFlag == "0") {
                        holder.getView<RTextView>(R.id.tv_center_buy).alpha = 1.0f
                        holder.setText(R.id.tv_center_buy, "去购买")
                    } else {
                        holder.getView<RTextView>(R.id.tv_center_buy).alpha = 0.3f
                        holder.setText(R.id.tv_center_buy, "已购买")
                    }
                    holder.setGone(R.id.cLayout_center_view, false)
                    holder.setGone(R.id.ll_money, false)
                }
                //  网约车，   停车，轻轨   小单车 背景
                when (item.businessType) {
                    // This colour block gives the base_color_3272F5 text colour to ONLINE_CAR,
                    // POWER_BIKE, BUS and E_PARK, and base_color_FF414C to LITE_BIKE and
                    // LIGHT_RAIL. The colour goes to the use button, the buy button and tvSurplus.
                    // The clBg background set in each case is set again by the second when further
                    // down.
                    TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_gj
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        // In my-cards mode tvSurplus shows useTimeDesc. In buy mode it is only
                        // recoloured and keeps whatever text it already had.
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                    TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_gj
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                    TypeConstants.BusinessType.BUS.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_gj
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                    TypeConstants.BusinessType.E_PARK.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_gj
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_3272F5)
                        )
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                    // LITE_BIKE and LIGHT_RAIL form the second colour group. Both use the qg
                    // background here and base_color_FF414C for all three texts.
                    TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_qg
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                    TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_qg
                        )
                        holder.setTextColor(
                            R.id.tv_travel_coupon_user,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        holder.setTextColor(
                            R.id.tv_center_buy,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        holder.setTextColor(
                            R.id.tvSurplus,
                            ContextCompat.getColor(context, R.color.base_color_FF414C)
                        )
                        if (localType ==  "1") {
                            holder.setText(R.id.tvSurplus, "${item.useTimeDesc}")
                        }
                    }
                }

                // Runs in both modes, so the use button's label and alpha are set even when
                // cLayout_mine_view is hidden. "0" dims it and marks it pending, and any other
                // value restores full opacity.
                if (item.useOrOverdue == "0") {
                    holder.getView<RTextView>(R.id.tv_travel_coupon_user).alpha = 0.3f
                    holder.setText(R.id.tv_travel_coupon_user, "待生效")
                } else {
                    holder.setText(R.id.tv_travel_coupon_user, "去使用")
                    holder.getView<RTextView>(R.id.tv_travel_coupon_user).alpha = 1.0f
                }

                // Runs after the colour block and sets clBg again for the same six types, so these
                // per-business images are the ones that remain. A null businessType, or one
                // outside the six, is changed by neither block.
                when (item.businessType) {
                    TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_wyc
                        )
                    }
                    TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_ddc
                        )
                    }
                    TypeConstants.BusinessType.BUS.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_gj
                        )
                    }
                    TypeConstants.BusinessType.E_PARK.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_tcc
                        )
                    }
                    TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_xdc
                        )
                    }
                    TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_coupon_qg
                        )
                    }
                }


            }
            //出行卡包
            cardVoucherType -> {
                // This horizontal container gets one icon per business type in the pack and is
                // rebuilt on every bind.
                var shopImage: LinearLayout = holder.getView(R.id.ll_hori_scroll)

                // Only my-cards mode hides the buy view and the price row. In other modes this
                // branch leaves their visibility as it was.
                if (localType == "1") {
                    holder.setGone(R.id.rv_buyview, true)
                    holder.setGone(R.id.ll_money, true)
                }
                holder.setText(R.id.tvTitle, item.name)
                // Recycled holders already contain the icons of the previous pack. Clearing
                // first stops icons from piling up across binds, and empties the row for a null
                // businessType.
                shopImage.removeAllViews()
                // A null businessType leaves the strip empty because of the clear above.
                item.businessType?.apply {
                    // Here businessType is a comma-separated list, not a single value. An empty
                    // string splits into one empty entry, which gives one icon view with no
                    // matching image and no separator.
                    val logoList = split(",")

                    for (i in logoList.indices) {

                        // Inflating with a null parent means the item root's layout_ attributes
                        // are not applied, so addView gives it the container's default layout
                        // params.
                        val skuView = LayoutInflater.from(context).inflate(R.layout.item_mine_img, null)

                        val view = skuView.findViewById<ImageView>(R.id.iv_img)
                        // The separator is shown on every icon except the last. With three entries
                        // it appears on the first and second.
                        if (i != logoList.size - 1) {
                            val x = skuView.findViewById<TextView>(R.id.tv_x)
                            x.visibility = View.VISIBLE
                        }
                        // An entry that matches none of the six keeps the image defined in
                        // item_mine_img.
                        when (logoList[i]) {
                            TypeConstants.BusinessType.BUS.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_gj)
                            }
                            TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_qg)
                            }

                            TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_xdc)
                            }
                            TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_ddc)
                            }
                            TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_wyc)
                            }
                            TypeConstants.BusinessType.E_PARK.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_wallte_tcc)

                            }
                        }
                        // Views are appended in list order, so the icons follow the order of the
                        // entries in businessType.
                        shopImage.addView(skuView)

                    }

                }
                // Builds the rule text by putting each comma-separated part of content on its own
                // line: "a,b,c" becomes three lines a, b and c with no trailing newline. A null
                // content leaves it empty.
                var listRule: String = ""
                item.content?.split(",")?.apply {
                    for (index in this.indices) {
                        if (index == this.size - 1) {
                            listRule += this[index]
                        } else {
                            listRule += this[index] + "\n"
                        }
                    }
                }
                // The del tag renders the original price struck through. A null originalPrice
                // leaves the previous text in place.
                item.originalPrice?.apply {
                    val htmlStr = "<font color=#FF4401><del> " + "￥" + "${this.toString(2)}" + "</del></font>"

                    var html = Html.fromHtml(htmlStr)

                    holder.setText(R.id.tv_original_price, html)
                }
                item.specialPrice?.apply {
                    holder.setText(R.id.tv_present_price, "￥${this.toString(2)}")
                }
                // Set on every bind, so a null content clears the rule text instead of keeping the
                // text of the recycled row.
                holder.setText(R.id.tv_rule, "$listRule")
            }
            //优惠券失效
            invalidCouponType -> {
                // Expired coupons use the same business mapping as active ones but with the
                // invalid icons. LITE_BIKE shares the bike icon with POWER_BIKE, as in active
                // coupons.
                item.businessType?.apply {
                    when (this) {
                        TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                            holder.setText(R.id.tvlogo, "电单车")
                            // Same true and false split as the active coupons: ONLINE_CAR and
                            // E_PARK pass false, and the other four pass true.
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bike_invalidcoupon
                            )
                        }
                        TypeConstants.BusinessType.BUS.type.toString() -> {
                            holder.setText(R.id.tvlogo, "公交")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bus_invalidcoupon
                            )
                        }
                        TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                            holder.setText(R.id.tvlogo, "轻轨")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_light_invalidcoupon
                            )
                        }
                        TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                            holder.setText(R.id.tvlogo, "小单车")
                            setTextPrice(true, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_bike_invalidcoupon
                            )
                        }
                        TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                            holder.setText(R.id.tvlogo, "网约车")
                            setTextPrice(false, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_netcar_invalidcoupon
                            )
                        }
                        TypeConstants.BusinessType.E_PARK.type.toString() -> {
                            holder.setText(R.id.tvlogo, "停车")
                            setTextPrice(false, holder, item)
                            holder.setImageResource(
                                R.id.iv_type_business,
                                R.mipmap.common_stopcar_invalidcoupon
                            )
                        }
                    }
                }
                holder.setText(R.id.tvTitle, item.name)
                holder.setText(R.id.tvCoupon, item.content)

                // A useOrOverdue that contains "2" anywhere, for example "2" or "12", labels the
                // row used. Any other non-empty value, an empty one or null labels it expired.
                if (item.useOrOverdue?.isNotEmpty() == true) {
                    if (item.useOrOverdue!!.contains("2")) {
                        holder.setText(R.id.tvBt, "已使用")
                    } else {
                        holder.setText(R.id.tvBt, "已过期")
                    }
                } else {
                    holder.setText(R.id.tvBt, "已过期")
                }

                // The time row is always shown for expired coupons, unlike claim mode in the
                // active coupon layout.
                holder.setGone(R.id.clayout_time, false)
                item.expireTime?.apply {
                    val year = if (this.isNotEmpty() && this.length >= 10) {
                        this.substring(0, 10)
                    } else {
                        ""
                    }
                    holder.setText(R.id.tvTime, "有效期至" + year)
                }
            }
            //出行卡失效
            invalidTravelCardType -> {
                // Same first-10-characters cut of expireTime as the other branches. A null value
                // leaves tvTime unchanged.
                item.expireTime?.apply {
                    val year = if (this.isNotEmpty() && this.length >= 10) {
                        this.substring(0, 10)
                    } else {
                        ""
                    }
                    holder.setText(R.id.tvTime, "有效期至" + year)
                }
                holder.setText(R.id.tvTitle, item.name)
                holder.setText(R.id.tvRule, item.content)

                // Picks the expired background for each business type. LITE_BIKE and POWER_BIKE
                // share one image.
                when (item.businessType) {
                    TypeConstants.BusinessType.BUS.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_invalid_coupon_gjbg
                        )
                    }
                    TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_invalid_coupon_qgbg
                        )
                    }
                    TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_invalid_coupon_dcbg
                        )
                    }
                    TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_invalid_coupon_dcbg
                        )

                    }
                    TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                        holder.setBackgroundResource(
                            R.id.clBg,
                            R.mipmap.mine_bg_invalid_coupon_wycbg
                        )

                    }
                    TypeConstants.BusinessType.E_PARK.type.toString() -> {

                    }

                }
            }
            //出行卡包 失效
            invalidCardVoucherType -> {
                // Builds the same icon strip as the active pack, but with the expired icon set.
                // This branch never reads localType and sets no prices.
                var shopImage: LinearLayout = holder.getView(R.id.ll_hori_scroll)

                holder.setText(R.id.tvTitle, item.name)
                // Clearing before adding prevents icons from a recycled row being kept alongside
                // the new ones, or in place of none.
                shopImage.removeAllViews()
                item.businessType?.apply {
                    // Same comma-separated parsing as the active pack. An empty string still
                    // yields one entry.
                    val logoList = split(",")

                    for (i in logoList.indices) {

                        val skuView = LayoutInflater.from(context).inflate(R.layout.item_mine_img, null)

                        val view = skuView.findViewById<ImageView>(R.id.iv_img)
                        // As in the active pack, every icon except the last shows the separator.
                        if (i != logoList.size - 1) {
                            val x = skuView.findViewById<TextView>(R.id.tv_x)
                            x.visibility = View.VISIBLE
                        }

                        // Unlike the active pack, LITE_BIKE has its own expired icon here,
                        // separate from POWER_BIKE.
                        when (logoList[i]) {
                            TypeConstants.BusinessType.BUS.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_gj)
                            }
                            TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_qg)
                            }

                            TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_zxc)
                            }
                            TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_ddc)
                            }
                            TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_wyc)
                            }
                            TypeConstants.BusinessType.E_PARK.type.toString() -> {
                                view.setImageResource(R.mipmap.mine_bg_invalidcoupon_tcc)

                            }
                        }
                        // An entry that matches none of the six is still added, with the layout's
                        // default image.
                        shopImage.addView(skuView)

                    }

                }
                // Same one-part-per-line join as the active pack. A null content gives an empty
                // rule.
                var listRule: String = ""
                item.content?.split(",")?.apply {
                    for (index in this.indices) {
                        if (index == this.size - 1) {
                            listRule += this[index]
                        } else {
                            listRule += this[index] + "\n"
                        }
                    }
                }
                // Set on every bind, so a recycled holder never keeps the rule text of its
                // previous row.
                holder.setText(R.id.tv_rule, "$listRule")
            }

        }
    }


}
