/*
 * Shows the price breakdown for one bicycle order and links from it to an appeal page, a
 * pricing-rules web page and a repair page. The order number comes in as a route argument and is
 * used to ask OrderDetailViewModel for the order, both on first load and on every restart. The
 * observer in initObserve then fills the total, the appeal button's visibility and the item list,
 * and it re-binds the two click listeners so that they act on the newest order.
 */
package com.dalretia.module.mine.fragment.orderdetail

import ads.ktx.toString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.module.mine.adapter.OrderMoneyDetailAdapter
import com.dalretia.module.mine.bean.OrderMoneyDetailBean
import com.dalretia.module.mine.databinding.MineFragmentOrderMoneyBicycleDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/OrderMoneyBicycleDetail")
class OrderMoneyBicycleDetailFragment : Hilt_OrderMoneyBicycleDetailFragment<MineFragmentOrderMoneyBicycleDetailBinding,
    MineViewModel>() {

    /**
     * Scoped to this fragment, so the order it fetches is held only for the life of this page.
     */
    val mOrderDetailViewModel: OrderDetailViewModel by lazy { ViewModelProvider(this)[OrderDetailViewModel::class.java] }
    private val mineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    var orderMoneyAdapter: OrderMoneyDetailAdapter = OrderMoneyDetailAdapter()
    var list: MutableList<OrderMoneyDetailBean> = ArrayList()

    /**
     * Filled from the route argument of the same key; if it is null or empty, the page shows a
     * toast and pops itself before any request is made.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrderEntity: BicycleOrderBeanX? = null

    /**
     * Repeats the initRequestData check and request, so the order, its price and the appeal button
     * are reloaded whenever the base class reports a restart.
     */
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        if (orderNo.isNullOrEmpty()) {
            showToast("单车订单号为空，请重试！")
            pop()
            return
        }
        mOrderDetailViewModel.getBicycleOrderDetail(orderNo!!)
    }

    override val mViewModel: MineViewModel get() = mineViewModel

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "费用说明"
    }

    override fun enableToolbar(): Boolean = true

    override fun MineFragmentOrderMoneyBicycleDetailBinding.initView() {
        rlList.layoutManager = LinearLayoutManager(rlList.context)
        rlList.adapter = orderMoneyAdapter
        // Passes the order entity given to this page, not the one just fetched, so the appeal page
        // gets whatever the caller sent, which may be null.
        tvAmountObjection.setOnClickListener {
            start(ARouter.getInstance().build("/mine/AmountObjectionFragment")
                    .withParcelable("orderEntity", mOrderEntity).navigation() as
                    AmountObjectionFragment)
        }
    }

    override fun initRequestData() {
        if (orderNo.isNullOrEmpty()) {
            showToast("单车订单号为空，请重试！")
            pop()
            return
        }
        mOrderDetailViewModel.getBicycleOrderDetail(orderNo!!)
    }


    override fun initObserve() {
        mOrderDetailViewModel.apply {
            // Each emission rewrites the whole page, so a later reload fully replaces an earlier
            // one.
            mBicycleOrder.observe(this@OrderMoneyBicycleDetailFragment) {
                // A refunded order shows realityAmount; every other status shows actuallyAmount.
                when (it.orderStatus) {
                    StateConstants.OrderState.REFUNDED.state -> {
                        mBinding.tvMoney.text = it.realityAmount.toString(2)
                    }
                    else -> {
                        mBinding.tvMoney.text = it.actuallyAmount.toString(2)
                    }
                }
                if (it.objectionFlag) {
                    //已申诉，申诉按钮不显示
                    mBinding.tvAmountObjection.visibility = View.GONE
                } else {
                    //未申诉申诉按钮显示
                    mBinding.tvAmountObjection.visibility = View.VISIBLE
                }


                // A fresh list is built on each emission, so rows from an earlier load never carry
                // over. Only positive amounts get a row, and rows keep this fixed order: riding,
                // relief, out-of-area, area relief, each coupon, refund. For example, riding 3.5,
                // out-of-area 0 and one coupon of 1.0 give two rows.
                list = ArrayList()
                if (it.ridingAmount > 0) {
                    list.add(OrderMoneyDetailBean("骑行费用", it.ridingAmount.toString(2)))
                }
                if (it.updReliefAmount > 0) {
                    list.add(OrderMoneyDetailBean("平台减免金额", it.updReliefAmount.toString(2)))
                }
                if (it.superAreaAmount > 0) {
                    list.add(OrderMoneyDetailBean("超区调度费", it.superAreaAmount.toString(2)))
                }
                if (it.reliefAreaAmount > 0) {
                    list.add(OrderMoneyDetailBean("减免调度费", it.reliefAreaAmount.toString(2)))
                }
                for (bean in it.couponDetail) {
                    if (bean.couponAmount > 0) {
                        list.add(OrderMoneyDetailBean(bean.name, bean.couponAmount.toString(2)))
                    }
                }
                if (it.refundAmount > 0) {
                    list.add(OrderMoneyDetailBean("退款", it.refundAmount.toString(2)))
                }

                orderMoneyAdapter.setNewInstance(list)

                // Listeners are set again on each emission, so they always use the order that was
                // loaded last.
                mBinding.tvMoneyGo.setOnClickListener(PricingRuleClickListener(this@OrderMoneyBicycleDetailFragment,it))
                mBinding.tvAmountDetail.setOnClickListener(RepairClickListener(it,this@OrderMoneyBicycleDetailFragment))
            }
        }
    }

    class PricingRuleClickListener
    /**
     * The order may be null; its start coordinates then appear as null in the page address.
     */
    constructor(private val fragment: OrderMoneyBicycleDetailFragment, private val x: BicycleOrderBeanX?) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The stored token falls back to an empty string, so let runs unless the store itself
            // returns null, and the page opens even without a saved login.
            var token = SpUtils.getString("auth_token", "")
            token?.let {
                fragment.start(
                    ARouter.getInstance().build("/common/CommonWebViewFragment")
                        .withString("key_web_view_url", "https://h5.example/netCar/pricingRules?MAAS_TOKEN=${it}&lng=${x?.startLng}&lat=${x?.startLat}")
                        .withString("key_web_view_title", "计价规则")
                        .navigation() as ISupportFragment
                )
            }

        }
    }

    /**
     * Opens the repair page for the vehicle with this order's carNumber, which is passed under the
     * bicycle_order_number key.
     */
    class RepairClickListener constructor(private val x: BicycleOrderBeanX, fragment: OrderMoneyBicycleDetailFragment) : View.OnClickListener {
        private val fragment: OrderMoneyBicycleDetailFragment

        init {
            this.fragment = fragment
        }

        override fun onClick(v: View?) {
            fragment.start(
                ARouter.getInstance().build("/bicycle/BicycleRepairFragment").withString("bicycle_order_number", x.carNumber).navigation() as SupportFragment
            )
        }

    }


}
