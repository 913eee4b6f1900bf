/*
 * ViewModel that sends bus favourites, server time, nearby-station and real-time arrival requests
 * to BusRepository through commonApiRequest, and publishes the results on LiveData fields or
 * optional callbacks. Most methods start one request, and their onSuccess block writes a field
 * and, for some, calls the callback. allCollect and findCollectionRoute both write collectData, so
 * whichever finishes last decides its content. queryRealTimeArrivalMore changes the routes of the
 * StationBean it is given and then republishes that same object.
 */
package com.dalretia.module.bus.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.baidu.location.BDLocation
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.commonApiRequest

open class BusViewModel(val repository: BusRepository) : BaseViewModel() {

    /**
     * Shared by allCollect and findCollectionRoute, so observers cannot tell which request
     * produced the current list.
     */
    val collectData = MutableLiveData<List<CollectionBean>>()

    /**
     * Server time, synchronised from the backend
     */
    val serverTime = MutableLiveData("${System.currentTimeMillis()}")
    /**
     * The backend value goes both into serverTime and into SpUtils under "newTime". onComplete
     * runs only inside onSuccess, so a failed sync never calls it.
     */
    fun syncServerTime(onComplete: (() -> Unit)? = null) {
        commonApiRequest(request = {
            repository.syncServerTime()
        }, isLoading = false, onSuccess = {
            serverTime.value = it
            SpUtils.put("newTime", it)
            onComplete?.invoke()
        })
    }

    /**
     * On success the returned Boolean is pushed to addCollectLiveData first and then handed to
     * onComplete.
     */
    fun addCollect(
        lineName: String,
        stationName: String,
        bean: CollectionBean,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        commonApiRequest(request = {
            repository.addCollect(
                lineName = lineName, stationName = stationName, bean = bean
            )
        }, isLoading = false, showToast = true, onSuccess = {
            addCollectLiveData.value = it
            onComplete?.invoke(it)
        }
        )
    }

    /**
     * Result of adding a favourite
     */
    private val addCollectLiveData = MutableLiveData<Boolean>(null)
    /**
     * The identity map exposes the private field as read-only LiveData. Like any map result, it
     * only emits while observed, and its starting value is null.
     */
    val addCollectResult = addCollectLiveData.map {
        it
    }

    fun deleteCollect(
        lineName: String, stationName: String, onComplete: ((Boolean) -> Unit)? = null
    ) {
        commonApiRequest(request = {
            repository.deleteCollect(
                lineName = lineName, stationName = stationName
            )
        }, isLoading = false, showToast = true, onSuccess = {
            deleteCollectLiveData.value = it
            onComplete?.invoke(it)
        })
    }

    /**
     * Result of deleting a favourite
     */
    private val deleteCollectLiveData = MutableLiveData<Boolean>(null)
    val deleteCollectResult = deleteCollectLiveData.map {
        it
    }

    /**
     * The answer arrives only through onComplete, with no field and no toast. If no callback is
     * passed, the result is dropped.
     */
    fun isCollect(
        lineName: String, stationName: String, onComplete: ((Boolean) -> Unit)? = null
    ) {
        commonApiRequest(request = {
            repository.isCollect(
                lineName = lineName, stationName = stationName
            )
        }, isLoading = false, showToast = false, onSuccess = {
            onComplete?.invoke(it)
        }
        )
    }
    /**
     * An error sets this to null, so observers get null both for a failure and for a null success
     * value.
     */
    val findLineIdCollectionLiveData = MutableLiveData<CollectionBean?>()
    @Deprecated("")
    fun findLineIdCollectionRoute(collectionKey: String) {
        commonApiRequest(request = {
            repository.findLineIdCollectionRoute(collectionKey = collectionKey)
        }, onError = {
            findLineIdCollectionLiveData.value = null
        }, onSuccess = {
            findLineIdCollectionLiveData.value = it
        })
    }

