/*
 * Handles the bicycle fault report screen's requests: it uploads a photo and submits a failure
 * record through BicycleRepairRepository. Each request runs through commonApiRequest, and its
 * callbacks write the outcome into LiveData that the screen observes.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.VehicleFailureBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @desc：车辆故障model层
 */
@HiltViewModel
class BicycleRepairModel @Inject constructor(private val mRepository: BicycleRepairRepository) :
    BaseViewModel() {
    val data = MutableLiveData<String>()
    /**
     * The failure submission sets this to false in onError and to true in onComplete.
     */
    val mTheRepair = MutableLiveData<Boolean>()
    /**
     * Holds the upload result, where an empty string means either an error or an empty response,
     * so observers test for empty rather than null.
     */
    var mUpLoadResult: MutableLiveData<String> = MutableLiveData()

    /**
     * 上传图片
     */
    fun postUploadPic(filepath: String?) {
        val file = File(filepath)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // Sends the file as a form part named "file" under its own file name, so /sdcard/a.jpg is
        // sent as a.jpg.
        val body = MultipartBody.Builder()
            .addFormDataPart("file", file.name, requestFile)
            .setType(MultipartBody.FORM)
            .build()
        commonApiRequest(request = { mRepository.postUploadPic(body) }, onError = {
            mUpLoadResult.value = ""
        }, onSuccess = {
            mUpLoadResult.value = if (it.isNullOrEmpty()) "" else it
        })
    }

    /**
     * 返回车辆损坏提交接口
     */
    fun postVehicleFailureCommit(mFailureBean: VehicleFailureBean) {
        commonApiRequest(
            request = { mRepository.postVehicleFailureCommit(mFailureBean) }, onError = {
                mTheRepair.value = false
            }, onComplete = {
                mTheRepair.value = true
            })
    }
}
