/*
 * Backs the user's personal page by turning repository calls into LiveData fields that the UI
 * observes. Each method wraps one repository call in commonApiRequest and writes the result into a
 * field on success. Some also write a fallback on error: null, false or a fixed message. The
 * methods share no state besides these fields and do not depend on each other's call order. The
 * injected repository must be set before any of them runs. Some fields take results from more than
 * one method, so an observer cannot tell which call produced a given value.
 */
package com.dalretia.module.mine.fragment.minepage

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.MenberLevelInfoEntity
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.AvatarBean
import com.dalretia.module.mine.bean.MineCardBean
import com.dalretia.module.mine.bean.MushRoomSignListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected rather than passed to the constructor, so it is only usable after Hilt has
     * injected this view model; calling any request method earlier throws an
     * uninitialized-property error.
     */
    @Inject
    lateinit var repository: MineRepository
    var mMemberInfo = MutableLiveData<MemberInfoBean>()
    var mChangeResultInfo = MutableLiveData<Boolean>()
    var mMineCardBean = MutableLiveData<MineCardBean>()
    var mUpLoadResult: MutableLiveData<String> = MutableLiveData()
    var ynPJ: MutableLiveData<Boolean> = MutableLiveData()
    var mSignData = MutableLiveData<String>()
    var mSignListBean = MutableLiveData<List<MushRoomSignListBean>>()
    var userMigrate = MutableLiveData<String>()
    var balance = MutableLiveData<MigrationBalanceBean>()
    var clickBalance = MutableLiveData<MigrationBalanceBean>()
    var menberLevelInfo = MutableLiveData<MenberLevelInfoEntity>()
    var signIn = MutableLiveData<Boolean>()
    var signResCode = MutableLiveData<String>()
    /**
     * Declared nullable so getOrderDetail can post null on failure, letting observers tell a
     * failed lookup apart from one not yet made.
     */
    val mNetCarOrder: MutableLiveData<NetCarOrderEntity?> = MutableLiveData()

    /**
     * 获取用户将可以抽签信息
     */
    fun listMushroomSignature() {
        commonApiRequest(
            request = {
                repository.listMushroomSignature()
            }, onError = {
            }, onSuccess = {
                mSignListBean.value = it
            })
    }

    /**
     * The order number and rating level are sent as given. appraiseContent is sent under the "tag"
     * key, and "content" is always sent as an empty string.
     */
    fun driverComments(orderId: String, appraiseLevel: String, appraiseContent: String) {
        commonApiRequest(
            request = {
                repository.driverComments(
                    mapOf(
                        "orderNo" to orderId,
                        "level" to appraiseLevel,
                        "content" to "",
                        "tag" to appraiseContent
                    )
                )
            },
            isLoading = true,
            onComplete = {
                ynPJ.value = true
            },
        )
    }

    fun getOrderDetail(orderId: String) {
        commonApiRequest(
            request = {
                repository.getOrderDetail(
                    mapOf(
                        "orderNo" to orderId
                    )
                )
            },
            isLoading = true,
            onError = {
                mNetCarOrder.value = null
            }, onSuccess = {
                mNetCarOrder.value = it
            })
    }

    fun getupdateMemberInfo(
        map: Map<String, String>
    ) {
        commonApiRequest(
            request = {
                repository.postupdateMemberInfo(map)
            },
            isLoading = true,
            onComplete = {
                mChangeResultInfo.value = true
            },
        )
    }

    /**
     * The file's contents are read by OkHttp when the body is written during the request, not
     * here, so a missing path only shows up once the upload runs.
     */
    fun postUploadPic(filepath: String) {
        val file = File(filepath)
        val body: RequestBody =
            file
                .asRequestBody("image/*".toMediaTypeOrNull())
        val requestBody: MultipartBody =
            MultipartBody.Builder()
                .addFormDataPart("file", file.name, body)
                .setType(MultipartBody.FORM)
                .build()
        commonApiRequest(
            request = {
                repository.postUploadPic(requestBody)
            },
            isLoading = true,
            onSuccess = {
                mUpLoadResult.value = it
            },
        )
    }

    fun getMenberLevelInfo() {
        commonApiRequest(
            request = {
                repository.getMenberLevelInfo()
            },
            onError = {
                menberLevelInfo.value = null
            },
            onSuccess = {
                menberLevelInfo.value = it
            }
        )
    }

    /**
     * Runs the same repository query as queryBalanceTransferResult but shows loading and posts to
     * clickBalance, keeping results from a user-started query apart from background ones in
     * balance.
     */
    fun clickQueryBalanceTransferResult() {
        commonApiRequest(
            request = {
                repository.queryBalanceTransferResult()
            },
            isLoading = true,
            onSuccess = {
                clickBalance.value = it
            },
        )
    }

    /**
     * This method, mushroomBalanceTransfer and userMigrate all post the string form of their
     * result to the same userMigrate field, so one observer handles every migration response.
     */
    fun eHomeBalanceTransfer() {
        commonApiRequest(
            request = {
                repository.eHomeBalanceTransfer()
            }, onSuccess = {
                userMigrate.value = it.toString()
            })
    }

    fun getCouponCount() {
        commonApiRequest(
            request = {
                repository.getCardCouponCount()
            },
            isLoading = false,
            onSuccess = {
                mMineCardBean.value = it
            },
        )
    }

    fun getCurrentDatSignIn() {
        commonApiRequest(
            request = {
                repository.getCurrentDatSignIn()
            }, onSuccess = {
                signIn.value = it
            }, onError = {
                signIn.value = false
            })
    }

    fun getMemberInfo() {
        commonApiRequest(
            request = {
                repository.getmemberInfo()
            },
            isLoading = false,
            onSuccess = {
                mMemberInfo.value = it
            })
    }

    fun mushroomBalanceTransfer() {
        commonApiRequest(
            request = {
                repository.mushroomBalanceTransfer()
            }, onSuccess = {
                userMigrate.value = it.toString()
            })
    }

    fun signMushroom() {
        // On failure only mSignData changes, to a fixed message, and signResCode keeps its
        // previous value. On success the server's msg and code are posted to the two fields
        // separately.
        commonApiRequest(
            onError = {
                mSignData.value = "签到失败"
            },
            request = {
                repository.signMushroom()
            }, onSuccess = {
                mSignData.value = it.msg
                signResCode.value = it.code
            })
    }

    fun userMigrate() {
        commonApiRequest(
            request = {
                repository.userMigrate()
            }, onSuccess = {
                userMigrate.value = it.toString()
            })
    }

    fun queryBalanceTransferResult() {
        commonApiRequest(
            request = {
                repository.queryBalanceTransferResult()
            }, onSuccess = {
                balance.value = it
            })
    }

    val mAvatarBeans = MutableLiveData<List<AvatarBean>>()
    /**
     * An empty onError leaves mAvatarBeans unchanged on failure, so observers keep the last list
     * they received.
     */
    fun queryAll() {
        commonApiRequest(
            onError = {
            },
            request = {
                repository.queryAll()
            }, onSuccess = {
                mAvatarBeans.value = it
            })
    }
}
