/*
 * Drives the bottom panel of a bike map screen while nested inside a BicycleFragment parent. It
 * reads and writes that parent's fields directly: ynBicycle, ynWalk, bicycleLocation,
 * locationDetail, orderNo and mBicycleState. Clicks either call BicycleChildViewModel or call
 * methods on the parent. The LiveData results come back through initObserve, which rewrites the
 * views and the parent's state. A scan success flows from AppViewModel.bicycleSysYnSuccess to
 * sureOpenLock, then getBicycleInfo, then the bicycleDetailBean observer, then sysSuccess.
 * Confirming the unlock then runs openLock behind the unlock popup until a lock result closes it.
 */
package com.dalretia.module.bicycle.fragment.main

import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.wechatutils.pay.impl.WeChatPayImp
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleChildOneFragmentBinding
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Registered with ARouter under the path below so other modules can build it by path. Hilt
 * generates the Hilt_ superclass that it extends.
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleOneFragment")
class BicycleChildOneFragment : Hilt_BicycleChildOneFragment<BicycleChildOneFragmentBinding, BicycleChildViewModel>() {

    /**
     * Created once in initView. The rrSure click calls start() before each show, and the lock
     * observers dismiss it.
     */
    lateinit var bicycleUnlockPopup: BicycleUnlockPopup
    /**
     * Cached cast of the parent, assigned in initView. The observers and click handlers assume
     * this assignment has already happened, because reading a lateinit before it is set throws.
     */
    lateinit var requireParentFragment: BicycleFragment
    /**
     * Holds the latest car id as text. A null LiveData value becomes the four-character string
     * "null" through the template, so it is shown without masking.
     */
    var bicycleId = ""

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    override val mViewModel: BicycleChildViewModel by lazy {
        ViewModelProvider(this).get(BicycleChildViewModel::class.java)
    }

