package com.dalretia.module.mine.coupon

import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.CustomerApiService
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.network.handleResult
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionRepository
import com.dalretia.module.mine.fragment.carbonemission.CarbonEmissionViewModel
import com.dalretia.module.mine.fragment.coupon.CouponRepository
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterRepository
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel
import com.dalretia.module.mine.fragment.credit.CreditRepository
import com.dalretia.module.mine.fragment.credit.CreditViewModel
import com.dalretia.module.mine.fragment.mushroom.MushRoomRepository
import com.dalretia.module.mine.fragment.mushroom.MushRoomViewModel
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository
import com.dalretia.module.mine.fragment.vip.BuyVipOrderViewModel
import com.dalretia.module.mine.fragment.vip.BuyVipViewModel
import com.dalretia.module.mine.fragment.vip.VipRepository
import kotlinx.coroutines.runBlocking

/**
 * The cards and coupons, credit, mushroom, VIP and carbon screens' view models wired as the DI component wires
 * them (services from DINetworkModule's Retrofit, repositories' and view models' injected members set), on
 * MineTesting's back end stand-in, signed in as the seed's member 10001.
 */
class CouponTesting {
    val mine = MineTesting()
    val backend get() = mine.backend
    private val retrofit = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }
    private val customerApi: CustomerApiService = retrofit.create(CustomerApiService::class.java)
    private val payApi: PayApiService = retrofit.create(PayApiService::class.java)

    fun centre() = CouponCenterViewModel().apply { repository = CouponCenterRepository().also { it.mApi = mine.api } }
    fun myCoupons() = CouponTypeViewModel().apply { repository = CouponRepository().also { it.mApi = mine.api } }
    fun credit() = CreditViewModel().apply { repository = CreditRepository().also { it.mApi = mine.api } }
    fun mushroom() = MushRoomViewModel().apply {
        repository = MushRoomRepository().also { it.mApi = mine.api; it.mCustomerApi = customerApi }
    }
    fun vip() = BuyVipViewModel().apply { repository = VipRepository().also { it.mApi = mine.api } }
    fun vipOrder() = BuyVipOrderViewModel().apply {
        repository = OrderDetailRepository().also { it.mApi = mine.api; it.mCommonApi = retrofit.create(com.dalretia.maas.common.net.CommonApiService::class.java) }
    }
    fun carbon() = CarbonEmissionViewModel().apply { repository = CarbonEmissionRepository().also { it.mApi = mine.api } }

    /**
     * Pays the order at the cashier from the wallet balance, as /pay/PayFragment does (pre-pay, then balance
     * pay with the payment password the member set).
     */
    fun payAtCashier(orderNo: String, password: String = "123456") = runBlocking {
        mine.account().addProperty("payPassword", password)
        val pre = payApi.postPreAppPay(mapOf("orderNo" to orderNo, "payType" to "1")).handleResult()
        payApi.postPay(pre).handleResult()
    }

    fun stop() = mine.stop()
}
