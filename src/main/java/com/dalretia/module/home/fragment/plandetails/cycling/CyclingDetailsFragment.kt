/*
 * Shows cycling route options for a travel plan on a Baidu map, with a horizontal route list in a
 * bottom sheet and buttons to ride, add to calendar or share. The fragment uses two
 * SchemaViewModel instances: a fragment-scoped one that requests routes and energy values, and an
 * activity-scoped one that carries the plan, the calendar time, the route line to draw and the
 * map's bottom padding. initView copies the shared plan into the local model, then initRequestData
 * asks for routes using the chosen transport mode. When routes arrive, the list is refreshed and
 * the injected route line is posted to the shared model. Once the map has loaded, that line is
 * drawn and zoomed with the bottom sheet's height as padding. Riding and the calendar pop's travel
 * action both pass a real-name check before navigating.
 */
package com.dalretia.module.home.fragment.plandetails.cycling

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.map.overlay.MassTransitRouteOverlay
import com.dalretia.maas.common.map.overlay.OverlayManager
import com.dalretia.maas.common.ui.pop.ItineraryCalendarBicyclePop
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.adapter.CyclingAdapter
import com.dalretia.module.home.databinding.CyclingDetailsFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@Route(path = "/home/CyclingDetailsFragment")
@AndroidEntryPoint
class CyclingDetailsFragment :
    Hilt_CyclingDetailsFragment<CyclingDetailsFragmentBinding, SchemaViewModel>() {
    /**
     * Fragment-scoped model that owns route requests, the transport mode, the energy value and the
     * plan sent on to the bicycle page.
     */
    override val mViewModel: SchemaViewModel by lazy {
        ViewModelProvider(this).get(SchemaViewModel::class.java)
    }
    /**
     * Activity-scoped model, so other fragments of the same activity read and write the same plan,
     * calendar time, route line and map padding.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)
    }

    /**
     * Filled by ARouter from the route extras. When it is null, the energy fetch, the route post,
     * the calendar pop and sharing are all skipped.
     */
    @Autowired(name = "transit_route_line")
    @JvmField
    var mTransitRouteLine: TransitRouteLine? = null

    @Autowired(name = "schema_type")
    @JvmField
    var mSchemaType: Int? = null

    /**
     * 行程计划
     */
    private var mTransitRouteLines: MutableList<TransitRouteLine> = mutableListOf()
    /**
     * Created in initRecyclerView over the initial list. Later data is handed over through
     * setNewInstance because the observer replaces the list reference.
     */
    private var mCyclingAdapter: CyclingAdapter? = null

    /**
     * 当前骑行方式
     */
    private var isBicycleSelected = false

    /**
     * 行程数据观察者
     */
    private val initObListener = Observer<ArrayList<TransitRouteLine>?> {
        // A null emission is ignored, so the list keeps its previous routes.
        if (it != null) {
            mTransitRouteLines.clear()
            // The field now points to a new copy of the emitted list, which is why the adapter is
            // given that list explicitly on the next line.
            mTransitRouteLines = it.toMutableList()
            mCyclingAdapter?.setNewInstance(mTransitRouteLines)

            // 在列表数据更新后，使 BottomSheet 高度重新计算并刷新地图边距
            refreshMapPadding()

            // 数据好了，就可以更新地图中心了，同时处理路线
            sharedViewModel.mMassTransitRouteLine.postValue(mTransitRouteLine)
        }
    }

    /**
     * 页面重新展示时，更新底部边距
     */
    override fun onFragmentRestart() {
        // The bottom sheet may have a different height when the page is shown again, so the
        // padding is measured again.
        super.onFragmentRestart()
        // 页面重新展示时，更新底部边距
        refreshMapPadding()
    }

    /**
     *  用于在视图创建后立即执行的操作
     */
    override fun CyclingDetailsFragmentBinding.initView() {
        // 初始化计划
        initPlanFromSharedModel()
        // 初始化地图
        initMap()
        // 绑定点击事件
        bindClickListeners()
        // 初始化列表
        initRecyclerView()

    }

    override fun enableToolbar(): Boolean = false

    /**
     * 地图加载
     */
    override fun onMapLoaded() {
        // Registered only after the map has loaded. Each emitted line builds a fresh overlay and
        // clears the map before drawing, so only the latest route is shown.
        sharedViewModel.mMassTransitRouteLine.observe(this) {
            val mMassTransitOverlay = MassTransitRouteOverlay(requireActivity(), mBaiduMap)
            mBaiduMap.clear()
            mMassTransitOverlay.removeFromMap()
            mMassTransitOverlay.setData(it)
            mMassTransitOverlay.addToMap()
            // Falls back to 0 when the sheet has not been measured yet. With a 600 px sheet, the
            // route is fitted with 200 px margins on the left, top and right and 600 px at the
            // bottom, so it stays above the sheet.
            val paddingBottom = sharedViewModel.mMapPaddingBottom.value ?: 0
            // 动态设置底部边距，确保BottomSheet高度变化时正确显示路线
            mMassTransitOverlay.zoomToSpanPaddingBounds(200, 200, 200, paddingBottom)
            // Keeps the overlay most recently drawn in the field declared further down.
            this.mMassTransitOverlay = mMassTransitOverlay
        }
    }

    /**
     * Lays the route cards out horizontally in the bottom sheet.
     */
    private fun initRecyclerView() {
        val recyclerView = mBinding.rvCycling
        // 设置水平方向的 LayoutManager
        val layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerView.layoutManager = layoutManager
        // 设置列表数据
        mCyclingAdapter = CyclingAdapter(mTransitRouteLines)
        recyclerView.adapter = mCyclingAdapter
    }

    /**
     * 检查是否进行了实名认证
     */
    private fun checkCertification(): Boolean {
        // Returns true only when the status is not NO and no bike error message is set. Every
        // blocking case shows either a dialog or a toast.
        var isFlag = true
        // 使用 AppViewModel.isCertification 检查实名认证状态
        val certificationStatus = AppViewModel.isCertification.value
        // The dialog is shown only while the fragment has a context, but false is returned either
        // way.
        if (certificationStatus == TypeConstants.BicycleCertificationType.NO.type) {
            val ctx = context
            if (ctx != null) {
                CommonConfirmDialog(
                    ctx,
                    "提示",
                    "为保障您和司机的出行安全，请进行实名认证。",
                    "取消",
                    "去实名认证",
                    false,
                    null
                ) { onCertificationClick(it) }.show()
            }
            isFlag = false
        } else {
            // 检查是否有认证错误信息
            val errorMessage = AppViewModel.bikeError.value
            // A null or empty error message lets the check pass; any other text is toasted and
            // blocks navigation.
            if (errorMessage != null && errorMessage != "") {
                toast(errorMessage)
                isFlag = false
            }
        }

        return isFlag
    }

    /**
     * 初始化计划
     */
    private fun initPlanFromSharedModel() {
        // Copies the activity's plan into the fragment's model. With no shared plan, the local
        // plan is left as it was.
        sharedViewModel.plan.value?.let {
            mViewModel.initPlan(it)
        }
        // 初始化计划后更新地图边距
        refreshMapPadding()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Sets the base-class map fields that onMapLoaded then draws on.
        mMapView = mBinding.mapCycling
        mBaiduMap = mBinding.mapCycling.map
    }

    /**
     * 初始化网络数据
     */
    override fun initRequestData() {
        // Page 0 is requested with the BIKE state as the default mode until a tab click stores
        // another mode in transportModeType. Afterwards the stored mode is reused, which is why
        // reset keeps the current tab. The injected route line is then posted for drawing and used
        // to fetch its energy value.
        if (mViewModel.transportModeType.value.isNullOrEmpty()) {
            mViewModel.getCyclingMassTransitRoute(0, TypeConstants.CardBusinessType.BIKE.state.toString())
        } else {
            mViewModel.getCyclingMassTransitRoute(0, mViewModel.transportModeType.value)
        }
        // 获取骑行线路，准备好获取能量值!
        mTransitRouteLine?.let {
            // 获取能量值
            mViewModel.fetchTravelEnergyValue(it.energyType())
            // 发送当前路线
            sharedViewModel.mMassTransitRouteLine.postValue(it)
        }
    }
    /**
     * 初始化观察者
     */
    override fun initObserve() {
        // 装载数据
        mViewModel.massTransitRoute.observe(this, initObListener)
        // 保存成功
        mViewModel.saveTravelProgrammeLiveData.observe(this, ShowSaveResultAction)
        // 预先隐藏
        mBinding.energyAdView.visibility = View.GONE
        // 能量值
        mViewModel.energyValue.observe(this) {
            // The energy view stays hidden until the first energy value arrives.
            mBinding.energyAdView.visibility = View.VISIBLE
            mBinding.energyAdView.setValue(it)
        }

        // 位置
        mViewModel.location.observe(this) { newMapStatusByLocation() }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // A clickable sheet consumes taps itself, so they do not fall through to the map beneath
        // it.
        mBinding.llBottomSheet.isClickable = true
        mBinding.btnBack.setOnClickListener { onBackClick(it) }
        mBinding.tvBicycle.setOnClickListener { onBicycleClick(it) }
        mBinding.tvElectricBicycle.setOnClickListener { onElectricBicycleClick(it) }
        mBinding.rlRide.setOnClickListener { onRideClick(it) }
        mBinding.includeCalendarSharing.btnRemind.setOnClickListener { onRemindClick(it) }
        mBinding.includeCalendarSharing.btnShare.setOnClickListener { onShareClick(it) }
        mBinding.layoutGrowth.llGrowthCorners.setOnClickListener { onGrowthClick(it) }
        mBinding.btnLocation.setOnClickListener { onLocationClick(it) }
        mBinding.btnReset.setOnClickListener { onResetClick(it) }
    }
    /**
     * Only a successful save shows a toast; false results are ignored.
     */
    private val ShowSaveResultAction: (Boolean) -> Unit = {
        if (it) {
            toast("加入日历成功")
        }
    }
    private fun onBackClick(view: View) {
        this.pop()
    }

    /**
     * 常规骑行
     */
    private fun onBicycleClick(view: View) {
        // Fetches routes for this mode and stores it, so later initRequestData calls use the same
        // mode.
        mViewModel.getCyclingMassTransitRoute(0, TypeConstants.CardBusinessType.BIKE_DIAN.state.toString())
        mViewModel.transportModeType.value = TypeConstants.CardBusinessType.BIKE_DIAN.state.toString()
        // Passing true styles tvBicycle as the selected tab (bold, 18sp) and tvElectricBicycle as
        // unselected (normal, 14sp).
        updateTabStyle(
            true,
            R.mipmap.bicycle_white_blue,
            ContextCompat.getColor(requireContext(), R.color.common_FF222222),
            18f,
            Typeface.BOLD,
            ContextCompat.getColor(requireContext(), R.color.common_FF606060),
            14f,
            Typeface.NORMAL
        )
    }

    /**
     * 便捷骑行
     */
    private fun onElectricBicycleClick(view: View) {
        // Mirrors onBicycleClick for the BIKE mode, and the styles passed to updateTabStyle are
        // swapped.
        mViewModel.getCyclingMassTransitRoute(0, TypeConstants.CardBusinessType.BIKE.state.toString())
        mViewModel.transportModeType.value = TypeConstants.CardBusinessType.BIKE.state.toString()
        updateTabStyle(
            false,
            R.mipmap.bicycle_blue_white,
            ContextCompat.getColor(requireContext(), R.color.common_FF606060),
            14f,
            Typeface.NORMAL,
            ContextCompat.getColor(requireContext(), R.color.common_FF222222),
            18f,
            Typeface.BOLD
        )
    }

    /**
     * 立即骑行!
     */
    private fun onRideClick(view: View) {
        // Goes through the same certification check as the calendar pop's travel action.
        navigateToBicycle()
    }

    /**
     * 加入日历
     */
    private fun onRemindClick(view: View) {
        // 设置加入日历表单的数据
        activity?.let { activity ->
            mTransitRouteLine?.let { line ->
                line.onStation = sharedViewModel.plan.value?.starting?.display() ?: ""
                // The route line is changed in place, so later reads of this object see these
                // stations; without a plan they become empty strings.
                line.onDestination = sharedViewModel.plan.value?.terminal?.display() ?: ""
                val builder = XPopup.Builder(requireContext())
                val pop = ItineraryCalendarBicyclePop(
                    activity,
                    line,
                    sharedViewModel.mCalendarTime.value
                )
                // Dismissing the pop saves the programme, and the outcome reaches
                // ShowSaveResultAction through saveTravelProgrammeLiveData.
                pop.onPopDismiss { mViewModel.saveTravelProgramme(it) }
                pop.onPopTravel { navigateToBicycle() }
                builder.asCustom(pop).show()
            }

        }
    }


    /**
     * 分享行程
     */
    private fun onShareClick(view: View) {
        mTransitRouteLine?.let { line ->
            line.onStation = sharedViewModel.plan.value?.starting?.display() ?: ""
            line.onDestination = sharedViewModel.plan.value?.terminal?.display() ?: ""
            // The shared calendar time is formatted as yyyy-MM-dd HH:mm:ss, or the current time
            // when none was chosen.
            line.travelTime = (
                DateUtils.getDateFormatString(
                    sharedViewModel.mCalendarTime.value?.time ?: Date().time,
                    "yyyy-MM-dd HH:mm:ss",
                )
            )
            AppNavigation.Share.navigationToItinerary(this@CyclingDetailsFragment, line)
        }
    }

    /**
     * 成长任务
     */
    private fun onGrowthClick(view: View) {
        AppNavigation.MashRoom.navigationMushGrowthTask(this@CyclingDetailsFragment)
    }

    /**
     * 点击定位
     */
    private fun onLocationClick(view: View) {
        // The result arrives through the location observer, which recentres the map.
        mViewModel.location()
    }

    /**
     * 重新请求数据
     */
    private fun onResetClick(view: View) {
        // Requests the routes, the energy value and the posted route line again, keeping the
        // current transport mode.
        initRequestData()
    }

    /**
     * 去实名认证
     */
    private fun onCertificationClick(view: View) {
        startCertification()
    }
    /**
     * 认证
     */
    private fun startCertification() {
        // Opened from the certification dialog's confirm button.
        startSupportActivity("/common/CertificationDetailFragment")
    }

    /**
     * 动态更新地图边距
     */
    private fun updateMapPaddingBottom() {
        // The height is in pixels and is 0 before layout. The observer in onMapLoaded reads it the
        // next time it draws.
        sharedViewModel.mMapPaddingBottom.value = mBinding.llBottomSheet.height
    }

    /**
     * Holds the last overlay drawn in onMapLoaded.
     */
    private var mMassTransitOverlay: OverlayManager? = null

    /**
     * 页面重建后，重新计算地图边距（延迟调用）
     */
    private fun refreshMapPadding() {
        // Posting delays the read until after the next layout pass, so the height reflects the new
        // list content.
        mBinding.llBottomSheet.post {
            updateMapPaddingBottom()
        }
    }

    /**
     * 更新标签点击变更
     */
    private fun updateTabStyle(
        selected: Boolean,  // 布尔值表示当前被选中的项（true表示第一个，false表示第二个）
        selectedBgResId: Int,  // 被选中时的背景图片资源ID
        @ColorInt selectedTextColor: Int,  // 第一个项的文本颜色
        selectedTextSize: Float,  // 第一个项的文本大小
        selectedTextStyle: Int,  // 第一个项的文本样式，如普通、粗体等
        @ColorInt unselectedTextColor: Int,  // 第二个项的文本颜色
        unselectedTextSize: Float,  // 第二个项的文本大小
        unselectedTextStyle: Int  // 第二个项的文本样式
    ) {
        // 更新当前选中状态
        isBicycleSelected = selected

        // 设置背景图片
        mBinding.rlTitle.setBackgroundResource(selectedBgResId)

        // 更新第一个项的样式
        mBinding.tvBicycle.apply {
            // A null typeface keeps the current font family and only applies the given style.
            setTextColor(selectedTextColor)
            // TextView.textSize is set in sp.
            textSize = selectedTextSize
            setTypeface(null, selectedTextStyle)
        }

        // 更新第二个项的样式
        mBinding.tvElectricBicycle.apply {
            setTextColor(unselectedTextColor)
            textSize = unselectedTextSize
            setTypeface(null, unselectedTextStyle)
        }
    }

    /**
     * 导航到骑行页面
     */
    private fun navigateToBicycle() {
        // When the check fails nothing else happens here, because checkCertification already
        // showed a dialog or a toast.
        if (checkCertification()) {
            val bundle = Bundle().apply {
                // Sends the fragment-scoped plan, the one initPlanFromSharedModel filled from the shared model.
                putParcelable("key_plan", mViewModel.plan.value)
            }
            startSupportActivity("/bicycle/BicycleFragment", bundle)
        }
    }
}
