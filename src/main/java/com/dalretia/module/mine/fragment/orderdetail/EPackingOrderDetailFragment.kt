/*
 * Shows an order's payment status from one integer, orderDetailPayStatu, which ARouter fills from
 * the pay_statu extra. initView calls updatePayStatus to set the status image, label, pay time and
 * submit button. It then makes this fragment the submit button's click listener. A click sets the
 * status to 2 and redraws the views locally. The toolbar back button pops the fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentEPackingOrderDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/EPackingOrderDetailFragment")
class EPackingOrderDetailFragment : Hilt_EPackingOrderDetailFragment<MineFragmentEPackingOrderDetailBinding, MineViewModel>(),
    View.OnClickListener {

    override val mViewModel: MineViewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }
    override fun initObserve() {

    }

    override fun MineFragmentEPackingOrderDetailBinding.initView() {
        updatePayStatus()
        bindSubmitClick()
    }

    override fun initRequestData() {

    }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title!!.text = "订单缴费"
        toolbar?.back?.setOnClickListener { onBackClicked() }
    }

    fun bindSubmitClick() {
        mBinding.ePackOrderdetailSubmit.setOnClickListener(this)
    }

    /**
     * Each branch changes only the views it names, so later calls keep earlier changes; going from
     * 1 to 2 must re-show the pay time that status 1 hid. Any other value, including the default
     * -1, matches no branch and leaves the inflated layout unchanged.
     */
    fun updatePayStatus() {
        //0退款成功 1未支付 2支付成功
        when (orderDetailPayStatu) {
            0 -> {
                mBinding.ePackOrderdetailPayImg.visibility = View.GONE
                mBinding.ePackOrderdetailPayName.text = "退款成功"
                // With the status image gone, the pay time gets an 8dp left margin; these new
                // params replace any it had from the layout.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = requireActivity().resources.getDimension(R.dimen.dp_8).toInt()
                mBinding.ePackOrderdetailPayTime.layoutParams = params
                mBinding.ePackOrderdetailSubmit.visibility = View.GONE
            }
            1 -> {
                mBinding.ePackOrderdetailPayImg.setImageResource(R.mipmap.warn_icon)
                mBinding.ePackOrderdetailPayName.text = "未支付"
                mBinding.ePackOrderdetailPayTime.visibility = View.GONE
            }
            2 -> {
                mBinding.ePackOrderdetailPayImg.setImageResource(R.mipmap.success_order_icon)
                mBinding.ePackOrderdetailPayName.text = "已支付"
                mBinding.ePackOrderdetailSubmit.visibility = View.GONE
                mBinding.ePackOrderdetailPayTime.visibility = View.VISIBLE
            }
        }
    }

    private fun onBackClicked() {
        pop()
    }

    /*支付状态0退款成功 1未支付 2支付成功*/
    @Autowired(name = "pay_statu")
    @JvmField
    var orderDetailPayStatu: Int = -1

    override fun onClick(v: View?) {
        when (v?.id) {
            // After setting the status to 2, updatePayStatus hides this button, so it cannot be
            // clicked again.
            R.id.e_pack_orderdetail_submit -> {
                orderDetailPayStatu = 2
                updatePayStatus()
            }
        }
    }

}
