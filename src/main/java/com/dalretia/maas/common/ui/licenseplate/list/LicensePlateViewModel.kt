/*
 * Gives the UI add, delete and list operations on the member's vehicles. Each method hands a
 * LicensePlateRepository flow to commonApiRequest and reports back through a LiveData. Add and
 * delete post only the marker "0" from onComplete and carry no result data, while the list query
 * posts the received entity list.
 */
package com.dalretia.maas.common.ui.licenseplate.list

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.CarDetailEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LicensePlateViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: LicensePlateRepository
    var carListDate = MutableLiveData<List<CarDetailEntity>>()
    var ynRemoveCar = MutableLiveData<String>()

    var addCarLiveData = MutableLiveData<String>()
    var deleteCarLiveData = MutableLiveData<String>()//删除某辆车

    fun addVehicle(plateNumber: String) {
        commonApiRequest(
            request = {
                return@commonApiRequest repository.addVehicle(getUserId(),plateNumber)
            },
            onError = { it.printStackTrace() },
            onComplete = { addCarLiveData.value = "0" }
        )
    }

    fun deleteVehicle(plateId: String) {
        commonApiRequest(
            request = { repository.deleteVehicle(plateId) },
            onError = { it.printStackTrace() },
            onComplete = { deleteCarLiveData.value = "0" }
        )
    }

    fun queryMemberVehicleList() {
        commonApiRequest(
            request = { repository.queryMemberVehicleList() },
            onSuccess = {
                carListDate.value=it
            }
        )
    }
}
