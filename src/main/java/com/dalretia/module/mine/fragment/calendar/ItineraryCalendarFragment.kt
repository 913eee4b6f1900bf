/*
 * Shows a scrollable month calendar of the user's saved itineraries, puts a dot on days that have
 * one, and lists the selected day's itineraries with edit, delete, share and travel actions.
 * Scrolling to a month asks the view model for that month's itinerary dates; the observer turns
 * them into flightsByDate, which the day binder reads for dots and refreshDayContent reads to show
 * or hide the details panel. Every new value of the view model's selectedDate starts a detail
 * query, and the result fills journeyAdapter. Editing keeps its state in editMode, timeEdited,
 * remindTypeEdited, selectedId, remindType and remindMode, which onSubmitClick sends to
 * updateTravelProgramme. After a successful edit or delete, selectedDate is assigned again so the
 * list reloads.
 */
package com.dalretia.module.mine.fragment.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.databinding.Example5CalendarDayBinding
import com.dalretia.maas.common.databinding.Example5CalendarHeaderBinding
import com.dalretia.maas.common.entity.ConsultChildEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.pop.RemindMethodPop
import com.dalretia.maas.common.ui.pop.RemindPop
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.daysOfWeekFromLocale
import com.dalretia.maas.common.utils.makeGone
import com.dalretia.maas.common.utils.makeInVisible
import com.dalretia.maas.common.utils.makeVisible
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.JourneyChildAdapter
import com.dalretia.module.mine.databinding.ItineraryCalendarFragmentBinding
import com.dalretia.module.mine.util.Flight
import com.dalretia.module.mine.util.generateFlights
import com.hjq.toast.ToastUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

/**
 * Fragment reached through its router path and given its dependencies by Hilt; the base class is
 * typed with the view binding and view model used below, and NewApi lint is suppressed for the
 * java.time calls.
 */
