/*
 * Shows parking lots around the map centre, both as map markers and as a paged list in a bottom
 * sheet, with distance and type filters and a debounced keyword search. When a map move ends,
 * onMapStatusChangeFinish stores the centre in mLocation and reloads page 1; filter picks, search
 * and paging then reuse mLocation, so a map move must have happened before they fire. First-page
 * results arrive through parkingListBean and replace the list and markers, while later pages
 * arrive through parkingListAdapterBean and are appended. Tapping a marker sets pageState to 2,
 * which hides the sheet and shows the chosen lot's card and info window; back or a map tap returns
 * to state 1.
 */
package com.dalretia.module.parking.fragment.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.utils.keyboard.KeyboardUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.ParkChooseEntity
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.getDrawableExt
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.maas.common.ktx.getStartLatLng
import com.dalretia.maas.common.ktx.setOnLoginItemClickListener
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.module.parking.R
import com.dalretia.module.parking.databinding.ParkingFragmentBinding
import com.dalretia.module.parking.fragment.order.OrderFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

/**
 * 停车场地图与列表页面
 */

@AndroidEntryPoint
@Route(path = "/park/ParkFragment")
class ParkIngFragment :
    Hilt_ParkIngFragment<ParkingFragmentBinding, MainViewModel>() {
    //需要传过来一个目标地址的经纬度

    @Autowired(name = "parking_end_address")
    @JvmField
    var endLatLng: LatLng? = null

    /**
     * Assigned in initObserve from the bottom sheet; its callback toggles ivLocation and hides the
     * keyboard while the sheet is dragged.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    //页面的拖动滑动显示
    private var slideOffset = 0.4f

    //1：显示列表，2：显示选中的停车场
    private var pageState = 1

    /**
     * Nothing in this class changes it from false, so initView takes the 175dp peek / 0.5 ratio
     * branch and hides rlParkPay.
     */
    private var showParkPay = false//是否显示停车缴费栏
    /**
     * The lot list: setList receives first-page results, addData receives later pages, and its
     * loadMoreModule drives paging through onLoadMore.
     */
    private var parkingAdapter = ParkIngListAdapter(R.layout.parking_list_item)
    /**
     * distanceAdapter and typeAdapter share one adapter class and row layout, but each backs its
     * own dropdown (rlKm, rlType) and its own entity list.
     */
    private var distanceAdapter = ParkTitleChooseAdapter(R.layout.parking_title_choose_item)
    private var typeAdapter = ParkTitleChooseAdapter(R.layout.parking_title_choose_item)
    /**
     * Both lists are filled once by initChoices, and their indices must match the positions that
     * setDistanceByPosition and setTypeByPosition map, so entry order matters.
     */
    private var distanceList = mutableListOf<ParkChooseEntity>()
    private var typeList = mutableListOf<ParkChooseEntity>()
    /**
     * Destination for the navigation button, set either from a tapped marker's position or from a
     * search result in onFragmentResult.
     */
    private var targetLatLng: LatLng? = null
    /**
     * Map centre, assigned in this class only by onMapStatusChangeFinish; every query except the
     * one in onFragmentResult reads it with !!.
     */
    var mLocation: LatLng? = null
    private val latLngList = arrayListOf<LatLng>()
    var mCurrentState = TypeConstants.HomeType.PARKING
    /**
     * Query type string chosen by setTypeByPosition: "2" for the first type option, "3" for the
     * second.
     */
    var type: String = "2"//查询类型，由类型选项决定
    /**
     * Radius in metres as a string, chosen by setDistanceByPosition; the default "1000" matches
     * the preselected "1km" entry.
     */
    var distance: String = "1000"//距离 500 1000 3000 5000 10000
    /**
     * Lot behind the most recently tapped marker, read by onParkNameClick to build the detail page
     * link.
     */
    var parkingBean: PrakingListItemBean? = null
    /**
     * Back depends on pageState: in list state it pops the fragment, in selected-lot state it
     * performs the same reset as a map tap in initMap, restoring the sheet and hiding the card.
     */
    private fun ParkingFragmentBinding.onBackClick() {
        if (pageState == 1) {
            pop()
        } else {
            bottomSheet.visibility = View.VISIBLE
            rlChoosePark.visibility = View.GONE
            // Removes the info window that the marker click listener opened for the selected lot.
            mBaiduMap.hideInfoWindow()
            pageState = 1
        }
    }

    //搜索关键字，防抖后查询
    val searchFlow = MutableStateFlow("")
    /**
     * Toggles the distance dropdown with a blue header and arrow while it is open; opening it
     * closes the type dropdown, and the type header is reset to gray in both branches so only one
     * header is highlighted.
     */
    private fun ParkingFragmentBinding.onKmClick() {
        if (mBinding.rlKm.visibility == View.VISIBLE) {
            mBinding.rlKm.visibility = View.GONE
            mBinding.rlType.visibility = View.GONE
            tvKm.setTextColor(R.color.common_FF222222.getColorExt())
            tvKm.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                R.mipmap.bottom_sj.getDrawableExt(),
                null
            );
        } else {
            tvKm.setTextColor(R.color.base_color_3272F5.getColorExt())
            tvKm.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                R.mipmap.bottom_sj_blue.getDrawableExt(),
                null
            );
            mBinding.rlKm.visibility = View.VISIBLE
            mBinding.rlType.visibility = View.GONE
        }
        tvType.setTextColor(R.color.common_FF222222.getColorExt())
        tvType.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            R.mipmap.bottom_sj.getDrawableExt(),
            null
        );
    }

    /**
     * Opens the order page through its ARouter path; the result is cast to OrderFragment before
     * being started.
     */
    private fun openOrder(view: View) {
        val orderFragment = ARouter.getInstance().build("/park/OrderFragment").navigation() as OrderFragment
        start(orderFragment)
    }


    /**
     * Opens the detail web page for parkingBean after getLatestLocation supplies the device
     * position; the first lambda only shows a toast when location is refused.
     */
    private fun onParkNameClick(view: View) {
        if (parkingBean == null) {
            toast("此停车场没有详情数据")
        } else {
            getLatestLocation({
                toast("定位权限被禁止将无法正常使用骑行服务")
            }) {//获取当前位置，吐一个经纬度
                // The link carries the stored auth token and carParkNo, lng/lat taken from
                // mLocation (the map centre), and startLng/startLat taken from the device position
                // passed in as it.
                val webUrl =
                    "https://h5.parking.example/parkDetail/?MAAS_TOKEN=${
                        SpUtils.getString("auth_token", "")
                    }&carParkNo=${parkingBean!!.carParkNo}&lng=${mLocation!!.longitude}&lat=${mLocation!!.latitude}" +
                            "&startLng=${it.longitude}&startLat=${it.latitude}"


                // The web view fragment receives its URL and title as route extras and is pushed
                // onto this fragment's stack.
                val webViewFragment =
                    ARouter.getInstance().build("/common/CommonWebViewFragment")
                        .withString("key_web_view_url", webUrl)
                        .withString("key_web_view_title", "停车场详情")
                        .navigation() as CommonWebViewFragment
                this.start(webViewFragment)
            }
        }
    }

    /**
     * Child-click handler for list rows; only ivGoLocation reacts, building a route plan from
     * getStartLatLng to that row's lot once location is available.
     */
    private fun onGoLocationItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.ivGoLocation -> {
                getLatestLocation({
                    toast("定位权限被禁止将无法正常使用骑行服务")
                }) {
                    val plan = Schema.Plan(
                        Schema.Address(location = getStartLatLng()),
                        Schema.Address(
                            location = LatLng(
                                (adapter.data[position] as PrakingListItemBean).lat.toDouble(),
                                (adapter.data[position] as PrakingListItemBean).lng.toDouble()
                            )
                        )
                    )
                    ARouter.getInstance().build("/common/Bn_Demo_Light_Car_Navi")
                        .withParcelable(
                            "plan",
                            plan
                        )
                        .navigation()
                }
            }
            else -> {}
        }

    }

    /**
     * Raising page triggers the page observer in initObserve, which queries that page number; for
     * example, 1 becomes 2 and requests page "2".
     */
    private fun onLoadMore() {
        mViewModel.page.value = mViewModel.page.value!! + 1
    }

    /**
     * Builds a plan from getStartLatLng to targetLatLng; when targetLatLng is null, the navigation
     * route is still opened, with a null plan.
     */
    private fun onGoLocationClick(view: View) {
        val latLng = targetLatLng
        val plan = if (latLng != null) {
            Schema.Plan(
                Schema.Address(location = getStartLatLng()),
                Schema.Address(
                    location = latLng
                )
            )
        } else {
            null
        }
        ARouter.getInstance().build("/common/Bn_Demo_Light_Car_Navi").withParcelable(
            "plan",
            plan
        )
            .navigation()
    }

    /**
     * Recentres the map with newMapStatusByLocation, the same action as onMyLocationClick.
     */
    private fun onChooseLocationClick(view: View) {
        newMapStatusByLocation()
    }

    /**
     * Mirror of onKmClick for the type dropdown: opening it closes the distance dropdown, and the
     * distance header is reset to gray in both branches.
     */
    private fun ParkingFragmentBinding.onTypeClick() {
        if (mBinding.rlType.visibility == View.VISIBLE) {
            tvType.setTextColor(R.color.common_FF222222.getColorExt())
            tvType.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                R.mipmap.bottom_sj.getDrawableExt(),
                null
            );
            mBinding.rlKm.visibility = View.GONE
            mBinding.rlType.visibility = View.GONE
        } else {
            mBinding.rlKm.visibility = View.GONE
            mBinding.rlType.visibility = View.VISIBLE
            tvType.setTextColor(R.color.base_color_3272F5.getColorExt())
            tvType.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                R.mipmap.bottom_sj_blue.getDrawableExt(),
                null
            );
        }
        tvKm.setTextColor(R.color.common_FF222222.getColorExt())
        tvKm.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            R.mipmap.bottom_sj.getDrawableExt(),
            null
        );
    }

    private fun onMyLocationClick(view: View) {
        newMapStatusByLocation()
    }

    /**
     * Emptying the text fires afterTextChanged, so searchFlow becomes "" and, after the debounce,
     * the delete icon is hidden and an unfiltered query runs.
     */
    private fun clearSearch(view: View) {
        mBinding.etSearch.setText("")
    }

    /**
     * Marks the tapped entry as chosen, copies its label to the header, sets distance and requests
     * page 1; for example, position 2 shows "3km" and sends distance "3000".
     */
    private fun onDistanceSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mBinding.rlKm.visibility = View.GONE
        for (index in distanceList.indices) {
            if (index == position) {
                distanceList[index].ynChoose = true
                mBinding.tvKm.text = distanceList[index].content
                // After a pick the header keeps blue text but shows the gray down arrow;
                // setCompoundDrawables draws nothing without bounds, hence the setBounds call
                // first.
                mBinding.tvKm.setTextColor(resources.getColor(R.color.common_FF3272F5))
                val drawable = resources.getDrawable(R.mipmap.bottom_sj)
                // 设置图像大小
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                mBinding.tvKm.setCompoundDrawables(null, null, drawable, null);
            } else distanceList[index].ynChoose = false
        }
        setDistanceByPosition(position)
        // A full refresh is used because ynChoose may change on two rows, the old choice and the
        // new one.
        distanceAdapter.notifyDataSetChanged()
        mViewModel.getQueryList(
            mLocation!!.longitude.toString(),
            mLocation!!.latitude.toString(),
            type,
            distance,
            "1"
        )
    }


    /**
     * Same flow as onDistanceSelected for the type list; for example, position 1 sets type "3" and
     * queries page 1.
     */
    private fun onTypeSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mBinding.rlType.visibility = View.GONE
        for (index in typeList.indices) {
            if (index == position) {
                typeList[index].ynChoose = true
                mBinding.tvType.text = typeList[index].content
                mBinding.tvType.setTextColor(resources.getColor(R.color.common_FF3272F5))
                val drawable = resources.getDrawable(R.mipmap.bottom_sj)
                // 设置图像大小
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                mBinding.tvType.setCompoundDrawables(null, null, drawable, null);
            } else typeList[index].ynChoose = false
        }
        setTypeByPosition(position)
        typeAdapter.notifyDataSetChanged()
        mViewModel.getQueryList(
            mLocation!!.longitude.toString(),
            mLocation!!.latitude.toString(),
            type,
            distance,
            "1"
        )
    }

    /**
     * Called once from initView, and calling it again would append duplicate rows; the entries
     * marked true match the initial distance "1000" and type "2".
     */
    fun initChoices() {
        distanceList.add(ParkChooseEntity(false, "500m"))
        distanceList.add(ParkChooseEntity(true, "1km"))
        distanceList.add(ParkChooseEntity(false, "3km"))
        distanceList.add(ParkChooseEntity(false, "5km"))
        distanceList.add(ParkChooseEntity(false, "10km"))

        distanceAdapter.setList(distanceList)
        typeList.add(ParkChooseEntity(true, "最近距离"))
        typeList.add(ParkChooseEntity(false, "免费优先"))
        typeAdapter.setList(typeList)
    }

    /**
     * Positions outside 0..4 leave distance unchanged.
     */
    fun setDistanceByPosition(position: Int) {
        when (position) {
            0 -> distance = "500"
            1 -> distance = "1000"
            2 -> distance = "3000"
            3 -> distance = "5000"
            4 -> distance = "10000"
            else -> {
            }
        }
    }

    /**
     * Positions other than 0 and 1 leave type unchanged.
     */
    fun setTypeByPosition(position: Int) {
        when (position) {
            0 -> type = "2"
            1 -> type = "3"
            else -> {
            }
        }
    }


    /**
     * Keeps the map references and wires the map listeners; it must run before anything touches
     * mBaiduMap.
     */
    fun initMap() {
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map
        // A map tap outside list state restores the list, using the same steps as onBackClick's
        // second branch.
        mBaiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                if (pageState != 1) {
                    mBinding.bottomSheet.visibility = View.VISIBLE
                    mBinding.rlChoosePark.visibility = View.GONE
                    mBaiduMap.hideInfoWindow()
                    pageState = 1
                }
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
            }
        })
        mBinding.mapView.showZoomControls(false)
        // A marker tap switches to selected-lot state and fills the card from the bean stored in
        // the marker's extraInfo under "bean" by addMarkers; returning true consumes the click.
        mBaiduMap.setOnMarkerClickListener {
            mBinding.bottomSheet.visibility = View.GONE
            mBinding.rlChoosePark.visibility = View.VISIBLE
            pageState = 2
            targetLatLng = it?.position//得到目标所在的地址

            parkingBean = it?.extraInfo?.getSerializable("bean") as PrakingListItemBean
            if (parkingBean != null) {
                mBinding.tvPackName.text = parkingBean!!.carParkName
                mBinding.tvXQLocation.text = parkingBean!!.location
                mBinding.parkingType.text = parkingBean!!.desc
                val distance = parkingBean!!.distance
                // Distance is a metre string: under 1000 it is shown with "M" (for example "850"
                // gives "850M"); otherwise it is divided by 1000, passed to ads.ktx.toString with
                // 2, and given "KM".
                if (distance?.isNotEmpty() == true) {
                    if (distance.toDouble() < 1000.0) {
                        mBinding.tvKmDistance.text = distance + "M"
                    } else {
                        val value = ads.ktx.toString(distance.toDouble() / 1000.0, 2)
                        mBinding.tvKmDistance.text = value + "KM"
                    }
                } else {
                    mBinding.tvKmDistance.text = ""
                }
                mBinding.tvAllNumber.text = parkingBean!!.carSpaceSize
                // mapview rebuilds viewmap with this lot's coloured icon; it has to run before the
                // InfoWindow is built, because fromView renders viewmap.
                mapview(parkingBean!!)
                mBaiduMap.hideInfoWindow()
                // The window is anchored at the marker's position with a y offset of 10, and its
                // click callback does nothing.
                val infoWindow =
                    InfoWindow(
                        BitmapDescriptorFactory.fromView(viewmap),
                        targetLatLng,
                        10,
                        object : InfoWindow.OnInfoWindowClickListener {
                            override fun onInfoWindowClick() {

                            }

                        })
                mBaiduMap.showInfoWindow(infoWindow, true)
            }
            true
        }
    }

    /**
     * Pop-up view for the info window, inflated again by mapview on every marker tap.
     */
    var viewmap: View? = null


    /**
     * The page observer skips page 1, because first-page loads come from filters, map moves and
     * search, and the parkingListBean observer resets page to 1; only pages 2 and above are
     * requested here.
     */
    override fun initObserve() {
        mViewModel.page.observe(this) { page ->
            if (page != 1) {
                mViewModel.getQueryList(
                    mLocation!!.longitude.toString(),
                    mLocation!!.latitude.toString(),
                    type,
                    distance,
                    page.toString()
                )
            }
        }


        bottomSheetBehavior = (BottomSheetBehavior.from(mBinding.bottomSheet))
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        mBinding.ivLocation.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.ivLocation.visibility = View.GONE
                    }
                    // Dragging the sheet hides the soft keyboard of the search field.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        val manager: InputMethodManager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(
                            mBinding.etSearch.windowToken,
                            0
                        )
                    }
                    else -> {
                        mBinding.ivLocation.visibility = View.VISIBLE
                    }
                }
            }

            // Stores the latest offset for updateScreenCenter, which reads it only when it runs.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@ParkIngFragment.slideOffset = slideOffset
            }
        })
        bottomSheetBehavior!!.isHideable = false

        // The half-expanded state only applies to a BottomSheetBehavior when fitToContents is
        // false, so the initial half-expanded state is set only in that case.
        if (!bottomSheetBehavior!!.isFitToContents) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // First-page results reset page to 1, then replace the list and markers; load-more ends
        // once the list holds total rows, for example total "8" with 8 records; a total of "0"
        // skips that check.
        mViewModel.parkingListBean.observe(this) {
            mViewModel.page.value = 1
            if (it?.records != null) {
                parkingAdapter.setList(it.records)
                addMarkers(it.records)
                if (it.total != "0") {
                    if (parkingAdapter.data.size >= it.total.toInt()) {
                        parkingAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
        // Later pages first clear the loading state, then append rows and end load-more at total,
        // in the same way; markers are not updated for appended pages.
        mViewModel.parkingListAdapterBean.observe(this) {
            parkingAdapter.loadMoreModule.loadMoreComplete()
            if (it?.records != null) {
                parkingAdapter.addData(it.records)
                if (it.total != "0") {
                    if (parkingAdapter.data.size >= it.total.toInt()) {
                        parkingAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }

        // Typing is collected in lifecycleScope with a 500 ms debounce; as a StateFlow, searchFlow
        // does not emit a value equal to the current one, and a non-empty keyword uses the
        // getQueryList overload that takes the keyword first.
        lifecycleScope.launch {
            searchFlow.debounce(500).collect {
                if (it.isNotEmpty()) {
                    loge(it)
                    mBinding.ivDeleteSearch.visibility = View.VISIBLE
                    mViewModel.getQueryList(
                        it,
                        mLocation!!.longitude.toString(),
                        mLocation!!.latitude.toString(), type, distance, "1"
                    )
                } else {
                    mBinding.ivDeleteSearch.visibility = View.GONE
                    loge("搜索关键字为空了")
                    mViewModel.getQueryList(
                        mLocation!!.longitude.toString(),
                        mLocation!!.latitude.toString(), type, distance, "1"
                    )
                }
            }
        }
    }

    /**
     * Picks the pop-up icon from bean.color "1"/"2"/"3"; any other value leaves the image defined
     * in the layout.
     */
    fun mapview(bean: PrakingListItemBean) {
        viewmap = layoutInflater.inflate(R.layout.parking_pop_navigation, null)
        val imageView = viewmap!!.findViewById<ImageView>(R.id.bigPhoto)
        when (bean.color) {
            "1" -> imageView.setImageResource(R.mipmap.park_red)
            "2" -> imageView.setImageResource(R.mipmap.park_blue)
            "3" -> imageView.setImageResource(R.mipmap.park_green)
        }
    }

    /**
     * Releases the keyboard listener bound in initView before the view is torn down.
     */
    override fun onDestroyView() {
        KeyboardUtils.unbindKeyboardListener()
        super.onDestroyView()
    }

    /**
     * Centres on the map area above the sheet: Y = (height − height × slideOffset) / 2, so a 2000
     * px screen with offset 0.4 gives 600; mark is raised by its own height so its bottom sits at
     * that point.
     */
    private fun updateScreenCenter() {
        context?.apply {
            mScreenCenterX = getScreenWidth() / 2
            mScreenCenterY = ((getScreenHeight() - getScreenHeight() * slideOffset) / 2).toInt()
            mBinding.mark.y =
                (((getScreenHeight() - getScreenHeight() * slideOffset) / 2).toInt() - mBinding.mark.height).toFloat()
        }
        // A route-supplied endLatLng moves the map there once the centre is known.
        if (endLatLng != null) {
            smoothMoveToLatLng(endLatLng!!)
        }
    }


    override fun initRequestData() {
    }

    /**
     * Order here: the map first, then sheet sizing and listeners, then adapters;
     * updateScreenCenter is posted so view sizes are measured, and initChoices fills the dropdowns
     * last.
     */
    override fun ParkingFragmentBinding.initView() {
        initMap()
        if (!showParkPay) {
            BottomSheetBehavior.from(mBinding.bottomSheet).peekHeight = DisplayUtil.dip2px(175f)
            BottomSheetBehavior.from(mBinding.bottomSheet).halfExpandedRatio = 0.5f
            rlParkPay.visibility = View.GONE
        } else {
            BottomSheetBehavior.from(mBinding.bottomSheet).peekHeight = DisplayUtil.dip2px(277f)
            BottomSheetBehavior.from(mBinding.bottomSheet).halfExpandedRatio = 0.66f
            rlParkPay.visibility = View.VISIBLE
        }
        // Opening the keyboard fully expands the sheet; closing it does nothing.
        KeyboardUtils.bindKeyboardListener(mViewStubContent,
            object : KeyboardUtils.OnSoftKeyboardListener {
                override fun onKeyboardClose() {
                }

                override fun onKeyboardOpen(keyBoardHeight: Int) {
                    BottomSheetBehavior.from(mBinding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        mBinding.ivBack.setOnClickListener {
            onBackClick()
        }
        mBinding.tvKm.setOnClickListener {
            onKmClick()
        }
        mBinding.tvType.setOnClickListener {
            onTypeClick()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the text into searchFlow, and the collector in initObserve
                // decides when to query.
                searchFlow.value = s?.toString() ?: ""
            }
        })
        mBinding.ivDeleteSearch.setOnClickListener {
            clearSearch(it)
        }
        mBinding.rlList.layoutManager = LinearLayoutManager(mBinding.rlList.context)
        mBinding.rlList.adapter = parkingAdapter
        mBinding.rlKm.layoutManager = LinearLayoutManager(mBinding.rlKm.context)
        mBinding.rlKm.adapter = distanceAdapter
        mBinding.rlType.layoutManager = LinearLayoutManager(mBinding.rlType.context)
        mBinding.rlType.adapter = typeAdapter
        distanceAdapter.setOnItemClickListener { adapter, view, position ->
            onDistanceSelected(adapter, view, position)
        }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onTypeSelected(adapter, view, position)
        }
        mBinding.mark.setOnClickListener {

        }
        mBinding.tvPay.setOnClickListener {
            openOrder(it)
        }

        mBinding.tvPackName.setOnClickListener {
            onParkNameClick(it)
        }
        rlChoosePark.setOnClickListener {

        }
        parkingAdapter.addChildClickViewIds(R.id.ivGoLocation)
        // Tapping a row opens the same detail web page as onParkNameClick, but for that row's bean
        // rather than parkingBean.
        parkingAdapter.setOnLoginItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as PrakingListItemBean
            getLatestLocation({
                toast("定位权限被禁止将无法正常使用骑行服务")
            }) {//获取当前位置，吐一个经纬度
                val webUrl =
                    "https://h5.parking.example/parkDetail/?MAAS_TOKEN=${
                        SpUtils.getString("auth_token", "")
                    }&carParkNo=${bean.carParkNo}&lng=${mLocation!!.longitude}&lat=${mLocation!!.latitude}" +
                            "&startLng=${it.longitude}&startLat=${it.latitude}"

                val webViewFragment =
                    ARouter.getInstance().build("/common/CommonWebViewFragment")
                        .withString("key_web_view_url", webUrl)
                        .withString("key_web_view_title", "停车场详情")
                        .navigation() as CommonWebViewFragment
                this@ParkIngFragment.start(webViewFragment)
            }
        }
        // Child clicks come only from ivGoLocation, registered through addChildClickViewIds just
        // above.
        parkingAdapter.setOnItemChildClickListener { adapter, view, position ->
            onGoLocationItemClick(adapter, view, position)
        }
        parkingAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }

        ivGoLocation.setOnClickListener {
            onGoLocationClick(it)
        }

        ivChooseLocation.setOnClickListener {
            onChooseLocationClick(it)
        }

        ivLocation.setOnClickListener {
            onMyLocationClick(it)
        }

        // Posted so it runs after layout, when the screen size and mark.height can be read.
        ivLocation.post {
            updateScreenCenter()
        }

        initChoices()//选择配置部分
    }

    /**
     * Each finished map move makes the new centre the query origin and reloads page 1 with the
     * current type and distance.
     */
    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChange(status)
        this.mLocation = status!!.target
        mViewModel.getQueryList(
            this.mLocation!!.longitude.toString(),
            this.mLocation!!.latitude.toString(),
            type,
            distance,
            "1"
        )
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event != null) {
            if (event.code == 2001){
                LocationManager.getInstance().mLocation
            }
        }
    }

    /**
     * Request code 2 carries an address search result: its latlng becomes targetLatLng, lots are
     * queried around that point rather than around mLocation, and the map moves there.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2) {
            val result = data.getParcelable<Address.SearchResult>("result") ?: return
            targetLatLng = result.latlng
            if (targetLatLng != null)
                mViewModel.getQueryList(
                    targetLatLng!!.longitude.toString(),
                    targetLatLng!!.latitude.toString(),
                    type,
                    distance,
                    "1"
                )

            smoothMoveToLatLng(targetLatLng!!)
        }
    }

    /**
     * Forwards to the host activity, which is cast to SupportActivity.
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        activity?.let {
            (it as SupportActivity).startForResult(toFragment, requestCode)
        }
    }


    /**
     * Created lazily, scoped to this fragment.
     */
    override val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }


    /**
     * Clears all markers, then adds one clickable marker per lot whose color is "1", "2" or "3";
     * other colors are skipped by continue and get no marker.
     */
    fun addMarkers(parkingList: List<PrakingListItemBean>?) {
        if (parkingList == null) return
        clearAllMarker()
        for (bean in parkingList) {
            val bundle = Bundle()
            // The marker click listener in initMap reads the lot back from this key.
            bundle.putSerializable("bean", bean)
            val loopLocation = LatLng(bean.lat.toDouble(), bean.lng.toDouble())
            val mIconRes = when (bean.color) {
                "1" -> R.mipmap.park_red
                "2" -> R.mipmap.park_blue
                "3" -> R.mipmap.park_green
                else -> {
                    continue
                }

            }
            val marker = showMarker(loopLocation, mIconRes)
            marker.extraInfo = bundle
            marker.isClickable = true
        }
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }
}
