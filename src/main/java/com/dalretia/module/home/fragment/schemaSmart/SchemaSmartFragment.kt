/*
 * Shows smart route-planning results in a bottom-sheet list and lets the user choose a travel
 * strategy, a departure time and transport preferences. Results come from the activity-scoped
 * SchemaViewModel's massTransitRoute and are submitted to RouteLineAdapter. The first line is then
 * selected automatically, so the shared mMassTransitRouteLine follows the list. Bottom-bar buttons
 * call smartRoutePlan directly. The time dialog and "depart now" rebuild the shared plan and then
 * re-check the current bottom-bar button, whose listener is what calls smartRoutePlan. Detail
 * buttons navigate through ARouter from the back-stack top fragment, and mSetOffDate carries any
 * chosen reservation time to those pages.
 */
package com.dalretia.module.home.fragment.schemaSmart

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.ui.component.ChooseTravelTimeDialog
import com.dalretia.maas.common.utils.TimeUtils
import com.dalretia.maas.common.widget.TrafficConditionView
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeSchemaSmartFragmentBinding
import com.dalretia.module.home.databinding.HomeSchemaSmartFragmentItemBinding
import com.dalretia.module.home.fragment.schema.SchemaFragment
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.SupportHelper

/**
 * Fragment state is mSetOffDate, where null means leave now, and allRouteLines, the last non-null
 * list from massTransitRoute, which is passed whole to the plan details page. The plan, the routes
 * and the map padding are kept in the activity-scoped SchemaViewModel so they are shared at
 * activity scope.
 */
@AndroidEntryPoint
class SchemaSmartFragment : Hilt_SchemaSmartFragment<HomeSchemaSmartFragmentBinding, SchemaSmartViewModel>() {

    // 预约用车时间
    var mSetOffDate: Date? = null

    override val mViewModel: SchemaSmartViewModel by viewModels()

    // BottomSheetBehavior，用于底部内容面板
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    // 获取Activity级别的ViewModel，用于共享数据
    private val activityViewModel by activityViewModels<SchemaViewModel>()

    // 存储所有路线规划结果
    private var allRouteLines: ArrayList<TransitRouteLine> = arrayListOf()

    // 用车时间
    private val travelTimeDialog by lazy { ChooseTravelTimeDialog(requireContext()) }

    /**
     * Rebuilt from scratch on each preference emission, then joined with commas into the
     * custom-setting button text.
     */
    private val selectedLabels = mutableListOf<String>()

