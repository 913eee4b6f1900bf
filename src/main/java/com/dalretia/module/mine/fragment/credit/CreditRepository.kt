/*
 * Wraps calls on the injected mine-page API service in cold flows that view models can collect for
 * credit counts, levels, rights, shipping address and record lists. Each method builds a flow
 * that, when collected, makes one API call, passes the response through handleResult and emits
 * that one result. No request runs until collection.
 */
package com.dalretia.module.mine.fragment.credit

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.ConsumingEquititesDetailsNewBean
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.entity.UserCreditBean
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.bean.ConsumingBehaviorBean
import com.dalretia.module.mine.bean.ConsumingRecordBean
import com.dalretia.module.mine.bean.CreditListBean
import com.dalretia.module.mine.bean.CreditNumberBean
import com.dalretia.module.mine.bean.ItineraryCount
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

class CreditRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction, so collecting any flow before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * The request runs on each collection, so collecting the same flow twice calls the API twice.
     */
    suspend fun countPromiseCarbon() = flow {
        emit(mApi.countPromiseCarbon().handleResult())
    }

    suspend fun getCreditCount() = flow {
        emit(mApi.getCreditCount().handleResult())
    }

    suspend fun getCreditLevelList() = flow {
        emit(mApi.getCreditLevelList().handleResult())
    }

    suspend fun getDefaultShippingAddress() = flow {
        emit(mApi.getDefaultShippingAddress().handleResult())
    }

    /**
     * The score is passed to the API as the given text, unchanged.
     */
    suspend fun getRightByCreditLeve(creditScore: String) = flow {
        emit(mApi.getRightByCreditLeve(creditScore).handleResult())
    }

    suspend fun getUserCredit() = flow {
        emit(mApi.getUserCredit().handleResult())
    }

    /**
     * The body is forwarded unchanged, so the caller decides the request shape.
     */
    suspend fun myCreditReceiveList(@Body body: Any) = flow {
        emit(mApi.myCreditReceiveList(body).handleResult())
    }

    suspend fun queryConsumeRecordList(@Body body: Any) = flow {
        emit(mApi.queryConsumeRecordList(body).handleResult())
    }

    suspend fun queryCreditRecordPageList(@Body body:Any) = flow {
        emit(mApi.queryCreditRecordPageList(body).handleResult())
    }

    suspend fun queryCreditRightDetail(pkId: String) = flow {
        emit(mApi.queryCreditRightDetail(pkId).handleResult())
    }

    suspend fun receiveItem(@Body body: Any) = flow {
        emit(mApi.receiveItem(body).handleResult())
    }
}
