/*
 * Shows the details of one bicycle trip as a list of label/value rows. The router injects the
 * order number, and the fragment asks the order detail view model for that order, both on first
 * load and on restart. The observed order is turned into rows, with its duration and distance
 * formatted in Chinese units, and the rows are handed to the adapter. If there is no order number,
 * the fragment shows a toast and closes itself.
 */
package com.dalretia.module.mine.fragment.orderdetail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.module.mine.adapter.TripDetailsDetailAdapter
import com.dalretia.module.mine.bean.OrderMoneyDetailBean
import com.dalretia.module.mine.databinding.TripFragmentBicycleDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.jvm.JvmField

/**
 * 行程信息
 */
@AndroidEntryPoint
@Route(path = "/mine/TripDetailsFragment")
class TripDetailsFragment : Hilt_TripDetailsFragment<TripFragmentBicycleDetailBinding, MineViewModel>() {

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrderEntity: BicycleOrderBeanX? = null

    /**
     * Filled by ARouter from the "orderNo" route extra. Both request paths need it to be
     * non-empty.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * Scoped to this fragment, so the instance survives configuration changes but is not shared
     * with other fragments.
     */
    val mOrderDetailViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }
    private val mineViewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    private var detailAdapter: TripDetailsDetailAdapter = TripDetailsDetailAdapter()
    var list: MutableList<OrderMoneyDetailBean> = ArrayList<OrderMoneyDetailBean>()

    /**
     * The base class gets the same lazily created instance that is held in mineViewModel.
     */
    override val mViewModel: MineViewModel
        get() = mineViewModel

    /**
     * The input is metres. Integer division by 1000 must be greater than 1, so kilometres are used
     * only from 2000 m up. For example, "2500.456" rounds to 2500.46 and gives "2.50046公里", while
     * "1800" gives "1800米". A null input throws at the !! operator.
     */
    fun getStrDistance(distance: String?): String {
        //因为是四舍五入 - 所以设置值为：4
        return if (distance!!.toBigDecimal().toLong() / 1000 > 1) {
            val disKiloMeter =
                distance.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toDouble() / 1000
            "$disKiloMeter" + "公里"
        } else {
            "$distance" + "米"
        }
    }

    /**
     * For example, 3725 becomes "1时2分5秒". Zero parts are left out, so 3600 becomes just "1时". Zero
     * returns "0秒", and null throws at the !! operator.
     */
    fun getStrSec(mSecond: Int?): String {
        if (mSecond != 0) {
            val mHour = mSecond!! / 3600
            val mMinute = (mSecond - mHour * 3600) / 60
            val mSec = mSecond % 60
            val stringBuffer = StringBuffer()
            if (mHour > 0) {
                stringBuffer.append("${mHour}时")
            }
            if (mMinute > 0) {
                stringBuffer.append("${mMinute}分")
            }
            if (mSec > 0) {
                stringBuffer.append("${mSec}秒")
            }
            return stringBuffer.toString()
        } else {
            return "${mSecond}秒"
        }
    }

    override fun initObserve() {
        mOrderDetailViewModel.mBicycleOrder.observe(this, Observer {
            // A new list is built for each emission, so rows from an earlier result are replaced
            // rather than added to.
            list = ArrayList()
            list.add(OrderMoneyDetailBean("车辆编号", "${it.carNumber}"))
            list.add(OrderMoneyDetailBean("开始时间", "${it.startTime}"))
            list.add(OrderMoneyDetailBean("结束时间", "${it.endTime}"))
            list.add(OrderMoneyDetailBean("时长", "${getStrSec(it.ridingTime)}"))
            list.add(OrderMoneyDetailBean("起点", "${it.startingPoint}"))
            list.add(OrderMoneyDetailBean("终点", "${it.endPoint}"))
            list.add(OrderMoneyDetailBean("里程", "${getStrDistance(it.ridingDistance)}"))
            detailAdapter?.setNewInstance(list)
        })
    }

    override fun TripFragmentBicycleDetailBinding.initView() {
        rlList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
        }
    }

    override fun initRequestData() {
        if (orderNo.isNullOrEmpty()) {
            showToast("单车订单号为空，请重试！")
            pop()
        } else {
            mOrderDetailViewModel.getBicycleOrderDetail(orderNo!!)
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "行程信息"
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun onFragmentRestart() {
        super.onFragmentRestart()
        // The order is fetched again when the fragment returns to the foreground, so the details
        // stay current.
        if (orderNo.isNullOrEmpty()) {
            showToast("单车订单号为空，请重试！")
            pop()
        } else {
            mOrderDetailViewModel.getBicycleOrderDetail(orderNo!!)
        }
    }

}
