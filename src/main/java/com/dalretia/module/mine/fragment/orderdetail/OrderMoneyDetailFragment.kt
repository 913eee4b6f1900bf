/*
 * Shows the fee breakdown for one ride-hailing order. The route extras supply the order and an
 * amount. initView sets up the list, picks which total to show, appends one row per positive fee
 * in a fixed order, and then hands the list to the adapter. Two buttons open a pricing-rules web
 * page and customer service. The ViewModel is created, but nothing here observes it or requests
 * data.
 */
package com.dalretia.module.mine.fragment.orderdetail

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.adapter.OrderMoneyDetailAdapter
import com.dalretia.module.mine.bean.OrderMoneyDetailBean
import com.dalretia.module.mine.databinding.MineFragmentOrderMoneyDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/OrderMoneyDetail")
class OrderMoneyDetailFragment :
    Hilt_OrderMoneyDetailFragment<MineFragmentOrderMoneyDetailBinding, MineViewModel>() {

    /**
     * Order whose fees are listed, read from the route extra under this key. If it stays null,
     * initView returns early and sets no rows and no click handlers.
     */
    @JvmField
    @Autowired(name = "key_net_car_order")
    var order: NetCarOrderEntity? = null

    /**
     * Shown as the total only when the order is unpaid. It defaults to "0.00" if the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "key_net_car_actually_amount")
    var actuallyAmount: String? = "0.00"

    /**
     * Created on first access and scoped to this fragment. It is exposed to the base class through
     * mViewModel.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }


    override val mViewModel: MineViewModel
        get() = viewModel

    private var detailAdapter = OrderMoneyDetailAdapter()

    /**
     * Rows in display order. initView appends to this list and then passes it to the adapter.
     */
    private var detailItems = mutableListOf<OrderMoneyDetailBean>()

    /**
     * Reads and replaces the same backing list that initView fills.
     */
    var list: MutableList<OrderMoneyDetailBean>
        get() = detailItems
        set(value) {
            detailItems = value
        }

    override fun MineFragmentOrderMoneyDetailBinding.initView() {

        // The layout manager and adapter are attached before the null check, so the list is set up
        // even when there is no order.
        rlList.layoutManager = (
            LinearLayoutManager(
                rlList.context
            )
            )
        rlList.adapter = detailAdapter

        if (order == null) return

        // For an unpaid order the total comes from the route extra, and otherwise from the order
        // itself. For example, status UN_PAY with an extra of "18.6" shows that string formatted
        // through toString(2).
        order?.let { order ->
            tvMoney.text =
                if (order.orderStatus == StateConstants.OrderState.UN_PAY.state) {
                    actuallyAmount.toString(2)
                } else {
                    order.actuallyAmount.toString(2)
                }

            // This row is gated on startAmount, but only taxis display startAmount. Other vehicles
            // display packagePrice with the included mileage and minutes, and an empty included
            // value prints as 0.
            if (order.startAmount > 0) {
                detailItems.add(
                    if (order.vehicleType == TypeConstants.CarType.Taxi.type) {
                        OrderMoneyDetailBean(
                            "固定费（计价器计费）",
                            order.startAmount.toString(2)
                        )
                    } else {
                        OrderMoneyDetailBean(
                            "起步价（含里程${order.containMileage.ifEmpty { 0 }}公里，时长${order.containDuration.ifEmpty { 0 }}分钟）",
                            order.packagePrice.toString(2)
                        )
                    }
                )
            }
            // Each remaining fee adds a row only when it is above zero, so zero or negative fees
            // are left out. Rows appear in the order of these checks.
            if (order.mileageAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "里程费",
                        order.mileageAmount.toString(2)
                    )
                )
            }

            if (order.durationAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "时长费",
                        order.durationAmount.toString(2)
                    )
                )
            }
            if (order.waitAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "等待费",
                        order.waitAmount.toString(2)
                    )
                )
            }
            if (order.floatAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "浮动费",
                        order.floatAmount.toString(2)
                    )
                )
            }
            if (order.bridgeAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "路桥费",
                        order.bridgeAmount.toString(2)
                    )
                )
            }
            if (order.highSpeedAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "高速费",
                        order.highSpeedAmount.toString(2)
                    )
                )
            }
            if (order.parkingAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "停车费",
                        order.parkingAmount.toString(2)
                    )
                )
            }
            if (order.cleaningAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "清洁费",
                        order.cleaningAmount.toString(2)
                    )
                )
            }
            if (order.cancelAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "取消费",
                        order.cancelAmount.toString(2)
                    )
                )
            }
            if (order.otherAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "其他",
                        order.otherAmount.toString(2)
                    )
                )
            }

            // Coupon and platform relief reduce the price, so their amounts get a leading minus
            // sign.
            if (order.reduceAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "卡券优惠",
                        "-" + order.reduceAmount.toString(2)
                    )
                )
            }

            if (order.updReliefAmount > 0) {
                detailItems.add(
                    OrderMoneyDetailBean(
                        "平台减免金额",
                        "-" + order.updReliefAmount.toString(2)
                    )
                )
            }

            // The adapter receives the list once, after every row has been appended.
            detailAdapter.setNewInstance(detailItems)
        }

        // This handler is reached only with a non-null order. It builds the pricing-rules page URL
        // from the stored token, the start coordinates, an order type derived from commodityType,
        // and the vehicle type, then pushes the web fragment.
        tvMoneyGo.setOnClickListener { view ->
            var token = SpUtils.getString("auth_token", "")
            if (token != null) {
                var mWebFragment = ARouter.getInstance()
                    .build("/common/CommonWebViewFragment")
                    .withString(
                        "key_web_view_url",
                        "https://maas-h5.example/netCar/pricingRules?MAAS_TOKEN=${token}&lng=${order?.startLongitude}&lat=${order?.startLatitude}&orderType=${
                            TypeConstants.NetCarOrderType.getType(
                                order?.commodityType
                            )
                        }&vehicleType=${order?.vehicleType}"
                    )
                    .withString("key_web_view_title", "计价规则")
                    .navigation() as ISupportFragment
                // The ARouter result is cast to ISupportFragment so that start() can push it onto
                // this fragment's stack.
                start(mWebFragment)

            }
        }
        // Opens customer service from this fragment for questions about the amount.
        btnAmountQuestion.setOnClickListener { view ->
            AppNavigation.CustomerService.navigation(this@OrderMoneyDetailFragment)
        }
    }

    override fun enableToolbar() = true

    /**
     * Nothing is observed here, because all data arrives through the route extras.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // Sets the title only after the base setup has run.
        toolbar?.title?.text = "费用说明"
    }

}
