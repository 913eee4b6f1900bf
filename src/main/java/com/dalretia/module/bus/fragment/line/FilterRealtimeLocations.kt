/*
 * Publishes the raw vehicle list unchanged to realtimeArriveSource, and a filtered copy to
 * realtimeArriveBindSource.
 */
package com.dalretia.module.bus.fragment.line

import com.dalretia.maas.common.entity.RealTimeLocationEntity

//保存实时车辆数据并过滤
fun FilterRealtimeLocations(
    items: List<RealTimeLocationEntity>,//过滤原始数据
    model: BusLineViewModel,
    remainingStations: Int
) {
    model.realtimeArriveSource.value = items
    // Keeps vehicles whose rankNo is at most remainingStations (with 3, rankNo 2 stays and rankNo
    // 4 goes); a non-null but empty stationItemsSource makes last() throw.
    model.realtimeArriveBindSource.value = items.filter {
        //当前车站为最后一站时，排除已离开该站的车辆
        ((it.rankNo <= remainingStations) &&
                (when (model.stationItemsSource.value
                    ?.last()
                    ?.station?.stationId) {
                    model.station.value?.stationId ->
                        it.statusName != "已离站" || it.distanceStand != 0
                    else -> true
                })
                )
    }
}