    val saveCollectionApiLiveData = MutableLiveData<CollectionBean?>()
    /**
     * Success publishes the collectionParams passed in, not the repository's reply. An error
     * publishes null.
     */
    fun saveCollectionBeanApi(collectionParams: CollectionBean) {
        commonApiRequest(request = {
            repository.saveCollect(collectionParams)
        }, onError = {
            saveCollectionApiLiveData.value = null
        }, onSuccess = {
            saveCollectionApiLiveData.value = collectionParams
        })
    }

    /**
     * Starts false and is written only by deleteCollectionRoute.
     */
    val deleteCollectionLiveData = MutableLiveData(false)
    val cancelCollectionLiveData = MutableLiveData<String>()
    /**
     * Publishes the key that was cancelled, so observers know which entry to remove.
     */
    fun cancelCollect(collectionKey: String) {
        commonApiRequest(request = {
            repository.cancelCollect(collectionKey)
        }, onSuccess = {
            cancelCollectionLiveData.value = collectionKey
        })
    }

    fun deleteCollectionRoute(collectionKey: String) {
        commonApiRequest(request = {
            repository.deleteCollectionRoute(collectionKey = collectionKey)
        }, onSuccess = {
            deleteCollectionLiveData.value = it
        })
    }

    val saveCollectionLiveData = MutableLiveData(false)
    /**
     * Unlike saveCollectionBeanApi, this publishes the repository's Boolean, and nothing is set on
     * error.
     */
    fun saveCollectionBean(collectionParams: CollectionBean) {
        commonApiRequest(request = {
            repository.saveCollectionBean(collectionParams)
        }, onSuccess = {
            saveCollectionLiveData.value = it
        })
    }

    fun allCollect(
    ) {
        commonApiRequest(request = {
            repository.allCollect()
        }, onSuccess = {
            collectData.value = it
        })
    }

    fun findCollectionRoute(
    ) {
        commonApiRequest(request = {
            repository.findCollectionRoute()
        }, onSuccess = {
            collectData.value = it
        })
    }


    var aroundStationsMergeBeanListLiveData = MutableLiveData<List<StationBean>>()

    var aroundStationsTimeLiveData = MutableLiveData<StationBean>()

    val location = MutableLiveData<BDLocation>()

    /**
     * setValue on LiveData must be called on the main thread.
     */
    fun updateLocation(location: BDLocation) {
        this.location.value = location
    }

    /**
     * The caller's stationBeanList goes to the repository, and the returned list replaces the
     * whole merged list.
     */
    fun queryNearStation(
        lat: Double, lng: Double, stationBeanList: List<StationBean>
    ) {
        commonApiRequest(request = {
            repository.queryNearStation(lat, lng, stationBeanList)
        }, isLoading = false, showToast = true, onSuccess = {
            aroundStationsMergeBeanListLiveData.value = it
        })
    }

    /**
     * group should be the station whose routes were requested. Every route is compared with every
     * response entry, so the work is routes times entries.
     */
    fun queryRealTimeArrivalMore(
        group: StationBean, realTimeArrivalMoreRequest: List<RealTimeArrivalMoreRequest>
    ) {
        commonApiRequest(request = {
            repository.queryRealTimeArrivalMore(requests = realTimeArrivalMoreRequest)
        }, isLoading = false, showToast = false, onSuccess = {
            // Copy the arrival distances onto the matching routes of the station
            for (route in group.routes) {
                for (j in it) {
                    if (route.lineId == j.lineId) {
                        // Direction 1 fills the up list, and any other value fills the down list.
                        // For example, route lineId "A" with entries (A, 1, [300]) and (A, 2,
                        // [800]) gets up [300] and down [800]. A later entry with the same lineId
                        // and direction overwrites an earlier one.
                        if (j.direction == 1) {
                            route.upDistanceList = j.distanceList
                        } else {
                            route.downDistanceList = j.distanceList
                        }
                    }
                }
            }
            aroundStationsTimeLiveData.value = group // partial update
        })
    }


}
