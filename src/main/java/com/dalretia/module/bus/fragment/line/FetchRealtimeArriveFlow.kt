/*
 * Builds the realtime arrival Flow by passing the model's lineNo, the current direction's value
 * and the target station id to repository.fetchRealtimeArriveData.
 */
package com.dalretia.module.bus.fragment.line

import com.dalretia.maas.common.entity.RealTimeLocationEntity

import kotlinx.coroutines.flow.Flow

//获取实时到站数据流，方向未知时按上行处理
suspend fun FetchRealtimeArriveFlow(
    model: BusLineViewModel,
    targetStationId: Int
): Flow<List<RealTimeLocationEntity>> {
    return model.repository.fetchRealtimeArriveData(
        model.lineNo,
        (model.direction.value ?: BusLineViewModel.LineDirection.UP)
            .value, targetStationId
    )
}
