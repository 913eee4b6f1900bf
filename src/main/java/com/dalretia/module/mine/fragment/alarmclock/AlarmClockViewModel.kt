/*
 * Holds the reminder list and the delete outcome as LiveData for the fragment, and starts
 * repository requests through commonApiRequest. Results reach the fragment only through these two
 * fields.
 */
package com.dalretia.module.mine.fragment.alarmclock

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.AlarmClockRemindBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlarmClockViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: AlarmClockRepository

    var alarmClockListBean = MutableLiveData<List<AlarmClockRemindBean>>()

    var deleteRemindJobResult = MutableLiveData<Boolean>()

    fun queryUpDownRemind() {
        commonApiRequest(
            request = { repository.queryUpDownRemind() },
            onSuccess = {
                alarmClockListBean.value = it
            }
        )
    }

    /**
     * Sends the id as the request body, wrapped in a map under the key "id". onError sets false
     * and onComplete sets true; the fragment reloads the list when it sees true.
     */
    fun cancelUpDownRemind(id: String){
        commonApiRequest(
            request = { repository.cancelUpDownRemind(mapOf(Pair("id", id))) },
            onError = {
                deleteRemindJobResult.value = false
            },
            onComplete = {
                deleteRemindJobResult.value = true
            }
        )
    }
}
