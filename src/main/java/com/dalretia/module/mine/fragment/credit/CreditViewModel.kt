/*
 * Loads the user's credit data from the server for the credit screens. Each public method sends
 * one request through commonApiRequest to the injected CreditRepository and, on success, writes
 * the response into one MutableLiveData that the UI observes. No method returns a result, so
 * callers must observe these holders. The two paged queries read the shared page holder when the
 * request is built and set refresh when the request completes.
 */
package com.dalretia.module.mine.fragment.credit

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.ConsumingEquititesDetailsNewBean
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.entity.UserCreditBean
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.ConsumingBehaviorBean
import com.dalretia.module.mine.bean.ConsumingRecordBean
import com.dalretia.module.mine.bean.CreditListBean
import com.dalretia.module.mine.bean.CreditNumberBean
import com.dalretia.module.mine.bean.ItineraryCount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Every method reads this lateinit field inside its request lambda, so it must be assigned
     * before any method is called or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var repository: CreditRepository

    var creditLevelList: MutableLiveData<List<CreditLevelBean>> = MutableLiveData()
    var userCreditHaveList: MutableLiveData<List<UserCreditHaveBean>> = MutableLiveData()
    var userCreditBean: MutableLiveData<UserCreditBean> = MutableLiveData()
    var creditNumberBean: MutableLiveData<CreditNumberBean> = MutableLiveData()
    var itineraryCount: MutableLiveData<ItineraryCount> = MutableLiveData()

    //分页加载消费按时履约记录
    var creditListBean: MutableLiveData<CreditListBean> = MutableLiveData()
    var consumingEquititesDetailsBean: MutableLiveData<ConsumingEquititesDetailsNewBean> = MutableLiveData()
    var consumingRecordBean: MutableLiveData<ConsumingRecordBean> = MutableLiveData()
    /**
     * Both receiveItem overloads write the server's string reply here, so an observer cannot tell
     * which overload produced a value.
     */
    var consumingEquititesLQ: MutableLiveData<String> = MutableLiveData()
    var consumingBehaviorBean: MutableLiveData<ConsumingBehaviorBean> = MutableLiveData()
    /**
     * Starts as an explicit null, so observers should treat null as "no default address loaded
     * yet" rather than as an empty response.
     */
    var shippingAddress: MutableLiveData<ShippingAddressEntity> = MutableLiveData(null)

    /**
     * Shared by queryCreditRecordPageList and queryConsumeRecordList, so paging one list moves the
     * other. If it was never set, page.value.toString() sends the text "null" as currentPage.
     */
    var page: MutableLiveData<Int> = MutableLiveData()
    /**
     * Page size for queryCreditRecordPageList only.
     */
    var size: Int = 10
    /**
     * Page size for queryConsumeRecordList only.
     */
    var recordSize: Int = 10
    /**
     * Both paged queries set this to 1 on completion. LiveData notifies observers on every
     * setValue even when the value is unchanged, so each finished load can end a refresh or
     * load-more state.
     */
    var refresh: MutableLiveData<Int> = MutableLiveData()

    fun getRightByCreditLeve(creditLevelId: String) {
        // With showToast off, a failed request shows nothing and userCreditHaveList keeps its
        // previous value, as in the other requests here.
        this.commonApiRequest(request = {
            repository.getRightByCreditLeve(creditLevelId)
        }, showToast = false, onSuccess = {
            userCreditHaveList.value = it
        })
    }

    /**
     * Example: with page.value = 2, the query map is creditType, onTimeFlag, currentPage "2" and
     * pageSize "10". The new page replaces creditListBean rather than being appended to it.
     */
    fun queryCreditRecordPageList(creditType: String, onTimeFlag: String) {
        this.commonApiRequest(request = {
            repository.queryCreditRecordPageList(mapOf(
                "creditType" to creditType,
                "onTimeFlag" to onTimeFlag,
                "currentPage" to page.value.toString(),
                "pageSize" to size.toString(),
            ))
        }, showToast = false, onSuccess = {
            creditListBean.value = it
        }, onComplete = {
            refresh.value = 1
        })
    }

    fun queryCreditRightDetail(id: String) {
        this.commonApiRequest(request = {
            repository.queryCreditRightDetail(id)
        }, showToast = false, onSuccess = {
            consumingEquititesDetailsBean.value = it
        })
    }

    /**
     * Sends only the item id. The overload below sends the same id plus delivery details.
     */
    fun receiveItem(id: String) {
        this.commonApiRequest(request = {
            repository.receiveItem(mapOf(
                "id" to id
            ))
        }, showToast = false, onSuccess = {
            consumingEquititesLQ.value = it
        })
    }

    fun loadCreditLevelList() {
        this.commonApiRequest(request = {
            repository.getCreditLevelList()
        }, showToast = false, onSuccess = {
            creditLevelList.value = it
        })
    }

    /**
     * Used when an item needs delivery. The contact fields go into the same map as id and are sent
     * exactly as given.
     */
    fun receiveItem(id: String, userName: String, phone: String, address: String) {
        this.commonApiRequest(request = {
            repository.receiveItem(mapOf(
                "id" to id,
                "userName" to userName,
                "phone" to phone,
                "address" to address,
            ))
        }, showToast = false, onSuccess = {
            consumingEquititesLQ.value = it
        })
    }

    fun countPromiseCarbon() {
        this.commonApiRequest(request = {
            repository.countPromiseCarbon()
        }, showToast = false, onSuccess = {
            itineraryCount.value = it
        })
    }

    fun getCreditCount() {
        this.commonApiRequest(request = {
            repository.getCreditCount()
        }, showToast = false, onSuccess = {
            creditNumberBean.value = it
        })
    }
    /**
     * Unlike the other requests, this one passes isLoading = false.
     */
    fun getDefaultShippingAddress() {
        this.commonApiRequest(request = {
            repository.getDefaultShippingAddress()
        }, isLoading = false, showToast = false, onSuccess = {
            shippingAddress.value = it
        })
    }
    fun getUserCredit() {
        this.commonApiRequest(request = {
            repository.getUserCredit()
        }, showToast = false, onSuccess = {
            userCreditBean.value = it
        })
    }
    /**
     * Ignores page and the size fields and always asks for the first page with up to 200 entries,
     * so entries beyond 200 are not loaded.
     */
    fun myCreditReceiveList() {
        this.commonApiRequest(request = {
            repository.myCreditReceiveList(mapOf(
                "currentPage" to "1",
                "pageSize" to "200",
            ))
        }, showToast = false, onSuccess = {
            consumingRecordBean.value = it
        })
    }
    /**
     * Uses recordSize, not size. With page.value = 1 the map is currentPage "1" and pageSize "10".
     */
    fun queryConsumeRecordList() {
        this.commonApiRequest(request = {
            repository.queryConsumeRecordList(mapOf(
                "currentPage" to page.value.toString(),
                "pageSize" to recordSize.toString(),
            ))
        }, showToast = false, onSuccess = {
            consumingBehaviorBean.value = it
        }, onComplete = {
            refresh.value = 1
        })
    }
}
