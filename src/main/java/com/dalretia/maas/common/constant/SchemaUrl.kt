package com.dalretia.maas.common.constant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation

import java.net.URLDecoder

object SchemaUrl {
    const val walletRecharge = "ckejMaas://walletRecharge"// 第三方充值
    const val vipRenew = "ckejMaas://vipRenew"// vip充值
    const val eInformation = "ckejMaas://eInformation"// 推文跳链
    const val lostAndFound = "ckejMaas://lostAndFound"// 失物招领
    const val ADSERVICE = "ckejMaas://adService"// 广告服务
    const val stopCarSys = "ckejMaas://stopCarSys"// 停车系统跳链
    const val travelCard = "ckejMaas://travelCard"// 交通联合卡申请详情
    const val nfc = "ckejMaas://nfc"// NFC 操作
    const val carSuccess = "ckejMaas://carSuccessOrFarl"//申请认证提交成功或者失败页面
    const val CAR_DETAIL = "ckejMaas://taxi/main"
    const val BUS_DETAIL = "ckejMaas://bus.message"
    const val QG_DETAIL = "ckejMaas://lightRail.message"
    const val ORDER_MESSAGE = "ckejMaas://order.message"
    const val COUPON_MESSAGE = "ckejMaas://coupon.message"
    const val COUPON_MY_USE_MESSAGE = "ckejMaas://coupon.myusemessage"
    const val mushRoom = "ckejMaas://mushRoom"
    const val itineraryCalendar = "ckejMaas://itineraryCalendar"
    const val carbonEmission = "ckejMaas://carbonEmission"


    /**
     * 第三方跳转功能
     */
    fun getRouteUrl(fragment: BaseFragment<*, *>, s: String) {
        // URLDecoder turns "+" into a space and throws IllegalArgumentException on a malformed %
        // escape, which this method does not catch.
        val schemaUrlTextNotEncryption = URLDecoder.decode(s, "UTF-8")
        // Only pieces 0 and 1 are used. With "a?b?c", the text after the second "?" is ignored.
        val schemaOther = schemaUrlTextNotEncryption.split("?")
        val url = when (schemaOther[0]) {
            walletRecharge -> "/mine/RechargeFragment"
            vipRenew -> "/mine/BuyVipFragment"
            eInformation -> "/home/EInformationFragment"
            lostAndFound -> "/home/LostAndFoundFragment"
            ADSERVICE -> "/home/AdvertiseFragment"
            travelCard -> "/home/TravelCardFragment"
            carSuccess -> "/common/ApplyAuthFragment"
            carbonEmission -> "/mine/CarbonEmissionMainFragment"
            stopCarSys -> "/common/onecode/stopPack"
            mushRoom -> "/mine/MushRoomFragment"
            itineraryCalendar -> "/mine/ItineraryCalendarFragment"
            BUS_DETAIL -> "/mine/OrderDetailBusFragment"
            QG_DETAIL -> "/mine/OrderDetailLightRailFragment"
            CAR_DETAIL -> "/mine/OrderDetailNetCarFragment"
            ORDER_MESSAGE -> "/mine/OrderListFragment"
            COUPON_MESSAGE -> "/mine/CardCenterFragment"
            COUPON_MY_USE_MESSAGE -> "/mine/CouponFragment"
            // NFC opens its own screen through AppNavigation and returns before any parameter
            // parsing, so query parameters on this link are dropped.
            nfc -> {
                AppNavigation.AirRecharge.home(fragment.requireContext())
                return
            }else -> ""
        }

        if (url.isEmpty()) {
            return
        }


        // This literal equals COUPON_MY_USE_MESSAGE. The stack is popped to home before the coupon
        // page opens.
        if (schemaOther[0] == ("ckejMaas://coupon.myusemessage")) {
            fragment.popToHome()
        }
        val bundle = Bundle()
        if (schemaOther.size > 1) {
            val eInfoFlag = schemaOther[1]
            val params = eInfoFlag.split("&").toTypedArray()
            for (i in params.indices) {
                val param = params[i].split("=").toTypedArray()
                if (param.size < 2) {
                    continue
                }
                bundle.putString(param[0], param[1])
            }
        }
        fragment.startSupportActivity(url, bundle)

    }

    /**
     * If no installed app can handle the intent, startActivity throws ActivityNotFoundException,
     * which is not caught here.
     */
    fun startThirdWithSchema(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        context.startActivity(intent)
    }


    /**
     * 第三方跳转功能
     */
    fun getRouteUrl(activity: BaseActivity<*, *>, s: String) {
        val schemaUrlTextNotEncryption = URLDecoder.decode(s, "UTF-8")
        val schemaOther = schemaUrlTextNotEncryption.split("?")
        // walletRecharge and COUPON_MY_USE_MESSAGE have no entry here. From an activity, those
        // links fall to the empty path and open nothing.
        val url = when (schemaOther[0]) {
            vipRenew -> "/mine/BuyVipFragment"
            eInformation -> "/home/EInformationFragment"
            lostAndFound -> "/home/LostAndFoundFragment"
            ADSERVICE -> "/home/AdvertiseFragment"
            travelCard -> "/home/TravelCardFragment"
            carSuccess -> "/common/ApplyAuthFragment"
            carbonEmission -> "/mine/CarbonEmissionMainFragment"
            stopCarSys -> "/common/onecode/stopPack"
            mushRoom -> "/mine/MushRoomFragment"
            itineraryCalendar -> "/mine/ItineraryCalendarFragment"
            BUS_DETAIL -> "/mine/OrderDetailBusFragment"
            QG_DETAIL -> "/mine/OrderDetailLightRailFragment"
            CAR_DETAIL -> "/mine/OrderDetailNetCarFragment"
            ORDER_MESSAGE -> "/mine/OrderListFragment"
            COUPON_MESSAGE -> "/mine/CardCenterFragment"
            nfc -> {
                AppNavigation.AirRecharge.home(activity)
                return
            }else -> ""
        }

        if (url.isEmpty()) {
            return
        }
        val bundle = Bundle()
        if (schemaOther.size > 1) {
            val eInfoFlag = schemaOther[1]
            val params = eInfoFlag.split("&").toTypedArray()
            for (i in params.indices) {
                val param = params[i].split("=").toTypedArray()
                if (param.size < 2) {
                    continue
                }
                bundle.putString(param[0], param[1])
            }
        }
        activity.startSupportActivity(url, bundle)
    }
}
