/*
 * Keeps one observable list of search results for the bus search screen, filled from two sources.
 * Map suggestion and POI callbacks store their hits as a single OTHER entry, each replacing the
 * previous one. onSearchWordChange asks the repository for lines and stations and stores them as
 * LINE and STATION entries at the front. A new non-empty word empties the list first, so entries
 * from the previous word are dropped. The detail and indoor callbacks only log.
 */
package com.dalretia.maas.common.ui.search.bus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ui.search.SearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BusSearchViewModel @Inject constructor() : SearchViewModel(true) {

    private val mutableResults = MutableLiveData<MutableList<PoiResultInfo>>()
    /**
     * The identity map only exposes a read-only type; observers receive the same list instance
     * that the callbacks edit.
     */
    val searchResults: LiveData<MutableList<PoiResultInfo>> = mutableResults.map {
        it
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        loge("onGetPoiDetailResult: $result")
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
        loge("onGetPoiDetailResult--PoiDetailSearchResult:  $result")
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        loge("onGetPoiIndoorResult: $result")
    }

    override fun onGetSuggestionResult(result: SuggestionResult?) {
        // An empty or null result returns early, leaving the previous OTHER entry shown.
        if (result?.allSuggestions.isNullOrEmpty()) return
        loge(result?.allSuggestions.toString())
        val info = PoiResultInfo(
            PoiResultInfo.Type.OTHER, poiInfo = result?.allSuggestions?: arrayListOf()
                                )
        loge(info.toString())
        // The first result starts a new list. Later results edit the list in place, and
        // reassigning the same list makes observers fire again.
        if ( resultIsEmpty() ) {
            mutableResults.value = mutableListOf(info)
        }else {
            mutableResults.value?.removeAll { it.type == PoiResultInfo.Type.OTHER }
            mutableResults.value?.add(info)
            mutableResults.value = mutableResults.value
        }
    }

    override fun onPoiSearchResult(poiInfo: List<PoiInfo>) {
        // Each PoiInfo is copied into a SuggestionInfo, name to key and location to pt, so both
        // callbacks store the same shape.
        if (poiInfo.isEmpty()) return
        val suggestions: MutableList<SuggestionResult.SuggestionInfo> = arrayListOf()
        poiInfo.forEach {
            SuggestionResult.SuggestionInfo().apply {
                key = it.name
                address = it.address
                pt = it.location
                suggestions.add(this)
            }
        }
        val info = PoiResultInfo(
            PoiResultInfo.Type.OTHER, poiInfo = suggestions
                                )
        if ( resultIsEmpty() ) {
            mutableResults.value = mutableListOf(info)
        }else {
            mutableResults.value?.removeAll { it.type == PoiResultInfo.Type.OTHER }
            mutableResults.value?.add(info)
            mutableResults.value = mutableResults.value
        }
    }


    /**
     * Null counts as empty, so the first result of either callback creates the list.
     */
    override fun resultIsEmpty(): Boolean {
        return mutableResults.value.isNullOrEmpty()
    }


    override fun onSearchWordChange(word: String) {
        super.onSearchWordChange(word)

        // An empty word neither clears the list nor sends a request.
        if (word.isNotEmpty()) {
            // The list is cleared before the request, and suggestion results that arrive meanwhile
            // add their OTHER entry to this new list.
            mutableResults.value = arrayListOf()
            commonApiRequest(
                request = { repository.searchLinesAndStations(word) },
                onSuccess = {
                    val results = if (resultIsEmpty()) arrayListOf<PoiResultInfo>() else mutableResults.value
                    results?.removeAll { it.type == PoiResultInfo.Type.STATION }
                    results?.removeAll { it.type == PoiResultInfo.Type.LINE }
                    if (!it.stations.isNullOrEmpty()) {
                        // Inserting stations at 0 and then lines at 0 orders the list as lines,
                        // stations, then others: [OTHER] becomes [STATION, OTHER], then [LINE,
                        // STATION, OTHER].
                        results?.add(0, PoiResultInfo(
                            PoiResultInfo.Type.STATION, stations =
                            it.stations.toMutableList()
                                                     ))
                    }
                    if (!it.lines.isNullOrEmpty()) {
                        results?.add(0, PoiResultInfo(
                            PoiResultInfo.Type.LINE, lines =
                            it.lines.toMutableList()
                                                     ))
                    }
                    mutableResults.value = results!!
                },
                )
        }
    }

}
