package com.dalretia.module.mine.fragment.orderdetail

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.entity.CloudRechargeOrderEntity
import com.dalretia.maas.common.entity.CouponMoneyBean
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.entity.EntityCardOrderEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.EvaluationBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class OrderDetailViewModel @Inject constructor() : BaseViewModel() {

    /**
     * This is injected after construction and is read only inside request lambdas, which run after
     * Hilt has set it.
     */
    @Inject
    lateinit var repository: OrderDetailRepository

    /**
     * This starts at 200 before any observer changes it.
     */
    val mPaddingBottom: MutableLiveData<Int> = MutableLiveData(200)
    val mNetCarOrder: MutableLiveData<NetCarOrderEntity> = MutableLiveData()
    val mBusOrder: MutableLiveData<BusOrderEntity> = MutableLiveData()
    val mLightRailOrder: MutableLiveData<BusOrderEntity> = MutableLiveData()
    val mCouponOrder: MutableLiveData<CouponOrderEntity> = MutableLiveData()
    val mEntityCardOrder: MutableLiveData<EntityCardOrderEntity> = MutableLiveData()
    val mEntityCardAllType: MutableLiveData<List<EntityCardTypeEntity>> = MutableLiveData()

    val mCloudRechargeOrder: MutableLiveData<CloudRechargeOrderEntity> = MutableLiveData()

    val mDriverComment: MutableLiveData<Boolean> = MutableLiveData()
    val mBusComment: MutableLiveData<Boolean> = MutableLiveData()
    val mLightRailComment: MutableLiveData<Boolean> = MutableLiveData()
    val mBicycleComment: MutableLiveData<Boolean> = MutableLiveData()

    val mExpenseObjection: MutableLiveData<Boolean> = MutableLiveData()

    val mPayMoney: MutableLiveData<BindCouponEntity> = MutableLiveData()

    val mCouponList: MutableLiveData<List<CouponMoneyBean>> = MutableLiveData()
    val mUseCoupon: MutableLiveData<CouponMoneyBean> = MutableLiveData()

    val mEvaluationList: MutableLiveData<List<EvaluationBean>> = MutableLiveData()
    val mBicycleOrder: MutableLiveData<BicycleOrderBeanX> = MutableLiveData()

    val carbonMinScore: MutableLiveData<String> = MutableLiveData()

    var mUpLoadResult: MutableLiveData<String> = MutableLiveData()

    val mOrderCancelResult: MutableLiveData<Boolean> = MutableLiveData()

    val mOrderDeleteResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This starts as true, so it only reads false after a failed bind.
     */
    val bindCouponToOrder: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 网约车详情
     */
    fun getNetCarOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        // On failure the order is cleared to null instead of keeping the previous one, so
        // observers must handle a null order.
        commonApiRequest(netCall = {
            repository.getNetCarOrderDetail(params)
        }, showErrorToast = true, onError = {
            mNetCarOrder.value = null
        }, onFinalSuccess = {
            mNetCarOrder.value = it
        })
    }

    /**
     * 公交订单详情
     */
    fun getBusOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(netCall = {
            repository.getBusOrderDetail(params)
        }, showErrorToast = true, onError = {
            mBusOrder.value = null
        }, onFinalSuccess = {
            mBusOrder.value = it
        })
    }

    /**
     * 优惠券详情
     */
    fun getCouponOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(netCall = {
            repository.getCouponOrderDetail(params)
        }, showErrorToast = true, onError = {
            mCouponOrder.value = null
        }, onFinalSuccess = {
            mCouponOrder.value = it
        })
    }

    fun getLightRailOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(netCall = {
            repository.getLightRailOrderDetail(params)
        }, showErrorToast = true, onError = {
            mLightRailOrder.value = null
        }, onFinalSuccess = {
            mLightRailOrder.value = it
        })
    }

    fun getEntityCardOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(netCall = {
            repository.getEntityCardOrderDetail(params)
        }, showErrorToast = true, onError = {
            mEntityCardOrder.value = null
        }, onFinalSuccess = {
            mEntityCardOrder.value = it
        })
    }

    fun getEntityCardAllType() {
        // There is no onError here, so a failed request leaves any earlier type list in place.
        commonApiRequest(netCall = {
            repository.getEntityCardAllType()
        }, showErrorToast = false, onFinalSuccess = {
            mEntityCardAllType.value = it
        })
    }

    fun getCloudRechargeOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(netCall = {
            repository.getCloudRechargeOrderDetail(params)
        }, showErrorToast = true, onError = {
            mCloudRechargeOrder.value = null
        }, onFinalSuccess = {
            mCloudRechargeOrder.value = it
        })
    }

    /**
     * 司机评价接口
     */
    fun driverComments(
        orderNo: String,
        level: Int,
        appraiseContent: String,
        content: String
    ) {
        // The appraiseContent argument goes out under the "tag" key, matching the key the other
        // comment calls use.
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "content" to content,
            "tag" to appraiseContent,
        )


        commonApiRequest(netCall = {
            repository.driverComments(params)
        }, showErrorToast = true, onSuccess = {
            mDriverComment.value = true
        })
    }

    /**
     * 公交评价接口
     */
    fun busComments(
        orderNo: String,
        level: Int,
        tag: String,
        content: String
    ) {
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "tag" to tag,
            "content" to content,
        )


        commonApiRequest(netCall = {
            repository.busComments(params)
        }, onSuccess = {
            mBusComment.value = true
        })
    }

    /**
     * 轨道评价接口
     */
    fun lightRailComments(
        orderNo: String,
        level: Int,
        tag: String,
        content: String
    ) {
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "tag" to tag,
            "content" to content,
        )


        commonApiRequest(netCall = {
            repository.lightRailComments(params)
        }, onSuccess = {
            mLightRailComment.value = true
        })
    }

    /**
     * 单车评价接口
     */
    fun comments(
        orderNo: String,
        level: Int,
        tag: String,
        content: String,
        businessType: String,
    ) {
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "tag" to tag,
            "content" to content,
            "businessType" to businessType,
        )


        // Every call fills mBicycleComment whatever businessType is passed, so one observer covers
        // all business types sent here.
        commonApiRequest(netCall = {
            repository.comments(params)
        }, onSuccess = {
            mBicycleComment.value = true
        })
    }


    /**
     * 费用异议
     */
    fun expenseObjection(
        content: String,
        businessType: Int,
        objectId: String,
        orderNo: String,
        outOrderNo: String,
        problemTypes: ArrayList<String>,
        title: String,
        urlList: List<String>
    ) {
        // problemTypes and urlList are passed as lists, and the request takes them from the map
        // unchanged.
        val params = mapOf(
            "orderNo" to orderNo,
            "outOrderNo" to outOrderNo,
            "businessType" to businessType,
            "objectId" to objectId,
            "problemTypes" to problemTypes,
            "title" to title,
            "content" to content,
            "urlList" to urlList,
        )


        commonApiRequest(netCall = {
            repository.expenseObjection(params)
        }, onSuccess = {
            mExpenseObjection.value = true
        })
    }

    /**
     * 订单绑定优惠券
     */
    fun bindCouponToOrder(
        orderNo: String,
        assetsId: String?,
    ) {
        // A null assetsId is still sent as an "assetsId" entry rather than being dropped from the
        // map.
        val params = mapOf(
            "orderNo" to orderNo,
            "assetsId" to assetsId,
        )

        // bindCouponToOrder holds true until a bind fails; onError sets it to false and onSuccess
        // sets it back to true, while the returned payment amount goes to mPayMoney separately.
        commonApiRequest(netCall = {
            repository.bindCouponToOrder(params)
        }, showErrorToast = true, onError = {
            bindCouponToOrder.value = false
        }, onSuccess = {
            bindCouponToOrder.value = true
        }, onFinalSuccess = {
            mPayMoney.value = it
        })
    }

    /**
     * 查询订单优惠券列表
     */
    fun queryBusinessCardCoupon(orderNo: String,) {
        // Errors are not shown here, and a failure leaves mCouponList unchanged.
        commonApiRequest(netCall = {
            repository.queryBusinessCardCoupon(orderNo)
        }, showErrorToast = false, onFinalSuccess = {
            mCouponList.value = it
        })
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNo: String) {
        // postValue hands the result to the main thread later, so observers get it after the
        // current main-thread task finishes rather than at once.
        commonApiRequest(netCall = {
            repository.deleteOrder(orderNo)
        }, showErrorToast = true, onSuccess = {
            mOrderDeleteResult.postValue(true)
        })
    }

    fun getByCode(dictCode: String) {
        // The dictionary entries for dictCode fill mEvaluationList, and errors are not shown.
        commonApiRequest(netCall = { repository.getByCode(dictCode) }, showErrorToast = false, onFinalSuccess = { it ->
            mEvaluationList.value = it
        })
    }

    /**
     * 取消卡包订单
     */
    fun cancelCardOrder(orderNo: String, type: Int) {
        // This call and cancelOrderPay both report through mOrderCancelResult, so an observer
        // cannot tell which cancel succeeded.
        commonApiRequest(
            netCall = { repository.cancelCardOrder(orderNo, type) },
            showErrorToast = true,
            onSuccess = {
                mOrderCancelResult.postValue(true)
            })
    }

    fun cancelOrderPay(orderNo: String) {
        commonApiRequest(
            netCall = { repository.cancelOrderPay(orderNo) },
            showErrorToast = true,
            onSuccess = {
                mOrderCancelResult.postValue(true)
            })
    }


    /**
     * 查询单车订单详情
     */
    fun getBicycleOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(
            netCall = { repository.getBicycleOrderDetail(params) },
            showErrorToast = true,
            onError = { mBicycleOrder.value = null },
            onFinalSuccess = {
                mBicycleOrder.value = it
            })
    }

    fun postUploadPic(filepath: String?) {
        val file = File(filepath)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Builder()
            .addFormDataPart("file", file.name, requestBody)
            .setType(MultipartBody.FORM)
            .build()

        commonApiRequest(netCall = {
            repository.postUploadPic(body)
        }, onError = {
            mUpLoadResult.value = ""
        }, onFinalSuccess = {
            if (it.isNullOrEmpty()) {
                mUpLoadResult.value = ""
            } else {
                mUpLoadResult.value = it
            }
        })

    }

    fun getCarbonMinScore(bus: Boolean = false, subway: Boolean = false, ride: Boolean = false, onlineCar: Boolean = false) {
        // Each flag goes out as 1 or 0. For example, getCarbonMinScore(bus = true) sends bus=1,
        // subway=0, ride=0 and onlineCar=0.
        val params = mapOf(
            "bus" to if (bus) 1 else 0,
            "subway" to if (subway) 1 else 0,
            "ride" to if (ride) 1 else 0,
            "onlineCar" to if (onlineCar) 1 else 0,
        )
        commonApiRequest(
            netCall = {
                repository.getCarbonMinScore(params)
            },
            showErrorToast = false,
            onFinalSuccess = { it ->
                carbonMinScore.value = it
            }
        )
    }

}
