/*
 * Builds the bottom list of a transit plan, binding one row per step by its item type: start and
 * end points, walking, cycling, and bus or subway legs that share one layout. For a bus or subway
 * leg with stops, each bind resets the row to collapsed and sets a click listener that expands or
 * collapses a nested stop list. Expanding or collapsing grows or shrinks the two vertical
 * connector views by the same computed amount. The expanded or collapsed state lives only in the
 * nested list's visibility, so recycled holders are reset on every bind.
 */
package com.dalretia.module.home.fragment.plandetails.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.map.model.VehicleInfo
import com.dalretia.module.home.R
import com.dalretia.module.home.fragment.plandetails.bean.TransitBean

/**
 * The activity is used only as the context for each nested list's layout manager; each data item
 * supplies its own item type, which picks one of the layouts registered below.
 */
class BusTransferBottomAdapter(val activity: Activity,data: MutableList<TransitBean>?) : BaseMultiItemQuickAdapter<TransitBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_transfer_bottom_start_end)//起点
        addItemType(5, R.layout.item_transfer_bottom_wark)//步行(同站换乘)
        // Types 30 and 31 share the bus layout and are handled by the same branch in convert.
        addItemType(30, R.layout.item_transfer_bottom_bus)//公交、地铁
        addItemType(31, R.layout.item_transfer_bottom_bus)//公交、地铁
        addItemType(7, R.layout.item_transfer_bottom_bike)//骑行
        addItemType(10, R.layout.item_transfer_bottom_start_end)//终点

    }

    /**
     * Fills the row's views from the bean according to the view type; durations are truncated to
     * Int and turned into hour and minute text with toHourMinuteTimeDisplayStyle.
     */
    override fun convert(holder: BaseViewHolder, item: TransitBean) {
        when (holder.itemViewType) {
            //起点
            0 -> {
                holder.setImageResource(R.id.iv_start_end, R.drawable.ic_icon_bottom_start)
                holder.setText(R.id.tv_start_end, item.startAndEndAddress)
            }
            //终点
            10 -> {
                holder.setImageResource(R.id.iv_start_end, R.drawable.ic_icon_bottom_end)
                holder.setText(R.id.tv_start_end, item.startAndEndAddress)
            }
            //步行(同站换乘)
            5 -> {
                val instructions = item.instructions
                // An instruction equal to the same-station transfer text shows just that text and
                // hides the navigation view; any other walk shows distance in metres and duration,
                // and shows the navigation view again because holders are reused.
                if (instructions != null && instructions == "同站换乘") {
                    holder.setText(R.id.tv_walk_time, "同站换乘")
                    holder.setGone(R.id.tv_navigation, true)
                } else {
                    val duration = item.duration
                    holder.setText(R.id.tv_walk_time, "步行" + item.distance + "米(" + (if (duration != null) duration.toInt().toHourMinuteTimeDisplayStyle() else null) + ")")
                    holder.setGone(R.id.tv_navigation, false)
                }
            }
            //骑行
            7 -> {
                val instructions = item.instructions
                val duration = item.duration
                // Cycling text uses the instruction when present, otherwise the distance in
                // metres, and appends the duration in parentheses either way.
                holder.setText(
                    R.id.tv_bike_time,
                    (if (instructions != null) instructions.toString() else "骑行" + item.distance + "米") + "(" + (if (duration != null) duration.toInt().toHourMinuteTimeDisplayStyle() else null) + ")"
                )

            }

            //公交、地铁
            31, 30 -> {
                val vehicleInfo = item.vehicleInfo
                // The row is bound only when both the vehicle info and its detail are present.
                vehicleInfo?.let {
                    val detail = it.detail
                    detail?.let {
                        holder.setText(R.id.iv_start, detail.onStation)
                        holder.setText(R.id.tv_end, detail.offStation)
                        val duration = item.duration
                        holder.setText(
                            R.id.tv_time,
                            "乘坐${detail.stopNum}站(" + (if (duration != null) duration.toInt().toHourMinuteTimeDisplayStyle() else null) + ")"
                        )
                        holder.setText(R.id.tv_bus_name, detail.name)
                        holder.setText(R.id.tv_public_end, "${detail.offStation}方向" )

                        //公交地铁
                        val detailList = detail.stopInfo
                        // With no stops, the row is reset to its collapsed state and no expand
                        // listener is set.
                        if(detailList.isNotEmpty()){
                            val recyclerViewTemp = holder.getView<RecyclerView>(R.id.rv_bus_list)
                            // The stops are copied into a new list that the nested adapter owns,
                            // apart from the detail's own stop list.
                            val busForDisplayList = detailList.toMutableList()
                            // A new layout manager and adapter are set on every bind, so a reused
                            // holder does not keep the stops of an earlier leg.
                            recyclerViewTemp.layoutManager = LinearLayoutManager(activity)
                            val busTransferBottomAdapter = BusTransferBottomSubAdapter(R.layout.item_transfer_bottom_sub, busForDisplayList)
                            recyclerViewTemp.adapter = busTransferBottomAdapter

                            busTransferBottomAdapter.setList(busForDisplayList)
                            val tvLine = holder.getView<TextView>(R.id.tv_line)
                            val flLine = holder.getView<FrameLayout>(R.id.fl_line)

                            // Base collapsed heights are 94 dp for the line and 106 dp for its
                            // frame; they are reset here because a recycled holder may still carry
                            // heights grown by an earlier expansion, and toggleBusList adds to and
                            // subtracts from these values.
                            tvLine.layoutParams.apply {
                                this.height = DisplayUtil.dip2px(94f)
                            }.run { tvLine.layoutParams = this }

                            flLine.layoutParams.apply {
                                this.height = DisplayUtil.dip2px(106f)
                            }.run { flLine.layoutParams = this }

                            //初始化列表为隐藏
                            recyclerViewTemp.visibility = View.GONE
                            //展开收起箭头设置向下
                            val ivBottomArrowTemp = holder.getView<ImageView>(R.id.iv_bottom_arrow)
                            // Together with the hidden list, this down arrow marks the collapsed
                            // state that toggleBusList reads from the list's visibility.
                            ivBottomArrowTemp.setImageResource(R.mipmap.icon_bottom_down)
                            //展开收起箭头点击监听
                            val rlBottomArrow = holder.getView<RelativeLayout>(R.id.rl_bottom_arrow)
                            val llTimeShow = holder.getView<LinearLayout>(R.id.ll_time_show)
                            val tvFirstTime = holder.getView<TextView>(R.id.tvFirstTime)
                            val tvLastTime = holder.getView<TextView>(R.id.tvLastTime)

                            // The listener captures this bind's views and detail, and replaces any
                            // listener left from an earlier bind of the holder.
                            rlBottomArrow.setOnClickListener {

                                // The toggle is posted to the nested list's message queue, so it
                                // runs after the click callback returns rather than inside it.
                                recyclerViewTemp.post{
                                   onArrowClick(
                                        recyclerViewTemp,
                                        busTransferBottomAdapter,
                                        llTimeShow,
                                        detail,
                                        ivBottomArrowTemp,
                                        tvLine,
                                        flLine,
                                        tvFirstTime,
                                        tvLastTime,
                                        it
                                    )
                                }
                            }
                        } else {
                            // Legs without stops get the same base heights and a hidden list and
                            // time row, and the listener is cleared so a reused holder cannot
                            // expand stops from an earlier leg.
                            val tvLine = holder.getView<TextView>(R.id.tv_line)
                            tvLine.layoutParams = tvLine.layoutParams.apply { this.height = DisplayUtil.dip2px(94f) }
                            val flLine = holder.getView<FrameLayout>(R.id.fl_line)
                            flLine.layoutParams = flLine.layoutParams.apply { this.height = DisplayUtil.dip2px(106f) }
                            holder.getView<RecyclerView>(R.id.rv_bus_list).visibility = View.GONE
                            holder.getView<LinearLayout>(R.id.ll_time_show).visibility = View.GONE
                            holder.setImageResource(R.id.iv_bottom_arrow, R.mipmap.icon_bottom_down)
                            holder.getView<RelativeLayout>(R.id.rl_bottom_arrow).setOnClickListener(null)
                        }

                    }
                }


            }
        }

    }

    /**
     * The helpers keep no state of their own; every view they change is passed in from the bind
     * that set the listener.
     */
    companion object{
        /**
         * Forwards to toggleBusList with the same views and detail.
         */
        private fun onArrowClick(
            recyclerViewTemp: RecyclerView,
            busTransferBottomAdapter: BusTransferBottomSubAdapter,
            llTimeShow: LinearLayout,
            detail: VehicleInfo.Detail,
            ivBottomArrowTemp: ImageView,
            tvLine: TextView,
            flLine: FrameLayout,
            tvFirstTime: TextView,
            tvLastTime: TextView,
            it: View
        ) {
            toggleBusList(
                busTransferBottomAdapter,
                recyclerViewTemp,
                llTimeShow,
                detail,
                ivBottomArrowTemp,
                tvLine,
                flLine,
                tvFirstTime,
                tvLastTime
            )
        }

        /**
         * Expands when the nested list is hidden and collapses otherwise, adding or subtracting
         * the same amount on both connector views, so an expand followed by a collapse returns
         * them to the base heights as long as the stop count and time row layout stay the same.
         */
        private fun toggleBusList(
            busTransferBottomAdapter: BusTransferBottomSubAdapter,
            recyclerViewTemp: RecyclerView,
            llTimeShow: LinearLayout,
            detail: VehicleInfo.Detail,
            ivBottomArrowTemp: ImageView,
            tvLine: TextView,
            flLine: FrameLayout,
            tvFirstTime: TextView,
            tvLastTime: TextView
        ) {
            try {
                // Each stop counts as dip2px(23.2f); for example, 5 stops at 46 px each give 230
                // px, to which the time row's layout height and its top and bottom margins are
                // then added.
                val itemsHeight = busTransferBottomAdapter.itemCount * DisplayUtil.dip2px(23.2f)
                if (recyclerViewTemp.visibility == View.GONE) {
                    llTimeShow.visibility = View.VISIBLE
                    recyclerViewTemp.visibility = View.VISIBLE
                    val firstTime = detail.firstTime
                    // First and last times are written only when present, so a missing value
                    // leaves the text view's earlier content.
                    firstTime?.let { tvFirstTime.text = it }
                    val lastTime = detail.lastTime
                    lastTime?.let { tvLastTime.text = it }
                    val llTimeShowHeigth = llTimeShow.layoutParams.height
                    // Margins count as 0 when the time row's layout params carry no margins.
                    val topMargin = (llTimeShow.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0
                    val bottomMargin = (llTimeShow.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0
                    val otherHeight = topMargin+ bottomMargin+llTimeShowHeigth

                    // The back arrow marks the expanded state.
                    ivBottomArrowTemp.setImageResource(R.mipmap.icon_bottom_back)

                    tvLine.layoutParams.apply {
                        this.height += (itemsHeight+otherHeight)
                    }.run { tvLine.layoutParams = this }
                    flLine.layoutParams.apply {
                        this.height += (itemsHeight+otherHeight)
                    }.run { flLine.layoutParams = this }
                } else {
                    ivBottomArrowTemp.setImageResource(R.mipmap.icon_bottom_down)
                    // The same extra height is recomputed so the collapse subtracts exactly what
                    // the expansion added.
                    val llTimeShowHeigth = llTimeShow.layoutParams.height
                    val topMargin = (llTimeShow.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0
                    val bottomMargin = (llTimeShow.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0
                    val otherHeight = topMargin+ bottomMargin+llTimeShowHeigth
                    llTimeShow.visibility = View.GONE
                    tvLine.layoutParams.apply {
                        this.height -= (itemsHeight+otherHeight)
                    }.run { tvLine.layoutParams = this }
                    flLine.layoutParams.apply {
                        this.height -= (itemsHeight+otherHeight)
                    }.run { flLine.layoutParams = this }
                    // Hiding the list last sets the state that the next click reads as collapsed.
                    recyclerViewTemp.visibility = View.GONE
                }
            } catch (e: Exception) {
            }

        }
    }
}