    // RecyclerView的适配器实现
    private inner class RouteLineAdapter : AdsBindingAdapter<TransitRouteLine, HomeSchemaSmartFragmentItemBinding>(
        object : DiffUtil.ItemCallback<TransitRouteLine>() {
            // Items match only when they are the same instance, so equal lines built as new
            // objects are treated as removed and inserted rather than changed.
            override fun areItemsTheSame(oldItem: TransitRouteLine, newItem: TransitRouteLine): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: TransitRouteLine, newItem: TransitRouteLine): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        // -1 means nothing is selected. selectItem is the only writer, and each bind compares this
        // value with the holder's position to style the row.
        private var selectedPosition = -1  // 当前选中项的位置

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: AdsBindingViewHolder<HomeSchemaSmartFragmentItemBinding>,
            binding: HomeSchemaSmartFragmentItemBinding,
            item: TransitRouteLine
        ) {
            // Position at bind time; the click listeners below close over this value rather than
            // reading the holder again later.
            val layoutPosition = holder.bindingAdapterPosition
            // 设置角标或间距
            if (item.tag.isNullOrEmpty()) {
                // Without a tag, spaceTop takes the corner mark's place; with a tag the spacer is
                // hidden, so exactly one of the two is visible per row.
                binding.rtvCornerMark.visibility = View.GONE
                binding.spaceTop.visibility = View.VISIBLE
            } else {
                binding.rtvCornerMark.text = item.tag
                binding.rtvCornerMark.visibility = View.VISIBLE
                binding.spaceTop.visibility = View.GONE
            }

            // 设置提示信息
            if (item.prompt.isNullOrEmpty()) {
                binding.tvTips.visibility = View.GONE
            } else {
                binding.tvTips.visibility = View.VISIBLE
                binding.tvTips.text = item.prompt
            }

            // 设置路线名称
            binding.tvPlan.text = item.name

            // 设置直达标签
            if (item.directTag.isNullOrEmpty()) {
                binding.labelDirect.visibility = View.GONE
            } else {
                binding.labelDirect.visibility = View.VISIBLE
                binding.labelDirect.text = item.directTag
            }

            // 设置时间价格和步骤概要
            binding.tvTime.text = item.displayTimePrice()
            binding.tvDescription.text = item.stepExhibitSummary()

            // 设置不同交通方式的详情显示
            if (item.isNetCar) { // 网约车
                // Ride-hailing lines (isNetCar) show the traffic-condition bar and hide the
                // vehicle-chip flexbox; every other line does the reverse.
                binding.layoutLinearIndicator.visibility = View.VISIBLE
                binding.layoutFlexbox.visibility = View.GONE

                // 计算交通拥堵信息
                val trafficConditionList = mutableListOf<TrafficConditionView.RoadCondition>()
                // Concatenates every step's trafficCondition nodes, in step order, into one list
                // of distance/status segments. Steps with a null trafficCondition add nothing, so
                // a line without any data passes an empty list to the view.
                item.steps.forEach { routeStep ->
                    val trafficCondition =
                        routeStep.trafficCondition?.map { node ->
                            TrafficConditionView.RoadCondition(node.distance, node.status)
                        }
                    if (trafficCondition != null) {
                        trafficConditionList.addAll(trafficCondition)
                    }
                }
                // 设置按钮文本
                binding.btnDetailsNormal.text = "查看详情"
                binding.btnDetailsChecked.text = "查看详情"

                binding.trafficConditionView.setRoadConditions(trafficConditionList)
            } else {
                binding.layoutLinearIndicator.visibility = View.GONE
                binding.layoutFlexbox.visibility = View.VISIBLE

                // 设置交通工具图标和名称
                binding.layoutFlexbox.removeAllViews()

                // The removeAllViews above matters because the flexbox belongs to a recycled
                // holder; without it, chips from the previously bound item would remain. Each
                // vehicle becomes an inflated MaterialButton chip whose icon depends on its type:
                // 7 and 30 have their own drawables, and any other type falls back to the
                // light-rail icon.
                item.vehicleSummary().forEachIndexed { index, vehicleInfo ->
                    val schemaStep = layoutInflater.inflate(R.layout.home_schema_step, binding.layoutFlexbox, false) as MaterialButton
                    schemaStep.setIconResource(
                        when (vehicleInfo.type) {
                            7 -> R.drawable.home_ic_schema_step_cycling
                            30 -> R.drawable.home_ic_schema_step_bus
                            else -> R.drawable.home_ic_schema_step_light_rail
                        }
                    )
                    schemaStep.text = vehicleInfo.name
                    schemaStep.invalidate()
                    binding.layoutFlexbox.addView(schemaStep)

                    // 添加箭头指示符
                    if (index != item.vehicleSummary().size - 1) {
                        // An 8dp triangle is added only between consecutive chips. For three
                        // vehicles the order is chip, arrow, chip, arrow, chip. vehicleSummary()
                        // is called again for each index in the size check.
                        val indicator = AppCompatImageView(binding.layoutFlexbox.context).apply {
                            setImageResource(R.drawable.home_ic_triangle_fill)
                        }
                        binding.layoutFlexbox.addView(
                            indicator,
                            dp2px(8f),
                            dp2px(8f)
                        )
                    }
                }

                // For walking lines both buttons read as start-navigation, matching the isWalk
                // branch of onRouteItemClick. Other non-ride-hailing lines read as view-details.
                if (item.isWalk) {
                    binding.btnDetailsNormal.text = "开始导航"
                    binding.btnDetailsChecked.text = "开始导航"
                } else {
                    binding.btnDetailsNormal.text = "查看详情"
                    binding.btnDetailsChecked.text = "查看详情"
                }
            }

            // 处理选中状态的样式
            val isSelected = selectedPosition == layoutPosition
            // The selected row gets a 1.5dp card stroke and swaps btnDetailsNormal for
            // btnDetailsChecked. Both buttons share the same click handler, so only their look
            // differs.
            binding.cardView.strokeWidth =
                if (isSelected) dp2px(1.5f) else dp2px(0f)
            binding.btnDetailsNormal.visibility =
                if (isSelected) View.GONE else View.VISIBLE
            binding.btnDetailsChecked.visibility =
                if (isSelected) View.VISIBLE else View.GONE

            // 设置按钮点击事件
            binding.btnDetailsNormal.setOnClickListener {
                onRouteItemClick(item, layoutPosition)
            }
            binding.btnDetailsChecked.setOnClickListener {
                onRouteItemClick(item, layoutPosition)
            }

            // 设置整个项的点击事件
            holder.itemView.setOnClickListener {
                // Tapping a row only selects it, and tapping the already-selected row does
                // nothing. Opening a page is left to the detail buttons.
                if (selectedPosition != layoutPosition) {
                    selectItem(layoutPosition)
                }
            }
        }

