/*
 * Lets the user pick a map point, describe it and attach up to two photos, then submits an
 * application for a parking point there. When a map move finishes, the fragment asks the view
 * model for nearby stop areas and reverse-geocodes the map centre, which updates the stored
 * coordinates and address labels. Tapping upload first runs a service-area check. Its observer
 * validates the description and then uploads photos one at a time through BicycleRepairModel, each
 * result starting the next upload. After the last photo, submitApply sends an ApplyCarPointBean.
 * latitude, longitude, listPhoto, uploadPhotoList and upPhotoNumber are shared by these callbacks.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.ApplyCarPointBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.ui.adapter.PhotoChooseAdapter
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleHelpLocationFragmentBinding
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@Route(path = "/bicycle/BicycleHelpLocationFragment")
@AndroidEntryPoint
class BicycleHelpLocationFragment : Hilt_BicycleHelpLocationFragment<BicycleHelpLocationFragmentBinding,
        BicycleHelpSettingViewModel>(), OnGetGeoCoderResultListener {
    private var geoCoder: GeoCoder? = null
    /**
     * Initial coordinates, sent as they are if the user submits before a geocode or search result
     * overwrites them.
     */
    private var latitude = 33.556497
    private var longitude = 119.119935
    override val mViewModel: BicycleHelpSettingViewModel by lazy {
        ViewModelProvider(this).get(BicycleHelpSettingViewModel::class.java)
    }

    /**
     * Passed both to the adapter and to the album picker, so each limits the selection to two
     * images.
     */
    private val maxPhotoCount = 2
    private var photoChooseAdapter: PhotoChooseAdapter = PhotoChooseAdapter()
    /**
     * Selected local images; the picker callback replaces it wholesale, and the close button
     * removes items by adapter position.
     */
    var listPhoto = mutableListOf<ImageItem>()

    /**
     * Remote results from the photo uploads, appended in upload order and cleared at the start of
     * each submission.
     */
    var uploadPhotoList: MutableList<String> = mutableListOf()

    val mBicycleRepairModel: BicycleRepairModel by lazy {
        ViewModelProvider(this).get(BicycleRepairModel::class.java)
    }

    /**
     * Holds only the overlay from the last callback of showAreaStopLocation; showStopAreas removes
     * it before redrawing.
     */
    var deteleBigBean: Overlay? = null

    private var marker: Marker? = null;

    override fun BicycleHelpLocationFragmentBinding.initView() {
        ivBack.setOnClickListener {
            onBackClick(it)
        }

        initMap()

        mBinding.rtUpload.setOnClickListener {
            onUploadClick(it)
        }

        mBinding.rvLocation.setOnClickListener {
            onLocationClick(it)
        }

        // Deferred with post, so locating runs after the current layout pass instead of during
        // view setup.
        mBinding.rvLocation.post {
            locateCurrent()
        }

        photoChooseAdapter.maxCount = maxPhotoCount
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoChooseAdapter
        }

        photoChooseAdapter.setOnItemClickListener { adapter, view, position ->
            onPhotoItemClick(adapter, view, position)
        }
        photoChooseAdapter.setOnItemChildClickListener { adapter, view, position ->
            onPhotoRemoveClick(adapter, view, position)
        }
    }

    override fun initRequestData() {

    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun onDestroyView() {
        // Nulling the field lets the safe call in reverseGeocode skip any later map callbacks.
        geoCoder?.destroy()
        geoCoder = null
        super.onDestroyView()
    }

    override fun initObserve() {
        mViewModel.applyCarPoint.observe(this) {
            // Success closes the fragment; failure only shows a message and leaves the form
            // filled.
            if (it) {
                toast("申请成功")
                pop()
            } else {
                toast("申请失败")
            }
        }

        mViewModel.stopShowAreaBean.observe(this) {
            showStopAreas(it)
        }

        mBicycleRepairModel.mUpLoadResult.observe(this) {
            // Each upload result advances the chain. With two photos, index 0 uploads, its result
            // sets upPhotoNumber to 1, index 1 uploads, and the next result makes it 2, which
            // exceeds lastIndex 1 and triggers submitApply.
            uploadPhotoList.add(it)
            upPhotoNumber += 1
            uploadPhotos()
        }

        mViewModel.isServiceFlag.observe(this) {
            // Only an explicit false blocks submission; a null value takes the same branch as
            // true.
            if (mViewModel.isServiceFlag.value == false) {
                toast("当前位置不在服务区，不能进行申请！")

            } else {
                if (TextUtils.isEmpty(mBinding.reBackcarinfo.text)) {
                    toast("请输入描述内容!")
                    return@observe
                }

                // Resetting both the URL list and the index keeps a repeated tap from resending
                // URLs from an earlier attempt.
                uploadPhotoList.clear()

                upPhotoNumber = 0
                if (listPhoto.isNotEmpty()) {
                    mViewModel.changeStateView(isLoading = true)
                    uploadPhotos()
                } else {
                    // With no photos, submitApply finds an empty URL list and stops with a toast,
                    // so at least one photo is required.
                    submitApply()
                }
            }
        }
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event != null && event.code == 2001) {
            LocationManager.getInstance().mLocation
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Request code 2 matches the one used in onLocationClick for the place search.
        if (resultCode == RESULT_OK && data != null && requestCode == 2) {
            val result = data.getParcelable<Address.SearchResult>("result") ?: return
            result.latlng ?: return
            // While the inherited mIsMapStatusChanged flag is set, the search result is ignored
            // completely, including the labels.
            if (mIsMapStatusChanged) {
                return
            }
            smoothMoveToLatLng(result.latlng!!)
            latitude = result.latlng!!.latitude
            longitude = result.latlng!!.longitude
            mBinding.tvLocationName.text = result.name
            mBinding.tvAddressDetail.text = result.address
            mIsFirstMapStatusChange = true
        }
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
        reverseGeoCodeResult?.let {
            // Only successful lookups update the coordinates; the street becomes the title and the
            // full address the detail line.
            if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (mIsMapStatusChanged) {
                    return
                }
                latitude = reverseGeoCodeResult.location.latitude
                longitude = reverseGeoCodeResult.location.longitude
                mBinding.tvLocationName.text = reverseGeoCodeResult.addressDetail.street
                mBinding.tvAddressDetail.text = reverseGeoCodeResult.address
            }
        }
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
        super.onMapStatusChangeStart(mapStatus)
        // Switching to NORMAL when the user starts dragging stops the camera from following the
        // device location.
        setMyLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChangeFinish(status)
        status?.let {
            it.target.longitude
            // queryStopCar takes longitude before latitude; its result reaches the
            // stopShowAreaBean observer, which redraws the areas.
            mViewModel.queryStopCar(status.target.longitude, status.target.latitude)
        }
        reverseGeocode(status)
    }

    /**
     * Index into listPhoto of the next photo to upload.
     */
    var upPhotoNumber = 0

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onUploadClick(view: View) {
        // Sends "lng, lat" with a space, e.g. "119.119935, 33.556497"; the answer arrives in the
        // isServiceFlag observer.
        mViewModel.isServiceFlag("$longitude, $latitude")
    }

    private fun submitApply() {
        val applyCarPointBean = ApplyCarPointBean()
        if (uploadPhotoList.size <= 0) {
            toast("请上传一张图片!")
            return
        }

        // Unlike the service check, this location string has no space after the comma.
        applyCarPointBean.location = "$longitude,$latitude"
        // The cast holds because mutableListOf creates a java.util.ArrayList on the JVM.
        applyCarPointBean.pics = uploadPhotoList as ArrayList<String>
        applyCarPointBean.reason = mBinding.reBackcarinfo.text.toString()
        mViewModel.applyCarPoint(applyCarPointBean)
    }

    private fun uploadPhotos() {
        // An index past the last photo means every photo has been uploaded; otherwise the current
        // photo is compressed and then uploaded.
        if (upPhotoNumber > listPhoto.lastIndex) {
            mViewModel.changeStateView(isLoading = true)
            submitApply()
        } else {
            context?.let { ctx -> compressImage(ctx, listPhoto[upPhotoNumber].path) {
                // fall back to the original file when compression yields nothing
                if (it.isNullOrEmpty()) {
                    mBicycleRepairModel.postUploadPic(listPhoto[upPhotoNumber].path)
                } else {
                    mBicycleRepairModel.postUploadPic(it)
                }
            } }
        }

    }

    private fun onLocationClick(view: View) {
        // The search screen hands its pick back through onFragmentResult under request code 2.
        val placeFragment = ARouter.getInstance()
            .build("/common/CommonSearchFragment")
            .navigation()
        startForResult(placeFragment as SupportFragment, 2)
    }

    private fun locateCurrent() {
        newMapStatusByLocation()
    }

    private fun onPhotoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ImageItem
        // Only the empty add-slot item opens the picker, which receives a copy of the current
        // selection.
        if (item.isEmpty()) {
            goAlbumNotCrop(maxPhotoCount, ArrayList(listPhoto)) { images ->
                listPhoto = images
                photoChooseAdapter.setList(listPhoto)
            }
        }
    }

    private fun onPhotoRemoveClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on the tvClose child remove a photo; other child clicks are ignored.
        if (view.id == R.id.tvClose) {
            listPhoto.removeAt(position)
            photoChooseAdapter.setList(listPhoto)
        }
    }

    private fun addCenterMarker() {
        // Because of the fixed screen position, the pin stays at the view centre while the map
        // moves beneath it, so it marks the coordinate later read from the map status.
        val patchPosition = Point(mBinding.mapView.width / 2, mBinding.mapView.height / 2)
        val options = MarkerOptions()
        options.fixedScreenPosition(patchPosition)
        options.position(LatLng(0.0, 0.0))
        options.icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
        options.draggable(false)
        options.flat(true)
        options.perspective(false)
        val marker = mBaiduMap.addOverlay(options) as Marker
        this.marker = marker
        marker.setToTop()
    }

    private fun initMap() {
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map
        mBinding.mapView.showZoomControls(false)
        geoCoder = GeoCoder.newInstance()
        // Registering this fragment routes reverse-geocode replies to onGetReverseGeoCodeResult.
        geoCoder!!.setOnGetGeoCodeResultListener(this)
        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
        marker = null
        // Posted so the map view has been measured; before layout its width and height would be 0
        // and the pin would sit at the corner.
        mBinding.mapView.post {
            addCenterMarker()
        }

    }

    private fun reverseGeocode(mapStatus: MapStatus?) {
        if (mapStatus != null) {
            val center = mapStatus.target
            // Asks for the address near the map centre, using the new result version and a
            // 500-metre radius.
            geoCoder?.reverseGeoCode(
                ReverseGeoCodeOption().location(center)
                    .newVersion(1).radius(500)
            )
        }
    }

    private fun showStopAreas(list: StopShowAreaBean?) {
        if (this.deteleBigBean != null) {
            mBaiduMap.removeOverLays(mutableListOf(deteleBigBean!!))
        }
        // clear also removes the centre pin, which is why the pin is added again at the end of
        // this method.
        mBaiduMap.clear()
        clearAllMarker()

        if (list != null) {
            for (item in list.stopCar) {
                val lstLatLng = mutableListOf<LatLng>()
                for (latLng in item.point) {
                    // Vertices missing either coordinate are skipped, so the polygon is built only
                    // from complete points.
                    if (latLng.lat != null && latLng.lng != null) {
                        lstLatLng.add(LatLng(latLng.lat!!.toDouble(), latLng.lng!!.toDouble()))
                    }
                }

                showAreaStopLocation(
                    lstLatLng,
                    ynDotted = false
                ) {
                    this.deteleBigBean = it
                }

                // Each area also gets an icon at its own centre coordinates.
                val center = LatLng(item.centerLat, item.centerLng)
                showMarker(center, R.mipmap.bicycle_stop_location_photo)
            }
        }

        // Re-adds the centre pin that clear removed, so it stays visible above the redrawn areas.
        val patchPosition = Point(mBinding.mapView.width / 2, mBinding.mapView.height / 2)
        val options = MarkerOptions()
        options.fixedScreenPosition(patchPosition)
        options.position(LatLng(0.0, 0.0))
        options.icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
        options.draggable(false)
        options.flat(true)
        options.perspective(false)
        val marker = mBaiduMap.addOverlay(options) as Marker
        this.marker = marker
        marker.setToTop()
    }
}
