/*
 * Runs a bus home screen with two lists: nearby stations, whose expanded rows show live arrivals,
 * and the user's collected lines, shown either as wrapping tags or as rows with up and down
 * distance lists. initRequestData asks the view model for nearby stations, collections and server
 * time. The LiveData observers in initObserve push each result into the adapters, and some results
 * set off the next request, such as collections leading to a real-time query. While the fragment
 * is visible and not stopped, a Timer repeats refreshAdapterData and the server-time sync. Saving
 * and cancelling a collection each pass through two view-model steps before the collection list is
 * reloaded.
 */
package com.dalretia.module.bus.fragment.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.GridItemDecoration
import com.dalretia.maas.common.adapter.TagAdapter
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.LineId
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.Tag
import com.dalretia.maas.common.ui.search.bus.BusSearchFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bus.R
import com.dalretia.module.bus.databinding.BusMainFragmentBinding
import com.dalretia.module.bus.fragment.details.SiteDetailsFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Reached through the ARouter path below and injected by Hilt; the generic base ties the view
 * binding to BusMainViewModel.
 */
@Suppress("UNCHECKED_CAST")
@Route(path = "/bus/BusMainFragment")
@AndroidEntryPoint
class BusMainFragment : Hilt_BusMainFragment<BusMainFragmentBinding, BusMainViewModel>() {

