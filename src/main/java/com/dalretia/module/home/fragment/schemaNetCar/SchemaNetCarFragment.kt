/*
 * Shows ride-hailing price estimates for the current route plan, lets the user pick one or more
 * vehicle types, a departure time and a passenger, and places an order. It shares the
 * activity-scoped SchemaViewModel, which holds the plan, route line, chosen time, order type and
 * map padding, and its own view model, which returns estimates, the order number and a carbon
 * score. A change of route line or time calls requestEstimateCost. A new estimate list resets the
 * selection to its first entry and calls refreshLoginState. A non-empty order number moves to the
 * order screen, while an empty one requests estimates again.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.RequestCode
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.DriverInfo
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.entity.PassengerInfo
import com.dalretia.maas.common.helper.icon.loadCarImage
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeSchemaNetCarFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
@Route(path = "/home/SchemaNetCarFragment")
class SchemaNetCarFragment :
    Hilt_SchemaNetCarFragment<HomeSchemaNetCarFragmentBinding, SchemaNetCarViewModel>() {

    /**
     * Created in initRecyclerView, so it is null until initView has run; every use goes through a
     * safe call.
     */
    private var estimateAdapter: BaseQuickAdapter<EstimateCostEntity, BaseViewHolder>? = null

    // 当前乘车人信息
    private var passengerInfo: PassengerInfo? = null

    override val mViewModel: SchemaNetCarViewModel by lazy {
        ViewModelProvider(this).get(SchemaNetCarViewModel::class.java)
    }
    /**
     * Scoped to the activity rather than this fragment, so the plan, time and order type are the
     * same values seen by other fragments of that activity.
     */
    private val schemaViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)
    }

    // 选中的打车选项
    private val selectedEstimates = ArrayList<EstimateCostEntity>()

    /**
     * Lazy, so requireContext is first called from initView, after the fragment is attached.
     */
    private val timeDialog by lazy { ChooseNetCarTimeDialog(requireContext()) }

    /**
     * Rows can change selectedEstimates in two ways, by the checkbox and by a row click. Both
     * toggle membership and then rebind every row, so checkboxes always mirror the list. The tips
     * icon opens a detail screen instead.
     */
    fun initRecyclerView() {
        mBinding.rcvSchemaNetCar.layoutManager = LinearLayoutManager(context)
        estimateAdapter = object : BaseQuickAdapter<EstimateCostEntity, BaseViewHolder>(
            R.layout.home_item_schema_net_car_estimate
        ) {
            // The checked state is read from selectedEstimates on every bind, so the list, not the
            // view, is the source of truth.
            override fun convert(holder: BaseViewHolder, item: EstimateCostEntity) {
                holder.apply {
                    setText(R.id.tvName, item.vehicleTypeName)
                    setText(R.id.tvPrice, item.estimateCost)
                    getView<CheckBox>(R.id.cbType).apply {
                        isChecked = selectedEstimates.contains(item)
                        // isChecked is set above while the listener from the holder's previous
                        // bind is still attached, so it fires for a recycled item. The isPressed
                        // guard ignores such programmatic changes and acts only on a user's touch.
                        this.setOnCheckedChangeListener { compoundButton, checked ->
                            if (!compoundButton.isPressed) {
                                return@setOnCheckedChangeListener
                            }
                            if (checked) {
                                selectedEstimates.add(item)
                            } else {
                                selectedEstimates.remove(item)
                            }
                            // Rebinding all rows keeps every checkbox in step after the list
                            // changes.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        mBinding.rcvSchemaNetCar.adapter = estimateAdapter
        estimateAdapter?.let { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as EstimateCostEntity
                // Several types can be selected at once, for example tapping two rows leaves two
                // entries. createNetCarOrder later joins their orderMarkIds.
                if (selectedEstimates.contains(item)) {
                    selectedEstimates.remove(item)
                } else {
                    selectedEstimates.add(item)
                }
                adapter.notifyDataSetChanged()
            }
            // The icon must be registered here, or the child click listener below never receives
            // its clicks.
            adapter.addChildClickViewIds(R.id.ivTips)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivTips) {
                    //点击车辆类型查看信息
                    val estimate = adapter.data[position] as EstimateCostEntity
                    (parentFragment as SupportFragment?)?.start(
                        ARouter.getInstance().build("/netCar/EstimateInfoFragment")
                            .withParcelable(
                                "key_estimate", estimate
                            )
                            .withParcelable("schema_address_start", schemaViewModel.plan.value?.starting)
                            .withString(
                                "schema_net_car_type", schemaViewModel.mNetCarOrderType.value
                            ).navigation() as ISupportFragment
                    )
                }
            }
        }
    }

    // 检查是否实名认证
    fun checkCertification(): Boolean {
        // Returns true for any status other than NO, including a null value, so only an explicit
        // NO blocks the call.
        if (!(AppViewModel.isCertification.value == TypeConstants.CertificationType.NO.type)) {
            return true
        }
        // With no context, no dialog is shown, but the call is still refused.
        context?.let {
            CommonConfirmDialog(
                it, "提示",
                "为保障您和司机的出行安全，请进行实名认证。",
                "取消", "去实名认证", false, null
            ) {
                openCertification()
            }.show()
        }
        return false
    }

    /**
     * Recomputes the map's bottom padding when the user comes back to this fragment, and only when
     * logged into the ride service.
     */
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        if (AppViewModel.netCarLogin.value == true) {
            // post defers the read until layout, so both heights are measured values rather than
            // zero.
            mBinding.llSchemaNetCar.post {
                schemaViewModel.mMapPaddingBottom.value =
                    mBinding.llSchemaNetCar.height + mBinding.llBottom.height
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A cancelled pick or a missing parcel keeps the earlier passenger. While passengerInfo
        // stays null, the order uses the stored nickname and phone.
        if (requestCode == RequestCode.NetCar.REQUEST_SELECT_PASSENGER && resultCode == Activity.RESULT_OK) {
            data?.getParcelable<PassengerInfo>(
                "passenger_result"
            )?.let {
                passengerInfo = it
                mBinding.tvSelectPassenger.text = it.name
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    override fun initRequestData() {
        // The carbon score is requested once here, and the energy view stays hidden until a
        // non-empty value arrives.
        mViewModel.getCarbonMinScore()
    }

    override fun initObserve() {
        // 监听网约车登录状态
        AppViewModel.netCarLogin.observe(this) {
            // 刷新状态
            refreshLoginState()
        }
        // 监听mNetCarRouteLine
        schemaViewModel.mNetCarRouteLine.observe(this) {
            // A new route line changes distance and price, so estimates are fetched again.
            requestEstimateCost()
        }
        // 监听mNetCarTime
        schemaViewModel.mNetCarTime.observe(this) {
            // 扫码的时候不支持选择时间
            if (AppViewModel.designatedDriverId.value.isNullOrEmpty()) {
                // 用户手动选择时间
                if (it == null) {
                    // 现在出发
                    mBinding.tvReservationTime.text = "现在出发"
                    // A null time means leave now. The order type set here is later mapped by
                    // getOrderType for the order and passed to the estimate detail screen.
                    schemaViewModel.mNetCarOrderType.value =
                        TypeConstants.NetCarOrderType.NOW.type
                } else {
                    // 预约
                    schemaViewModel.mNetCarOrderType.value =
                        TypeConstants.NetCarOrderType.RESERVATION.type
                    // A time later today is shown as 今天 plus HH:mm, and a time on any other day as
                    // month-day plus hour-minute.
                    val today = Calendar.getInstance()
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    if (DateUtils.isSameDay(today, calendar)) {
                        mBinding.tvReservationTime.text =
                            "今天 ${DateUtils.getDateFormatString(it.time, "HH:mm")}"
                    } else {
                        mBinding.tvReservationTime.text =
                            DateUtils.getDateFormatString(it.time, "MM-dd HH:mm")
                    }
                }
            } else {
                // 扫码预约 固定为现在出发
                mBinding.tvReservationTime.text = "现在出发"
                // When scanning for a designated driver, the type is forced to SCAN whatever time
                // was chosen.
                schemaViewModel.mNetCarOrderType.value = TypeConstants.NetCarOrderType.SCAN.type
            }
            // Runs in every branch, since the estimate request carries the chosen time.
            requestEstimateCost()
        }
        mViewModel.estimateCost.observe(this) {
            // An empty or null result returns early, leaving the previous options and selection on
            // screen.
            if (it.isNullOrEmpty()) return@observe
            estimateAdapter?.setNewInstance(it.toMutableList())  // 展示可选类型
            // Each new list discards the old selection and preselects the first option, whose
            // driver info is shown.
            selectedEstimates.clear()
            if (!it.isNullOrEmpty()) {
                selectedEstimates.add(it[0])
                showDriverInfo(it[0].driverInfo)
            }
            refreshLoginState()
            // The first option is published for other users of the shared view model, whatever the
            // user selects afterwards.
            schemaViewModel.mNetCarEstimateCost.value = it[0]
        }
        mViewModel.orderNo.observe(this) {
            // An empty order number leads to a fresh estimate request rather than a new screen.
            if (it.isNullOrEmpty()) {
                requestEstimateCost()
            } else {
                // Returns to home first, then opens the order screen in the waiting-for-driver
                // state with the plan, route line and order number.
                popToHome()
                val bundle = Bundle()
                bundle.putInt(
                    "key_car_state",
                    StateConstants.NetCarState.WAIT_RECEIVE.state
                )
                bundle.putParcelable("key_plan", schemaViewModel.plan.value)
                bundle.putParcelable(
                    "key_driver_line", schemaViewModel.mNetCarRouteLine.value
                )
                bundle.putString("orderNo", it)
                startSupportActivity(
                    "/netCar/NetCarFragment",
                    bundle
                )
            }
        }
        mViewModel.carbonMinScore.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            mBinding.energyAdView.apply {
                visibility = View.VISIBLE
                setValue(it.toInt())
            }
        }
    }

    override fun <T> setData(data: T?) {
        super.setData(data)
        // A null payload while resumed is taken as a cue to re-run the login state logic.
        if (data == null && isResumed) {
            refreshLoginState()
        }
    }

    override fun HomeSchemaNetCarFragmentBinding.initView() {
        // 处理穿透事件
        mView?.setBackgroundColor(Color.TRANSPARENT)
        // Must run before any estimate arrives, because the estimateCost observer writes to the
        // adapter through a safe call and is silently skipped while it is null.
        initRecyclerView()

        // 定位
        btnLocation.setOnClickListener {
            schemaViewModel.location()
        }

        btnSafety.setOnClickListener {
            openSecurityCenter()
        }

        // 设置选择时间对话框监听
        timeDialog.setOnConfirmClickListener(object :
            ChooseNetCarTimeDialog.OnConfirmClickListener {
            override fun onConfirm(
                dateString: String,
                date: Date?
            ) {
                // Setting the shared time triggers the mNetCarTime observer, which updates the
                // label and order type and then requests estimates again. A null date means leave
                // now.
                schemaViewModel.mNetCarTime.value = date
            }
        })
        // 设置出发时间
        tvReservationTime.setOnClickListener {
            // 扫码情况下 不能选择时间
            if (!AppViewModel.designatedDriverId.value.isNullOrEmpty()) {
                toast("扫码乘车不能选择预约时间")
                return@setOnClickListener
            }
            timeDialog.show()
        }
        // 呼叫车辆
        tvCallCar.setOnClickListener {
            // 检查是否实名认证
            if (!checkCertification()) return@setOnClickListener
            // Checks run in order: certification, then selection, then the plan. If the plan is
            // null, the click does nothing and shows no message.
            if (selectedEstimates.isEmpty()) {
                this@SchemaNetCarFragment.showToast("请选择车辆类型")
                return@setOnClickListener
            }
            // 点击呼叫网约车，发起请求
            schemaViewModel.plan.value?.let { plan ->
                val passengerName = if (passengerInfo == null) {
                    // With no chosen passenger, the account's own stored nickname and phone number
                    // are used.
                    SpUtils.getString("user_nickname", "")!!
                } else {
                    passengerInfo!!.name
                }
                val passengerPhone = if (passengerInfo == null) {
                    SpUtils.getString("user_phonenum", "")!!
                } else {
                    passengerInfo!!.phoneNumber
                }
                // An empty string is sent for an immediate trip, in the same format
                // requestEstimateCost uses.
                val schedulingTime = schemaViewModel.mNetCarTime.value?.let {
                    DateUtils.getDateFormatString(
                        it.time,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                } ?: ""
                // Mileage and duration come from the first selected entry only, even when several
                // types are selected.
                val estimateMileage = selectedEstimates[0].estimateMileage
                val estimateDuration = selectedEstimates[0].estimateDuration
                // 未设置性别时默认为3
                val passengerGender = SpUtils.getString(
                    "user_gender", ""
                ).let { gender ->
                    if (gender.isNullOrEmpty()) {
                        "3"
                    } else {
                        gender
                    }
                }
                // The final argument is the raw time string, while the order type comes from the
                // shared view model.
                mViewModel.createNetCarOrder(
                    TypeConstants.NetCarOrderType.getOrderType(
                        schemaViewModel.mNetCarOrderType.value
                    ),
                    passengerName,
                    passengerPhone,
                    passengerGender,
                    plan.starting.location.longitude,
                    plan.starting.location.latitude,
                    plan.starting.name,
                    plan.starting.address,
                    plan.terminal.location.longitude,
                    plan.terminal.location.latitude,
                    plan.terminal.name,
                    plan.terminal.address,
                    estimateMileage,
                    estimateDuration,
                    StringBuilder().apply {
                        // The comma is added only once something is already written, so marks A
                        // and B give "A,B" with no leading or trailing comma.
                        selectedEstimates.forEach {
                            if (length > 0) append(",")
                            append(it.orderMarkId)
                        }
                    }.toString(),
                    schedulingTime
                )
            }
        }
        // 选择乘车人
        tvSelectPassenger.setOnClickListener {
            (parentFragment as SupportFragment?)?.startForResult(
                ARouter.getInstance().build("/netCar/PassengerInfoFragment")
                    .withParcelable("key_passenger_info", passengerInfo)
                    .navigation() as ISupportFragment,
                RequestCode.NetCar.REQUEST_SELECT_PASSENGER
            )
        }

        layoutGrowthValue.llGrowth.setOnClickListener {
            // Opens the growth task screen from this fragment.
            AppNavigation.MashRoom.navigationMushGrowthTask(this@SchemaNetCarFragment)
        }
    }

    // 展示司机信息
    fun showDriverInfo(info: DriverInfo?) {
        // Driver details are shown only when a plate number exists, so an estimate without an
        // assigned driver hides the whole block.
        if (info == null || info.plateNumber.isNullOrEmpty()
        ) {
            // 无车牌 隐藏司机信息
            mBinding.llDriverInfo.visibility = View.GONE
        } else {
            mBinding.llDriverInfo.visibility = View.VISIBLE
            // 车牌号-车身颜色
            mBinding.tvDriverCarInfo.text =
                "${info.plateNumber}-${info.vehicleColor}"
            // 品牌`姓`师傅
            mBinding.tvDriverInfo.text =
                "${info.vehicleBrand}  ${info.driverLastName}师傅"
            // 星级
            mBinding.tvDriverStar.text = info.driverLevel
            // 头像
            val avatar = mBinding.ivDriverAvatar
            // The avatar is loaded circle-cropped, and the driver icon serves as both the
            // placeholder and the error image.
            val imageLoader = Coil.imageLoader(avatar.context)
            val request = ImageRequest.Builder(avatar.context)
                .data(info.driverHeaderImage)
                .target(avatar)
                .transformations(CircleCropTransformation())
                .placeholder(R.mipmap.car_icon_driver)
                .error(R.mipmap.car_icon_driver)
                .build()
            imageLoader.enqueue(request)
            // The car picture is chosen from the vehicle type id, not from the driver photo.
            mBinding.ivCarCover.loadCarImage(info.vehicleTypeId)
        }
    }

    fun openCertification() {
        (parentFragment as SupportFragment?)?.start(
            ARouter.getInstance().build("/common/CertificationDetailFragment")
                .navigation() as ISupportFragment
        )
    }

    // 安全中心
    fun openSecurityCenter() {
        (parentFragment as SupportFragment?)?.start(
            ARouter.getInstance().build("/common/SecurityCenterFragment")
                .navigation() as ISupportFragment
        )
    }

    /**
     * Without a plan nothing is requested, so the list keeps its last contents. The time is empty
     * for an immediate trip.
     */
    fun requestEstimateCost() {
        // 时间
        val time = schemaViewModel.mNetCarTime.value?.let {
            DateUtils.getDateFormatString(
                it.time,
                "yyyy-MM-dd HH:mm:ss"
            )
        } ?: ""
        schemaViewModel.plan.value?.let {
            mViewModel.getVehicleTypeAndEstimateCost(
                it.starting.location.longitude,
                it.starting.location.latitude,
                it.starting.name,
                it.starting.address,
                it.terminal.location.longitude,
                it.terminal.location.latitude,
                it.terminal.name,
                it.terminal.address,
                time
            )
        }
    }

    // 刷新登录状态信息
    fun refreshLoginState() {
        // Cases are checked in order. Ride service login comes first, then app login, and
        // otherwise the login flow starts.
        when {
            AppViewModel.netCarLogin.value == true -> {
                // 登陆网约车
                mBinding.llSchemaNetCar.post {
                    // Same padding update as onFragmentRestart, posted so the panel's heights are
                    // measured first.
                    schemaViewModel.mMapPaddingBottom.value =
                        mBinding.llSchemaNetCar.height + mBinding.llBottom.height
                }
            }
            // Logged into the app but not the ride service: logs in with the stored phone and the
            // Android ID. If either is null, no request is made. Any later change to netCarLogin
            // runs this method again through the observer in initObserve.
            AppViewModel.isLogin.value == true -> {
                // 登录了Lbs，未登录网约车
                SpUtils.getString("user_phonenum", "")
                    ?.let { phone ->
                        DeviceUtils.getAndroidId(context)?.let { token ->
                            mViewModel.loginNetCar(
                                phone, token
                            )
                        }
                    }

            }
            else -> {
                // Reached when neither login flag is true, including when both are null.
                login()
            }
        }
    }
}
