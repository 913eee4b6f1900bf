/*
 * Runs two Baidu map searches, keyword suggestions within the current city and reverse geocoding
 * of a point into nearby POIs, and publishes each as a StateFlow of loading plus data. Each
 * request method first swaps its state to a loading-only value and then fires the SDK request. The
 * SDK answers through the listener methods on this same object, which replace that state with the
 * result list. The city lives in its own flow and is read when a suggestion search starts.
 */
package com.dalretia.maas.ui.shipping_address

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.dalretia.maas.base.mvvm.vm.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/*
 * 关键字联想搜索与逆地理编码，结果通过 StateFlow 暴露
 * */
class LocateAddressViewModel : BaseViewModel(),
    DefaultLifecycleObserver,
    OnGetGeoCoderResultListener,
    OnGetSuggestionResultListener {
    // 关键字联想搜索，限定在当前城市
    private val suggestionSearcher = SuggestionSearch.newInstance()
    // 逆地理编码：由坐标查询周边 POI
    private val geoCoder = GeoCoder.newInstance()

    /**
     * Default city used by suggestionSearch until setCurrentCity replaces it.
     */
    private val _currentCity: MutableStateFlow<String> = MutableStateFlow("淮安")
    val currentCity: StateFlow<String> = _currentCity.asStateFlow()

    private val _suggestionSearchUiState = MutableStateFlow(SuggestionSearchUiState())
    val suggestionSearchUiState: StateFlow<SuggestionSearchUiState> = _suggestionSearchUiState.asStateFlow()

    private val _reverseGeoCodeUiState = MutableStateFlow(ReverseGeoCodeUiState())
    val reverseGeoCodeUiState: StateFlow<ReverseGeoCodeUiState> = _reverseGeoCodeUiState.asStateFlow()

    init {
        // Results reach the override methods below only because this object is registered here,
        // before any request can be made.
        geoCoder.setOnGetGeoCodeResultListener(this)
        suggestionSearcher.setOnGetSuggestionResultListener(this)
    }

    /**
     * Releases both searchers, and runs only if this object is added as an observer of a lifecycle
     * that reaches destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        suggestionSearcher.destroy()
        geoCoder.destroy()
    }

    // 未使用正向地理编码
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {

    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
        // A new state replaces the old one whole, so loading returns to false and data holds
        // whatever poiList is.
        _reverseGeoCodeUiState.update { _ ->
            ReverseGeoCodeUiState(data = reverseGeoCodeResult.poiList)
        }
    }

    override fun onGetSuggestionResult(res: SuggestionResult) {
        // Same pattern as the reverse geocode result: loading false, data set to allSuggestions.
        _suggestionSearchUiState.update { _ ->
            SuggestionSearchUiState(data = res.allSuggestions)
        }
    }

    fun reverseGeoCode(point: LatLng) {
        // Old results are dropped while waiting, so observers see loading true with null data
        // until the callback.
        _reverseGeoCodeUiState.update { _ ->
            ReverseGeoCodeUiState(loading = true)
        }
        // Requests up to 100 POIs within a radius of 500 around point.
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(point)
                .newVersion(1)
                .pageSize(100)
                .radius(500)
        )
    }

    fun setCurrentCity(city: String) {
        _currentCity.update {
            city
        }
    }

    fun suggestionSearch(keyword: String) {
        // Clears earlier suggestions and marks loading until onGetSuggestionResult fires.
        _suggestionSearchUiState.update {
            SuggestionSearchUiState(loading = true)
        }
        suggestionSearcher.requestSuggestion(
            SuggestionSearchOption()
                .city(currentCity.value)
                .keyword(keyword)
        )
    }

    /**
     * Null data means either no search has finished yet or one is in progress.
     */
    data class SuggestionSearchUiState(
        val loading: Boolean = false,
        val data: List<SuggestionResult.SuggestionInfo>? = null
    )

    data class ReverseGeoCodeUiState(
        val loading: Boolean = false,
        val data: List<PoiInfo>? = null
    )

}