    /**
     * Owned by the parent fragment, so the parent and this child share one mPaddingBottom.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireParentFragment() })

    override fun BicycleChildOneFragmentBinding.initView() {

        // The cast throws if the parent is any other type, so this fragment only works nested in
        // BicycleFragment.
        requireParentFragment = requireParentFragment() as BicycleFragment
        bicycleUnlockPopup = BicycleUnlockPopup(requireContext(), requireParentFragment)

        // A clickable view consumes the taps it receives, so they are not passed on to views
        // behind the list.
        bottomList.isClickable = true
        //点击电助力车
        tvBicycle.setOnClickListener {
            // Switches to the mode selected by ynBicycle = true. It clears the map overlays and
            // refetches nearby bikes of that type.
            ynBicycleTrue()
        }

        tvElectricBicycle.setOnClickListener {
            ynBicycleFalse()
        }

        //重新扫码
        rrSys.setOnClickListener {
            AppNavigation.Scan.navigation(this@BicycleChildOneFragment, TypeConstants.ScanCodeType.UNLOCK)
        }

        // The ARouter result is cast to ISupportFragment, so the route must resolve to a
        // Fragmentation fragment.
        tvGo.setOnClickListener {
            start(ARouter.getInstance().build("/mine/MushGrowthTask").navigation() as ISupportFragment)
        }

        //确定开锁
        rrSure.setOnInvalidDoubleClickListener {

            // The popup is prepared first, then the lock request is sent, and only then is the
            // popup shown. It is closed by the bicycleLockBean or bicycleLockYn observers.
            bicycleUnlockPopup.start()
            openLock()

            XPopup.Builder(context)
                .asCustom(bicycleUnlockPopup)
                .show()
        }

        //记录标题栏高度
        rlTitle.post {
            // post runs after layout, so height is the measured value rather than 0.
            mainViewModel.mPaddingBottom.value = mBinding.rlTitle.height
        }

        //搜索
        rrSearch.setOnClickListener {
            requireParentFragment.search()
        }

        //寻停导航
        rrStopLocation.setOnClickListener {
            stopClick()
        }

        //地图回中
        rrCenter.setOnClickListener {
            requireParentFragment.newMapStatusByLocation()
        }

        //响铃寻车
        RLGoBicycle.setOnClickListener {
            // Reads the shared car id. A null value is sent as the text "null".
            mViewModel.postRingBell(AppViewModel.bicycleCarId.value.toString())
        }

        //计价规则
        rlGl.setOnClickListener {
            // Sends businessType "15" when ynBicycle is true and "7593" otherwise. The token is
            // read from SpUtils, with an empty string if none is stored.
            val type = if (requireParentFragment.ynBicycle) "15" else "7593"
            start(
                ARouter.getInstance().build("/common/CommonWebViewFragment")
                    .withString(
                        "key_web_view_url",
                        "https://h5.example/bicycle/billingRules/?MAAS_TOKEN=" + SpUtils.getString(
                            "auth_token",
                            ""
                        ) + "&businessType=" + type
                    )
                    .withString("key_web_view_title", "计费规则")
                    .navigation() as CommonWebViewFragment
            )
        }

        // Restores the parent's last mode. Both branches clear the map and fetch nearby bikes, so
        // opening this view always refreshes the markers.
        if (!requireParentFragment.ynBicycle) {
            ynBicycleFalse()
        } else {
            ynBicycleTrue()
        }

        mViewModel.fetchMinScore()

    }

    override fun initRequestData() {
    }

    //用车
    fun openLock() {
        // Uses the location cached by the bike-detail observers when one is present. Otherwise it
        // asks the parent for a fresh fix, and a denied permission only shows a toast. The type
        // argument is "15" or "12" from ynBicycle, and the state argument is "2" only in
        // TIME_LOCK, else "1".
        if (requireParentFragment.bicycleLocation != null) {
            mViewModel.scanCodeLock(
                requireParentFragment.bicycleLocation!!.latitude.toString(),
                requireParentFragment.bicycleLocation!!.longitude.toString(),
                AppViewModel.bicycleCarId.value.toString(),
                if (requireParentFragment.ynBicycle) "15" else "12",
                requireParentFragment.locationDetail,
                if (requireParentFragment.mBicycleState == StateConstants.BicycleGoingState.TIME_LOCK.state) "2" else "1",
                requireParentFragment.orderNo
            )
        } else {
            // On this path the address comes from the fresh fix, not from the cached
            // locationDetail.
            requireParentFragment.getLatestLocation({ toast("定位权限被禁止将无法正常使用骑行服务") }) {
                mViewModel.scanCodeLock(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    AppViewModel.bicycleCarId.value.toString(),
                    if (requireParentFragment.ynBicycle) "15" else "12",
                    it.address.address.toString(),
                    if (requireParentFragment.mBicycleState == StateConstants.BicycleGoingState.TIME_LOCK.state) "2" else "1",
                    requireParentFragment.orderNo
                )
            }
        }
    }

    override fun initObserve() {

        mViewModel.bikeNum.observe(this, Observer {
            it?.let {
                // For example, "25" shows 可用车辆10+ and "7" shows 可用车辆7. The count is parsed as Int
                // before the comparison.
                if (it.toInt() > 10) {
                    mBinding.rtvBikeNum.text = "可用车辆10+"
                } else {
                    mBinding.rtvBikeNum.text = "可用车辆${mViewModel.bikeNum.value}"
                }
            }
        })

        mViewModel.minScore.observe(this, Observer {
            it?.let {
                mBinding.eaView.setValue(it.toInt())
            }
        })

        // The orderNo is stored on the parent before sureOpen is called, so the parent has the new
        // order when it proceeds.
        mViewModel.bicycleLockBean.observe(this, Observer {
            requireParentFragment.orderNo = it.orderNo
            bicycleUnlockPopup?.dismiss()
            AppViewModel.ynBicycleOrder.value = true
            requireParentFragment.sureOpen()
        })

        // Only a false result is handled: the popup closes and the parent is reset via
        // reduction(). A true result does nothing here.
        mViewModel.bicycleLockYn.observe(this, Observer {
            if (!it) {
                //关闭正在开锁弹窗
                bicycleUnlockPopup?.dismiss()
                requireParentFragment.reduction()
            }
        })

        //开锁失败
        mViewModel.bicycleDetailNoGet.observe(this, Observer {
            mBinding.rrStopLocation.visibility = VISIBLE
        })

        //(车辆订单类型)开锁
        mViewModel.bicycleDetailTwoBean.observe(this, Observer {  bicycleDetailBean ->
            AppViewModel.bicycleCarId.value = bicycleDetailBean.carId
            // Caches the bike position and address so a later openLock can skip the location
            // lookup.
            requireParentFragment.bicycleLocation =
                LatLng(bicycleDetailBean.lat.toDouble(), bicycleDetailBean.lng.toDouble())
            //记录信息
            requireParentFragment.locationDetail = bicycleDetailBean.locationDetail

            if (requireParentFragment.ynBicycle) { //判断是否为助力车订单
                mBinding.tv2.text = bicycleDetailBean.fixedDistCost
                // fixedTime is divided by 60 for the minutes shown. For example, 1800 with cost 2
                // gives 前30分钟2元. Only the non-ynBicycle branch also shows battery in tv1.
                mBinding.tvMoney.text = "前${bicycleDetailBean.fixedTime / 60}分钟${bicycleDetailBean.fixedDistCost}元"
            } else {
                mBinding.tv1.text = bicycleDetailBean.battery
                mBinding.tv2.text = bicycleDetailBean.fixedDistCost
                mBinding.tvMoney.text = "前${bicycleDetailBean.fixedTime / 60}分钟${bicycleDetailBean.fixedDistCost}元"
            }

            // Masks all but the last four characters. For example, "12345678" has length 8, so the
            // loop adds 4 stars and replaceRange(0, 4) gives "****5678". An id of "1234" is shown
            // unchanged.
            val str = "${AppViewModel.bicycleCarId.value}"
            if (str.length > 4) {
                val builder = StringBuilder(str)
                var stars = ""
                for (i in 0..str.length - 5) {
                    stars += "*"
                }
                val output = builder.replaceRange(
                    0,
                    str.length - 4,
                    stars
                )
                mBinding.rtNumber.text = "编号${output}"
            } else {
                mBinding.rtNumber.text = "编号${AppViewModel.bicycleCarId.value}"
            }
        })

        //获取单车数据
        mViewModel.bicycleDetailBean.observe(this, Observer { bicycleDetailBean ->
            AppViewModel.bicycleCarId.value = bicycleDetailBean.carId

            requireParentFragment.bicycleLocation =
                LatLng(bicycleDetailBean.lat.toDouble(), bicycleDetailBean.lng.toDouble())
            //记录信息
            requireParentFragment.locationDetail = bicycleDetailBean.locationDetail

            // Marks the flow as awaiting unlock confirmation. openLock later checks mBicycleState
            // to choose "2" for TIME_LOCK.
            requireParentFragment.mBicycleState = StateConstants.BicycleGoingState.CONFIRM_UNLOCK.state

            // Only businessType "15" selects the ynBicycle mode; every other value selects the
            // other mode.
            if (bicycleDetailBean.businessType == "15") {
                requireParentFragment.ynBicycle = true
            } else {
                requireParentFragment.ynBicycle = false
            }

            // The mode switch calls gone() and clears the map, which hides ChooseBicycle.
            // sysSuccess at the end of this observer makes it visible again, so the order matters.
            if (!requireParentFragment.ynBicycle) {
                this.ynBicycleFalse()
            } else {
                this.ynBicycleTrue()
            }

            if (requireParentFragment.ynBicycle) { //判断是否为助力车订单
                mBinding.tv2.text = bicycleDetailBean.fixedDistCost
                mBinding.tvMoney.text = "前${bicycleDetailBean.fixedTime / 60}分钟${bicycleDetailBean.fixedDistCost}元"
            } else {
                mBinding.tv1.text = bicycleDetailBean.battery
                mBinding.tv2.text = bicycleDetailBean.fixedDistCost
                mBinding.tvMoney.text = "前${bicycleDetailBean.fixedTime / 60}分钟${bicycleDetailBean.fixedDistCost}元"
            }

            val str = "${AppViewModel.bicycleCarId.value}"
            if (str.length > 4) {
                val builder = StringBuilder(str)
                var stars = ""
                for (i in 0..str.length - 5) {
                    stars += "*"
                }
                val output = builder.replaceRange(
                    0,
                    str.length - 4,
                    stars
                )
                mBinding.rtNumber.text = "编号${output}"
            } else {
                mBinding.rtNumber.text = "编号${AppViewModel.bicycleCarId.value}"
            }

            // Switches the panel to the confirm-unlock layout and notifies the parent.
            sysSuccess()
        })

        //铃声反馈
        mViewModel.mRingBell.observe(this, {
            // The explicit comparisons mean a null value shows no toast.
            if (it == true) {
                toast("响铃中...")
            } else if (it == false) {
                toast("响铃失败...")
            }
        })

        //车辆id变化
        AppViewModel.bicycleCarId.observe(this, {
            // Uses the same masking as the detail observers. Those observers assign bicycleCarId,
            // which also notifies this observer while it is active, so rtNumber can be written
            // twice.
            bicycleId = "${AppViewModel.bicycleCarId.value}"

            if (bicycleId.length > 4) {
                val builder = StringBuilder(bicycleId)
                var stars = ""
                for (i in 0..bicycleId.length - 5) {
                    stars += "*"
                }
                val output = builder.replaceRange(
                    0,
                    bicycleId.length - 4,
                    stars
                )
                mBinding.rtNumber.text = "编号${output}"
            } else {
                mBinding.rtNumber.text = "编号${AppViewModel.bicycleCarId.value}"
            }
        })

        //单车扫码反馈
        AppViewModel.bicycleSysYnSuccess.observe(this, Observer {
            // The flag is reset to false after handling. Otherwise LiveData would redeliver true
            // when the lifecycle restarts, and getBicycleInfo would run again.
            if (it == true) {
                sureOpenLock()
                AppViewModel.bicycleSysYnSuccess.value = false
            }
        })

        //弹框提示
        mViewModel.showDialog.observe(this, {
            context?.let {
                // Only the confirm button navigates, opening the repair page with the current mode
                // and car id.
                CommonConfirmDialog(
                    it,
                    "",
                    "单车锁未打开，可能车辆存在故障。",
                    "取消",
                    "车辆报修",
                    false,
                    null
                ) {
                    start(
                        ARouter.getInstance().build("/bicycle/BicycleRepairFragment")
                            .withBoolean("yn_bicycle", requireParentFragment.ynBicycle)
                            .withString("bicycle_order_number", AppViewModel.bicycleCarId.value.toString())
                            .navigation() as BicycleRepairFragment
                    )
                }.show()
            }
        })

        //跳转微信小程序支付原平台订单
        mViewModel.goWX.observe(this, Observer {
            // The dialog is 70% of the screen width. Only the confirm action starts the WeChat
            // mini program, and every callback of its result is left empty.
            XPopup.Builder(context)
                .maxWidth((DisplayUtil.getWidthScreen() * 0.7).toInt())
                .asConfirm(
                    "您在原平台拥有订单",
                    "请跳转小程序支付原平台订单",
                    "取消",
                    "跳转小程序",
                    {
                        WeChatPayImp.startWxXCX(object : IPayCallback {
                            override fun payResult(payResp: Int) {
                            }
                            override fun notSupport() {
                            }
                            override fun onCancel() {
                            }
                            override fun onError(errCode: Int) {
                            }
                        })
                    },
                    {
                    }, false
                    , com.dalretia.maas.common.R.layout.common_bicycle_car
                )
                .show()
        })
    }


    //去单车
    fun visibility() {
        // Shows the bike panels and fetches the selected bike. It passes LITE_BIKE when ynBicycle
        // is true, else POWER_BIKE.
        mBinding.ChooseBicycle.visibility = VISIBLE
        mBinding.RLGoBicycle.visibility = VISIBLE
        mViewModel.getBicycleInfoSelecet(
            AppViewModel.bicycleCarId.value.toString(), //单车id
            if (requireParentFragment.ynBicycle) TypeConstants.BikeBusinessType.LITE_BIKE.type else TypeConstants.BikeBusinessType.POWER_BIKE.type
        )
    }

    //扫码反馈成功
    fun sysSuccess() {
        // Shows the confirm button and hides the scan, continue, title and stop views.
        mBinding.rrSure.visibility = VISIBLE

        //扫码开锁模块消失
        mBinding.rrSys.visibility = GONE
        //继续前往消失
        mBinding.RLGoBicycle.visibility = GONE

        //标题消失
        mBinding.rlTitle.visibility = GONE

        mBinding.rrStop.visibility = GONE

        mBinding.ChooseBicycle.visibility = VISIBLE
        mBinding.ChooseBicycle.setBackgroundResource(R.drawable.shape_btn_white_top_bg)

        // Lets the parent update its own state after this panel has switched.
        requireParentFragment.sys()
    }

    fun sureOpenLock() {
        // Hides the stop-location button again, since a failed detail lookup makes it visible.
        mBinding.rrStopLocation.visibility = GONE

        //获取车辆详细数据
        mViewModel.getBicycleInfo(
            AppViewModel.bicycleCarId.value.toString(), //单车id
            if (requireParentFragment.ynBicycle) TypeConstants.BikeBusinessType.LITE_BIKE.type else TypeConstants.BikeBusinessType.POWER_BIKE.type
        )
    }

    //寻找停车点
    fun stopClick() {

        // The parent toggles the marker area and the ivStop/rrStopLocation pair before this panel
        // adjusts its own views.
        requireParentFragment.visibilityRlMark()
        requireParentFragment.switchType(
            mBinding.ivStop,
            mBinding.rrStopLocation
        )

        // During STOP_BICYCLE only the bike panels are hidden. In any other state the title
        // returns and the stop icon and background are reset.
        if (requireParentFragment.mBicycleState == StateConstants.BicycleGoingState.STOP_BICYCLE.state) {
            mBinding.ChooseBicycle.visibility = GONE
            mBinding.RLGoBicycle.visibility = GONE
        } else {
            mBinding.rlTitle.visibility = VISIBLE
            mBinding.rrStop.visibility = GONE

            mBinding.ivStop.setBackgroundResource(R.mipmap.bicycle_park_address)
            mBinding.rrStopLocation.setBackgroundResource(R.drawable.shape_btn_white_bg)
        }
    }

    //地图寻车找停车点
    fun stop(marker: Marker) {

        // Swaps the title for the stop card, then asks for the bike count around the marker. The
        // count arrives through the bikeNum observer.
        mBinding.rlTitle.visibility = GONE
        mBinding.rrStop.visibility = VISIBLE

        // The position is sent as "longitude,latitude", in that order.
        mViewModel.queryNearBikeNumber("${marker.position.longitude},${marker.position.latitude}")

    }

    //寻停点
    fun stop(bicycleStopArea: BigShowAreaBean) {

        mBinding.rlTitle.visibility = GONE
        mBinding.rrStop.visibility = VISIBLE

        // Uses the area's centre in the same "longitude,latitude" order as the marker overload.
        mViewModel.queryNearBikeNumber("${bicycleStopArea.centerLng},${bicycleStopArea.centerLat}")

    }

    //显示逆地理编码得到的地址
    fun geoResult(geoResult: ReverseGeoCodeResult) {
        // Only the first POI is used. A null or empty list, or a hidden fragment, leaves the
        // address views unchanged.
        val poiInfo = geoResult.poiList?.firstOrNull()

        if (poiInfo != null && isVisible) {
            mBinding.tvAddressStop.text = poiInfo.name
            mBinding.tvAddressDes.text = poiInfo.address
        }
    }

    //隐藏所有底部弹窗
    fun gone() {
        // Hides only the two bike panels. The stop card and title keep their state.
        mBinding.ChooseBicycle.visibility = GONE
        mBinding.RLGoBicycle.visibility = GONE
    }

    //电助力车
    fun ynBicycleTrue() {
        // Sets the parent flags first, then resets the marker area and clears the map before
        // fetching nearby bikes.
        requireParentFragment.ynBicycle = true
        requireParentFragment.ynWalk = false
        requireParentFragment.visibilityRlMark()

        gone()

        // Clears the map itself and then the parent's tracked markers through the clearAllMarker
        // extension.
        requireParentFragment.mBaiduMap.clear()
        //清除所有覆盖物
        requireParentFragment.clearAllMarker()

        mBinding.rlSureGo.visibility = GONE
        mBinding.ivBicycle.setBackgroundResource(R.mipmap.bicycle_photo_xdc)
        mBinding.rlTitle.setBackgroundResource(R.mipmap.bicycle_white_blue)

        // context and resources are force-unwrapped, so calling this while detached throws.
        mBinding.tvBicycle.setTextColor(context?.resources!!.getColor(R.color.common_FF222222))
        mBinding.tvBicycle.textSize = 18.24f
        mBinding.tvBicycle.setTypeface(null, Typeface.BOLD)

        mBinding.tvElectricBicycle.setTextColor(context?.resources!!.getColor(R.color.common_FF606060))
        mBinding.tvElectricBicycle.textSize = 14.4f
        mBinding.tvElectricBicycle.setTypeface(null, Typeface.NORMAL)

        // Fetches nearby bikes for LITE_BIKE in this mode. Its !! throws if that type is null.
        requireParentFragment.getNearBicycle(
            TypeConstants.BikeBusinessType.LITE_BIKE.type!!
        )

        // Records a browse entry with 15 here and 12 in the other mode.
        mViewModel.insertBrowseHistory(15)
    }

    //电单车
    fun ynBicycleFalse() {
        // Mirrors ynBicycleTrue with ynBicycle = false. It shows rlSureGo, swaps the emphasised
        // tab and fetches POWER_BIKE.
        requireParentFragment.ynBicycle = false
        requireParentFragment.ynWalk = false
        requireParentFragment.visibilityRlMark()

        gone()

        requireParentFragment.mBaiduMap.clear()
        //清除所有覆盖物
        requireParentFragment.clearAllMarker()

        mBinding.ivBicycle.setBackgroundResource(R.mipmap.bicycle_photo)
        mBinding.rlSureGo.visibility = VISIBLE
        mBinding.rlTitle.setBackgroundResource(R.mipmap.bicycle_blue_white)

        mBinding.tvBicycle.setTextColor(context?.resources!!.getColor(R.color.common_FF606060))
        mBinding.tvBicycle.textSize = 14.4f
        mBinding.tvBicycle.setTypeface(null, Typeface.NORMAL)

        mBinding.tvElectricBicycle.setTextColor(context?.resources!!.getColor(R.color.common_FF222222))
        mBinding.tvElectricBicycle.textSize = 18.24f
        mBinding.tvElectricBicycle.setTypeface(null, Typeface.BOLD)

        requireParentFragment.getNearBicycle(
            TypeConstants.BikeBusinessType.POWER_BIKE.type!!
        )

        mViewModel.insertBrowseHistory(12)
    }


    /**
     * Returning false leaves touch events uninterrupted for this fragment.
     */
    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    /**
     * Forwards the request to the parent SupportFragment, so the parent starts the target and
     * receives its result. With no parent, the safe call does nothing.
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        (parentFragment as SupportFragment?)?.startForResult(toFragment, requestCode)
    }

}