        /**
         * 创建视图持有者（ViewHolder）
         * 该方法在列表需要创建新的ViewHolder时被调用
         *
         * @param parent 父容器视图组
         * @param viewType 视图类型标识
         * @return 返回创建的AdsBindingViewHolder实例
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): AdsBindingViewHolder<HomeSchemaSmartFragmentItemBinding> {
            // 使用viewBinding的inflate方法创建一个HomeSchemaSmartFragmentItemBinding实例
            val binding = HomeSchemaSmartFragmentItemBinding.inflate(
                layoutInflater, parent, false
            )
            // 将创建的binding实例包装到AdsBindingViewHolder中并返回
            return AdsBindingViewHolder(binding)
        }

        /**
         * 选中指定位置的项
         * @param position 要选中的项的位置索引
         */
        fun selectItem(position: Int) {
            // Both the old and new positions are rebound so the old card loses its stroke and the
            // new one gains it. For a move from 0 to 2, items 0 and 2 are notified; on the first
            // selection only the new position is.
            val previousSelected = selectedPosition
            selectedPosition = position

            // 更新之前选中项的显示
            if (previousSelected != -1) {
                notifyItemChanged(previousSelected)
            }
            // 更新当前选中项的显示
            notifyItemChanged(selectedPosition)

            // getItem reads the currently submitted list, so position must lie inside it; the
            // chosen line is then published through selectRouteLine.
            val selectedItem = getItem(position)
            this@SchemaSmartFragment.selectRouteLine(selectedItem)
        }
    }

    /**
     * 初始化视图布局
     */
    override fun HomeSchemaSmartFragmentBinding.initView() {
        // 设置根视图背景为透明色
        mView?.setBackgroundColor(Color.TRANSPARENT)

        // 初始化rvSmart（智能推荐列表）的布局管理器和适配器
        rvSmart.apply {
            layoutManager = LinearLayoutManager(context)
            // routeLineAdapter is declared further down, but as a property initializer it already
            // holds its instance before initView runs.
            adapter = routeLineAdapter
        }

        // 设置自定义设置按钮的点击事件，跳转到智能路线设置页面
        btnCustomSetting.setOnClickListener {
            // Does nothing without a parent fragment, and the cast requires that parent to be a
            // SupportFragment. The settings page is started from the parent with request code
            // 1003, the code that onFragmentResult handles.
            parentFragment?.let { parent ->
                val supportFragment = parent as SupportFragment
                val targetFragment =  ARouter.getInstance().build("/home/SchemaSmartSettingFragment").navigation() as ISupportFragment
                supportFragment.startForResult(targetFragment, 1003)
            }
        }

        // 设置用车时间选择按钮的点击事件
        mBinding.llTimeShow.setOnClickListener {
            travelTimeDialog.show()
        }

        // 设置时间选择对话框的确认回调
        travelTimeDialog.setOnConfirmClickListener(object : ChooseTravelTimeDialog.OnConfirmClickListener {

            /**
             * 确定出发时间的回调处理
             * @param year 年份
             * @param month 月份
             * @param day 日期
             * @param hour 小时
             * @param minute 分钟
             * @param date 完整的Date对象
             */
            override fun onConfirm(year: String, month: String, day: String, hour: String, minute: String, date: Date) {
                // 设置日期文本显示
                tvDate.apply {
                    // The month and day strings come straight from the dialog, so any padding
                    // follows its formatting. The blue colour distinguishes a reserved time from
                    // the grey used by resetToDepartNow.
                    text = "${month}月${day}号"
                    this.setTextColor(Color.parseColor("#3272F5"))
                }
                // 设置时间文本显示并使其可见
                tvDateTime.apply {
                    visibility = View.VISIBLE
                    text = "${hour}:${minute}出发"
                }
                // 更新Activity级别的ViewModel中的规划数据
                val oldPlan = activityViewModel.plan.value!!
                val currentPlan = oldPlan.copy(
                    starting = oldPlan.starting,
                    terminal = oldPlan.terminal,
                    departureDate = "$year$month$day",
                    departureTime = "$hour:$minute"
                )
                // Kept as a Date for the reservation-range check on ride-hailing clicks and for
                // mCalendarTime, which is posted before each details page opens.
                mSetOffDate = date
                // The plan is replaced before the bottom bar is re-checked, so planning triggered
                // by that check runs after the new departure fields are set.
                activityViewModel.initPlan(currentPlan)

                // 重新触发底部栏选中状态以刷新规划结果
                val checkedBtnId = btgBottomBar.checkedButtonId
                btgBottomBar.check(checkedBtnId)
            }

            /**
             * 选择现在出发
             */
            override fun onGo() {
                // Clearing mSetOffDate also switches off the reservation-day check for
                // ride-hailing lines.
                mSetOffDate = null
                resetToDepartNow()
            }
        })

        // 为底部工具栏添加按钮选中监听器，不同按钮代表不同的交通策略
        btgBottomBar.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            // 根据不同的按钮ID设置相应的交通策略并重新规划路线
            when (checkedId) {
                // Each button posts its tactic code to travelTacticsLiveData and passes the same
                // code to smartRoutePlan: recommend 0, clock 4, cost 6 and walk 2. postValue
                // delivers on a later main-loop pass, while smartRoutePlan receives the code at
                // once. Uncheck events return early, so a switch plans once, for the newly checked
                // button.
                R.id.btn_recommend -> {
                    activityViewModel.travelTacticsLiveData.postValue(0)
                    activityViewModel.smartRoutePlan(0)
                }

                R.id.btn_clock -> {
                    activityViewModel.travelTacticsLiveData.postValue(4)
                    activityViewModel.smartRoutePlan(4)
                }

                R.id.btn_cost -> {
                    activityViewModel.travelTacticsLiveData.postValue(6)
                    activityViewModel.smartRoutePlan(6)
                }

                R.id.btn_walk -> {
                    activityViewModel.travelTacticsLiveData.postValue(2)
                    activityViewModel.smartRoutePlan(2)
                }
            }
        }
        // layoutBottom must carry a BottomSheetBehavior in its CoordinatorLayout params, or from()
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.layoutBottom)
        schedulePeekSync()
    }

    // 布局完成后把底部面板的peek高度同步为地图底部内边距
    private fun schedulePeekSync() {
        // post defers reading peekHeight until the view has been laid out, then copies it into
        // mMapPaddingBottom. !! throws if bottomSheetBehavior was never assigned, so this must run
        // after initView sets it.
        mBinding.layoutBottom.post {
            activityViewModel.mMapPaddingBottom.value = bottomSheetBehavior?.peekHeight!!
        }
    }

    /**
     * 重置用车时间为现在时间
     * 当用户选择现在出发时调用此方法
     */
    private fun resetToDepartNow() {
        // Reverses onConfirm: hides the time line, shows grey "depart now" text, nulls both
        // departure fields in the plan, and re-checks the bottom bar so its listener plans again.
        mBinding.tvDateTime.visibility = View.GONE
        mBinding.tvDate.also {
            it.text = "现在出发"
            it.setTextColor(Color.parseColor("#222222"))
        }
        // plan must be non-null here, the same precondition as in onConfirm.
        val oldPlan = activityViewModel.plan.value!!
        val currentPlan = oldPlan.copy(
            starting = oldPlan.starting,
            terminal = oldPlan.terminal,
            departureDate = null,
            departureTime = null
        )
        activityViewModel.initPlan(currentPlan)
        // 重新触发底部栏选中状态以刷新规划结果
        val checkedBtnId = mBinding.btgBottomBar.checkedButtonId
        mBinding.btgBottomBar.check(checkedBtnId)
    }

    // 路线列表适配器
    private val routeLineAdapter: RouteLineAdapter = RouteLineAdapter()

    /**
     * 选择路线项
     *
     * @param item 路线项
     */
    private fun selectRouteLine(item: TransitRouteLine) {
        // Called from selectItem, including the automatic selection of item 0 after each non-empty
        // list, so the activity-scoped mMassTransitRouteLine always follows the list selection.
        activityViewModel.mMassTransitRouteLine.value = item
    }

    /**
     * routeLineAdapter 数据点击事件
     *
     * @param item 路线项
     * @param position 索引
     */
    private fun onRouteItemClick(item: TransitRouteLine, position: Int) {
        // 判空
        val name = item.name ?: return

        // 跳转
        if (item.isBusLightRailType || name.isEmpty()) {
            // A null name returns before any navigation. Bus/light-rail lines and unnamed lines
            // open the plan details page with every route line and the clicked position. Starting
            // and terminal are read with ?. here, so they may be null.
            activityViewModel.mCalendarTime.postValue(mSetOffDate)

            ARouter
                .getInstance()
                .build("/home/PlanDetailsFragment")
                .withParcelableArrayList("key_all_plan_data", allRouteLines)
                .withParcelable("schema_address_start", activityViewModel.plan.value?.starting)
                .withParcelable("schema_address_end", activityViewModel.plan.value?.terminal)
                .withInt("KEY_ALL_PLAN_POSITION", position)
                .navigation().let {
                    start(it as ISupportFragment)
                }
        } else {
            // A ride-hailing line with a reservation is blocked with a toast when
            // TimeUtils.daysBetween(now, mSetOffDate) is 2 or more; without a reservation it opens
            // directly.
            if (item.isNetCar) {
                if (mSetOffDate != null) {
                    val now = Date()
                    val betweenDays = TimeUtils.daysBetween(now, mSetOffDate!!)
                    if (betweenDays >= 2) {
                        "您选择的预约用车时间超过3天，请重新选择!".toast()
                        return
                    }
                }
                navigateToDetails("/home/NetCarDetailsFragment", item, 1002)
            } else if (item.isRide) {
                navigateToDetails("/home/CyclingDetailsFragment", item, 1001)
            } else if (item.isWalk) {
                // Walking builds a fresh plan holding only the start and end locations, and !!
                // requires plan to be set. This branch calls navigation() itself instead of going
                // through start.
                val start = Schema.Address(location = activityViewModel.plan.value!!.starting.location)
                val end = Schema.Address(location = activityViewModel.plan.value!!.terminal.location)
                val plan = Schema.Plan(starting = start, terminal = end)
                ARouter.getInstance()
                    .build("/common/Bn_Demo_Light_Navi")
                    .withInt("modeType", 0)
                    .withParcelable("plan", plan)
                    .navigation()
            }
        }
    }

    /**
     * 跳转到路线详情页并等待返回结果
     *
     * @param path 路由路径
     * @param item 路线项
     * @param requestCode 请求码
     */
    private fun navigateToDetails(path: String, item: TransitRouteLine, requestCode: Int) {
        activityViewModel.mCalendarTime.postValue(mSetOffDate)
        // Requires parentFragment to be a SchemaFragment with a non-null mSchemaType; otherwise
        // the cast or the !! throws. Date and time are sent as the current texts of tvDate and
        // tvDateTime.
        val parentFragment = parentFragment as SchemaFragment
        ARouter
            .getInstance()
            .build(path)
            .withInt("schema_type", parentFragment.mSchemaType!!)
            .withString("schema_date", mBinding.tvDate.text.toString())
            .withString("schema_time", mBinding.tvDateTime.text.toString())
            .withParcelable("transit_route_line", item)
            .navigation().let {
                // Goes through the overridden startForResult below, so the page is started from
                // the back-stack top fragment.
                startForResult(it as ISupportFragment, requestCode)
            }
    }

    /**
     * 初始化观察者
     * 监听路线规划结果的变化，并更新UI显示
     */
    override fun initObserve() {
        // 观察路线规划结果
        activityViewModel.massTransitRoute.observe(this@SchemaSmartFragment) {
            // A null emission is ignored and leaves the old rows. A non-empty list is submitted as
            // a copy, and once the diff commits, item 0 is selected, which also publishes it. An
            // empty list clears the rows without resetting selectedPosition.
            if (it == null) return@observe
            allRouteLines = it
            // 如果有规划结果，则默认选中第一项
            if (allRouteLines.isNotEmpty()) {
                routeLineAdapter.submitList(it.toMutableList()) {
                    // 提交列表后选择第一项
                    routeLineAdapter.selectItem(0)
                }
            } else {
                routeLineAdapter.submitList(it)
            }
        }

        // 观察用户偏好数据设置
        activityViewModel.queryUserPreferenceMainLiveData.observe(this@SchemaSmartFragment) { prefIds ->
            if (prefIds == null) return@observe
            // 将字符串ID转换为整数ID列表
            val intList = prefIds.map { it?.toInt() }
            // Each id is parsed with toInt, so a non-numeric id throws, while a null id falls to
            // the else label like any unknown value. For example, ids "1" and "5" give 公交,网约车.
            selectedLabels.clear()
            // 根据不同的偏好ID添加对应的标签描述
            for (value in intList) {
                when (value) {
                    0 -> selectedLabels.add("全部")
                    1 -> selectedLabels.add("公交")
                    2 -> selectedLabels.add("轻轨")
                    3 -> selectedLabels.add("单车")
                    4 -> selectedLabels.add("电单车")
                    5 -> selectedLabels.add("网约车")
                    6 -> selectedLabels.add("步行")
                    else -> selectedLabels.add("全部")
                }
            }
            // 更新自定义设置按钮的文本
            mBinding.btnCustomSetting.text = selectedLabels.joinToString(separator = ",")
        }
    }

    override fun initRequestData() {
        // The result arrives through queryUserPreferenceMainLiveData, which initObserve turns into
        // the button text.
        activityViewModel.queryUserPreferenceMain()
    }

    /**
     * 当Fragment重新开始时调用
     * 主要用于更新底部面板的peek高度并确保布局正确显示
     */
    override fun onFragmentRestart() {
        // 调用父类的onFragmentRestart方法
        super.onFragmentRestart()

        // 调度一个任务来同步peek高度
        schedulePeekSync()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request code 1003 is handled here. A missing bundle or missing selectName leaves
        // the button text unchanged, and codes 1001 and 1002 go only to super.
        if (requestCode == 1003) {
            // 当从智能路线设置页面返回时，更新自定义设置按钮的文本显示选中的偏好
            data?.let {
                // 从设置页面获取用户选择的偏好名称
                val selectedName = it.getString("selectName")
                selectedName?.let { name ->
                    // 更新按钮文本显示用户当前选择的偏好
                    mBinding.btnCustomSetting.text = name
                }
            }
        }
    }

    /**
     * 通过返回栈顶部的Fragment跳转到目标Fragment
     * @param toFragment 目标Fragment
     */
    override fun start(toFragment: ISupportFragment?) {
        // Starts the page from the top fragment of the activity's back stack instead of from this
        // child fragment. It does nothing while detached from an activity, and the cast throws if
        // that top fragment is not a SupportFragment.
        activity?.let {
            val sf = SupportHelper.getBackStackTopFragment(it.supportFragmentManager)
            (sf as SupportFragment).start(toFragment)
        }
    }

    /**
     * 通过返回栈顶部的Fragment跳转到目标Fragment并等待返回结果
     * @param toFragment 目标Fragment
     * @param requestCode 请求码
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        // Same back-stack-top routing as start, used by navigateToDetails and the plan details
        // jump; the request code is passed through unchanged.
        activity?.let {
            val sf = SupportHelper.getBackStackTopFragment(it.supportFragmentManager)
            (sf as SupportFragment).startForResult(
                toFragment,
                requestCode
            )
        }
    }

    /**
     * 不拦截触摸事件
     */
    override fun isInterruptOnTouch(): Boolean {
        return false
    }
}
