/*
 * Drives an order confirmation screen that exchanges one mall commodity, holding the commodity,
 * shipping address, pay method, quantity and computed price as state flows for the UI to observe.
 * Setting a commodity that is not virtual loads the default shipping address. Choosing a pay
 * method recomputes the price and, on the first call, raises the quantity from 0 to 1. commitOrder
 * reads this state when called and reports progress through CommitOrderUiState.
 */
package com.dalretia.maas.ui.mall.order

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.ktx.util.toastError
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.network.ApiException
import com.dalretia.maas.ui.mall.MallPayMethod
import com.dalretia.maas.ui.mall.MallRepository
import com.dalretia.maas.ui.shipping_address.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderConfirmViewModel @Inject constructor(
    private val repository: MallRepository,
    private val addressRepository: AddressRepository
) : BaseViewModel() {
    private val mutableShippingAddress = MutableStateFlow<ShippingAddressEntity?>(null)
    val shippingAddress: StateFlow<ShippingAddressEntity?> = mutableShippingAddress.asStateFlow()

    private val mutableCommodity = MutableStateFlow<MallEntities.Commodity?>(null)
    val commodity: StateFlow<MallEntities.Commodity?> = mutableCommodity.asStateFlow()

    /**
     * Starts as the GROWTH flag; updateOrderQty prices every other value with the carbon score.
     */
    private val mutablePayMethod = MutableStateFlow(MallPayMethod.GROWTH.flag)
    val payMethod: StateFlow<Int> = mutablePayMethod.asStateFlow()

    /**
     * Starts at 0, so no price exists until setPayMethod or a plus call raises it; a minus call
     * alone never takes it below 1.
     */
    private val mutableOrderQty = MutableStateFlow(0)
    val orderQty: StateFlow<Int> = mutableOrderQty.asStateFlow()

    /**
     * Empty until the first recompute, then the unit score times the quantity as a decimal string.
     */
    private val mutableOrderPrice = MutableStateFlow("")
    val orderPrice: StateFlow<String> = mutableOrderPrice.asStateFlow()

    private val mutableCommitOrderUiState = MutableStateFlow(CommitOrderUiState())
    val commitOrderUiState: StateFlow<CommitOrderUiState> = mutableCommitOrderUiState.asStateFlow()

    /**
     * Does nothing when no commodity is set or its id is empty; a physical commodity also needs an
     * address before any request is made.
     */
    fun commitOrder(){
        val orderCommodity = mutableCommodity.value?.id.orEmpty()
        if (orderCommodity.isEmpty()){
            return
        }
        // Physical commodities need a shipping address
        if ((mutableCommodity.value?.isVirtual() == false && mutableShippingAddress.value == null)){
            toast("请先选择收货地址")
            return
        }

        // The address sent is the one held at this point; later changes do not affect this
        // request.
        val shippingAddress = mutableShippingAddress.value

        commonApiRequest(
            request = {
                repository.commodityExchange(
                    orderCommodity,
                    mutableOrderQty.value,
                    shippingAddress?.name,
                    shippingAddress?.mobile,
                    shippingAddress?.postcode,
                    shippingAddress?.let{
                        // Concatenates address and addressDetail, so "A" and "B" give "AB"; when
                        // address is null, null is sent.
                        it.address?.plus(it.addressDetail)
                    },
                    mutablePayMethod.value
                )
            },
            onStart = {
                mutableCommitOrderUiState.update {
                    // Replaced with a fresh state rather than copied, so an earlier success flag
                    // is cleared while loading.
                    CommitOrderUiState(loading = true)
                }
            },
            isLoading = false,
            onError = {
                if (it is ApiException){
                    // Only an ApiException with code "1800" shows the server's message, or an
                    // empty text if it has none; every other failure shows one fixed text.
                    if (it.code == "1800"){
                        toastError(it.message?:"")
                    }else{
                        toastError("兑换失败")
                    }
                }else{
                    toastError("兑换失败")
                }
                mutableCommitOrderUiState.update {
                    // Back to defaults: loading ends and success stays false.
                    CommitOrderUiState()
                }
            },
            onComplete = {
                toast("兑换成功")
                mutableCommitOrderUiState.update {
                    CommitOrderUiState(loading = false, success = true)
                }
            }
        )
    }

    /**
     * The price is not computed here; it waits for setPayMethod or updateOrderQty.
     */
    fun setOrderCommodity(commodity:MallEntities.Commodity){
        mutableCommodity.value = commodity
        if (!commodity.isVirtual()){
            getDefaultShippingAddress()
        }
    }

    fun setPayMethod(method:Int){
        mutablePayMethod.value = method
        // The price depends on the pay method, so it is recomputed here. The quantity is raised
        // only from its starting 0 to 1, and is left as it is after that.
        updateOrderQty(plus = mutableOrderQty.value == 0)
    }

    fun setShippingAddress(address:ShippingAddressEntity){
        mutableShippingAddress.value = address
    }

    /**
     * Raises or lowers the quantity, then always reprices, so calling it with no flags only
     * recomputes. With a growthScore of 12.5 and a quantity of 3 the price becomes "37.5"; going
     * through the Double's string keeps decimal digits exact. A null score leaves the previous
     * price in place.
     */
    fun updateOrderQty(minus:Boolean = false, plus:Boolean = false){
        if (plus || (minus && mutableOrderQty.value > 1)){
            mutableOrderQty.update {qty ->
                if (minus) qty - 1 else qty + 1
            }
        }
        // Recalculate the price from the score matching the selected pay method
        mutableCommodity.value?.let {
            val qty = mutableOrderQty.value
            if (mutablePayMethod.value == MallPayMethod.GROWTH.flag){
                it.growthScore?.toDouble()?.let { price ->
                    mutableOrderPrice.update { _ ->
                        BigDecimal(price.toString()).multiply(BigDecimal.valueOf(qty.toLong())).toString()
                    }
                }
            }else{
                it.carbonScore?.toDouble()?.let { price ->
                    mutableOrderPrice.update { _ ->
                        BigDecimal(price.toString()).multiply(BigDecimal.valueOf(qty.toLong())).toString()
                    }
                }
            }
        }
    }

    /**
     * On success the fetched default replaces whatever address is held, including one set with
     * setShippingAddress before the response arrives.
     */
    fun getDefaultShippingAddress(){
        commonApiRequest(
            request = { addressRepository.getDefaultShippingAddress() },
            isLoading = false,
            onSuccess = {
                mutableShippingAddress.update { _ ->
                    it
                }
            }
        )
    }

    data class CommitOrderUiState(val loading: Boolean = false, val success:Boolean = false)
}
