/*
 * Shows nearby stations as expandable rows with name, distance, same-name station count and
 * routes. convert builds a new LineRealtimeAdapter for the expanded route list and a TagAdapter of
 * line-name chips for the collapsed view, and item.isExpand picks which is shown. Taps on either
 * open line details through navigateToLineDetail, which needs setFragment called first. The star
 * in a route row goes through saveOrCancelCollection, which looks the key up in LitePal and either
 * confirms removal or calls saveRoute on the listener installed by setCollectionListener, which
 * must also be set before any tap.
 */
package com.dalretia.module.bus.fragment.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.adapter.TagAdapter
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.Tag
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bus.R
import com.dalretia.module.bus.fragment.LineRealtimeAdapter
import com.dalretia.module.bus.listener.CollectionBuilder
import com.dalretia.module.bus.listener.CollectionListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup

import org.litepal.LitePal

class BusHomeLineAdapter :
    BaseQuickAdapter<StationBean, BaseViewHolder>(R.layout.item_bus_line) {

    /**
     * Registers the arrow as a child-click view so the host receives its taps; this adapter does
     * not toggle isExpand itself.
     */
    init {
        addChildClickViewIds(R.id.iv_bus_line_arrow)
    }

    /**
     * 收藏线路相关参数
     */
    private var collectDataList: MutableList<CollectionBean>? = null
    /**
     * lateinit: any star tap before setCollectionListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCollectionListener: CollectionListener
    /**
     * Navigation origin for every line-detail jump; like the listener it must be set before a tap.
     */
    private lateinit var mFragment: BaseFragment<*, *>
    private fun deleteCollectionCallback(
        thisAdapter: BusHomeLineAdapter,
        bean: CollectionBean
    ) {
        thisAdapter.mCollectionListener.deleteCollection(bean)
    }

    private fun continueCollectionCallback(thisAdapter: BusHomeLineAdapter) {
        thisAdapter.mCollectionListener.continueCollection()
    }

    /**
     * 收藏或则取消线路
     */
    fun saveOrCancelCollection(collectionBeanParams: CollectionBean) {
        // The key is station name plus line name, as built in convert, so one line at one station
        // maps to one stored record.
        val findFirst = LitePal.where("collectionKey = ?", collectionBeanParams.collectionKey)
            .findFirst(CollectionBean::class.java)
        // A stored record means the line is already saved, so a confirm dialog at 80% of screen
        // width opens; its confirm listener passes the stored bean to deleteCollection, its cancel
        // listener calls continueCollection.
        if (findFirst != null) {
            XPopup.Builder(context).maxWidth((DisplayUtil.getWidthScreen() * 0.8).toInt())
                .asConfirm(
                    "",
                    "是否取消对该线路的收藏？",
                    "继续收藏",
                    "确定取消",
                    { deleteCollectionCallback(this, findFirst) },
                    { continueCollectionCallback(this) },
                    false,
                    R.layout.commom_public_dialog
                )
                .show()
        } else {
            // Not stored yet: the new bean goes to the listener's saveRoute, since this adapter
            // never writes LitePal itself.
            mCollectionListener.saveRoute(collectionBeanParams)
        }
    }

    fun navigateToLineDetail(
        lineId: String,
        direction: Int,
        stationId: String,
        stationName: String
    ) {
        AppNavigation.Bus.navigationToLineDetails(
            mFragment,
            lineId,
            direction, stationId, stationName
        )
    }

    /**
     * 刷新已展开的站点
     */
    fun refreshRoute() {
        // Rebinds only expanded rows, which rebuilds their inner route adapters with the current
        // collectDataList; collapsed rows are left alone.
        data.forEachIndexed { index, stationBean ->
            if (stationBean.isExpand) {
                notifyItemChanged(index)
            }
        }
    }

    fun setCollectionListener(mCollectionListener: CollectionBuilder.() -> Unit) {
        // Runs the block on a new CollectionBuilder and replaces any listener set earlier.
        this.mCollectionListener = CollectionBuilder().apply(mCollectionListener)
    }

    fun setFragment(fragment: BaseFragment<*, *>) {
        mFragment = fragment
    }

    public override fun convert(helper: BaseViewHolder, item: StationBean) {
        val ivArrow = helper.getView<ImageView>(R.id.iv_bus_line_arrow)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_bus_line)
        val tagLine = helper.getView<RecyclerView>(R.id.tag_line)
        val line = helper.getView<TextView>(R.id.line)
        // Only the row whose item equals the first list element shows tv_my_distance.
        if (data.first() == item) {
            helper.setGone(R.id.tv_my_distance, false)
        } else {
            helper.setGone(R.id.tv_my_distance, true)
        }
        helper.setText(R.id.tv_connector_num, item.stationName)
        val distance = item.distance
        // Example: 850 gives "850米"; 2340 gives 2.34 through "%.2f", so "2.34公里".
        if (distance < 1000) {
            helper.setText(R.id.tv_distance, "${distance}米")
        } else {
            helper.setText(
                R.id.tv_distance,
                String.format("%.2f", distance * 1.0 / 1000) + "公里"
            )
        }
        // 当前站是否有同名站台，有的话，展示"本站共有n个同名站台"；没有的话，不展示。
        if (item.sameNameStations.isNotEmpty()) {
            helper.setGone(R.id.tvSameNumber, false).setText(
                R.id.tvSameNumber,
                "本站共有${item.sameNameStations.size}个同名站台"
            )
        } else {
            helper.setGone(R.id.tvSameNumber, true)
        }
        // The layout manager is kept across rebinds and created only when missing.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // A new inner adapter is made on every bind and receives whatever collectDataList holds at
        // that moment.
        val realtimeAdapter = LineRealtimeAdapter(collectDataList)
        // Copies the station's coordinates and name into each route object, changing item.routes
        // in place before the inner adapter shows them.
        item.routes.forEach {
            it.stationLat = item.lat
            it.stationLng = item.lng
            it.stationName = item.stationName
        }
        realtimeAdapter.setNewInstance(item.routes.toMutableList())
        // A row tap uses the route's own direction, unlike rlUp and rlDown below.
        realtimeAdapter.setOnItemClickListener { _, _, position ->
            val route = realtimeAdapter.data[position]
            navigateToLineDetail(route.lineId, route.direction, item.stationId, item.stationName)
        }
        realtimeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_collection -> {
                    val route = realtimeAdapter.data[position]
                    // Records the outer row position on the station before the save or cancel flow
                    // starts.
                    item.position = helper.layoutPosition
                    route.stationName = item.stationName
                    route.stationId = item.stationId
                    val param = CollectionBean().also {

                        // Must match the lookup key used in saveOrCancelCollection, or an existing
                        // favorite would not be found.
                        it.collectionKey = item.stationName + route.lineName
                        it.stationId = item.stationId
                        it.stationName = item.stationName
                        it.lineId = route.lineId
                        it.lineName = route.lineName
                        it.direction = route.direction
                        it.stationLat = item.lat
                        it.stationLng = item.lng
                        it.upStartStationName = route.upStartStationName
                        it.upEndStationName = route.upEndStationName
                        it.downStartStationName = route.downStartStationName
                        it.downEndStationName = route.downEndStationName
                        it.upFirstTime = route.upFirstTime
                        it.upLastTime = route.upLastTime
                        it.downFirstTime = route.downFirstTime
                        it.downLastTime = route.downLastTime
                    }
                    saveOrCancelCollection(param)
                }
                // rlUp and rlDown pass fixed directions 1 and 2, ignoring route.direction.
                R.id.rlUp -> {
                    val route = realtimeAdapter.data[position]
                    navigateToLineDetail(route.lineId, 1, item.stationId, item.stationName)
                }
                R.id.rlDown -> {
                    val route = realtimeAdapter.data[position]
                    navigateToLineDetail(route.lineId, 2, item.stationId, item.stationName)
                }
            }
        }
        recyclerView.adapter = realtimeAdapter

        // Chips are laid out in wrapping rows, aligned to the start edge.
        val tagList = ArrayList<Tag>()
        val manager = FlexboxLayoutManager(tagLine.context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        tagLine.layoutManager = manager
        // tagList is filled after the adapter is made and then handed over again with
        // setNewInstance, so the adapter shows the filled list.
        val tagAdapter = TagAdapter(R.layout.item_white_tag, tagList)
        tagLine.adapter = tagAdapter
        item.routes.forEach {
            val itemTag = Tag(it.lineName, 1, it.lineId, item.stationId)
            itemTag.tagTextColor = ContextCompat.getColor(tagLine.context, R.color.common_ff909090)
            itemTag.tagTextSize = 12F
            tagList.add(itemTag)
        }
        tagAdapter.setOnItemClickListener { _, _, position ->
            val tag = tagAdapter.data[position]
            navigateToLineDetail(tag.lineId, tag.direction, tag.stationId, item.stationName)
        }

        tagAdapter.setNewInstance(tagList)

        // Expanded shows the route list and divider with an up arrow; collapsed shows only the
        // chips with a down arrow.
        if (item.isExpand) {
            tagLine.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.icon_arrow_up
                )
            )
        } else {
            tagLine.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            line.visibility = View.GONE
            ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.icon_arrow_down
                )
            )
        }

    }

    /**
     * collectDataList is read only in convert, so the new list reaches only inner adapters built
     * by later binds; refreshRoute rebinds the expanded rows.
     */
    fun setCollectDataList(routList: MutableList<CollectionBean>?) {
        collectDataList = routList
    }

}
