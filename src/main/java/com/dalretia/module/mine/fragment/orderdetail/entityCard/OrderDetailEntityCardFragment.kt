/*
 * Shows the detail page for an entity card order. The injected order number starts a chain: first
 * all entity card types are loaded, and then the order detail. The order's status picks which
 * child fragment fills flContainer and sets the toolbar title. A successful cancel or delete
 * closes the page and posts a refresh event. A payment-success event restarts the chain.
 */
package com.dalretia.module.mine.fragment.orderdetail.entityCard

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineOrderDetailEntityCardFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@EventBusRegister
@Route(path = "/mine/OrderDetailEntityCardFragment")
@AndroidEntryPoint
class OrderDetailEntityCardFragment :
    Hilt_OrderDetailEntityCardFragment<MineOrderDetailEntityCardFragmentBinding, OrderDetailViewModel>() {

    /**
     * ARouter fills this from the "orderNo" extra; if it is null or empty, initRequestData shows a
     * toast and pops instead of requesting anything.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * Lazy, so the ViewModel is created on first access and scoped to this fragment through
     * ViewModelProvider(this).
     */
    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("订单详情")
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        mViewModel.apply {
            mEntityCardAllType.observe(this@OrderDetailEntityCardFragment) {
                // The detail request waits until the type list arrives non-empty, so a null or
                // empty list leaves the page without an order. The !! relies on initRequestData
                // having already rejected an empty orderNo.
                if (!it.isNullOrEmpty()) {
                    mViewModel.getEntityCardOrderDetail(orderNo!!)
                }
            }
            mEntityCardOrder.observe(this@OrderDetailEntityCardFragment) {
                // A null order means the detail could not be used, so the page closes with a
                // status-error toast.
                if (it == null) {
                    pop()
                    toast("订单状态异常")
                    return@observe
                }
                // The page shown depends on the order status
                when (it.orderStatus) {
                    StateConstants.OrderState.UN_PAY.state -> {
                        toolbar?.setContent("确认支付")
                        loadRootFragment(R.id.flContainer, EntityCardConfirmPayFragment())
                    }

                    // Completed and paid orders share the finish screen; any other status,
                    // including unknown values, falls through to EntityCardOtherFragment.
                    StateConstants.OrderState.COMPLETED.state, StateConstants.OrderState.HAS_PAY.state -> {
                        toolbar?.setContent("订单详情")
                        loadRootFragment(R.id.flContainer, EntityCardFinishFragment())
                    }

                    else -> {
                        toolbar?.setContent("订单详情")
                        loadRootFragment(R.id.flContainer, EntityCardOtherFragment())
                    }
                }
            }
            mOrderCancelResult.observe(this@OrderDetailEntityCardFragment) {
                // Only a true result pops and asks order lists to refresh; false leaves the page
                // open.
                if (it) {
                    pop()
                    EventBusUtils.postEvent(BaseEvent(EventCode.Order.REFRESH))
                }
            }
            mOrderDeleteResult.observe(this@OrderDetailEntityCardFragment) {
                if (it) {
                    pop()
                    EventBusUtils.postEvent(BaseEvent(EventCode.Order.REFRESH))
                }
            }
        }
    }

    override fun MineOrderDetailEntityCardFragmentBinding.initView() {
    }

    override fun initRequestData() {
        if (orderNo.isNullOrEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
        } else {
            mViewModel.getEntityCardAllType()
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // While attached, back finishes the whole hosting activity, so super runs only when
        // activity is null.
        activity?.let {
            it.finish()
            return true
        }
        return super.onBackPressedSupport()
    }
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // Event 6001 reloads the order data
        when (event?.code) {
            // Rerunning initRequestData fetches the types and then the detail again, so an unpaid
            // order that becomes paid reloads flContainer with the finish screen.
            EventCode.Pay.PAY_SUCCESSFUL -> {
                initRequestData()
            }
        }
    }
}
