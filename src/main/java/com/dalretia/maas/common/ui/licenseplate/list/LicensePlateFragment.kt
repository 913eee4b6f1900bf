/*
 * Lists the user's bound vehicle plates. initView requests the list, and the carListDate observer
 * either shows the empty view or rebuilds the container with one LicensePlateView per vehicle
 * followed by an add button. Tapping delete on a plate calls deleteVehicle, and the code that
 * deleteCarLiveData then emits produces a toast and, on success, a reload. The list is also
 * re-queried on fragment restart and on a CAR_SUCCESS event. Both add entry points open the
 * add-plate route only while fewer than three plates are known.
 */
package com.dalretia.maas.common.ui.licenseplate.list

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.databinding.LicensePlateFragmentBinding
import com.dalretia.maas.common.ui.view.AddLicensePlateView
import com.dalretia.maas.common.ui.view.LicensePlateView

import dagger.hilt.android.AndroidEntryPoint

import me.yokeyword.fragmentation.ISupportFragment

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/common/PhotoAuthenticationFragment")
class LicensePlateFragment : Hilt_LicensePlateFragment<LicensePlateFragmentBinding, LicensePlateViewModel>() {
    /**
     * Changed only in the non-empty branch of the carListDate observer; both add handlers stop
     * navigation once it reaches 3.
     */
    var dateSize = 0

    override val mViewModel: LicensePlateViewModel by lazy { ViewModelProvider(this).get(LicensePlateViewModel::class.java) }
    override fun LicensePlateFragmentBinding.initView() {
        //添加车牌按钮监听，跳转到添加车牌界面
        mBinding.addLicensePlateView.setOnClickListener { onAddClick(it) }
        //查询用户绑定的车辆信息列表
        mViewModel.queryMemberVehicleList()
    }

    override fun initObserve() {
        // Runs for each emission while this fragment's lifecycle is active, so every reload
        // triggered elsewhere rebuilds the whole container.
        mViewModel.carListDate.observe(this) {
            //无绑定车信息，显示无车辆界面
            if (it.isEmpty()) {
                mBinding.licensePlateView.visibility = View.GONE
                mBinding.noLicensePlateView.visibility = View.VISIBLE
            } else {
                //绑定车信息，隐藏无车辆界面，清除原来的添加修改车辆View
                mBinding.licensePlateContainer.removeAllViews()
                // A list of 2 plates sets this to 2, so adding still navigates; a list of 3 makes
                // both add handlers show the limit toast instead.
                dateSize = it.size
                mBinding.licensePlateView.visibility = View.VISIBLE
                mBinding.noLicensePlateView.visibility = View.GONE
                //显示绑定车辆信息列表
                it.forEach { data ->
                    val licensePlateView = LicensePlateView(data, requireContext())
                    //添加删除点击监听，解绑车辆
                    licensePlateView.addClickListener(object :
                        LicensePlateView.OnClickListener {
                        override fun onItemClick(plateId: String) {
                            // Only forwards the plate's id; the outcome arrives later through
                            // deleteCarLiveData and handleDeleteResult.
                            mViewModel.deleteVehicle(plateId)
                        }

                    })
                    mBinding.licensePlateContainer.addView(licensePlateView)
                }
                //显示添加车辆按钮
                val addLicensePlateView = AddLicensePlateView(requireContext())
                //添加点击监听，最多只能绑定3个车辆
                addLicensePlateView.addClickListener(object : AddLicensePlateView.OnClickListener {
                    override fun onItemClick() {
                        // Same three-plate limit as onAddClick, checked against dateSize at the
                        // moment of the click.
                        if (dateSize >= 3) {
                            toast("用户车牌数不超过3个！")
                        } else {
                            val fragment =
                                ARouter.getInstance()
                                    .build("/common/AddLicensePlateFragment")
                                    .navigation() as ISupportFragment
                            start(fragment)
                        }
                    }

                })
                // Added after the plate views, so the add button always sits last in the
                // container.
                mBinding.licensePlateContainer.addView(addLicensePlateView)
            }
        }
        //处理解绑车辆结果
        mViewModel.deleteCarLiveData.observe(this) {
            handleDeleteResult(it)
        }
    }

    override fun initRequestData() {
    }

    override fun initToolbar(customToolbar: CustomToolbar?) {
        super.initToolbar(customToolbar)
        customToolbar?.title?.text = "车牌管理"
        // The back arrow pops this fragment off the Fragmentation stack.
        customToolbar?.back?.setOnClickListener { onBackClick(it) }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    //收到code为2009的事件后刷新车辆信息列表
    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // The super call runs first; only the CAR_SUCCESS code leads to a reload here.
        if (event?.code == EventCode.Common.CAR_SUCCESS) {
            mViewModel.queryMemberVehicleList()
        }
    }

    //刷新车辆信息列表
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        mViewModel.queryMemberVehicleList()
    }

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onAddClick(view: View) {
        if (dateSize >= 3) {
            toast("用户车牌数不超过3个！")
        } else {
            val fragment =
                ARouter.getInstance().build("/common/AddLicensePlateFragment").navigation() as
                        ISupportFragment
            start(fragment)
        }
    }

    private fun handleDeleteResult(code: String) {
        // On "0" the list is queried again, and the observer rebuilds the container without the
        // removed plate; any other code only shows a failure toast.
        if (code == "0") {
            toast("解绑成功")
            mViewModel.queryMemberVehicleList()
        } else {
            toast("解绑失败")
        }
    }

    override fun isInterruptOnTouch(): Boolean {
        // Returns false for the base fragment's touch-interrupt flag on this screen.
        return false
    }
}
