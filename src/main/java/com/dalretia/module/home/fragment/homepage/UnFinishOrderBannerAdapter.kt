/*
 * Shows unfinished orders as banner pages, with one layout per order type. getItemViewType takes
 * the type from businessType, but switches unpaid ride-hailing orders to a separate wait-pay type.
 * onCreateHolder maps that type to a layout, and onBindView fills the views for the parking,
 * bicycle and ride-hailing types. getRealPosition folds positions past realCount back by one
 * count, so the looping banner's extra pages reuse the same items.
 */
package com.dalretia.module.home.fragment.homepage

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toColorSpan
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.helper.icon.loadCarImage
import com.dalretia.module.home.R
import com.youth.banner.adapter.BannerAdapter

class UnFinishOrderBannerAdapter(
    list: ArrayList<NoFinishOrderEntity>
) : BannerAdapter<NoFinishOrderEntity, BaseViewHolder>(list) {

    /**
     * Example: a NetCar order whose orderStatus is UN_PAY returns the NetCarWaitPay type, so
     * onCreateHolder inflates the wait-pay layout for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getRealData(position)
        var type = item.businessType
        if (type == TypeConstants.HomeUnFinishOrderType.NetCar.type
            && item.orderStatus == StateConstants.OrderState.UN_PAY.state
        ) {//待支付的网约车订单使用单独的样式
            // The !! throws if that constant's type is null.
            type = TypeConstants.HomeUnFinishOrderType.NetCarWaitPay.type!!
        }
        return type
    }


    /**
     * Only one wrap is undone, so position must be below twice realCount: with realCount 3,
     * position 4 maps to 1 and position 2 stays 2.
     */
    override fun getRealPosition(position: Int): Int {
        return if (position >= realCount) position - realCount else position
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        data: NoFinishOrderEntity?,
        position: Int,
        size: Int
    ) {
        // The type is derived again from position, so each branch below binds the views of the
        // layout that onCreateHolder chose for that type.
        val type = getItemViewType(position)
        if (type == TypeConstants.HomeUnFinishOrderType.Parking.type) {
            holder?.let {
                // The parking cost is fixed text. The color span starts at index 5, just past the
                // five-character label "停车费用：".
                holder.setText(
                    R.id.tv_cost,
                    "停车费用：20元".toColorSpan(5, color = Color.parseColor("#3272F5"))
                )
            }
        } else if (type == TypeConstants.HomeUnFinishOrderType.Cycling.type
            || type == TypeConstants.HomeUnFinishOrderType.SmallCycling.type
        ) {
            holder?.let {
                val item = data!!
                // An unpaid order shows the amount and the pay button in place of the logo, and an
                // ongoing one does the reverse. Any other status leaves these views as they are.
                // The span starts at index 6, past the six-character label.
                if (item.orderStatus == StateConstants.OrderState.UN_PAY.state) {
                    holder.setText(
                        R.id.tv_cycletime,
                        "待支付金额：${item.orderMoney}元".toColorSpan(
                            6,
                            color = Color.parseColor("#3272F5")
                        )
                    )
                    holder.setGone(R.id.iv_cyclelogo, true)
                    holder.setVisible(R.id.tvGoPay, true)
                } else if (item.orderStatus == StateConstants.OrderState.ONGOING.state) {
                    holder.setGone(R.id.tvGoPay, true)
                    holder.setVisible(R.id.iv_cyclelogo, true)
                    // Without an unlock time, the ride-duration text is not updated.
                    if (!item.openLockTime.isNullOrEmpty()) {
                        val time = DateUtils.openLockTime(item.openLockTime)
                        holder.setText(R.id.tv_cycletime, "已骑行${time}")
                    }
                }

                //电单车
                if (type == TypeConstants.HomeUnFinishOrderType.Cycling.type) {
                    holder.setText(
                        R.id.tv_cycletype,
                        "电单车"
                    )
                    holder.setImageResource(
                        R.id.iv_cyclelogo,
                        R.drawable.bicycle_photo
                    )
                } else {
                    holder.setText(
                        R.id.tv_cycletype,
                        "小单车"
                    )
                    holder.setImageResource(
                        R.id.iv_cyclelogo,
                        R.drawable.home_img_unfinished_order_cycling
                    )
                }

            }
        } else if (type == TypeConstants.HomeUnFinishOrderType.NetCar.type) {
            holder?.let {
                val item = data!!
                // tvTips starts hidden; only the reserved GO_PASSENGER case shows it.
                it.setGone(R.id.tvTips, true)
                it.getView<ImageView>(R.id.ivCarCover).loadCarImage(item.vehicleTypeId)
                // The text depends first on businessStatus. DISPATCHING then checks orderStatus
                // MAKING, while WAIT_DEPART and GO_PASSENGER check whether commodityType is
                // RESERVATION. A businessStatus outside the six listed leaves tvStatus and
                // tvDescribe untouched.
                if (item.businessStatus == StateConstants.BusinessStatus.DISPATCHING.state) {//派单中
                    if (item.orderStatus == StateConstants.OrderState.MAKING.state) {
                        it.setText(R.id.tvStatus, "预约")
                        it.setText(R.id.tvDescribe, "正在全力为你派单")
                    } else {
                        it.setText(R.id.tvStatus, "立即")
                        it.setText(R.id.tvDescribe, "正在全力为你派单")
                    }
                } else if (item.businessStatus == StateConstants.BusinessStatus.WAIT_DEPART.state) {//等待出发
                    if (item.commodityType == TypeConstants.NetCarOrderType.RESERVATION.orderType) {
                        it.setText(R.id.tvStatus, "预约")
                        it.setText(R.id.tvDescribe, "预约成功！")
                    } else {
                        it.setText(R.id.tvStatus, "${item.vehicleTypeName}-进行中")
                        it.setText(R.id.tvDescribe, "派单成功！")
                    }
                } else if (item.businessStatus == StateConstants.BusinessStatus.GO_PASSENGER.state) {
                    if (item.commodityType == TypeConstants.NetCarOrderType.RESERVATION.orderType) {
                        it.setText(R.id.tvStatus, "预约")
                        it.setGone(R.id.tvTips, false)
                        it.setText(R.id.tvDescribe, "${item.serviceDynamics}出发")
                    } else {
                        it.setText(R.id.tvStatus, "${item.vehicleTypeName}-进行中")
                        it.setText(R.id.tvDescribe, "司机正在赶来接您，请耐心等待")
                    }
                } else if (item.businessStatus == StateConstants.BusinessStatus.WAIT_PASSENGER_ON_CAR.state) {
                    it.setText(R.id.tvStatus, "${item.vehicleTypeName}-进行中")
                    it.setText(R.id.tvDescribe, "司机达到上车点")
                } else if (item.businessStatus == StateConstants.BusinessStatus.TRIPPING.state) {
                    it.setText(R.id.tvStatus, "${item.vehicleTypeName}-进行中")
                    it.setText(R.id.tvDescribe, "正在前往目的地")
                } else if (item.businessStatus == StateConstants.BusinessStatus.SERVICE_END.state) {
                    it.setText(R.id.tvStatus, "${item.vehicleTypeName}-进行中")
                    it.setText(R.id.tvDescribe, "已到达目的地")
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Any unknown type falls back to the ride-hailing car layout.
        val layoutId: Int = when (viewType) {
            TypeConstants.HomeUnFinishOrderType.NetCar.type -> {
                R.layout.home_item_unfinished_order_banner_car
            }
            TypeConstants.HomeUnFinishOrderType.NetCarWaitPay.type -> {
                R.layout.home_item_unfinished_order_banner_car_wait_pay
            }
            TypeConstants.HomeUnFinishOrderType.Cycling.type,
            TypeConstants.HomeUnFinishOrderType.SmallCycling.type -> {
                R.layout.home_item_unfinished_order_banner_cycling
            }
            TypeConstants.HomeUnFinishOrderType.Parking.type -> {
                R.layout.home_item_unfinished_order_banner_parking
            }
            else -> R.layout.home_item_unfinished_order_banner_car
        }
        // parent must be non-null. The view is inflated without being attached, so the
        // RecyclerView can add it itself.
        return BaseViewHolder(
            LayoutInflater.from(parent!!.context).inflate(layoutId, parent, false)
        )
    }
}
