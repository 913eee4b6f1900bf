/*
 * Shows one chosen transit plan on a map, with a draggable bottom sheet that holds the summary and
 * the step list. ARouter injects the plan list, the selected index and the two addresses. initView
 * only wires the map and a floating customer-service button. The base class's onMapLoaded callback
 * then builds the sheet, the list, the summary and the click handlers, in that order.
 * refreshTransitList fills the list and redraws the route overlay from the same selected plan.
 * initObserve reacts to location, energy and calendar-save results from the fragment view model,
 * while the activity-scoped view model supplies the chosen calendar time.
 */
package com.dalretia.module.home.fragment.plandetails.bus

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.maas.base.ktx.util.toSimpleKiloGramDisplayStyle
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.view.PagerBottomSheetBeHavior
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.map.overlay.TransitRouteOverlay
import com.dalretia.maas.common.ui.pop.ItineraryCalendarBusLightRailPop
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.PlanDetailsFragmentBinding
import com.dalretia.module.home.fragment.plandetails.adapter.BusTransferBottomAdapter
import com.dalretia.module.home.fragment.plandetails.bean.TransitBean
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/home/PlanDetailsFragment")
class PlanDetailsFragment : Hilt_PlanDetailsFragment<PlanDetailsFragmentBinding, SchemaViewModel>() {

