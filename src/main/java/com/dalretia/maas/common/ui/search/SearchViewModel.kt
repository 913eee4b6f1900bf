/*
 * Drives a place-search screen. A keyword change starts a city-scoped POI search, and the SDK
 * reports back to onGetPoiResult. That method filters the hits, adds each one's distance from the
 * current location and passes the list to the subclass through onPoiSearchResult. Search history
 * and the home and company addresses are saved and loaded through the injected repository with
 * commonApiRequest, then exposed as LiveData. Both SDK search objects are released in onDestroy,
 * which runs only if an owner registers this instance as a lifecycle observer.
 */
package com.dalretia.maas.common.ui.search

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel
import com.dalretia.maas.common.model.SearchModel
import com.dalretia.maas.common.model.UsualAddressModel

import javax.inject.Inject

/**
 * isBus, fixed by the subclass, selects the filter rule in onGetPoiResult. Subclasses handle
 * results through the two abstract methods.
 */
abstract class SearchViewModel(protected val isBus: Boolean = false) : BaseViewModel(), DefaultLifecycleObserver,
    OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    /**
     * Field-injected, so every repository-backed method throws
     * UninitializedPropertyAccessException if it is called before injection.
     */
    @Inject
    lateinit var repository: SearchRepository

    //POI检索
    protected val poiSearch: PoiSearch = PoiSearch.newInstance()

    //sug
    protected val suggestionSearch: SuggestionSearch = SuggestionSearch.newInstance()

    //查询关键词
    private val searchWordLiveData = MutableLiveData<String>()

    /**
     * Read-only view of the keyword, starting with the empty string set in init.
     */
    val searchWord = searchWordLiveData.map {
        return@map it
    }

    // 搜索历史
    private val historyLiveData = MutableLiveData<SearchModel.History>()

    /**
     * Read-only view that has no value until getSearchHistory succeeds.
     */
    val history = historyLiveData.map {
        return@map it
    }

    val homeAndCompanyAddress = MutableLiveData<UsualAddressModel>()

    /**
     * Registering here routes every poiSearch request back to onGetPoiResult.
     */
    init {
        searchWordLiveData.value = ""
        // 设置POI检索监听器
        poiSearch.setOnGetPoiSearchResultListener(this)
    }

    final override fun onGetPoiResult(result: PoiResult?) {
        // A null result or any SDK error is still reported, as an empty list, so the subclass can
        // clear earlier hits.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            onPoiSearchResult(arrayListOf())
            return
        }

        loge("onGetPoiResult：    ${result.allPoi}")

        // 坐标
        val location = LocationManager.getInstance().mLocation ?: run {
            onPoiSearchResult(result.allPoi)
            return
        }

        // 过滤掉：地址为空 或 是公交地铁
        result.setPoiInfo(result.allPoi.mapNotNull {
            // In bus mode, a POI is kept if its detail has no tag or its tag contains none of the
            // four markers. Otherwise, only POIs with a non-empty address remain. For example, an
            // untagged POI with an empty address is dropped in normal mode but kept in bus mode.
            if (isBus) {
                it.takeIf { p -> p.poiDetailInfo?.tag == null || !(
                        p.poiDetailInfo.tag.contains("公交线路") ||
                        p.poiDetailInfo.tag.contains("地铁线路") ||
                        p.poiDetailInfo.tag.contains("公交车站") ||
                        p.poiDetailInfo.tag.contains("地铁站")
                )}
            } else {
                it.takeIf { p -> p.address?.isNotEmpty() == true}
            }
        })

        // The distance is truncated toward zero by toInt, so 152.8 becomes 152.
        result.allPoi.forEach {
            it.distance = DistanceUtil.getDistance(
                LatLng(location.latitude, location.longitude),
                it.location
            ).toInt()
        }

        onPoiSearchResult(result.allPoi)
    }

    open fun onSearchWordChange(word: String) {
        searchWordLiveData.value = word

        // An empty word updates searchWord but starts no search, so the subclass still holds its
        // previous results.
        if (word.isNotEmpty()) {
            // The search uses a fixed city and scope 2, and results arrive asynchronously in
            // onGetPoiResult.
            poiSearch.searchInCity(PoiCitySearchOption().city("淮安市").keyword(word).scope(2))
        }
    }

    /**
     * Tags 0 and 1 are the ones setHomeAddress and setCompanyAddress save with, so clicks carrying
     * them save nothing here. The default of 2 records an ordinary history entry.
     */
    fun onResultClick(result: Address.SearchResult?, type: Int = 2, busLine: BusLineModel? = null, busStation: BusStationModel? = null) {
        // 点击搜索结果
        if (type == 0 || type == 1) {
            return;
        }
        commonApiRequest(
            request = {
                repository.saveSearchHistory(
                    name = result?.name,
                    address = result?.display(),
                    latitude = result?.latlng?.latitude,
                    longitude = result?.latlng?.longitude,
                    addressTag = type,
                    busLine = busLine,
                    busStation = busStation,
                )
            }
        )
    }

    /**
     * 清除历史
     */
    fun clearHistory(clearAll: Boolean, onSuccess: () -> Unit) {
        // The caller's callback runs only when the repository reports true.
        commonApiRequest(
            request = { repository.clearHistory(clearAll) },
            onSuccess = {
                if (it) onSuccess()
            }
        )
    }

    /**
     * Saves under tag 0, then reloads both addresses from onComplete.
     */
    fun setHomeAddress(entity: Address.SearchResult) {
        commonApiRequest(
            request = {
                repository.saveSearchHistory(
                    entity.name,
                    entity.display(),
                    entity.latlng?.latitude,
                    entity.latlng?.longitude,
                    0
                )
            },
            onComplete = {
                fetchHomeAndCompanyAddress()
            }
        )
    }

    /**
     * Same as setHomeAddress, but uses tag 1.
     */
    fun setCompanyAddress(entity: Address.SearchResult) {
        commonApiRequest(
            request = {
                repository.saveSearchHistory(
                    entity.name,
                    entity.display(),
                    entity.latlng?.latitude,
                    entity.latlng?.longitude,
                    1
                )
            },
            onComplete = {
                fetchHomeAndCompanyAddress()
            }
        )
    }

    /**
     * 经常去的地点 - 家 - 公司
     */
    fun fetchHomeAndCompanyAddress() {
        commonApiRequest(
            request = { repository.getHomeAndCompanyAddress() },
            onSuccess = { homeAndCompanyAddress.value = it }
        )
    }

    /**
     * 查询搜索历史
     */
    fun getSearchHistory() {
        // postValue lets the result be delivered from any thread.
        commonApiRequest(
            request = { repository.getSearchHistory() },
            onSuccess = { historyLiveData.postValue(it) }
        )
    }

    /**
     * Receives the filtered list, which may be empty.
     */
    abstract fun onPoiSearchResult(result: List<PoiInfo>)
    abstract fun resultIsEmpty(): Boolean

    /**
     * Intentionally empty, because only city search results are used.
     */
    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
    }

    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
    }

    /**
     * After this, poiSearch and suggestionSearch must not be used again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        poiSearch.destroy()
        suggestionSearch.destroy()
    }
}
