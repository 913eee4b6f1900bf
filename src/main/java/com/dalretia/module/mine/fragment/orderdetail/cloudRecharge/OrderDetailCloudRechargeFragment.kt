/*
 * Shows the detail of a consumption cloud-recharge order by looking it up by orderNo and loading a
 * child page chosen from the order's status. initRequestData checks orderNo and asks
 * OrderDetailViewModel for the detail. initObserve reacts to mCloudRechargeOrder by calling
 * createCurrentFragment and loading the result into flContainer, or it pops the page with a toast
 * when no child page fits.
 */
package com.dalretia.module.mine.fragment.orderdetail.cloudRecharge

import ads.ktx.toString
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.entity.CloudRechargeOrderEntity
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.LayoutOrderDetailCloudRechargeInfoBinding
import com.dalretia.module.mine.databinding.MineOrderDetailCloudRechargeFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * @Description 消费云充值订单详情页
 */
@AndroidEntryPoint
@Route(path = "/mine/OrderDetailCloudRechargeFragment")
@EventBusRegister
class OrderDetailCloudRechargeFragment :
    Hilt_OrderDetailCloudRechargeFragment<MineOrderDetailCloudRechargeFragmentBinding, OrderDetailViewModel>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }

    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    var mCurrentFragment: ISupportFragment? = null

    override val mViewModel: OrderDetailViewModel get() = viewModel

    override fun enableToolbar() = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("订单详情")
    }

    override fun MineOrderDetailCloudRechargeFragmentBinding.initView() {

    }

    override fun initObserve() {
        mViewModel.mCloudRechargeOrder.observe(this, Observer {
            // The null check short-circuits, so createCurrentFragment runs only for a non-null
            // order; it reads this same LiveData's value because mViewModel returns viewModel.
            if (it != null && createCurrentFragment() != null) {
                loadRootFragment(R.id.flContainer, mCurrentFragment)
            } else {
                pop()
                toast("订单状态异常")
            }
        })
    }

    /**
     * 创建需要展示的Fragment
     */
    fun createCurrentFragment(): ISupportFragment? {
        viewModel.mCloudRechargeOrder.value?.run {
            // Example: an orderStatus equal to HAS_PAY's or COMPLETED's state yields the finish
            // page, which carries this order as "orderEntity"; any other status yields null, and
            // the observer then pops the page and shows a toast.
            mCurrentFragment = when (orderStatus) {

                //进入付款成功页面
                StateConstants.OrderState.HAS_PAY.state, StateConstants.OrderState.COMPLETED.state -> {
                    ARouter.getInstance().build("/mine/CloudRechargeFinishFragment")
                        .withParcelable("orderEntity", this)
                        .navigation() as ISupportFragment
                }
                else -> null
            }
        }
        return mCurrentFragment
    }

    override fun initRequestData() {
        // Both a null and an empty order number close the page before any request is made.
        if (orderNo.isNullOrEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
        } else {
            viewModel.getCloudRechargeOrderDetail(orderNo!!)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Whenever the fragment has an activity, back finishes that whole activity and reports the
        // event as handled; super is reached only when activity is null.
        activity?.apply {
            finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    fun setRechargeInfo(infoBinding: LayoutOrderDetailCloudRechargeInfoBinding, order: CloudRechargeOrderEntity?) {
        // A null order leaves tvRechargeAmount unchanged; otherwise realityAmount is shown through
        // toString(2) with the 元 suffix.
        order?.run {
            infoBinding.tvRechargeAmount.text = "${realityAmount.toString(2)}元"
        }
    }
}
