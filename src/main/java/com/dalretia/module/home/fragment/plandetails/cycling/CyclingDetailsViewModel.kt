/*
 * Builds a fixed cycling plan detail list in memory and exposes it as LiveData, with no repository
 * or network call. The init block assembles five BusPathBean items in display order (start, walk,
 * one bus line, walk, end) and publishes them once. Observers therefore receive the whole list as
 * soon as they subscribe.
 */
package com.dalretia.module.home.fragment.plandetails.cycling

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
class CyclingDetailsViewModel @Inject constructor(
) : BaseViewModel() {

    private val mutablePlanDetails = MutableLiveData<List<BusPathBean>>()
    /**
     * The identity map gives a read-only LiveData view, so only this ViewModel can change the list
     * through mutablePlanDetails.
     */
    val planDetailsData: LiveData<List<BusPathBean>> = mutablePlanDetails.map { it }

    init {
        val beanList = mutableListOf<BusPathBean>()
        // Item types: 0 = start, 1 = walk, 2 = bus line, 3 = end
        val busPathBeanStart = BusPathBean(0)
        busPathBeanStart.startAndEndLocation = "起点(淮安火车南站)"
        beanList.add(busPathBeanStart)

        val busPathWalkBean = BusPathBean(1)
        busPathWalkBean.routeBusWalkItem = RouteBusWalkItem(338, 117L)
        beanList.add(busPathWalkBean)

        val busPathBusBean = BusPathBean(2)
        val passStations: MutableList<PassStation> = mutableListOf()
        // This loop generates sixteen stations, matching the 16 passed to RouteBusLineItem below.
        for (i in 1..16) {
            passStations.add(PassStation("站台$i"))

        }
        busPathBusBean.routeBusLineItemList = listOf(
            RouteBusLineItem(
                "淮安火车南站(始发站)",
                "森林公园站",
                16,
                274L,
                "119路",
                "南门站",
                passStations
            )
        )
        beanList.add(busPathBusBean)

        val busPathWalkBean2 = BusPathBean(1)
        busPathWalkBean2.routeBusWalkItem = RouteBusWalkItem(938, 274L)
        beanList.add(busPathWalkBean2)

        val busPathBean = BusPathBean(3)
        busPathBean.startAndEndLocation = "终点(中天翡翠湾)"
        beanList.add(busPathBean)
        // Assigning value instead of postValue makes the list available at once, but it requires
        // init to run on the main thread.
        mutablePlanDetails.value = beanList

    }
}
