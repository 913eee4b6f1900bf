/*
 * Holds the state of the parking list screen. Two request methods build a paging query map and
 * hand it to the repository through commonApiRequest. A successful result lands in one of two
 * LiveData fields depending on the page: the first page goes to parkingListBean and later pages to
 * parkingListAdapterBean, so observers can tell a reload from an appended page. The search word is
 * kept in a private LiveData and exposed read-only as searchWord.
 */
package com.dalretia.module.parking.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.ParkingListBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 所有的复杂数据请求都放在Repository里面
 */
@HiltViewModel
class MainViewModel @Inject constructor(val mRepository:MainRepository) : BaseViewModel() {

    /**
     * The request methods use this field, not the constructor's mRepository; as a lateinit it
     * throws if read before it is assigned.
     */
    @Inject
     lateinit var repository: MainRepository

    var page = MutableLiveData<Int>(1)

    var parkingListBean = MutableLiveData<ParkingListBean>()

    var parkingListAdapterBean = MutableLiveData<ParkingListBean>()

    private val searchWordData = MutableLiveData<String>()

    init {
        // Starts with an empty word so searchWord has a value before the first change.
        searchWordData.value = ""
    }

    /**
     * An identity map gives observers a read-only view that mirrors searchWordData.
     */
    val searchWord: LiveData<String> =
        searchWordData.map { it }

    //获取附近列表
    fun getQueryList(lng: String,
                     lat: String,
                     type: String,
                     distance: String,
                     currentPage: String)
    {
        // Only the page number varies between calls for the same search; pageSize is always "10".
        commonApiRequest(
            request = {
                val map = mutableMapOf(
                    "lng" to lng,
                    "lat" to lat,
                    "type" to type,
                    "distance" to distance,
                    "currentPage" to currentPage,
                    "pageSize" to "10"
                )

                repository.getQueryList(map)
            },
            onSuccess = {
                if(currentPage.equals("1")){
                    // Only the exact string "1" replaces the list; any other value, even "01",
                    // goes to the append field.
                    parkingListBean.value = it
                }else{
                    parkingListAdapterBean.value = it
                }
            }
        )
    }

    //获取搜索地址列表
    fun getQueryList(
        parkingName: String,
        lng: String,
        lat: String,
        type: String,
        distance: String,
        currentPage: String)
    {
        // Same query as the nearby list plus parkingName, and results are routed the same way.
        commonApiRequest(
            request = {
                val map = mutableMapOf(
                    "parkingName" to parkingName,
                    "lng" to lng,
                    "lat" to lat,
                    "type" to type,
                    "distance" to distance,
                    "currentPage" to currentPage,
                    "pageSize" to "10"
                )
                repository.getQueryList(map)
            },
            onSuccess = {
                if(currentPage.equals("1")){
                    parkingListBean.value = it
                }else{
                    parkingListAdapterBean.value = it
                }
            }
        )
    }

    fun onSearchWordChange(word: String) {
        // The word is stored before logging, so observers of searchWord see every change,
        // including the empty string.
        searchWordData.value = word
        if (word.isNotEmpty()) {

            loge(word)

        }else{
            loge("搜索关键字为空了")
        }
    }
}
