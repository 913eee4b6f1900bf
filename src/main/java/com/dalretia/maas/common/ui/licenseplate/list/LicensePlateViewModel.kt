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

    /**
     * Both signals always carry "0" from suffixRequest, so observers learn only that a request
     * ended, not its result.
     */
    var addCarLiveData = MutableLiveData<String>()
    var deleteCarLiveData = MutableLiveData<String>()//删除某辆车

    fun addVehicle(plateNumber: String) {
        commonApiRequest(
            apiRequest = {
                return@commonApiRequest repository.addVehicle(getUserId(),plateNumber)
            },
            errorHandler = { it.printStackTrace() },
            suffixRequest = { addCarLiveData.value = "0" }
        )
    }

    fun deleteVehicle(plateId: String) {
        commonApiRequest(
            apiRequest = { repository.deleteVehicle(plateId) },
            errorHandler = { it.printStackTrace() },
            suffixRequest = { deleteCarLiveData.value = "0" }
        )
    }

    fun queryMemberVehicleList() {
        commonApiRequest(
            apiRequest = { repository.queryMemberVehicleList() },
            successHandler = {
                carListDate.value=it
            }
        )
    }
}
