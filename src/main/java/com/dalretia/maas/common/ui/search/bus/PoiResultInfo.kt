/*
 * Holds one group of bus-search results, of the kind given by the label-bearing type, with
 * separate lists for lines, stations and suggestion entries, each empty by default.
 */
package com.dalretia.maas.common.ui.search.bus

import com.baidu.mapapi.search.sug.SuggestionResult
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel

data class PoiResultInfo(
    val type: Type,
    val lines: MutableList<BusLineModel> = mutableListOf(),
    val stations: MutableList<BusStationModel> = mutableListOf(),
    val poiInfo: MutableList<SuggestionResult.SuggestionInfo> = mutableListOf()
) {
    /**
     * Each constant carries the fixed display text shown for that result group.
     */
    enum class Type(val label: String) {
        LINE("线路"),
        STATION("站点"),
        OTHER("去这里");
    }
}