    /**
     * Fragment-scoped view model that drives location, energy, calendar saving and the map's
     * bottom padding.
     */
    override val mViewModel: SchemaViewModel by viewModels()
    /**
     * Scoped to the host activity, so its mCalendarTime is the value shared with other fragments
     * of that activity. It is lazy because requireActivity only works once the fragment is
     * attached.
     */
    private val activityViewModel: SchemaViewModel by lazy {  ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)}
    private lateinit var busTransferBottomAdapter: BusTransferBottomAdapter
    /**
     * Reused buffer for the sheet's rows: refreshTransitList clears it, refills it and hands it to
     * the adapter's setList.
     */
    private val transitBeans = mutableListOf<TransitBean>()//底部信息列表
    /**
     * Stays null until initBottomSheet runs from onMapLoaded; the arrow handler and
     * updatePeekPadding dereference it with !!, so they assume the map has loaded.
     */
    private var bottomSheetBehavior: PagerBottomSheetBeHavior<View>? = null

    /**
     * Holds every plan, injected by ARouter under this key. Each reader picks one plan with
     * get(planPosition).
     */
    @Autowired(name = "key_all_plan_data")
    @JvmField
    var busRouteAllPlan: ArrayList<TransitRouteLine>? = null

    /**
     * Index of the displayed plan in busRouteAllPlan; it stays 0 when nothing is injected.
     */
    @Autowired(name = "KEY_ALL_PLAN_POSITION")
    @JvmField
    var planPosition: Int = 0

    // 地址信息beans
    @Autowired(name = "schema_address_start")
    @JvmField
    var mAddressStart: Schema.Address? = null
    /**
     * display() of the two addresses gives the first and last rows of the list and the onStation
     * and onDestination text used for the calendar and share actions.
     */
    @Autowired(name = "schema_address_end")
    @JvmField
    var mAddressEnd: Schema.Address? = null
    /**
     * The screen draws no toolbar; btnBack handles leaving it.
     */
    override fun enableToolbar() = false

    /**
     * Only the map and the float are set up here; content that depends on the route waits for
     * onMapLoaded.
     */
    override fun PlanDetailsFragmentBinding.initView() {
        initMap()
        initCustomerFloat()
    }

    override fun initObserve() {
        mViewModel.location.observe(this) {
            newMapStatusByLocation()
        }
        //日历添加结果
        mViewModel.saveTravelProgrammeLiveData.observe(this) {
            if (it) toast("加入日历成功")
        }

        // The energy view stays hidden until the first energy value arrives in the observer below.
        mBinding.energyAdView.isVisible = false

        mViewModel.energyValue.observe(this) {
            mBinding.energyAdView.isVisible = true
            mBinding.energyAdView.setValue(it)
        }
    }

    /**
     * The energy request uses the selected plan's energyType; if no plan list was injected,
     * nothing is requested.
     */
    override fun initRequestData() {
        busRouteAllPlan?.get(planPosition)?.let {
            mViewModel.fetchTravelEnergyValue(it.energyType())
        }
    }

    /**
     * initBottomSheet must run before initRecyclerView. That call ends in refreshTransitList,
     * which reads the behavior's peekHeight through updatePeekPadding.
     */
    override fun onMapLoaded() {
        //初始化路线控制器
        initBottomSheet()
        //初始化列表
        initRecyclerView()
        //初始化数据
        refreshRouteDetails()
        //点击事件
        bindClickListeners()
    }

    /**
     * Assigns the base class's map fields; refreshTransitList later draws its overlay on
     * mBaiduMap.
     */
    private fun initMap() {
        mMapView = mBinding.mapPlanDetails
        mBaiduMap = mBinding.mapPlanDetails.map
    }


    /**
     * 悬浮客服
     */
    private fun initCustomerFloat() {
        // The float is created only while a context is attached. Its tag is the key that
        // postCustomerFloat and onDestroyView use to show, hide or dismiss it.
        context?.let { context ->
            EasyFloat.with(context)
                    .setTag("plan_details_customer_float")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setLayout(R.layout.home_customer_float)
                    .setDragEnable(true)
                    .setBorder(top = 200, bottom = context.getScreenHeight() - 200)
                    .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)
                    .registerCallback {
                        // A tap on the created float view navigates through
                        // AppNavigation.ByCarCode with true, the same target as ivCode and the
                        // calendar popup's travel action.
                        createResult { isCreated, msg, view ->
                            view?.setOnClickListener {
                                AppNavigation.ByCarCode.navigationToHome(true,this@PlanDetailsFragment)
                            }
                        }
                    }
                    .show()
        }
        // Requests the initial show; postCustomerFloat still checks visibility before showing.
        postCustomerFloat(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden becomes false, so the float is hidden; unhiding asks for it to be shown again.
        postCustomerFloat(!hidden)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        postCustomerFloat(true)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        postCustomerFloat(false)
    }

    /**
     * 显示或隐藏 【悬浮 客服】按钮
     */
    private fun postCustomerFloat(isShow: Boolean) {
        // The runnable runs 100 ms later and checks visibility again at that moment. A show
        // request is dropped if the fragment has meanwhile become hidden or stopped being
        // support-visible. If mView is null, nothing is posted.
        mView?.postDelayed({
            if (isShow && isSupportVisible && !isHidden) {
                EasyFloat.show("plan_details_customer_float")
            } else {
                EasyFloat.hide("plan_details_customer_float")
            }
        }, 100)
    }

    /**
     * 初始化 底部 路线控制器
     */
    private fun initBottomSheet() {
        // A clickable sheet consumes touches on its own area, so they are not delivered to views
        // underneath.
        mBinding.llBottomSheet.isClickable = true
        bottomSheetBehavior = PagerBottomSheetBeHavior.from(mBinding.llBottomSheet)
        mBinding.rlLocation.visibility = View.VISIBLE
        // 关闭 fitToContents，以支持半展开状态
        bottomSheetBehavior!!.isFitToContents = false
        //初始状态
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Only these three settled states change the UI. Dragging and settling leave the controls
        // as they were until the sheet settles.
        bottomSheetBehavior!!.addBottomSheetCallback(object :
                PagerBottomSheetBeHavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateBottomSheetUi(true)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        updateBottomSheetUi(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }

    /**
     * 更新 BottomSheet 相关的 ui
     */
    private fun updateBottomSheetUi(isExpanded: Boolean) {
        // When expanded, the location row becomes INVISIBLE and keeps its space, while back and
        // code are GONE. The arrow points down, because the next tap collapses the sheet to half.
        if (isExpanded) {
            mBinding.rlLocation.visibility = View.INVISIBLE
            mBinding.btnBack.visibility = View.GONE
            mBinding.ivCode.visibility = View.GONE
            mBinding.ivArrow.setImageResource(R.mipmap.icon_down)
        } else {
            mBinding.rlLocation.visibility = View.VISIBLE
            mBinding.btnBack.visibility = View.VISIBLE
            mBinding.ivCode.visibility = View.VISIBLE
            mBinding.ivArrow.setImageResource(R.mipmap.icon_upward)
        }
    }


    // 指定 BottomSheet 嵌套滑动的子 View
    private fun setNestedScrollingChild(bottomSheet: View, view: View?) {
        // Points the behavior's nested-scroll child at the touched list so that drags on the list
        // are coordinated with the sheet. Nothing happens unless the params are CoordinatorLayout
        // params whose behavior is a PagerBottomSheetBeHavior.
        val params: Any? = bottomSheet.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior: Any? = (params as CoordinatorLayout.LayoutParams).behavior
            if (behavior != null && (behavior is PagerBottomSheetBeHavior<*>)) {
                (behavior as PagerBottomSheetBeHavior<*>).nestedScrollingChildRef = view
            }
        }
    }

    /**
     * Opened only from the certification dialog's right button in checkBicycleCertification.
     */
    private fun navigateToCertification(){
        startSupportActivity("/common/CertificationDetailFragment")
    }


    /**
     * 绑定 底部 精算结果 数据
     */
    @SuppressLint("SetTextI18n")
    private fun refreshRouteDetails() {
        // With no injected plans, the summary is left unchanged.
        val route = busRouteAllPlan?.get(planPosition) ?: return
        mBinding.run {
            //时间
            tvDetailTime.text = "全程${route.duration.toHourMinuteTimeDisplayStyle()}"

            //换乘标签
            layoutFlexBox?.let { flexBoxLayout ->
                flexBoxLayout.removeAllViews()
                // Each summary entry becomes one chip. Type 5 becomes a 21 dp walk image. Any
                // other type becomes an inflated step button whose icon is bus for 30, cycling for
                // 7 and light rail for anything else. A name containing the cycling word is shown
                // as that word alone.
                val vehicles = route.vehicleSummaryAll()
                vehicles.forEach {
                    if(it.type == 5){
                        val size = dp2px(21f)
                        val img = AppCompatImageView(flexBoxLayout.context)
                        img.setImageResource(R.mipmap.icon_walk)
                        flexBoxLayout.addView(img,size,size)
                    }else{
                        val view = layoutInflater.inflate(R.layout.home_schema_step,flexBoxLayout,false) as MaterialButton
                        view.setIconResource(when(it.type){
                            30 -> R.drawable.home_ic_schema_step_bus
                            7 -> R.drawable.home_ic_schema_step_cycling
                            else -> R.drawable.home_ic_schema_step_light_rail
                        })
                        //名字
                        if(it.name.contains("骑行")){
                            view.text = "骑行"
                        }else{
                            view.text = it.name
                        }

                        view.invalidate()
                        flexBoxLayout.addView(view )
                    }
                }
            }

            //上车、价格、站数
            tvContent.text =
                    "${route.stopStationNum()}${route.getBusPrice()}·${route.onStationName()}上车"

            //排放量
            tvBusCarbonEmissions.text =
                    "碳减排量 ${route.carbonEmissions.toSimpleKiloGramDisplayStyle()}"

            //名字
            tvBusTitleName.text = route.name

        }
    }


    /**
     * 初始化 底部 列表
     */
    private fun initRecyclerView() {

        // The adapter starts with an empty list; refreshTransitList fills it at the end of this
        // method.
        mBinding.rvPlanDetails.apply {
            layoutManager = LinearLayoutManager(activity)
            busTransferBottomAdapter = BusTransferBottomAdapter(requireActivity(), mutableListOf())
            adapter = busTransferBottomAdapter
        }

        // Clicks depend on the row's itemType. Type 5 starts walking navigation unless its
        // instruction is the same-station transfer text. Type 7 opens the bicycle screen after the
        // certification check. Start, end, bus and light-rail rows do nothing.
        busTransferBottomAdapter.setOnItemClickListener { _, _, position ->
            val transitBean = busTransferBottomAdapter.data[position]

            if ((transitBean.instructions != "同站换乘") && (transitBean.itemType == 5)) {

                //步行导航
                val end = transitBean.endLocation ?: return@setOnItemClickListener
                // Without a step end or a current location fix, the click is ignored. The plan
                // runs from the current position to the step end converted by map2Baidu.
                val location = LocationManager.getInstance().mLocation ?: return@setOnItemClickListener
                val schema = Schema.Plan(
                        Schema.Address(location = LatLng(location.latitude,location.longitude)),
                        Schema.Address(location = end.map2Baidu()))
                // Opens the light navigation route with modeType 0 and passes the two-address plan
                // as a parcelable.
                ARouter.getInstance()
                        .build("/common/Bn_Demo_Light_Navi")
                        .withInt("modeType", 0)
                        .withParcelable("plan", schema)
                        .navigation()
            } else if (transitBean.itemType == 7) {
                if(checkBicycleCertification()){
                    startSupportActivity("/bicycle/BicycleFragment")
                }



            }
        }
        // Lets every touch on the list update the sheet's nested-scroll child; see
        // onItemTouchListener.
        mBinding.rvPlanDetails.addOnItemTouchListener(onItemTouchListener)

        refreshTransitList()


    }

    /**
     * onInterceptTouchEvent always returns false, so the list still handles every gesture. Its
     * only effect is to register the list with the sheet behavior before the touch proceeds.
     */
    private val onItemTouchListener: RecyclerView.OnItemTouchListener =
            object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    setNestedScrollingChild(mBinding.llBottomSheet, rv)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }

    private fun bindClickListeners() {
        mBinding.run {

            //返回
            btnBack.setOnClickListener {
                pop()
            }

            //展开，还原
            ivArrow.setOnClickListener {
                // The arrow cycles between the two resting heights: expanded or collapsed goes to
                // half, and half goes to expanded. During dragging or settling a tap does nothing.
                when (bottomSheetBehavior!!.state) {
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            //定位
            llLocation.setOnClickListener {
                // Triggers the view model's location request; the result comes back through the
                // location observer in initObserve.
                mViewModel.location()
            }

            ivCode.setOnLoginClickListener {
                AppNavigation.ByCarCode.navigationToHome(true,this@PlanDetailsFragment)
            }

            includeCalendarSharing.run {

                //加入日历
                btnRemind.setOnClickListener {
                    // Writes the address texts into the plan object held in busRouteAllPlan, so
                    // they persist for later share taps, with "" for a missing address. The popup
                    // receives the calendar time, which may be null.
                    activity?.let {
                        val line = busRouteAllPlan?.get(planPosition)?:return@setOnClickListener
                        line.onStation = mAddressStart?.display()?.toString() ?: ""
                        line.onDestination = mAddressEnd?.display()?.toString() ?: ""
                        XPopup.Builder(requireContext())
                                .asCustom(ItineraryCalendarBusLightRailPop(it,line,activityViewModel.mCalendarTime.value).apply {
                                    onPopDismiss { transitRouteLine ->
                                        mViewModel.saveTravelProgramme(transitRouteLine)
                                    }
                                    // When the popup is dismissed, saveTravelProgramme runs; its
                                    // result reaches saveTravelProgrammeLiveData, which shows a
                                    // toast only on true.
                                    onPopTravel {
                                        AppNavigation.ByCarCode.navigationToHome(true,this@PlanDetailsFragment)
                                    }
                                })
                                .show()
                    }
                }

                //分享点击
                btnShare.setOnClickListener {
                    val routeSchema = busRouteAllPlan?.get(planPosition)?:return@setOnClickListener
                    routeSchema.onStation = mAddressStart?.display()?.toString() ?: ""
                    routeSchema.onDestination = mAddressEnd?.display()?.toString() ?: ""
                    // Without a chosen calendar time, the current time is used. For example, 9:05
                    // on a given day is formatted as that date followed by 09:05:00 in the pattern
                    // shown.
                    val date = activityViewModel.mCalendarTime.value ?: Date()
                    routeSchema.travelTime = DateUtils.getDateFormatString(date.time, "yyyy-MM-dd HH:mm:ss")
                    AppNavigation.Share.navigationToItinerary(this@PlanDetailsFragment,routeSchema)
                }
            }

            layoutGrowthValue.llGrowth.setOnClickListener {
                AppNavigation.MashRoom.navigationMushGrowthTask(this@PlanDetailsFragment)
            }

        }
    }


    /**
     * Returns true only when certification is not the NO type and bikeError is null or empty. For
     * NO, it shows a dialog that can open the certification screen and returns false. Otherwise it
     * toasts the error and falls through to false.
     */
    private fun checkBicycleCertification():Boolean{
        //判断是否实名认证
        when(AppViewModel.isCertification.value){
            TypeConstants.BicycleCertificationType.NO.type -> {
                context?.let {
                    CommonConfirmDialog(
                            context = it,title = "提示" ,
                            content = "为保障您的出行安全，请先进行实名认证。",
                            leftString = "取消",
                            rightString = "去实名认证",
                            isSingleBottom = false,
                            leftOnClickListener = null,
                            rightOnClickListener = {
                                navigateToCertification()
                            })
                            .show()
                }
                return false
            }
            else -> {
                if (AppViewModel.bikeError.value == null || AppViewModel.bikeError.value == "") {
                    return true
                }else{
                    toast(AppViewModel.bikeError.value)
                }
            }
        }

        return false
    }

    /**
     * 填充 底部 列表
     */
    private fun refreshTransitList() {
        // Rows are built in order: an optional start row of type 0, one row per kept step, then an
        // optional end row of type 10.
        transitBeans.clear()

        //设置起点
        val startName = mAddressStart?.display()
        if (startName != null) {
            transitBeans.add(
                    TransitBean(0).apply {
                        startAndEndAddress = startName
                    }
            )
        }

        //设置路线
        if (busRouteAllPlan != null && busRouteAllPlan!!.size > 0) {
            // Steps map to row types as follows. stepType 3 becomes 7 whatever the vehicle.
            // Otherwise vehicle type 3 becomes 30 when detail.type is 0 and 31 when it is not, 5
            // stays 5, 7 stays 7, and other types are dropped. For example, vehicles 5, 3 with
            // detail 0, 5 produce rows 0, 5, 30, 5, 10.
            val routeList = busRouteAllPlan?.get(planPosition)?.steps
            routeList?.forEach { routeStep ->
                val bean = if (routeStep.stepType == 3) {
                    TransitBean(7)
                } else {
                    when (routeStep.vehicleInfo.type) {
                        3 -> {
                            val detail = routeStep.vehicleInfo.detail
                            if (detail != null && detail.type == 0) {
                                TransitBean(30)
                            } else {
                                TransitBean(31)
                            }

                        }
                        5 -> {
                            TransitBean(5)
                        }
                        7 -> {
                            TransitBean(7)
                        }
                        else -> {
                            null
                        }
                    }
                }

                if (bean != null) {
                    bean.transitRouteStepType = routeStep.vehicleInfo.type
                    bean.duration = routeStep.duration.toString()
                    bean.distance = routeStep.distance.toString()
                    bean.vehicleInfo = routeStep.vehicleInfo
                    bean.instructions = routeStep.instruction
                    // Every kept step must carry both start and end locations; a null one throws
                    // at these !! dereferences.
                    bean.endLocation = routeStep.endLocation!!
                    bean.startLocation = routeStep.startLocation!!
                    transitBeans.add(bean)
                }
            }
        }

        //设置终点
        val endName = mAddressEnd?.display()
        if (endName != null) {
            transitBeans.add(
                    TransitBean(10).apply {
                        startAndEndAddress = endName
                    }
            )
        }

        //填充
        busTransferBottomAdapter.setList(transitBeans)
        // Stores the sheet's peek height as the map's bottom padding before the overlay zoom reads
        // it.
        updatePeekPadding()

        //加载路线
        val overlay = TransitRouteOverlay(requireContext(), mBaiduMap)
        // Clearing the map first means only the selected plan's overlay remains after addToMap.
        mBaiduMap?.clear()
        overlay.removeFromMap()
        overlay.setData(busRouteAllPlan?.get(planPosition))
        overlay.addToMap()
        // The bottom padding is 300 plus the stored peek height, so a peek of 400 gives 700; with
        // no stored value it falls back to 300.
        overlay.zoomToSpanPaddingBounds(200, 200, 200, 300 + (mViewModel.mMapPaddingBottom.value
                ?: 0))
    }

    private fun updatePeekPadding() {
            // Requires bottomSheetBehavior to be set, which is why onMapLoaded runs
            // initBottomSheet first.
            val peekHeight = bottomSheetBehavior?.peekHeight
            mViewModel.mMapPaddingBottom.value = peekHeight!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hiding elsewhere keeps the float alive; dismiss here removes it when the view goes away.
        EasyFloat.dismiss("plan_details_customer_float")
    }
}
