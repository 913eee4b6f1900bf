/*
 * Lets the user pick at most one coupon from a list in a bottom popup and returns it, or null,
 * through a submit callback. The selected index lives in mSelectPosition. Item clicks update it,
 * redrawing only the rows that changed, and the row renderer reads it to draw the check icon. A
 * value of -1 means nothing is selected, and submit maps that to null. initView runs from onCreate
 * once the layout from getImplLayoutId is inflated. The listener from onSubmitLsn is optional, and
 * without it submit only closes the popup.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.CouponMoneyBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * desc :选择优惠券
 */
class SelectCouponsPopup(context: Context, mDataList: MutableList<CouponMoneyBean>) : BottomPopupView(context) {

    /**
     * This is the same list object passed to the constructor. It feeds the adapter and is indexed
     * by submit, so both read the caller's data.
     */
    private val couponList = mDataList

    /**
     * An index into couponList, or -1 for none. It starts at 0, so the first coupon is checked
     * when the list opens.
     */
    var mSelectPosition: Int = 0 // 默认选中第一项
    /**
     * Nullable, so submitting without a registered listener just closes the popup.
     */
    private var submitListener: ((couponMoneyBean: CouponMoneyBean?) -> Unit)? = null

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 提交
     */
    private fun onSubmitClick(view: View) {
        // After the checked row is tapped again, mSelectPosition is -1 and the callback gets null.
        // Otherwise it gets the coupon at that index.
        submitListener?.invoke(if (mSelectPosition == -1) null else couponList[mSelectPosition])
        dismiss()
    }

    /**
     * Works as a single-choice list that can be emptied. Tapping the checked row unchecks it, and
     * tapping another row moves the check there.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(mSelectPosition) {
            // apply on the Int returns the old index after setting the field to -1. The old row is
            // therefore redrawn, and convert sees that it no longer matches. For example, with row
            // 2 checked, tapping row 2 redraws it unchecked.
            position -> adapter.notifyItemChanged(mSelectPosition.apply { mSelectPosition = -1 })
            else -> {
                // Both the old and the new row must be redrawn. With row 1 checked and row 3
                // tapped, row 1 loses its icon and row 3 gains it.
                val previousPosition = mSelectPosition
                mSelectPosition = position
                adapter.notifyItemChanged(previousPosition)
                adapter.notifyItemChanged(mSelectPosition)
            }
        }
    }

    /**
     * Must run after the popup layout exists, because every view lookup here is forced non-null.
     */
    fun initView() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(this::onCloseClick)
        findViewById<TextView>(R.id.tvSubmit)!!.setOnClickListener(this::onSubmitClick)

        val rvCouponList = findViewById<RecyclerView>(R.id.rv_coupons)
        rvCouponList!!.layoutManager = LinearLayoutManager(rvCouponList!!.context)
        rvCouponList!!.adapter = object : BaseQuickAdapter<CouponMoneyBean, BaseViewHolder>(
            R.layout.common_select_coupons_item,
            couponList
        ) {
            override fun convert(holder: BaseViewHolder, item: CouponMoneyBean) {
                // Picks the card background by business type. A type that matches none of these
                // branches sets no background.
                when(item.available.businessType) {
                    TypeConstants.BusinessType.ONLINE_CAR.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_wyc
                        )
                    }

                    TypeConstants.BusinessType.BUS.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_gj
                        )
                    }

                    TypeConstants.BusinessType.LIGHT_RAIL.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_qg
                        )
                    }

                    TypeConstants.BusinessType.POWER_BIKE.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_ddc
                        )
                    }

                    TypeConstants.BusinessType.E_PARK.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_tcc
                        )
                    }

                    TypeConstants.BusinessType.LITE_BIKE.type -> {
                        holder.setBackgroundResource(
                            R.id.ll_coupons,
                            R.mipmap.mine_bg_coupon_xdc
                        )
                    }
                }

                holder.setText(R.id.tv_coupons_name, item.available.title)
                // 显示剩余多少天
                val expireDate = DateUtils.getStringDateToDate(item.available.expireTime, "yyyy-MM-dd HH:mm:ss")
                if (expireDate != null) {
                    val day = DateUtils.getDifDaysToNow(expireDate.time)
                    holder.setText(R.id.iv_coupons_days, "剩余${day}天")
                }
                // 优惠券有效期
                val reTime = DateUtils.formatToFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd",
                    item.available.expireTime
                )
                holder.setText(R.id.iv_coupons_ymdhms, "有效期至 $reTime")
                //优惠券规则
                holder.setText(R.id.tv_coupons_rules, "使用规则：${item.available.introduction}")
                // Compares against the holder's adapter position, so a row redrawn after
                // notifyItemChanged shows the current selection.
                if (mSelectPosition == holder.adapterPosition) {
                    holder.setImageResource(
                        R.id.iv_coupons_check,
                        R.mipmap.mine_icon_pay_select
                    )
                } else {
                    holder.setImageResource(
                        R.id.iv_coupons_check,
                        R.mipmap.mine_icon_pay_unselect
                    )
                }
            }
        }.apply {
            // Clicks go through onItemClick, which handles all selection changes.
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Optional, and replaces any earlier listener.
     */
    fun onSubmitLsn(listener: ((couponMoneyBean: CouponMoneyBean?) -> Unit)) {
        submitListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_popup_coupons
    }

}
