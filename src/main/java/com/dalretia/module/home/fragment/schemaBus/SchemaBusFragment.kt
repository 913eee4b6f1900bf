/*
 * Lets the user pick a bus plan, change the departure time or the plan preference, and open a
 * plan's details. Each non-null list from busTransitRoute replaces allRouteLines, clears the
 * highlight and goes to the adapter, which then selects the first plan. Selecting a row writes
 * that plan to mBusTransitRouteLine. The time dialog and the preference buttons update the plan or
 * the stored preference and ask the view model to plan again. The details buttons pass the whole
 * list with the row index.
 */
package com.dalretia.module.home.fragment.schemaBus

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toSimpleKiloGramDisplayStyle
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.ui.component.ChooseTravelTimeDialog
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeSchemaBusFragmentBinding
import com.dalretia.module.home.databinding.HomeSchemaBusFragmentItemBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.SupportHelper

/**
 * The bus tab of trip planning: the bus transfer plans of the activity's SchemaViewModel, with the
 * departure time and the plan preference (recommend, fastest, cheapest, least walking).
 */
@AndroidEntryPoint
class SchemaBusFragment : Hilt_SchemaBusFragment<HomeSchemaBusFragmentBinding, SchemaViewModel>() {

    // Shared with SchemaFragment, which plans the routes and draws the chosen one.
    override val mViewModel: SchemaViewModel by activityViewModels()

    // Departure time; null means "now".
    private var mSetOffDate: Date? = null

    /**
     * The latest full list from busTransitRoute, replaced on each emission. It is kept as an
     * ArrayList because openPlanDetails hands it to withParcelableArrayList, so the details page
     * gets every plan, not just the tapped one.
     */
    private var allRouteLines: ArrayList<TransitRouteLine> = arrayListOf()

    /**
     * Lazy because requireContext throws before the fragment is attached. It is first built in
     * initView, where its confirm listener is set.
     */
    private val travelTimeDialog by lazy { ChooseTravelTimeDialog(requireContext()) }

    private val routeLineAdapter = RouteLineAdapter()

