/*
 * Loads itinerary calendar data and forwards reminder edits and deletions to an injected
 * repository, publishing each result through LiveData. Every method wraps one repository call in
 * commonApiRequest with the loading indicator off and passes its parameters as a map. On success
 * it writes one LiveData field, which observers watch for results or completion.
 */
package com.dalretia.module.mine.fragment.calendar

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.mine.bean.ItineraryCalendarTimeItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class ItineraryCalendarViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Set by field injection, so any request made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ItineraryCalendarRepository

    var itineraryCalendarTimeList: MutableLiveData<List<ItineraryCalendarTimeItemBean>> = MutableLiveData()
    var transitRouteLine: MutableLiveData<List<TransitRouteLine>> = MutableLiveData()
    /**
     * An empty string is posted after each successful update; observers treat the emission itself
     * as the signal.
     */
    var ynEdit = MutableLiveData<String>()
    /**
     * Posted the same way after each successful deletion.
     */
    var ynDelete = MutableLiveData<String>()
    var selectedDate = MutableLiveData<LocalDate>()


    fun queryTravelProgrammePage(time:String) {
        commonApiRequest(
            request = {
                repository.queryTravelProgrammePage(mapOf("time" to time))
            },
            isLoading = false,
            onSuccess = { data ->
                itineraryCalendarTimeList.value = data
            })
    }

    /**
     * The same time argument is sent under the key "timeDetail", not "time".
     */
    fun queryTravelDetailProgramme(time:String) {
        commonApiRequest(
            request = {
                repository.queryTravelDetailProgramme(mapOf("timeDetail" to time))
            },
            isLoading = false,
            onSuccess = { data ->
                transitRouteLine.value = data
            })
    }


    /**
     * The map mixes String and Int values, so it is typed Map<String, Any>.
     */
    fun updateTravelProgramme(id:String, remindType:String, remindMode: Int) {
        commonApiRequest(
            request = {
                repository.updateTravelProgramme(mapOf("id" to id, "remindType" to remindType, "remindMode" to remindMode))
            },
            isLoading = false,
            onSuccess = { data ->
                ynEdit.value = ""
            })
    }


    fun deleteTravelProgramme(id:String) {
        commonApiRequest(
            request = {
                repository.deleteTravelProgramme(mapOf("id" to id))
            },
            isLoading = false,
            onSuccess = { data ->
                ynDelete.value = ""
            })
    }
}
