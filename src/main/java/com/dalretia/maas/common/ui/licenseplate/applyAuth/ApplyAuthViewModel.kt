/*
 * Backs the vehicle verification screen. Each public method passes a repository flow to
 * commonApiRequest and writes the outcome into one of three LiveData fields that observers read.
 * Uploading first turns a local file path into a multipart form body. Submitting reports a
 * Boolean, and the detail query publishes the returned bean or null.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.AueryDetailBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 申请车辆认证
 */
@HiltViewModel
class ApplyAuthViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: ApplyAuthRepository
   //添加车牌
    val addVehicleVerifyLiveData=MutableLiveData<Boolean>(false)

    /**
     * This is written only in onSuccess below, so a failed upload leaves its previous value in
     * place.
     */
    val postUploadPicLiveData=MutableLiveData<String?>()

    val queryVehicleVerifyLiveData= MutableLiveData<AueryDetailBean>()

    /**
     * 向服务器申请车辆认证
     */
    fun addVehicleVerify(
      drivingLicense: String,
        vehiclePanoramaImage: String,
        ownerName: String,
        plateNumber: String
    ) {
        // The LiveData starts at false; onError writes false and onComplete writes true.
        commonApiRequest(
            request = {
                repository.addVehicleVerify(
                    drivingLicense,
                    vehiclePanoramaImage,
                    ownerName,
                    plateNumber
                )
            },
            onError = {
                addVehicleVerifyLiveData.value = false
            },
            onComplete = {
                addVehicleVerifyLiveData.value = true
            }
        )
    }

    fun postUploadPic(filepath: String) {
        //创建文件
        val file = File(filepath)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form part is named "file" and carries the file's own name. The file contents are
        // read when OkHttp writes the body, not at this point.
        val multipartBody = MultipartBody.Builder().addFormDataPart("file", file.name,requestBody).setType(MultipartBody.FORM).build()
        // isLoading is passed as true only for this request.
        commonApiRequest(
            request = {
                repository.postUploadPic(
                    multipartBody
                )
            },
            isLoading = true,
            onSuccess = { data ->
                postUploadPicLiveData.value=data
            }
        )
    }

    /**
     * 查询认证进度
     */
    fun queryVehicleVerifyDetail(plateNumber:String){
      // onError posts null, so observers can tell a failed lookup apart from a loaded bean.
      commonApiRequest(
        request={ repository.queryVehicleVerifyDetail(plateNumber)},
        onError = {
          queryVehicleVerifyLiveData.value = null
        },
        onSuccess = {
          queryVehicleVerifyLiveData.value = it
        }
      )


    }

}
