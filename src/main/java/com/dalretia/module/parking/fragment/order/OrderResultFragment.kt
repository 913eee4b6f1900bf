/*
 * Shows the order result screen, which ARouter can reach by its path. Its only behavior is the
 * back row, which pops this fragment off the stack. Its OrderViewModel is created lazily for this
 * fragment instance and is not read here.
 */
package com.dalretia.module.parking.fragment.order

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.module.parking.databinding.ParkingOrderResultFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/park/OrderResultFragment")
class OrderResultFragment: Hilt_OrderResultFragment<ParkingOrderResultFragmentBinding, OrderViewModel>()  {

    override val mViewModel: OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    override fun initObserve() {
    }

    override fun ParkingOrderResultFragmentBinding.initView() {
        rlBack.setOnClickListener{
            pop()
        }
    }

    override fun isInterruptOnTouch(): Boolean =false

    override fun initRequestData() {

    }
}
