/*
 * Displays a coupon order that is still waiting for payment, with pay, cancel and copy actions and
 * a countdown to when the order closes. Pay and cancel do not act on their own. They go through an
 * OrderDetailViewModel scoped to the parent fragment, so the parent sees them. When the countdown
 * reaches zero or below, the parent's initRequestData is called again. initView has to run before
 * updateCancelTime or a back press, because it is what sets mParentFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon.waitPay

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ktx.countDownCoroutines
import com.dalretia.module.mine.databinding.MineCouponWaitPayFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlin.jvm.JvmField

/**
 *  @Description: 待付款
 */
@AndroidEntryPoint
@Route(path = "/mine/CouponWaitPayFragment")
class CouponWaitPayFragment :
    Hilt_CouponWaitPayFragment<MineCouponWaitPayFragmentBinding, EmptyViewModel>() {

    // Shared with the parent fragment
    private val orderViewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Filled by the router under "orderEntity". If it is null, no listeners, texts or countdown
     * are set up.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: CouponOrderEntity? = null

    lateinit var mParentFragment: OrderDetailCouponFragment

    /**
     * Holds the job returned by countDownCoroutines so the fragment keeps a reference to the
     * running countdown.
     */
    var countDownJob: Job? = null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    private fun onPayClick(order: CouponOrderEntity, view: View) {
        // Pay only posts a BindCouponEntity of the order amount and 0.0 into the shared mPayMoney.
        // Acting on that value is left to whoever observes it.
        orderViewModel.mPayMoney.value = BindCouponEntity(order.amount, 0.0)
    }

    private fun onCancelClick(order: CouponOrderEntity, view: View) {
        orderViewModel.cancelCardOrder(order.orderNo, order.businessType)
    }

    private fun onCopyClick(order: CouponOrderEntity, view: View) {
        copyText(requireContext(), order.orderNo)
    }

    /**
     * second counts seconds until the order closes. A positive value becomes milliseconds for
     * getGapTime, so 90 is passed as 90000. Zero or a negative value shows all zeros and has the
     * parent request its data again.
     */
    fun updateCancelTime(second: Int) {
        if (second <= 0) {
            mBinding.tvCancelTime.text = "00:00:00后订单关闭"
            mParentFragment.initRequestData()
        } else {
            mBinding.tvCancelTime.text = "${DateUtils.getGapTime(second * 1000L)}后订单关闭"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This only drops the fragment's reference to the job.
        countDownJob = null
    }

    override fun MineCouponWaitPayFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailCouponFragment
        mOrder?.let { order ->
            tvPay.setOnClickListener {
                onPayClick(order, it)
            }
            tvCancel.setOnClickListener {
                onCancelClick(order, it)
            }
            mParentFragment.setCouponInfo(layoutCouponInfo, order)
            tvOrderTime.text =
                "提交时间：${
                    DateUtils.formatToFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm",
                        order.time
                    )
                }"
            // expirationTime is used both as the countdown length and as the seconds value passed
            // to updateCancelTime.
            countDownJob = countDownCoroutines(
                order.expirationTime,
                1000L,
                {
                    // Shows the seconds left as expirationTime minus the callback value minus one.
                    // For example, with expirationTime 900 a value of 0 shows 899 and a value of
                    // 899 shows 0, and 0 makes the parent reload.
                    updateCancelTime(order.expirationTime - it - 1)
                },
                {
                    // Shows the full expirationTime. If expirationTime is 0 or less, this alone
                    // triggers the parent's reload.
                    updateCancelTime(order.expirationTime)
                },
                {
                    // The pay and cancel buttons are hidden once this callback runs.
                    tvPay.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                }
            )
            tvOrderNo.text = "订单号：${order.orderNo}"
            btnCopy.setOnClickListener { view ->
                onCopyClick(order, view)
            }
        }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    /**
     * Back handling is left entirely to the parent fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

}
