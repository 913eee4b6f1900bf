/*
 * Builds a fixed route plan once in init and publishes it through a read-only LiveData that the
 * screen observes. Rows are BusPathBean objects told apart by itemType, and are added in travel
 * order: 0 and 3 set only startAndEndLocation, 1 sets a walking leg, and 2 sets a list of bus
 * lines.
 */
package com.dalretia.module.home.fragment.plandetails.netcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.module.home.fragment.plandetails.bean.BusPathBean
import com.dalretia.module.home.fragment.plandetails.bean.PassStation
import com.dalretia.module.home.fragment.plandetails.bean.RouteBusLineItem
import com.dalretia.module.home.fragment.plandetails.bean.RouteBusWalkItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NetCarDetailsViewModel @Inject constructor() : BaseViewModel() {
    private val mutablePlanDetails = MutableLiveData<List<BusPathBean>>()
    /**
     * The identity map only turns the mutable source into a LiveData that callers cannot write to;
     * it emits the same list instance, and only while it has an active observer.
     */
    private val planDetails: LiveData<List<BusPathBean>> = mutablePlanDetails.map { details ->
        details
    }

    fun getPlanDetailsData(): LiveData<List<BusPathBean>> = planDetails

    init {
        val netCarDetails = mutableListOf<BusPathBean>()
        netCarDetails.add(BusPathBean(itemType = 0).apply { startAndEndLocation = "起点(淮安火车南站)" })

        // 步行信息
        netCarDetails.add(BusPathBean(itemType = 1).apply {
            routeBusWalkItem = RouteBusWalkItem(distance = 338, duration = 117)
        })

        // 公交线路1
        netCarDetails.add(BusPathBean(itemType = 2).apply {
            // The single bus line's passStationList maps 1..16 to stops named 站台1 through 站台16, so
            // its length matches passStationNum = 16; changing one count without the other leaves
            // them out of step.
            routeBusLineItemList = listOf(
                RouteBusLineItem(
                    departureBusStation = "淮安火车南站(始发站)",
                    arrivalBusStation = "森林公园站",
                    passStationNum = 16,
                    duration = 274,
                    busLineName = "119路",
                    "南门站",
                    passStationList = (1..16).map { PassStation("站台$it") }
                )
            )
        })

        // 步行信息
        netCarDetails.add(BusPathBean(itemType = 1).apply {
            routeBusWalkItem = RouteBusWalkItem(distance = 938, duration = 274)
        })

        // 终点
        netCarDetails.add(BusPathBean(itemType = 3).apply { startAndEndLocation = "终点(中天翡翠湾)" })

        mutablePlanDetails.value = netCarDetails
    }
}
