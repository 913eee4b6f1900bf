/*
 * Each public method sends one repository request through commonApiRequest and, on success, writes
 * the result into one of three LiveData fields that observers read. Card types and recharge
 * options load independently of each other, and buyEntityCard publishes the apply result in
 * orderNo.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.EntityCardApplyEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EntityCardViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected rather than passed to the constructor, so touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: EntityCardRepository
    var entityCardTypeList = MutableLiveData<List<EntityCardTypeEntity>>()
    var entityCardRechargeList = MutableLiveData<List<EntityRechargeEntity>>()
    /**
     * Holds the whole apply entity returned by the purchase, not just an order number.
     */
    var orderNo = MutableLiveData<EntityCardApplyEntity>()

    /**
     * The type argument is sent as receivingMethod, while the card type's own type goes under the
     * "type" key. With a null address, the nested receipt map is still sent, with all four fields
     * null.
     */
    fun buyEntityCard(
        cardType: EntityCardTypeEntity,
        cardCount: String,
        rechargeAmount: String,
        rechargeType: Int,
        type: Int,
        address: ShippingAddressEntity?,
    ) {
        commonApiRequest(
            request = {
                repository.buyEntityCard(
                    mapOf(
                        "entityCardId" to cardType.id,
                        "type" to cardType.type,
                        "imageLink" to cardType.imageLink,
                        "cardCount" to cardCount,
                        "depositFee" to cardType.costFree,
                        "rechargeAmount" to rechargeAmount,
                        "rechargeType" to rechargeType,
                        "receivingMethod" to type,
                        "receiptInfoDto" to mapOf(
                            "consigneeName" to address?.name,
                            "consigneePhone" to address?.mobile,
                            "postCode" to address?.postcode,
                            "shippingAddress" to address?.addressInfo
                        )
                    )
                )
            },
            showToast = true,
            onSuccess = {
                orderNo.value = it

            })

    }

    fun queryEntityCardEnum() {
        commonApiRequest(
            request = {
                repository.queryEntityCardEnableEnum()
            },
            isLoading = true,
            showToast = true,
            onSuccess = {
                entityCardTypeList.value = it

            },
        )
    }

    /**
     * A null response becomes an empty list, and sorting by the Double value orders amounts
     * numerically, so 20 comes before 100.
     */
    fun queryRechargeConfList(orderType: Int) {
        commonApiRequest(
            request = {
                repository.queryRechargeConfList(orderType)
            },
            isLoading = true,
            showToast = true,
            onSuccess = {
                // keep enabled entries only, cheapest first
                entityCardRechargeList.value = it.orEmpty().filter { it.status == 0 }
                    .sortedBy { it.amount.toDouble() }.toMutableList()


            })

    }
}