    private inner class RouteLineAdapter : AdsBindingAdapter<TransitRouteLine, HomeSchemaBusFragmentItemBinding>(
        object : DiffUtil.ItemCallback<TransitRouteLine>() {
            // Items match only when they are the same object, so a replanned list of new objects
            // is diffed as removals and insertions. Equality is checked only for items that
            // already matched by identity.
            override fun areItemsTheSame(oldItem: TransitRouteLine, newItem: TransitRouteLine) = oldItem === newItem
            override fun areContentsTheSame(oldItem: TransitRouteLine, newItem: TransitRouteLine) = oldItem == newItem
        }
    ) {
        // Adapter position of the highlighted plan; -1 means none. initObserve resets it to -1
        // before each new list.
        var selectedPosition = -1

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: AdsBindingViewHolder<HomeSchemaBusFragmentItemBinding>,
            binding: HomeSchemaBusFragmentItemBinding,
            item: TransitRouteLine
        ) {
            // Captured once per bind and used by the click listeners below. Each bind sets the
            // listeners again, so they follow the row's current position.
            val position = holder.bindingAdapterPosition
            // The corner mark and the top space are exclusive: a null or empty tag hides the mark
            // and shows the space, and a non-empty tag does the reverse.
            binding.rtvCornerMark.visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rtvCornerMark.text = item.tag
            binding.spaceTop.visibility = if (item.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvTips.visibility = if (item.prompt.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvTips.text = item.prompt
            binding.labelDirect.visibility = if (item.directTag.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.labelDirect.text = item.directTag
            binding.tvTime.text = item.displayTimePrice()
            binding.tvDescription.text = "${item.stopStationNum()}${item.onStationName()}上车"
            binding.tvCarbonEmissions.text = "碳减排量 ${item.carbonEmissions.toSimpleKiloGramDisplayStyle()}"
            val walk = item.walkDistance()
            // An empty walking text hides the icon. The text is still set, so a reused row does
            // not keep the old distance.
            binding.iconWalking.visibility = if (walk.isEmpty()) View.GONE else View.VISIBLE
            binding.tvWalking.text = walk

            // Rows are recycled, so the previous plan's step buttons must be cleared, or the new
            // ones would be added after them.
            binding.layoutFlexbox.removeAllViews()
            val vehicles = item.vehicleSummary()
            vehicles.forEachIndexed { index, vehicle ->
                val step = layoutInflater.inflate(R.layout.home_schema_step, binding.layoutFlexbox, false) as MaterialButton
                // A vehicle type of 30 gets the bus icon; every other value gets the light rail
                // icon.
                step.setIconResource(
                    if (vehicle.type == 30) R.drawable.home_ic_schema_step_bus else R.drawable.home_ic_schema_step_light_rail
                )
                step.text = vehicle.name
                binding.layoutFlexbox.addView(step)
                // A triangle goes only between consecutive steps: three vehicles give three
                // buttons and two triangles, one vehicle gives no triangle, and an empty summary
                // adds nothing.
                if (index != vehicles.size - 1) {
                    val indicator = AppCompatImageView(binding.layoutFlexbox.context)
                    indicator.setImageResource(R.drawable.home_ic_triangle_fill)
                    binding.layoutFlexbox.addView(indicator, dp2px(8f), dp2px(8f))
                }
            }

            val isSelected = selectedPosition == position
            binding.cardView.strokeWidth = if (isSelected) dp2px(1.5f) else 0
            binding.btnDetailsNormal.visibility = if (isSelected) View.GONE else View.VISIBLE
            binding.btnDetailsChecked.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.btnDetailsNormal.setOnClickListener { openPlanDetails(position) }
            binding.btnDetailsChecked.setOnClickListener { openPlanDetails(position) }
            holder.itemView.setOnClickListener {
                if (selectedPosition != position) selectItem(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsBindingViewHolder<HomeSchemaBusFragmentItemBinding> =
            AdsBindingViewHolder(HomeSchemaBusFragmentItemBinding.inflate(layoutInflater, parent, false))

        // The new position is set before notifying, so both rebinds see it: the old row loses its
        // highlight and the new one gains it. Example: with row 0 selected, tapping row 2 rebinds
        // rows 0 and 2 and writes plan 2 to mBusTransitRouteLine.
        fun selectItem(position: Int) {
            val previous = selectedPosition
            selectedPosition = position
            if (previous != -1) notifyItemChanged(previous)
            notifyItemChanged(position)
            // SchemaFragment draws the selected plan on the map.
            mViewModel.mBusTransitRouteLine.value = getItem(position)
        }
    }

    override fun HomeSchemaBusFragmentBinding.initView() {
        mView?.setBackgroundColor(Color.TRANSPARENT)
        rvBus.layoutManager = LinearLayoutManager(context)
        rvBus.adapter = routeLineAdapter

        ivCode.setOnLoginClickListener {
            AppNavigation.ByCarCode.navigationToHome(true, this@SchemaBusFragment)
        }

        llTimeShow.setOnClickListener { travelTimeDialog.show() }
        travelTimeDialog.setOnConfirmClickListener(object : ChooseTravelTimeDialog.OnConfirmClickListener {
            // Updates the labels and mSetOffDate first. Then, if a plan exists, it stores a copy
            // whose departureDate joins year, month and day with no separator and whose
            // departureTime is hour:minute, and plans again. With no plan, only the labels and the
            // date change.
            override fun onConfirm(year: String, month: String, day: String, hour: String, minute: String, date: Date) {
                tvDate.text = "${month}月${day}号"
                tvDate.setTextColor(Color.parseColor("#3272F5"))
                tvDateTime.visibility = View.VISIBLE
                tvDateTime.text = "${hour}:${minute}出发"
                mSetOffDate = date
                val plan = mViewModel.plan.value ?: return
                mViewModel.initPlan(plan.copy(departureDate = "$year$month$day", departureTime = "$hour:$minute"))
                replan()
            }

            override fun onGo() {
                mSetOffDate = null
                tvDateTime.visibility = View.GONE
                tvDate.text = "现在出发"
                tvDate.setTextColor(Color.parseColor("#222222"))
                val plan = mViewModel.plan.value ?: return
                mViewModel.initPlan(plan.copy(departureDate = null, departureTime = null))
                replan()
            }
        })

        // Preference codes as the smart tab sends them: 0 recommend, 4 fastest, 6 cheapest, 2 least walking.
        mapOf(btnRecommend to 0, btnClock to 4, btnCost to 6, btnWalk to 2).forEach { (button, tactics) ->
            button.setOnClickListener {
                // The preference is stored before planning because replan reads it back from
                // busTravelTacticsLiveData when the departure time changes later.
                btgBottomBar.check(button.id)
                mViewModel.busTravelTacticsLiveData.value = tactics
                mViewModel.busRoutePlan(tactics)
            }
        }
    }

    /**
     * Falls back to 0 when no preference has been chosen yet.
     */
    private fun replan() {
        mViewModel.busRoutePlan(mViewModel.busTravelTacticsLiveData.value ?: 0)
    }

    /**
     * Posts the departure date (null meaning now) to mCalendarTime before navigating. The start
     * and end points come from the current plan and are null when there is none. If navigation
     * returns null, nothing is started.
     */
    private fun openPlanDetails(position: Int) {
        mViewModel.mCalendarTime.postValue(mSetOffDate)
        ARouter.getInstance()
            .build("/home/PlanDetailsFragment")
            .withParcelableArrayList("key_all_plan_data", allRouteLines)
            .withParcelable("schema_address_start", mViewModel.plan.value?.starting)
            .withParcelable("schema_address_end", mViewModel.plan.value?.terminal)
            .withInt("KEY_ALL_PLAN_POSITION", position)
            .navigation()?.let { start(it as ISupportFragment) }
    }

    override fun initObserve() {
        mViewModel.busTransitRoute.observe(this) {
            if (it == null) return@observe
            allRouteLines = it
            // The old highlight is cleared first so it never lands on a row of the new list.
            routeLineAdapter.selectedPosition = -1
            // A fresh copy is submitted. The first plan is selected in the callback, once the new
            // list is in place, so getItem(0) reads from it. An empty list selects nothing and
            // leaves mBusTransitRouteLine as it was.
            routeLineAdapter.submitList(it.toMutableList()) {
                if (it.isNotEmpty()) routeLineAdapter.selectItem(0)
            }
        }
    }

    /**
     * Nothing is requested here; the list arrives only through the busTransitRoute observer.
     */
    override fun initRequestData() {
    }

    override fun start(toFragment: ISupportFragment?) {
        // A tab inside SchemaFragment: the page is pushed from the top of the activity's stack.
        activity?.let {
            (SupportHelper.getBackStackTopFragment(it.supportFragmentManager) as SupportFragment).start(toFragment)
        }
    }

    override fun isInterruptOnTouch(): Boolean = false
}
