/*
 * Shows a shared ride-hailing order on a Baidu map. The order arrives as a route argument and
 * fills the driver details and the status text. A QR code image is loaded and the driving route
 * between the order's coordinates is drawn. Each emission of AppViewModel.mStartScrean snapshots
 * the map and merges it with a cached rendering of the bottom card. The merged image is published
 * to AppViewModel.mScreanPic. Everything after the null check in initView assumes mOrder is set.
 */
package com.dalretia.maas.common.ui.sharedetail.car

import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.databinding.CommonShareOrderDetailNetCarFragmentBinding
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.startDriverRoutePlan
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.ScreenBitmapUtils
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/NetCarShareFragment")
class NetCarShareFragment
    : Hilt_NetCarShareFragment<CommonShareOrderDetailNetCarFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "share_net_car_order")
    @JvmField
    var mOrder: NetCarOrderEntity? = null

    // Cached rendering of rlBottom, created on the first snapshot and reused by later ones.
    var mBitMap: Bitmap? = null

    override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this)[EmptyViewModel::class.java] }

    override fun CommonShareOrderDetailNetCarFragmentBinding.initView() {
        // Without an order there is nothing to show, so the fragment pops itself and skips all map
        // and view setup.
        if (mOrder == null) {
            pop()
            toast("订单状态异常")
            return
        }
        // initMap must run before drawRoute and snapshotMap, because both use mBaiduMap.
        initMap()
        updateOrderStatus()
        bindOrderInfo()
        Coil.imageLoader(ivPhoto.context)
            .enqueue(
                ImageRequest.Builder(ivPhoto.context)
                    .data(
                        CodeUtils.createQRCode(
                            "https://download.example/downloadPage",
                            200
                        )
                    )
                    .target(ivPhoto)
                    .build()
            )
        // Posting waits until layout is done, so rlBottom.height is measured rather than 0 when it
        // sets the route's bottom padding.
        rlBottom.post {
            drawRoute(rlBottom.height)
        }
    }

    override fun initObserve() {
        // Every value set on mStartScrean while this view is active triggers a new map snapshot and merge.
        AppViewModel.mStartScrean.observe(viewLifecycleOwner) {
            snapshotMap()
        }
    }

    override fun initRequestData() {

    }

    // Merges the map snapshot with the bottom card into the shared screenshot
    fun snapshotMap() {
        // mScreenPicBitmap runs inside the callback before mergeBitmap, so mBitMap is non-null
        // when it is dereferenced.
        mBaiduMap.snapshot {
            mScreenPicBitmap()
            AppViewModel.mScreanPic.value =
                ScreenBitmapUtils.mergeBitmap(it, mBitMap!!)
        }
    }

    fun initMap() {
        mMapView = mBinding.netCarMap
        mBaiduMap = mBinding.netCarMap.map
    }

    fun bindOrderInfo() {
        mOrder?.run {
            mBinding.carNumber.text = "${this.numberPlate}-${this.carColor}"
            mBinding.tvCarPeopleName.text = "${this.carBrand}  ${this.driverName}"
            mBinding.tvStart.text = this.driverLevel
            val headImage = mBinding.headImage
            Coil.imageLoader(headImage.context)
                .enqueue(
                    ImageRequest.Builder(headImage.context)
                        .data(this.driverHead)
                        .target(headImage)
                        .transformations(CircleCropTransformation())
                        .placeholder(R.mipmap.car_icon_driver)
                        .error(R.mipmap.car_icon_driver)
                        .build()
                )
        }
    }

    fun updateOrderStatus() {
        mOrder?.run {
            // A status matching none of these branches leaves both text views as the layout set
            // them.
            if (businessStatus == StateConstants.BusinessStatus.WAIT_DEPART.state) {
                mBinding.tvOrderState.text = "司机已接单，请耐心等待！"
                mBinding.tvOrderStateTips.text = "请前往${this.orderStartingPoint}，戴好口罩准备出发"
            } else if (businessStatus == StateConstants.BusinessStatus.GO_PASSENGER.state) {
                mBinding.tvOrderState.text = getString(R.string.common_accept_order_tips)
                mBinding.tvOrderStateTips.text = "请前往${this.orderStartingPoint}，戴好口罩准备出发"
            } else if (businessStatus == StateConstants.BusinessStatus.WAIT_PASSENGER_ON_CAR.state) {
                mBinding.tvOrderState.text = getString(R.string.common_wait_passenger_tips)
                mBinding.tvOrderStateTips.text = "请前往${this.orderStartingPoint}，戴好口罩准备出发"
            } else if (businessStatus == StateConstants.BusinessStatus.TRIPPING.state) {
                mBinding.tvOrderState.text = getString(R.string.common_go_destination_tips)
                mBinding.tvOrderStateTips.text = "行程中，请系好安全带"
            } else if (businessStatus == StateConstants.BusinessStatus.SERVICE_END.state) {
                mBinding.tvOrderState.text = "已到达目的地"
                mBinding.tvOrderStateTips.text = "行程已结束，等待司机提交订单信息"
            }
        }
    }

    fun drawRoute(paddingBottom: Int) {
        mOrder?.run {
            // The first coordinate set is used only when all four values are nonzero. Otherwise
            // the second set is tried, and no route is drawn if either set contains a zero.
            if (this.startingLat != 0.0 && this.startingLng != 0.0
                && this.endLat != 0.0 && this.endLng != 0.0
            ) {
                startDriverRoutePlan(
                    LatLng(this.startingLat, this.startingLng),
                    LatLng(this.endLat, this.endLng),
                    DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                    DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.WAIT_PAY),
                    200, 200, 200, 200 + paddingBottom, lifecycle
                )
            } else if (this.startLatitude != 0.0 && this.startLongitude != 0.0
                && this.endLatitude != 0.0 && this.endLongitude != 0.0
            ) {
                startDriverRoutePlan(
                    LatLng(this.startLatitude, this.startLongitude),
                    LatLng(this.endLatitude, this.endLongitude),
                    DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                    DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.WAIT_PAY),
                    200, 200, 200, 200 + paddingBottom, lifecycle
                )
            }
        }
    }
    fun mScreenPicBitmap(){
        // Only the first call renders the view, so later screenshots keep the card's appearance
        // from the first snapshot.
        if (mBitMap == null)
            mBitMap = ScreenBitmapUtils.loadBitmapFromViewByCanvas(mBinding.rlBottom)
    }

}
