/*
 * Backs the order-detail screens: each public method builds request parameters, hands a repository
 * call to commonApiRequest, and publishes the outcome through one MutableLiveData field that the
 * UI observes. The detail fetches for net-car, bus, light-rail, coupon, entity-card,
 * cloud-recharge and bicycle orders write the entity on success and null on error. The comment,
 * objection, cancel and delete methods write only true, and only on success. No method reads
 * another method's LiveData, so calls can come in any order, but every one of them needs the
 * injected repository to be set first.
 */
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
     * Hilt sets this field after the empty constructor has run, so touching it from the
     * constructor or an init block would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: OrderDetailRepository

    /**
     * Starts at 200 so an observer gets a value as soon as it subscribes, unlike the fields below,
     * which emit nothing until first written.
     */
    val mPaddingBottom: MutableLiveData<Int> = MutableLiveData(200)
    val mNetCarOrder: MutableLiveData<NetCarOrderEntity> = MutableLiveData()
    val mBusOrder: MutableLiveData<BusOrderEntity> = MutableLiveData()
    /**
     * Light-rail details reuse BusOrderEntity but get their own LiveData, so a bus screen and a
     * light-rail screen never receive each other's emissions.
     */
    val mLightRailOrder: MutableLiveData<BusOrderEntity> = MutableLiveData()
    val mCouponOrder: MutableLiveData<CouponOrderEntity> = MutableLiveData()
    val mEntityCardOrder: MutableLiveData<EntityCardOrderEntity> = MutableLiveData()
    val mEntityCardAllType: MutableLiveData<List<EntityCardTypeEntity>> = MutableLiveData()

    val mCloudRechargeOrder: MutableLiveData<CloudRechargeOrderEntity> = MutableLiveData()

    /**
     * These flags are only ever set to true, from onSuccess, so any emission means the comment was
     * accepted, and a failed submission emits nothing.
     */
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

    /**
     * Shared by cancelCardOrder and cancelOrderPay, so an observer cannot tell which kind of
     * cancel succeeded.
     */
    val mOrderCancelResult: MutableLiveData<Boolean> = MutableLiveData()

    val mOrderDeleteResult: MutableLiveData<Boolean> = MutableLiveData()

    val bindCouponToOrder: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 网约车详情
     */
    fun getNetCarOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        // A fresh MutableLiveData holds no value, so writing null on error is what tells observers
        // that the load ended without data; they must null-check each emission.
        commonApiRequest(request = {
            repository.getNetCarOrderDetail(params)
        }, showToast = true, onError = {
            mNetCarOrder.value = null
        }, onSuccess = {
            mNetCarOrder.value = it
        })
    }

    /**
     * 公交订单详情
     */
    fun getBusOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(request = {
            repository.getBusOrderDetail(params)
        }, showToast = true, onError = {
            mBusOrder.value = null
        }, onSuccess = {
            mBusOrder.value = it
        })
    }

    /**
     * 优惠券详情
     */
    fun getCouponOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(request = {
            repository.getCouponOrderDetail(params)
        }, showToast = true, onError = {
            mCouponOrder.value = null
        }, onSuccess = {
            mCouponOrder.value = it
        })
    }

    fun getLightRailOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        // Same shape as getBusOrderDetail, but it calls the light-rail endpoint and writes
        // mLightRailOrder.
        commonApiRequest(request = {
            repository.getLightRailOrderDetail(params)
        }, showToast = true, onError = {
            mLightRailOrder.value = null
        }, onSuccess = {
            mLightRailOrder.value = it
        })
    }

    fun getEntityCardOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(request = {
            repository.getEntityCardOrderDetail(params)
        }, showToast = true, onError = {
            mEntityCardOrder.value = null
        }, onSuccess = {
            mEntityCardOrder.value = it
        })
    }

    fun getEntityCardAllType() {
        // No onError is given, so a failed load writes nothing and observers keep whatever list
        // they last received.
        commonApiRequest(request = {
            repository.getEntityCardAllType()
        }, showToast = false, onSuccess = {
            mEntityCardAllType.value = it
        })
    }

    fun getCloudRechargeOrderDetail(orderNo: String) {
        val params = mapOf("orderNo" to orderNo)

        commonApiRequest(request = {
            repository.getCloudRechargeOrderDetail(params)
        }, showToast = true, onError = {
            mCloudRechargeOrder.value = null
        }, onSuccess = {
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
        // appraiseContent goes out under the "tag" key; for example, driverComments("A1", 5, "x",
        // "y") sends orderNo=A1, level=5, content=y, tag=x.
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "content" to content,
            "tag" to appraiseContent,
        )


        commonApiRequest(request = {
            repository.driverComments(params)
        }, showToast = true, onSuccess = {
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


        // showToast is not passed here, unlike driverComments, so commonApiRequest's default
        // applies.
        commonApiRequest(request = {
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


        commonApiRequest(request = {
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
        // Only this variant adds businessType, sent as a String, whereas expenseObjection sends
        // its businessType as an Int.
        val params = mapOf(
            "orderNo" to orderNo,
            "level" to level,
            "tag" to tag,
            "content" to content,
            "businessType" to businessType,
        )


        commonApiRequest(request = {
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
        // problemTypes and urlList go into the map as lists, so how they are encoded is up to the
        // repository call.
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


        commonApiRequest(request = {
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
        val params = mapOf(
            "orderNo" to orderNo,
            "assetsId" to assetsId,
        )

        // bindCouponToOrder holds true until a bind fails; onError sets it to false and onComplete
        // sets it back to true, while the returned payment amount goes to mPayMoney separately.
        commonApiRequest(request = {
            repository.bindCouponToOrder(params)
        }, showToast = true, onError = {
            bindCouponToOrder.value = false
        }, onComplete = {
            bindCouponToOrder.value = true
        }, onSuccess = {
            mPayMoney.value = it
        })
    }

    /**
     * 查询订单优惠券列表
     */
    fun queryBusinessCardCoupon(orderNo: String,) {
        // orderNo is passed straight through rather than wrapped in a params map like the detail
        // fetches.
        commonApiRequest(request = {
            repository.queryBusinessCardCoupon(orderNo)
        }, showToast = false, onSuccess = {
            mCouponList.value = it
        })
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNo: String) {
        // postValue, not value, is used here: delivery to observers is scheduled on the main
        // thread instead of happening inside this callback, and quick repeated posts may collapse
        // into the latest one.
        commonApiRequest(request = {
            repository.deleteOrder(orderNo)
        }, showToast = true, onSuccess = {
            mOrderDeleteResult.postValue(true)
        })
    }

    fun getByCode(dictCode: String) {
        commonApiRequest(request = { repository.getByCode(dictCode) }, showToast = false, onSuccess = { it ->
            mEvaluationList.value = it
        })
    }

    /**
     * 取消卡包订单
     */
    fun cancelCardOrder(orderNo: String, type: Int) {
        commonApiRequest(
            request = { repository.cancelCardOrder(orderNo, type) },
            showToast = true,
            onSuccess = {
                mOrderCancelResult.postValue(true)
            })
    }

    /**
     * Writes the same mOrderCancelResult as cancelCardOrder, with only a true value on success.
     */
    fun cancelOrderPay(orderNo: String) {
        commonApiRequest(
            request = { repository.cancelOrderPay(orderNo) },
            showToast = true,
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
            request = { repository.getBicycleOrderDetail(params) },
            showToast = true,
            onError = { mBicycleOrder.value = null },
            onSuccess = {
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

        commonApiRequest(request = {
            repository.postUploadPic(body)
        }, onError = {
            mUpLoadResult.value = ""
        }, onSuccess = {
            if (it.isNullOrEmpty()) {
                mUpLoadResult.value = ""
            } else {
                mUpLoadResult.value = it
            }
        })

    }

    fun getCarbonMinScore(bus: Boolean = false, subway: Boolean = false, ride: Boolean = false, onlineCar: Boolean = false) {
        // Each flag is sent as 1 or 0; for example, getCarbonMinScore(bus = true) sends bus=1,
        // subway=0, ride=0, onlineCar=0.
        val params = mapOf(
            "bus" to if (bus) 1 else 0,
            "subway" to if (subway) 1 else 0,
            "ride" to if (ride) 1 else 0,
            "onlineCar" to if (onlineCar) 1 else 0,
        )
        // The returned string is stored as received; a failure writes nothing because no onError
        // is given.
        commonApiRequest(
            request = {
                repository.getCarbonMinScore(params)
            },
            showToast = false,
            onSuccess = { it ->
                carbonMinScore.value = it
            }
        )
    }

}