@SuppressLint("NewApi")
@AndroidEntryPoint
@Route(path = "/mine/ItineraryCalendarFragment")
class ItineraryCalendarFragment :
    Hilt_ItineraryCalendarFragment<ItineraryCalendarFragmentBinding, ItineraryCalendarViewModel>() {

    /**
     * Last month reported by the calendar scroll listener; its toString year-month text is the
     * argument to queryTravelProgrammePage. It stays null until the first scroll callback.
     */
    private var currentMonth: YearMonth? = null
    /**
     * True only while the reminder-time label of the edited row differs from the label it showed
     * before the last reminder popup closed.
     */
    private var timeEdited = false
    /**
     * Same as timeEdited, but for the reminder-method label; either flag in edit mode stops
     * onItemClick from moving to another row.
     */
    private var remindTypeEdited = false

    //是否进入了编辑模式
    private var editMode = false

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and lazy creates it on first
     * use.
     */
    override val mViewModel by lazy {
        ViewModelProvider(this)[ItineraryCalendarViewModel::class.java]
    }

    // 使用枚举类型 存储当前选择的类型
    var mCurrentState: HomeType = HomeType.SMART

    /**
     * Captured once when the fragment is built, so the day binder's "today" cell does not move if
     * the fragment stays open past midnight.
     */
    private val today = LocalDate.now()

    //列表中已选择的行程日历 position
    private var selectedPosition = -1
    /**
     * Id of the row being edited; onSubmitClick sends it together with remindType and remindMode.
     */
    private var selectedId = ""
    /**
     * Reminder-time value from RemindPop; starts as "0" until a row enters edit mode.
     */
    private var remindType = "0"
    /**
     * Reminder-method value from RemindMethodPop; starts as 1 until a row enters edit mode.
     */
    private var remindMode = 1

    /**
     * Abbreviated month name in the default locale, used in the month title built by the scroll
     * listener.
     */
    @SuppressLint("NewApi")
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM")

    /**
     * Opens the certification page; only the confirm dialog in checkBicycleCertification calls it.
     */
    private fun startCertification() {
        startSupportActivity("/common/CertificationDetailFragment")
    }

    //最终存放数据
    private var flightsByDate: Map<LocalDate, List<Flight>> = generateFlights()
        .groupBy { it.time.toLocalDate() }

    /**
     * Holds the selected day's route lines; each row carries a select flag that selectPosition and
     * the edit handler set.
     */
    private val journeyAdapter = JourneyChildAdapter()
    private val consultChildList = mutableListOf<ConsultChildEntity>()

    /**
     * Shows nothing when no row is selected; otherwise opens a confirm dialog 80% of the screen
     * width, whose delete button calls deleteSelectedRoute and whose cancel button does nothing.
     */
    private fun showDeleteConfirm(it: View) {
        if (selectedPosition == -1) return
        XPopup.Builder(context)
            .maxWidth((DisplayUtil.getWidthScreen() * 0.8).toInt())
            .asConfirm(
                "",
                "您确定删除此行程日历吗？",
                "取消",
                "删除",
                { deleteSelectedRoute() },
                {}, false, R.layout.commom_public_dialog
            ).show()
    }

    /**
     * Looks up the row at selectedPosition and sends its id for deletion; the result comes back
     * through the ynDelete observer.
     */
    private fun deleteSelectedRoute() {
        mViewModel.deleteTravelProgramme(journeyAdapter.data[selectedPosition].id)
    }

    //子item点击
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, it: View, position: Int) {
        // With an unsaved time or method change in edit mode, tapping another row only shows a
        // toast and tapping the same row does nothing. Otherwise the tapped row becomes selected,
        // and in edit mode it also becomes the edit target: with row 0 in edit mode and no change,
        // tapping row 2 copies row 2's id, remindType and remindMode.
        if (editMode && ((timeEdited || remindTypeEdited))) {
            if (selectedPosition != position)
                toast("您已选择一条行程日历编辑中，请确认后再选择")
        } else {
            selectPosition(position)
            // Outside edit mode only the highlight moves; the edit copies keep their old values.
            if (editMode) {
                selectedId = journeyAdapter.data[position].id
                remindType = journeyAdapter.data[position].remindType
                remindMode = journeyAdapter.data[position].remindMode
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, it: View, position: Int) {
        // Dispatches on the id of the child view inside the row that was tapped.
        when (it.id) {
            // Enters edit mode for this row only if no row is in edit mode yet; a second edit tap
            // is ignored until submit or a reload clears editMode.
            R.id.tvEdit -> {
                if (!editMode) {
                    selectedPosition = position
                    // Marks only this row as selected, as selectPosition does, but leaves the
                    // share and delete button styling unchanged.
                    for ((index, itemData) in journeyAdapter.data.withIndex()) {
                        itemData.select = index == position
                    }
                    // Redraws every row so the changed select flags appear.
                    journeyAdapter.notifyDataSetChanged()
                    selectedId = journeyAdapter.data[position].id
                    remindType = journeyAdapter.data[position].remindType
                    remindMode = journeyAdapter.data[position].remindMode
                    // From here the bottom bar shows only the submit button; delete and share come
                    // back after submit, a reload or a successful edit.
                    editMode = true
                    mBinding.llBottom.makeVisible()
                    mBinding.tvDelete.makeGone()
                    mBinding.tvShare.makeGone()
                    mBinding.tvSubmit.makeVisible()
                }
            }

            // Acts only in edit mode and only on the selected row; taps on other rows' time fields
            // are ignored.
            R.id.rlTimeEdit -> {
                if (editMode) {
                    if (selectedPosition == position && selectedPosition != -1) {
                        XPopup.Builder(context)
                            .asCustom(context?.let {
                                RemindPop(it).apply {
                                    // The popup passes the chosen label and its value; a change is
                                    // recorded only when the label differs from the text now shown
                                    // in the row.
                                    onPopDismiss { name, value ->
                                        if ((adapter.getViewByPosition(
                                                position,
                                                R.id.tvTimeEdit
                                            ) as TextView).text != name
                                        ) {
                                            // Keeps the new value for onSubmitClick and writes the
                                            // label into the row straight away.
                                            remindType = value
                                            (adapter.getViewByPosition(
                                                position,
                                                R.id.tvTimeEdit
                                            ) as TextView).text = (name)
                                            timeEdited = true
                                        } else {
                                            // Choosing the label already shown clears the flag,
                                            // even if an earlier pick in this edit had changed it.
                                            timeEdited = false
                                        }
                                    }
                                }
                            }).show()
                    }
                }
            }

            // Same rules as the time field: edit mode only, selected row only, and a change is
            // recorded only when the label differs.
            R.id.rlTypeEdit -> {
                if (editMode) {
                    if (selectedPosition == position && selectedPosition != -1) {
                        XPopup.Builder(context)
                            .asCustom(context?.let {
                                RemindMethodPop(it).apply {
                                    onPopDismiss { value ->
                                        val name = when (value) {
                                            1 -> "通知提醒"
                                            2 -> "响铃提醒"
                                            3 -> "短信提醒"
                                            else -> "通知提醒"
                                        }
                                        // Example: value 2 while the row already shows value 2's
                                        // label sets remindTypeEdited to false and leaves
                                        // remindMode unchanged.
                                        if ((adapter.getViewByPosition(
                                                position,
                                                R.id.tvTypeEdit
                                            ) as TextView).text != name
                                        ) {
                                            remindMode = value
                                            (adapter.getViewByPosition(
                                                position,
                                                R.id.tvTypeEdit
                                            ) as TextView).text =
                                                (name)
                                            remindTypeEdited = true
                                        } else {
                                            remindTypeEdited = false
                                        }
                                    }
                                }
                            }).show()
                    }
                }
            }

            // Flags are checked in this order, so a row with both the bus/light-rail flag and the
            // ride flag takes the first branch. Rides and net-car rows set mCurrentState before
            // goType reads it; all other rows open home navigation.
            R.id.tvTravel -> {
                if (journeyAdapter.data[position].isBusLightRailType) {
                    AppNavigation.ByCarCode.navigationToHome(false, this)
                } else if (journeyAdapter.data[position].isRide) {
                    mCurrentState = HomeType.CYCLING
                    goType(journeyAdapter.data[position])
                } else if (journeyAdapter.data[position].isNetCar) {
                    mCurrentState = HomeType.NET_CAR
                    goType(journeyAdapter.data[position])
                } else {
                    AppNavigation.ByCarCode.navigationToHome(false, this)
                }

            }
        }
    }

    /**
     * Scrolls one month forward from the first visible month and does nothing when none is
     * visible; the scroll listener then updates the title and queries that month.
     */
    private fun onNextMonthClick(it: View) {
        val currentMonth = mBinding.exFiveCalendar.findFirstVisibleMonth()?.yearMonth
        currentMonth?.let {
            mBinding.exFiveCalendar.smoothScrollToMonth(it.next)
        }
    }

    /**
     * Same as onNextMonthClick, but one month back.
     */
    private fun onPreviousMonthClick(it: View) {
        val currentMonth = mBinding.exFiveCalendar.findFirstVisibleMonth()?.yearMonth
        currentMonth?.let {
            mBinding.exFiveCalendar.smoothScrollToMonth(it.previous)
        }
    }

    private fun onBackClick(it: View) {
        pop()
    }

    /**
     * Clears the edit flags before sending the update, so a later row tap is not blocked while the
     * request runs; delete and share stay hidden until ynEdit or a list reload shows them.
     */
    private fun onSubmitClick(it: View) {
        resetEditState()
        mBinding.llBottom.makeVisible()
        mBinding.tvSubmit.makeGone()
        mViewModel.updateTravelProgramme(selectedId, remindType, remindMode)
    }

    /**
     * Shares the selected row only when a row is selected.
     */
    private fun onShareClick(it: View) {
        if (selectedPosition != -1) {
            AppNavigation.Share.navigationToItinerary(
                this,
                journeyAdapter.data[selectedPosition]
            )
        }
    }

    /**
     * For cycling, opens the bicycle page only when checkBicycleCertification passes. Otherwise it
     * builds a SchemaFragment bundle with start and end addresses, a reservation order type, a
     * travel time and the current home type.
     */
    fun goType(transitRouteLine: TransitRouteLine) {
        // The start location comes from the first step's end location and the end location from
        // the last step's, so steps must be non-empty and both end locations non-null, or the !!
        // throws.
        val steps = transitRouteLine.steps
        if (mCurrentState == HomeType.CYCLING) {
            if (checkBicycleCertification()) {
                startSupportActivity("/bicycle/BicycleFragment")
            }
        } else {
            val bundle = Bundle()
            bundle.putParcelable(
                "schema_address_start",
                Schema.Address(
                    name = transitRouteLine.onStation,
                    address = transitRouteLine.onStation,
                    location = (steps[0].endLocation)!!.map2Baidu()
                )
            )
            // The destination uses the last step, index steps.size - 1; with a single step, start
            // and end share that step's location.
            bundle.putParcelable(
                "schema_address_end",
                Schema.Address(
                    name = transitRouteLine.onDestination,
                    address = transitRouteLine.onDestination,
                    location = (steps[steps.size - 1].endLocation)!!.map2Baidu()
                )
            )

            bundle.putString(
                "schema_net_car_type",
                TypeConstants.NetCarOrderType.RESERVATION.type
            )
            // Defaults to now; if travelTime is not in yyyy-MM-dd HH:mm:ss form, the parse throws
            // and the default is kept.
            var currentDate = Date()
            try {
                currentDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(transitRouteLine.travelTime)
            } catch (e: Exception) {
            }
            bundle.putSerializable("schema_net_car_time", currentDate)

            // Uses the type of the mCurrentState value set by the tvTravel branch just before
            // goType was called.
            bundle.putInt("schema_type", mCurrentState.type)
            startSupportActivity("/home/SchemaFragment", bundle)
        }
    }

    /**
     * Returns true when the certification value is null or not NO and bikeError is null or empty.
     * A non-empty bikeError is shown as a toast and gives false. A certification value of NO shows
     * a dialog whose confirm button opens certification, and also gives false.
     */
    private fun checkBicycleCertification(): Boolean {
        with(AppViewModel) {
            return if (isCertification.value == null || isCertification.value != TypeConstants.BicycleCertificationType.NO.type) {
                if (bikeError.value == null || bikeError.value == "") {
                    true
                } else {
                    toast(bikeError.value)
                    false
                }
            } else {
                // The dialog is skipped when the fragment has no context, but the result is still
                // false.
                context?.let {
                    CommonConfirmDialog(
                        it,
                        "提示",
                        "为保障您的出行安全，请先进行实名认证。",
                        "取消",
                        "去实名认证",
                        false,
                        null
                    ) {
                        startCertification()
                    }.show()
                }
                false
            }
        }
    }

    /**
     * Registers five observers: month dates, selected date, day details, and the edit and delete
     * results.
     */
    override fun initObserve() {
        // Turns the month's itinerary dates into entries at 00:00 of each day; values that split
        // into fewer than three parts are skipped.
        mViewModel.itineraryCalendarTimeList.observe(this) {
            val flights = mutableListOf<Flight>()
            for (time in it) {
                // travelTime is yyyy-MM-dd: its year, month and day mark that date.
                val splitDate = time.travelTime.split("-")
                if (splitDate.size >= 3) {
                    flights.add(
                        Flight(
                            time = LocalDate.of(splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt()).atTime(0, 0),
                            true
                        )
                    )
                }
            }
            // Replaces the whole map, so dots from the previous month disappear; several entries
            // on one day fall into one list.
            flightsByDate =
                flights.groupBy { it.time.toLocalDate() }
            // After every month load the selection jumps back to today, even when another month is
            // on screen, and assigning it triggers the selectedDate observer and a detail query
            // for today.
            val oldDate = mViewModel.selectedDate.value
            mViewModel.selectedDate.value = LocalDate.now()
            // Rebinds both today's cell and the previously selected cell so the selection ring
            // moves.
            mBinding.exFiveCalendar.notifyDateChanged(LocalDate.now())
            oldDate?.let { mBinding.exFiveCalendar.notifyDateChanged(oldDate) }
            refreshDayContent(LocalDate.now())
            // Rebinds all days so the dots match the new flightsByDate.
            mBinding.exFiveCalendar.updateMonthConfiguration()
        }
        // Each assignment queries that date's details as yyyy-MM-dd; assigning the same value
        // again still notifies, which is how the edit and delete observers force a reload.
        mViewModel.selectedDate.observe(this) {
            mViewModel.queryTravelDetailProgramme(
                it.format(
                    DateTimeFormatter.ofPattern(
                        "yyyy-MM-dd"
                    )
                )
            )
        }
        // A new day list ends any edit, restores the normal bottom bar and refills the adapter.
        mViewModel.transitRouteLine.observe(this) {
            resetEditState()
            mBinding.llBottom.makeVisible()
            mBinding.tvDelete.makeVisible()
            mBinding.tvShare.makeVisible()
            mBinding.tvSubmit.makeGone()
            journeyAdapter.setList(it)
            // The previous index is kept across reloads. An index past the end of the new list
            // becomes -1, and -1 leaves every row unselected.
            selectPosition(if (selectedPosition < journeyAdapter.data.size) selectedPosition else -1)
            // An empty day hides the bottom bar and details and shows the placeholder, overriding
            // what refreshDayContent set.
            if (journeyAdapter.data.size == 0) {
                mBinding.llBottom.makeGone()
                mBinding.llJourneyDetails.makeGone()
                mBinding.isEmptyPlaceholder.makeVisible()
            }
        }
        // After a successful update, the flags are cleared again and selectedDate is assigned to
        // itself to reload the day's list.
        mViewModel.ynEdit.observe(this) {
            ToastUtils.show("修改成功")
            resetEditState()
            mViewModel.selectedDate.value = mViewModel.selectedDate.value
            mBinding.llBottom.makeVisible()
            mBinding.tvDelete.makeVisible()
            mBinding.tvShare.makeVisible()
            mBinding.tvSubmit.makeGone()
        }

        // After a delete, the next list load selects the first row, the month's dots are queried
        // again, and the day's list reloads.
        mViewModel.ynDelete.observe(this) {
            ToastUtils.show("删除成功")
            selectedPosition = 0
            mViewModel.queryTravelProgrammePage(currentMonth.toString())
            mViewModel.selectedDate.value = mViewModel.selectedDate.value
        }
    }

    /**
     * Clears every edit flag together; the callers set button visibility themselves.
     */
    private fun resetEditState() {
        timeEdited = false
        remindTypeEdited = false
        editMode = false
    }

    override fun initRequestData() {}

    /**
     * Sets each row's select flag to whether it is the given index, so -1 leaves no row selected.
     * It then styles share as outlined and delete as filled, using the same two color resources.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        for ((index, item) in journeyAdapter.data.withIndex()) {
            item.select = (index == position)
        }
        journeyAdapter.notifyDataSetChanged()
        mBinding.tvShare.helper
            .setBackgroundColorNormal(requireContext().getColor(R.color.common_ffffffff))
            .setBorderColorNormal(requireContext().getColor(R.color.common_FF3272F5))
            .setBorderWidthNormal(1)
        mBinding.tvShare.setTextColor(requireContext().resources.getColor(R.color.common_FF3272F5))
        mBinding.tvDelete.helper.setBackgroundColorNormal(requireContext().getColor(R.color.common_FF3272F5))
            .setBorderColorNormal(requireContext().getColor(R.color.common_FF3272F5))
            .setBorderWidthNormal(1)
    }

    /**
     * Only decides which panels are visible, using whether the date has any entries in
     * flightsByDate; the rows themselves arrive through the transitRouteLine observer.
     */
    private fun refreshDayContent(it: LocalDate) {
        if (flightsByDate[it] != null && flightsByDate[it]?.isNotEmpty() == true) {
            mBinding.llBottom.makeVisible()
            mBinding.tvSubmit.makeGone()
            mBinding.llJourneyDetails.makeVisible()
            mBinding.isEmptyPlaceholder.makeGone()
        } else {
            mBinding.llBottom.makeGone()
            mBinding.llJourneyDetails.makeGone()
            mBinding.isEmptyPlaceholder.makeVisible()
        }
    }

    /**
     * Sets up the list, the calendar with its day and header binders, the month scroll listener
     * and all click listeners.
     */
    @SuppressLint("NewApi")
    override fun ItineraryCalendarFragmentBinding.initView() {
        mBinding.exFiveRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = journeyAdapter
        }

        // Weekdays ordered from the locale's first day of the week; the calendar starts on its
        // first entry and the header labels use its order.
        val weeks = daysOfWeekFromLocale()

        val currentMonth = YearMonth.now()
        // The calendar covers ten months before and after the current month, 21 months in all.
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        mBinding.exFiveCalendar.apply {
            setup(startMonth, endMonth, weeks.first())
            scrollToMonth(currentMonth)
        }

        // Holds one day cell; the click listener reads the day that bind stored last.
        class DayViewContainer(view: View) : ViewContainer(view) {
            // 绑定到此容器的日期
            lateinit var day: CalendarDay
            val binding = Example5CalendarDayBinding.bind(view) // 容器内的视图

            init {
                view.setOnClickListener {
                    // Only days of the shown month react; tapping the date already selected does
                    // nothing.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        val currentSelection = mViewModel.selectedDate
                        if (currentSelection.value != day.date) {
                            val oldDate = currentSelection.value
                            currentSelection.value = day.date
                            // 刷新此日期和之前选择的日期的视图以自定义选择
                            mBinding.exFiveCalendar.notifyDateChanged(day.date)
                            oldDate?.let { mBinding.exFiveCalendar.notifyDateChanged(oldDate) }
                            // 根据新选择的日期更新详细信息部分
                            refreshDayContent(day.date)
                        }
                    }
                }
            }
        }

        // Draws each day cell from flightsByDate and the selected date.
        mBinding.exFiveCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            // 为每个日历视图日期创建一个新的视图容器
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Stored so the container's click listener knows which date this recycled cell now
                // shows.
                container.day = day

                val dateText = container.binding.exFiveDayText
                val circleView = container.binding.exFiveDayHaveText
                val roundLayout = container.binding.exFiveDayLayout

                dateText.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    dateText.makeVisible()
                    // 显示该日期的圆点标记
                    val hasFlight = flightsByDate[day.date]?.isNotEmpty() == true
                    if (hasFlight) {
                        circleView.makeVisible()
                        dateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_ff222222))
                    } else {
                        circleView.makeInVisible()
                        dateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_FFDDDDDD))
                    }
                    // 更新日期文本外观
                    when (day.date) {
                        // Today is checked first, so it always shows the "今天" label and gets the
                        // ring only when it is also selected; otherwise it gets a plain white
                        // cell.
                        today -> {
                            dateText.text = "今天"

                            if (mViewModel.selectedDate.value == today) {
                                roundLayout.helper
                                    .setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.common_0a3272f5))
                                    .setBorderColorNormal(ContextCompat.getColor(requireContext(), R.color.common_FF3272F5))
                                    .setBorderWidthNormal(2)
                                    .setCornerRadius(DisplayUtil.px2dip(32f))
                            } else {
                                roundLayout.helper
                                    .setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.common_ffffffff))
                                    .setBorderColorNormal(ContextCompat.getColor(requireContext(), R.color.common_ffffffff))
                                    .setBorderWidthNormal(2)
                                    .setCornerRadius(DisplayUtil.px2dip(32f))
                            }
                        }

                        // Reached only for a selected date that is not today, because when checks
                        // its branches in order.
                        mViewModel.selectedDate.value -> {
                            roundLayout.helper
                                .setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.common_0a3272f5))
                                .setBorderColorNormal(ContextCompat.getColor(requireContext(), R.color.common_FF3272F5))
                                .setBorderWidthNormal(2)
                                .setCornerRadius(DisplayUtil.px2dip(32f))
                        }

                        else -> {
                            roundLayout.helper
                                .setBackgroundColorNormal(ContextCompat.getColor(requireContext(), R.color.common_ffffffff))
                                .setBorderColorNormal(ContextCompat.getColor(requireContext(), R.color.common_ffffffff))
                                .setBorderWidthNormal(2)
                                .setCornerRadius(DisplayUtil.px2dip(32f))
                        }
                    }
                } else {
                    // 隐藏上个月和下个月的日期
                    dateText.makeInVisible()
                    // Days outside the shown month hide their text and dot but stay in the grid as
                    // empty space.
                    circleView.makeInVisible()
                }
            }
        }

        // 周头标题容器
        class MonthViewContainer(view: View) : ViewContainer(view) {
            /**
             * Weekday legend row inside the month header view.
             */
            val legendLayout = Example5CalendarHeaderBinding.bind(view).legendLayout.root
        }

        // 日历上的星期列表头绑定器
        mBinding.exFiveCalendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                // The legend text is set once per header view; the tag marks a view already
                // filled, so recycled headers are not redone.
                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    // 设置每日标题文字样式，如果尚未设置
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = month.yearMonth
                        // Each child takes the weekday at the same index as a short Chinese name,
                        // so the first label matches the calendar's first day.
                        container.legendLayout.children.map { it as TextView }
                            .forEachIndexed { index, tv ->
                                tv.text = weeks[index].getDisplayName(TextStyle.SHORT, Locale.CHINA).uppercase(
                                        Locale.CHINA
                                    )
                                // 背景色等可以在样式中或在此设置
                                tv.setTextColor(ContextCompat.getColor(this@ItineraryCalendarFragment.requireContext(), R.color.example_5_text_grey))
                                // Font size is set in sp, so it follows the user's font-scale
                                // setting.
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            }
                        month.yearMonth
                    }
                }
            }


        // 日历上月份监听器
        mBinding.exFiveCalendar.monthScrollListener =
            { month ->
                val title =
                    "${month.yearMonth.year}年 ${monthFormatter.format(month.yearMonth)}"
                mBinding.exFiveMonthYearText.text = title

                // 根据滚动月份查询行程
                this@ItineraryCalendarFragment.currentMonth = month.yearMonth
                mViewModel.queryTravelProgrammePage(this@ItineraryCalendarFragment.currentMonth.toString())
            }
        // 下一个月按钮点击事件
        mBinding.exFiveNextMonthImage.setOnClickListener(::onNextMonthClick)
        // 上一个月按钮点击事件
        mBinding.exFivePreviousMonthImage.setOnClickListener(::onPreviousMonthClick)
        // 返回上一个用户界面按钮单击事件
        mBinding.ivBack.setOnClickListener(::onBackClick)
        //提交按钮单击事件
        mBinding.tvSubmit.setOnClickListener(::onSubmitClick)
        //分享按钮单击事件
        mBinding.tvShare.setOnClickListener(::onShareClick)
        //删除按钮单击事件
        mBinding.tvDelete.setOnClickListener(::showDeleteConfirm)
        //行程详情子view的点击事件
        journeyAdapter.setOnItemClickListener(::onItemClick)
        //行程详情子view的子view点击事件
        journeyAdapter.setOnItemChildClickListener(::onItemChildClick)
        //默认选中第一条数据
        selectedPosition = 0
    }
}
