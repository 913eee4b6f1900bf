/*
 * Lists nearby stations, each row holding a nested list of the bus routes served there. Taps in
 * those nested rows either open line details or toggle a favorite. convert builds a fresh
 * LineCarDataAdapter for each station from the current favorite list and wires its clicks.
 * setFragment and setCollectionListener fill lateinit fields, so both must run before the first
 * click. setCollectDataList alone changes nothing on screen; refreshRoute rebinds every row so the
 * nested adapters pick up the new list.
 */
package com.dalretia.maas.common.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.listener.CollectionBuilder
import com.dalretia.maas.common.listener.CollectionListener
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.lxj.xpopup.XPopup
import org.litepal.LitePal

class HomeSimpleBusLineAdapter :
    BaseQuickAdapter<StationBean, BaseViewHolder>(R.layout.item_bus_main_line) {

    private lateinit var mFragment: BaseFragment<*, *>

    private lateinit var mCollectionListener: CollectionListener

    private var collectDataList: List<CollectionBean>? = null

    /**
     * 切换收藏状态（添加或移除）
     * @param collectionBeanParams 要操作的收藏数据
     */
    private fun toggleCollection(collectionBeanParams: CollectionBean) {
        // Looks up a stored favorite by the same key that convert builds (station name followed by
        // line name). A hit means the route is already saved.
        val collectionBeanDB = LitePal.where("collectionKey = ?", collectionBeanParams.collectionKey).findFirst(CollectionBean::class.java)

        if(collectionBeanDB!=null){
            // An existing favorite is not removed at once. A confirm dialog, 80% of the screen
            // width, offers to keep it or drop it. Its two callbacks call deleteCollection with
            // the stored record, or continueCollection.
            XPopup.Builder(context)
                .maxWidth((DisplayUtil.getWidthScreen() * 0.8).toInt())
                .asConfirm("", "是否取消对该线路的收藏？", "继续收藏", "确定取消",
                    { mCollectionListener.deleteCollection(collectionBeanDB) },
                    { mCollectionListener.continueCollection() },
                    false, R.layout.commom_public_dialog
                ).show()
        }else{
            mCollectionListener.saveRoute(collectionBeanParams)
        }

    }
    /**
     *  抽象跳转
     */
    private fun navigateToLineDetails(lineId: String, lineName: String, direction: Int, stationId: String, stationName: String) {
        AppNavigation.Bus.navigationToLineDetails(mFragment,lineId, direction, stationId, stationName, true)
    }

    override fun convert(holder: BaseViewHolder, item: StationBean) {
        val rv = holder.getView<RecyclerView>(R.id.recycler_bus_line)
        // Only the row equal to the first data item shows tv_my_distance. Rows are recycled, so
        // both branches must set the visibility.
        if (data.first() == item) {
            holder.setGone(R.id.tv_my_distance, false)
        } else {
            holder.setGone(R.id.tv_my_distance, true)
        }
        holder.setText(R.id.tv_connector_num, item.stationName)
        holder.setText(R.id.tv_distance,item.distance.toSimpleDistanceDisplayStyle())
        if (rv.layoutManager !is LinearLayoutManager) {
            rv.layoutManager = LinearLayoutManager(rv.context)
        }
        // A new nested adapter is made on every bind, so it sees collectDataList as it stands at
        // that moment.
        val lineBusDataAdapter =LineCarDataAdapter(collectDataList)
        // Copies the station's coordinates and name onto each route. The nested adapter matches
        // favorites by route stationName plus lineName, so without this the star icons would not
        // match.
        item.routes.forEach { route->
            route.stationLat =item.lat
            route.stationLng =item.lng
            route.stationName =item.stationName
        }

        lineBusDataAdapter.setList(item.routes)
        lineBusDataAdapter.setOnItemClickListener { adapter, view, position ->
            val lineBusData = lineBusDataAdapter.data[position]
            navigateToLineDetails(lineBusData.lineId, lineBusData.lineName, lineBusData.direction, item.stationId, item.stationName)
        }
        lineBusDataAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_collection -> {
                    val routesItem = lineBusDataAdapter.data[position]
                    item.position = holder.layoutPosition
                    routesItem.stationName = item.stationName
                    routesItem.stationId = item.stationId
                    val collectionBean = CollectionBean()
                    // The key is the plain concatenation: station "A" with line "5" gives "A5".
                    // LineCarDataAdapter's star check and the LitePal lookup use the same form.
                    collectionBean.collectionKey =item.stationName+routesItem.lineName
                    collectionBean.stationId =item.stationId
                    collectionBean.stationName =item.stationName
                    collectionBean.lineId =routesItem.lineId
                    collectionBean.lineName =routesItem.lineName
                    collectionBean.direction =routesItem.direction
                    collectionBean.stationLat =item.lat
                    collectionBean.stationLng =item.lng
                    collectionBean.upStartStationName =routesItem.upStartStationName
                    collectionBean.upEndStationName =routesItem.upEndStationName
                    collectionBean.downStartStationName =routesItem.downStartStationName
                    collectionBean.downEndStationName =routesItem.downEndStationName
                    collectionBean.upFirstTime =routesItem.upFirstTime
                    collectionBean.upLastTime =routesItem.upLastTime
                    collectionBean.downFirstTime =routesItem.downFirstTime
                    collectionBean.downLastTime =routesItem.downLastTime
                    toggleCollection(collectionBean)
                }
                // The up and down panels open the line with a fixed direction of 1 or 2. A plain
                // row click passes the route's own direction instead.
                R.id.rlUp -> {
                    val routesItem = lineBusDataAdapter.data[position]
                    navigateToLineDetails(routesItem.lineId,routesItem.lineName,1,item.stationId,item.stationName)
                }

                R.id.rlDown -> {
                    val routesItem = lineBusDataAdapter.data[position]
                    navigateToLineDetails(routesItem.lineId,routesItem.lineName,2,item.stationId,item.stationName)
                }
                else ->{

                }
            }
        }
        rv.adapter = lineBusDataAdapter
    }

    fun refreshRoute(){
        data.forEachIndexed { index, stationBean ->
            notifyItemChanged(index)
        }
    }

    /**
     * Runs the caller's lambda against a new CollectionBuilder so it can set callbacks. That
     * builder is then kept as the listener that toggleCollection uses.
     */
    fun setCollectionListener(mCollectionListener:(CollectionBuilder)->Unit){
        val builder = CollectionBuilder()
        mCollectionListener(builder)
        this.mCollectionListener = builder
    }

    fun setFragment(fragment: BaseFragment<*, *>){
        this.mFragment = fragment
    }

    fun setCollectDataList(routList: List<CollectionBean>?){
        this.collectDataList = routList
    }
}
