/*
 * Gathers results from two search paths, POI search and suggestion search, into one LiveData list
 * of suggestion entries that the fragment observes. POI results are converted field by field, and
 * a null suggestion result becomes an empty list.
 */
package com.dalretia.maas.common.ui.search.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import com.dalretia.maas.common.ui.search.SearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonSearchViewModel @Inject constructor() : SearchViewModel() {
    private val mSearchResult: MutableLiveData<List<SuggestionResult.SuggestionInfo>> =
        MutableLiveData()
    /**
     * The identity map exposes a read-only LiveData that mirrors mSearchResult.
     */
    val searchResult: LiveData<List<SuggestionResult.SuggestionInfo>> = mSearchResult.map { it }

    override fun onPoiSearchResult(poiInfo: List<PoiInfo>) {
        val list = mutableListOf<SuggestionResult.SuggestionInfo>()
        poiInfo.forEach { item ->
            val info = SuggestionResult.SuggestionInfo().apply {
                key = item.name
                address = item.address
                pt = item.location
            }
            list.add(info)
        }
        // postValue lets this callback run off the main thread, and observers receive the list
        // later on the main thread.
        mSearchResult.postValue(list)

    }

    override fun onGetSuggestionResult(result: SuggestionResult?) {
        mSearchResult.postValue(result?.allSuggestions ?: emptyList())

    }

    override fun resultIsEmpty(): Boolean {
        // This returns true both before any result has arrived and after an empty result.
        return mSearchResult.value.isNullOrEmpty()
    }
}