    /**
     * Assigned only in setupCollectionList; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collectionAdapter: BusHomeLineCollectionAdapter
    private lateinit var collectionTagAdapter: TagAdapter
    /**
     * Reloads collections on restart, which through the collectData observer also redraws them and
     * requests their real-time data.
     */
    override fun onFragmentRestart() {
        mViewModel.findCollectionRoute() // 重新启动刷新收藏列表信息
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    /**
     * 从arg获取参数
     */
    @Autowired(name = "schema_address_start")
    @JvmField
    var mAddressStart: Schema.Address? = null

    /**
     * Not used on this screen; it is only copied into the arguments for the schema screen in
     * onFragmentResult.
     */
    @Autowired(name = "schema_net_car_type")
    @JvmField
    var mNetCarOrderType: String? = ""

    @Autowired(name = "schema_net_car_time")
    @JvmField
    var mNetCarTime: Date? = null

    /**
     * Forwarded as "schema_type" only when non-null; a null value leaves the key out of the
     * arguments.
     */
    @Autowired(name = "schema_type")
    @JvmField
    var mSchemaType: Int? = null


    /**
     * Set from mAddressStart in initRequestData and 0.0 when it or its location is missing; every
     * site-details navigation sends these values.
     */
    private var lat = 0.0
    private var lng = 0.0

    //定时刷新任务
    private var task: Timer? = null
    /**
     * Mirrors the last onHiddenChanged value so onResume and onStop do not restart or cancel the
     * timer a second time while the fragment is hidden.
     */
    private var hide: Boolean = false

    //需要刷新的公交列表
    private var list: MutableList<StationBean> = arrayListOf()

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes but is not shared with the activity.
     */
    override val mViewModel by lazy {
        ViewModelProvider(this).get(
            BusMainViewModel::class.java
        )
    }

    override fun initObserve() {

        // Clears the old list object, which is the one handed to queryNearStation, then points the
        // field at a fresh copy. The click handlers read list[position], so list and the adapter
        // rows must stay in the same order.
        mViewModel.aroundStationsMergeBeanListLiveData.observe(this) { stationBeans ->
            list.clear()
            list = stationBeans.toMutableList()
            lineAdapter.setNewInstance(list)
            // An empty result skips refreshAdapterData, so collections are not reloaded from here
            // when no station is nearby.
            if (list.isNotEmpty()) {
                this.refreshAdapterData()
            }

        }
        // Replaces one row with the bean the view model returns. The position was recorded when
        // the row was expanded, so it must still be a valid index in the adapter data.
        mViewModel.aroundStationsTimeLiveData.observe(this) { stationBean ->
            val index: Int = stationBean.position
            val data: MutableList<StationBean> = lineAdapter.data
            data[index] = stationBean
            lineAdapter.notifyItemChanged(index)
        }
        // First step of saving: the API result is passed on to saveCollectionBean, whose success
        // arrives at the next observer.
        mViewModel.saveCollectionApiLiveData.observe(this) { collectionBean ->
            collectionBean?.let {
                mViewModel.saveCollectionBean(collectionBean)

            }
        }
        mViewModel.saveCollectionLiveData.observe(this) { success ->
            if (success) {
                "收藏成功".toast()
                refreshCollection()
            }
        }
        // Second step of cancelling: cancelCollect emits the key here, and an empty key stops the
        // chain before deleteCollectionRoute.
        mViewModel.cancelCollectionLiveData.observe(this) { collectionKey ->
            if (collectionKey.isNotEmpty()) {
                mViewModel.deleteCollectionRoute(collectionKey)
            }
        }
        mViewModel.deleteCollectionLiveData.observe(this) { success ->
            if (success) {
                "取消成功".toast()
                refreshCollection()
            }
        }
        // Every collection reload both redraws the tags and rows and starts a new real-time
        // request for the collected lines.
        mViewModel.collectData.observe(this) {
            refreshCollectionView()
            //刷新收藏线路的实时信息
            refreshCollectionRealTime(it)
        }
        /**
         * 刷新实时信息
         */
        mViewModel.collectionRouteTimeLiveData.observe(this) { realTimeList ->
            realTimeList.let {
                // Changes the beans held in collectData in place. A bean matches when its key
                // equals station name plus line name, so station "A" and line "12" match key
                // "A12". Direction 1 fills the up list and any other value the down list, and the
                // adapter then gets a copy of the list.
                val list = mViewModel.collectData.value
                list?.forEach { item ->
                    it.forEach { realTime ->
                        if (item.collectionKey == (realTime.stationName + realTime.lineName)) {
                            if (realTime.direction == 1) {
                                item.upDistanceList = realTime.distanceList
                            } else {
                                item.downDistanceList = realTime.distanceList
                            }
                        }
                    }
                }
                collectionAdapter.setNewInstance(list?.toMutableList())
            }

        }
        // Asks for confirmation before uncollecting: with XPopup asConfirm, the "确定取消" confirm
        // button calls cancelCollect and "继续收藏" only shows a toast. Width is 80% of the screen, so
        // 1080 px gives 864.
        mViewModel.findLineIdCollectionLiveData.observe(this) { collectionBean ->
            collectionBean?.let {
                val cancelCollectCallback = { mViewModel.cancelCollect(it.collectionKey) }
                val continueCallback = { "收藏成功".toast() }
                val maxWidth = (DisplayUtil.getWidthScreen() * 0.8).toInt()
                XPopup.Builder(context).maxWidth(maxWidth).asConfirm(
                    "",
                    "是否取消对该线路的收藏？",
                    "继续收藏",
                    "确定取消",
                    cancelCollectCallback,
                    continueCallback,
                    false,
                    R.layout.commom_public_dialog
                ).show()
            }
        }
        // Each synced server time is stored under NEW_TIME_KEY in SpUtils.
        mViewModel.serverTime.observe(this) { SpUtils.put(NEW_TIME_KEY, it) }
    }

    /**
     * Also run by the refresh button, so each tap reloads nearby stations, collections and server
     * time.
     */
    override fun initRequestData() {
        lat = mAddressStart?.location?.latitude ?: 0.0
        lng = mAddressStart?.location?.longitude ?: 0.0

        mViewModel.queryNearStation(lat, lng, list)
        mViewModel.findCollectionRoute()
        mViewModel.syncServerTime()
    }

    /**
     * The adapters are built before findCollectionRoute, so the collection result has views and
     * adapters to fill.
     */
    override fun BusMainFragmentBinding.initView() {
        setupCollectionList()
        setupLineList()
        setupClickListeners()
        mViewModel.findCollectionRoute()
    }

    /**
     * Request code 2 matches the search started from llSearch; a result other than RESULT_OK,
     * missing data or a missing "result" parcel is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            val result: Address.SearchResult =
                data.getParcelable("result") ?: return
            when (requestCode) {
                2 -> {
                    // The start comes from this screen's arguments and the end from the search
                    // result. latlng!! throws if the result has no coordinates.
                    val args = Bundle()
                    args.putParcelable("schema_address_start", mAddressStart)
                    args.putParcelable(
                        "schema_address_end", Schema.Address(
                            result.name,
                            result.address,
                            result.latlng!!
                        )
                    )
                    args.putString("schema_net_car_type", mNetCarOrderType)
                    args.putSerializable("schema_net_car_time", mNetCarTime)
                    mSchemaType?.let {
                        args.putInt("schema_type", it)
                    }
                    startSupportActivity("/home/SchemaFragment", args)
                }
            }
        }
    }

    /**
     * Cancelling and nulling the task when hidden lets startTimer build a new Timer once the
     * fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hide = hidden
        if (hide) {
            task?.purge()
            task?.cancel()
            task = null
        } else {
            startTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hide) {
            startTimer()
        }
    }

    /**
     * When hidden, onHiddenChanged has already cancelled the timer, so stopping only cancels it
     * for a visible fragment.
     */
    override fun onStop() {
        super.onStop()
        if (!hide) {
            task?.purge()
            task?.cancel()
            task = null
        }
    }

    /**
     * 刷新收藏线路实时信息
     */
    private fun refreshCollectionRealTime(collectionBeans: List<CollectionBean>?) {
        // Each collected line becomes one request with both directions, 1 and 2; three collections
        // give three requests of two routes each. A null or empty list still sends an empty
        // request list.
        val list = arrayListOf<RealTimeArrivalMoreRequest>()
        collectionBeans?.let {
            for (bean in collectionBeans) {
                val lineList = arrayListOf<LineId>()
                lineList.add(LineId(bean.lineId, 1))
                lineList.add(LineId(bean.lineId, 2))
                val realTimeArrivalMoreRequest =
                    RealTimeArrivalMoreRequest(routes = lineList, stationName = bean.stationName)
                list.add(realTimeArrivalMoreRequest)
            }
        }
        mViewModel.queryCollectionRealTime(list)
    }

    /**
     * 刷新站点实时信息
     */
    private fun queryStationArrivals(stationBean: StationBean) {
        // One request per station: a station with 4 routes sends 8 LineIds, both directions per
        // route, with the station's own direction.
        val lineIdList: MutableList<LineId> = mutableListOf()
        for (route in stationBean.routes) {
            lineIdList.add(LineId(route.lineId, 1))
            lineIdList.add(LineId(route.lineId, 2))
        }
        val realTimeArrivalMoreRequestList: MutableList<RealTimeArrivalMoreRequest> =
            mutableListOf()
        realTimeArrivalMoreRequestList.add(
            RealTimeArrivalMoreRequest(
                stationBean.direction,
                lineIdList,
                stationBean.stationName
            )
        )
        mViewModel.queryRealTimeArrivalMore(stationBean, realTimeArrivalMoreRequestList)
    }

    /**
     * Only expanded stations are queried, because collapsed rows show no arrivals. Each call also
     * reloads collections, so timer ticks refresh both lists.
     */
    private fun refreshAdapterData() {
        list
            .filter { it.isExpand }
            .forEach { stationBean ->
                queryStationArrivals(stationBean)
            }
        mViewModel.findCollectionRoute()
    }

    /**
     * 刷新收藏列表View
     */
    private fun refreshCollectionView() {
        // An empty or null collection shows the placeholder; the arrow points down while tags are
        // shown and up while the rows are shown.
        val collect = mViewModel.collectData.value
        val show = collect.isNullOrEmpty()
        val arrowIcon = if (showTag) {
            R.mipmap.icon_arrow_down
        } else {
            R.mipmap.icon_arrow_up
        }
        setPlaceholderVisibility(show, showTag, View.GONE, arrowIcon)
        collectionTagAdapter.setNewInstance(collect?.map {
            Tag(it.lineName, it.direction, it.lineId, "stationId").apply {
                setTagTextColor(ContextCompat.getColor(requireContext(), R.color.common_ff909090))
                setTagTextSize(12.0f)
            }
        }?.toMutableList())
        // lineAdapter gets its own copy of the collected lines before refreshRoute, so later
        // changes to collectData's list do not alter it.
        lineAdapter.setCollectDataList(collect?.toMutableList())
        lineAdapter.refreshRoute()

    }

    /**
     * 收藏状态变化后刷新列表
     */
    private fun refreshCollection() {
        mViewModel.findCollectionRoute()
    }

    /**
     * 设置占位显示
     */
    private fun setPlaceholderVisibility(
        placeholderShow: Boolean,
        isShowTag: Boolean,
        includeVisibility: Int,
        arrowIcon: Int
    ) {
        mBinding.run {
            if (placeholderShow) {
                tvBusCollection.visibility = View.VISIBLE
                ivBusArrow.visibility = View.GONE
                includeViewLine.vDivider.visibility = View.GONE
                tagBusLine.visibility = View.GONE
                rvBusCollection.visibility = View.GONE
            } else {
                tvBusCollection.visibility = View.GONE
                ivBusArrow.visibility = View.VISIBLE
                ivBusArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        arrowIcon
                    )
                )
                // The only caller passes showTag itself, so this assignment leaves the value as it
                // was.
                showTag = isShowTag
                if (isShowTag) {
                    tagBusLine.visibility = View.VISIBLE
                    rvBusCollection.visibility = View.GONE
                } else {
                    tagBusLine.visibility = View.GONE
                    rvBusCollection.visibility = View.VISIBLE
                }
                // The only caller passes View.GONE, so the divider stays hidden in both branches.
                includeViewLine.vDivider.visibility = includeVisibility
            }
        }
    }

    /**
     * Fires at once and then every 15000 ms on the Timer's own thread; refreshAdapterData is
     * posted to the UI thread and skipped when the fragment has no activity.
     */
    private fun startTimer() {
        // A call while a Timer already runs does nothing, so a resume without a stop adds no
        // second task.
        if (null != task) return
        task = Timer()
        task?.schedule(object : TimerTask() {
            override fun run() {
                mViewModel.syncServerTime()
                activity?.runOnUiThread { refreshAdapterData() }
            }
        }, 0, REFRESH_INTERVAL)
    }

    /**
     * 设置收藏列表RecyclerView
     */
    private fun setupCollectionList() {
        // Rows are stacked vertically with the drawable divider; getDrawable(...)!! throws if the
        // divider resource cannot be loaded.
        mBinding.rvBusCollection.apply {
            layoutManager = LinearLayoutManager(requireContext())
            collectionAdapter = BusHomeLineCollectionAdapter(R.layout.bus_item_collection)
            val gridItemDecoration = GridItemDecoration(requireContext(), 1).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider
                    )!!
                )
            }
            addItemDecoration(gridItemDecoration)
            isNestedScrollingEnabled = false
            adapter = collectionAdapter
            collectionAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Looks up the collection by station name plus line name; the result reaches
                    // findLineIdCollectionLiveData, which shows the confirm dialog.
                    R.id.iv_collection -> {
                        // rlUp opens direction 1, rlDown opens direction 2, and a plain row click
                        // uses the collection's own direction.
                        val collectionBean = collectionAdapter.data[position]
                        mViewModel.findLineIdCollectionRoute(collectionBean.stationName + collectionBean.lineName)
                    }
                    R.id.rlUp -> {
                        val collectionBean = collectionAdapter.data[position]
                        navigateToLineDetails(
                            collectionBean.lineId,
                            1,
                            collectionBean.stationId,
                            collectionBean.stationName
                        )


                    }
                    R.id.rlDown -> {
                        val collectionBean = collectionAdapter.data[position]

                        navigateToLineDetails(
                            collectionBean.lineId,
                            2,
                            collectionBean.stationId,
                            collectionBean.stationName
                        )
                    }
                }
            }
            collectionAdapter.setOnItemClickListener { adapter, view, position ->
                val collectionBean = collectionAdapter.data[position]
                navigateToLineDetails(
                    collectionBean.lineId,
                    collectionBean.direction,
                    collectionBean.stationId,
                    collectionBean.stationName
                )
            }
        }
        // Tags fill a row from the left and wrap to a new row when full.
        val manager = FlexboxLayoutManager(mBinding.tagBusLine.context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        mBinding.tagBusLine.layoutManager = manager
        collectionTagAdapter = TagAdapter(R.layout.item_white_tag)
        mBinding.tagBusLine.adapter = collectionTagAdapter


    }

    /**
     * Starts with tags shown; rlBusArrow flips it and reloads collections, and the collectData
     * observer then redraws with the new mode.
     */
    private var showTag = true
    private fun setupClickListeners() {
        mBinding.run {
            // The search screen is started for a result with code 2, and its choice comes back
            // through onFragmentResult.
            llSearch.setOnClickListener {
                val busSearchFragment: BusSearchFragment =
                    ARouter.getInstance().build("/common/BusSearchFragment")
                        .withInt("request_code", 2)
                        .withParcelable("schema_address_start", mAddressStart)
                        .navigation() as BusSearchFragment
                startForResult(
                    busSearchFragment,
                    2
                )
            }

            // Opens site details in map mode centred on the start coordinates, with no station
            // chosen.
            tvStand.setOnClickListener {
                val mSiteDetailsFragment: SiteDetailsFragment =
                    ARouter.getInstance().build("/bus/SiteDetailsFragment")
                        .withDouble("lat", lat)
                        .withDouble("lng", lng)
                        .withBoolean("isSiteMap", true).navigation() as SiteDetailsFragment
                start(mSiteDetailsFragment)
            }

            tvRefresh.setOnClickListener {
                initRequestData()
            }
            ivBack.setOnClickListener { pop() }
            rlBusArrow.setOnClickListener {
                showTag = !showTag
                mViewModel.findCollectionRoute()
            }
        }
    }

    /**
     * Created when the fragment is constructed, unlike collectionAdapter, so it exists before any
     * observer or initView runs.
     */
    private val lineAdapter = BusHomeLineAdapter()

    private fun setupLineList() {
        mBinding.rvLine.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            lineAdapter.setFragment(this@BusMainFragment)
            adapter = lineAdapter
            // Collapsing only redraws the row. Expanding records the row's index and queries
            // arrivals, and the row is redrawn when aroundStationsTimeLiveData delivers the
            // result.
            lineAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_bus_line_arrow -> {
                        val stationBean = list[position]
                        if (stationBean.isExpand) {
                            stationBean.isExpand = false
                            lineAdapter.notifyItemChanged(position)
                        } else {
                            stationBean.isExpand = true
                            stationBean.position = position
                            queryStationArrivals(stationBean)
                        }
                    }
                }
            }
            // Opens site details for the tapped station in list mode, passing its id, its related
            // station ids and the start coordinates.
            lineAdapter.setOnItemClickListener { _, _, position ->
                val stationBean = list[position]
                val fragment =
                    ARouter.getInstance().build("/bus/SiteDetailsFragment")
                        .withDouble("lat", lat)
                        .withDouble("lng", lng)
                        .withString("stationId", stationBean.stationId)
                        .withStringArrayList(
                            "stationIds",
                            stationBean.stationIds
                        )
                        .withBoolean("isSiteMap", false)
                        .navigation() as ISupportFragment
                start(fragment)
            }
        }
        // Keeping a collection only shows a toast; deleting starts the cancelCollect chain and
        // saving starts the saveCollectionBeanApi chain, both handled in initObserve.
        lineAdapter.setCollectionListener {
            onContinueFun {
                "收藏成功".toast()
            }
            onDeleteFun {
                mViewModel.cancelCollect(it.collectionKey)

            }
            onSaveRouteFun {
                mViewModel.saveCollectionBeanApi(it)
            }
        }
    }

    private fun navigateToLineDetails(
        lineId: String, direction: Int, stationId: String, stationName: String
    ) {
        AppNavigation.Bus.navigationToLineDetails(this, lineId, direction, stationId, stationName)

    }

    /**
     * NEW_TIME_KEY names the SpUtils entry for the server time; REFRESH_INTERVAL is the timer
     * period in milliseconds, 15000 being 15 seconds.
     */
    companion object {
        // 用于存储服务器最新时间的SP键
        private const val NEW_TIME_KEY = "newTime"

        // 定时刷新间隔（毫秒）
        private const val REFRESH_INTERVAL = 15000L
    }
}
