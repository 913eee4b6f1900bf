/*
 * Loads this user's mushroom account, growth jobs, levels, score rank, score details, interest
 * offers, consumption records and shipping addresses through the injected repository, and
 * publishes each result into a MutableLiveData field for the UI to observe. Every method hands its
 * repository call to commonApiRequest and writes results only from its callbacks. Three list
 * requests read their own paging values when the request is built, so callers set those values
 * before calling. Each list method writes 1 to its own refresh LiveData, which the UI can use to
 * end a refresh or load-more.
 */
package com.dalretia.module.mine.fragment.mushroom

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.InterestCenterBean
import com.dalretia.module.mine.bean.InterestContentBean
import com.dalretia.module.mine.bean.MushEmissionAllBean
import com.dalretia.module.mine.bean.MushRoomBean
import com.dalretia.module.mine.bean.MushRoomGrowthJobListBean
import com.dalretia.module.mine.bean.MushRoomScoreLevelBean
import com.dalretia.module.mine.bean.MushroomConsumingRecordBean
import com.dalretia.module.mine.bean.ScoreRankBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MushRoomViewModel @Inject constructor():BaseViewModel() {

    /**
     * Field-injected by Hilt after construction, so calling any request method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository:MushRoomRepository

    var mSignData = MutableLiveData<Boolean>()
    var mMushRoomGrowthJobListBean = MutableLiveData<MushRoomGrowthJobListBean>()
    var mExplainData = MutableLiveData<String>()
    var mMushRoomBean = MutableLiveData<MushRoomBean>()
    var mMushScore = MutableLiveData<Boolean>()
    var mMushRoomLevel = MutableLiveData<MushRoomScoreLevelBean>()
    var mMushRoomScoreDetails = MutableLiveData<MushEmissionAllBean>()
    var mScoreRankBean = MutableLiveData<List<ScoreRankBean>>()
    var mInterestCenterBean = MutableLiveData<InterestCenterBean>()
    var mInterestContent = MutableLiveData<InterestContentBean>()
    var mTakeInterest = MutableLiveData<Boolean>()
    var mShareSuccess = MutableLiveData<Boolean>()
    var consumingRecordBean = MutableLiveData<MushroomConsumingRecordBean>()
    /**
     * Starts null and is written only by getShippingAddresses, so it stays null when no address
     * qualifies.
     */
    var shippingAddress = MutableLiveData<ShippingAddressEntity>(null)
    /**
     * Page number for postMushroomScoreDetails, which reads it with !!, so it must never be set to
     * null.
     */
    var currentPage =  MutableLiveData(1)
    var pageSize = 10
    /**
     * Receives 1 from postMushroomScoreDetails' onError and onComplete callbacks, whether or not
     * data arrived.
     */
    var refresh = MutableLiveData<Int>()

    fun getMushRoomAccount(scoreFlag:String) {
        commonApiRequest(
            request = {repository.getMushRoomAccount(scoreFlag)},
            onSuccess = {
                mMushRoomBean.value = it
            }
        )
    }

    fun getMushroomInterestContent(id:String) {
        commonApiRequest(
            request = {repository.getMushroomInterestContent(id)},
            onSuccess = {
                mInterestContent.value = it
            }
        )
    }

    /**
     * Sends the four values as a string map under the keys id, userName, phone and address.
     * takeVipInterest posts the same map to a different endpoint, and both report to
     * mTakeInterest, so an observer cannot tell which request produced the value.
     */
    fun getTakeMushroomInterest(
        id:String,
        userName:String,
        phone:String,
        address:String
    ) {
        // mTakeInterest gets false from onError and true from onComplete, so the last value
        // observers see depends on when commonApiRequest invokes these callbacks.
        commonApiRequest(
            request = {repository.getTakeMushroomInterest(mapOf(
                "id" to id,
                "userName" to userName,
                "phone" to phone,
                "address" to address
            ))},
            onError = {
                mTakeInterest.value = false
            },
            onComplete = {
                mTakeInterest.value = true
            }
        )
    }

    /**
     * The response body is dropped in the empty onSuccess, and the outcome reaches the UI only
     * through mMushScore.
     */
    fun getTakeScore(scoreId:String) {
        commonApiRequest(
            request = {repository.getTakeScore(scoreId)},
            onError = {
                mMushScore.value = false
            },
            onComplete = {
                mMushScore.value = true
            },
            onSuccess = {

            }
        )
    }

    fun takeVipInterest(
        id:String,
        userName:String,
        phone:String,
        address:String
    ) {
        commonApiRequest(
            request = {repository.takeVipInterest(mapOf(
                "id" to id,
                "userName" to userName,
                "phone" to phone,
                "address" to address
            ))},
            onError = {
                mTakeInterest.value = false
            },
            onComplete = {
                mTakeInterest.value = true
            }
        )
    }

    fun getExplain() {
        commonApiRequest(
            request = {repository.getExplain()},
            onSuccess = {
                mExplainData.value = it
            }
        )
    }

    /**
     * Growth jobs page through growthJobCurrentPage, while interest records page through
     * pageIndex. Neither method advances its own counter.
     */
    var growthJobCurrentPage =  MutableLiveData(1)
    var pageIndex =  MutableLiveData(1)
    var growthJobPageSize = 10
    var growthJobRefresh = MutableLiveData<Int>()

    /**
     * The page is sent as a string and the size as an Int. For example, a growthJobCurrentPage of
     * 2 builds currentPage "2" and pageSize 10.
     */
    fun getMushroomGrowthJob() {
        commonApiRequest(
            request = {repository.getMushroomGrowthJob(mapOf(
                "currentPage" to growthJobCurrentPage.value.toString(),
                "pageSize" to growthJobPageSize
            ))},
            onError = {
                growthJobRefresh.value = 1
            },
            onComplete = {
                growthJobRefresh.value = 1
            },
            onSuccess = {
                mMushRoomGrowthJobListBean.value = it
            }
        )
    }

    /**
     * The only request here that passes isLoading = true.
     */
    fun getMushroomGrowthLevel() {
        commonApiRequest(
            request = {repository.getMushroomGrowthLevel()},
            isLoading = true,
            onSuccess = {
                mMushRoomLevel.value = it
            }
        )
    }

    fun getMushroomInterest() {
        commonApiRequest(
            request = {repository.getMushroomInterest()},
            onSuccess = {
                mInterestCenterBean.value = it
            }
        )
    }

    fun getMushroomScoreRank() {
        commonApiRequest(
            request = {repository.getMushroomScoreRank()},
            onSuccess = {
                mScoreRankBean.value = it
            }
        )
    }

    fun getShippingAddresses() {
        commonApiRequest(
            request = {repository.getShippingAddresses()},
            isLoading = false,
            onSuccess = {
                // only a default address is preselected
                if (!it.isNullOrEmpty() && it[0].defaultFlag == 1) {
                    // Only the first element is checked. A list whose default address sits at
                    // index 1 leaves shippingAddress at its previous value.
                    shippingAddress.value = it[0]
                }
            }
        )
    }

    var recordRefresh =    MutableLiveData<Int>()
    /**
     * The page size is the literal string "10" and does not follow pageSize or growthJobPageSize.
     * recordRefresh is set in onError and onSuccess rather than in onComplete.
     */
    fun pageMushroomInterestRecord() {
        commonApiRequest(
            request = {repository.pageMushroomInterestRecord(
                mapOf(
                    "currentPage" to pageIndex.value.toString(),
                    "pageSize" to "10"
                )
            )},
            isLoading = false,
            onError = {
                recordRefresh.value = 1
            },
            onSuccess = {
                recordRefresh.value = 1
                consumingRecordBean.value = it
            }
        )
    }

    /**
     * Unlike the other paged requests, the page is sent as an Int, not converted to a string.
     */
    fun postMushroomScoreDetails() {
        commonApiRequest(
            request = {
                repository.postMushroomScoreDetails(mapOf(
                    "currentPage" to currentPage.value!!,
                    "pageSize" to pageSize
                ))
            },
            onError = {
                refresh.value = 1
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = {
                mMushRoomScoreDetails.value = it
            }
        )
    }

    /**
     * Only onComplete sets mShareSuccess to true. With no onError callback, a failure never sets
     * it to false.
     */
    fun recodeAppShare() {
        commonApiRequest(
            request = {repository.recodeAppShare()},
            isLoading = false,
            onComplete = {
                mShareSuccess.value = true
            },
            onSuccess = {

            }
        )
    }

}
