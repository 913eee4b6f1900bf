/*
 * Collects navigation helpers for the app, grouped by feature into nested objects. Most helpers
 * take a BaseFragment and do one of two things. Some open a route in a new support activity
 * through startSupportActivity with a Bundle. Others resolve a fragment through ARouter, cast it
 * to ISupportFragment, and push it onto the caller's stack with fragment.start. Bundle keys
 * written here are the only link to the target pages, and ShippingAddress uses the same "item" key
 * in both buildResult and getResultFromList.
 */
package com.dalretia.maas.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ellato.cardloadplugin.activity.ScanningCardActivity
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.ui.mall.order.OrderDetailsFragment
import me.yokeyword.fragmentation.ISupportFragment

object AppNavigation {

    object AirRecharge {
        /**
         * Launches the card-scanning recharge screen as a plain Activity, not through ARouter, and
         * passes a base server address under the "baseUrlIP" extra.
         */
        fun home(context: Context) {
            val intent = Intent(context, ScanningCardActivity::class.java)
            val bundle = Bundle()
            bundle.putString("baseUrlIP", "http://recharge.example:5500")
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    object Bus {
        /**
         * 跳转至线路详情
         *
         * @param fragment
         * @param lineId 线路id
         * @param direction 上下行
         * @param stationId 起点站id
         * @param stationName 起点站名
         */
        fun navigationToLineDetails(
            fragment: BaseFragment<*, *>,
            lineId: String,
            direction: Int,
            stationId: String,
            stationName: String,
            isActivity: Boolean = true
        ) {
            // All four values go into one bundle used by both branches below, so the line page
            // gets the same keys whether it opens as an activity or as a fragment.
            val bundle = Bundle()
            bundle.putString("lineId", lineId)
            bundle.putInt("direction", direction)
            bundle.putString("stationId", stationId)
            bundle.putString("stationName", stationName)
            when {
                // By default the route opens in a new support activity; passing isActivity = false
                // pushes it into the caller's own fragment stack instead.
                isActivity -> {
                    fragment.startSupportActivity("/bus/BusLineFragment", bundle)
                }
                else -> {
                    // The cast throws if the route resolves to anything other than an
                    // ISupportFragment, including a null result.
                    val f = ARouter.getInstance().build("/bus/BusLineFragment").with(bundle).navigation()
                    fragment.start(f as ISupportFragment)
                }
            }
        }
    }

    object ByCarCode {

        fun navigationToHome(isSingle: Boolean = false, fragment: BaseFragment<*, *>) {
            // With isSingle true, this pushes the one-code home page with the flag set. Otherwise
            // it opens no page: it pops back to the home fragment and sets the shared
            // AppViewModel.mainIndex to 1.
            if (isSingle) {
                val f = ARouter.getInstance()
                    .build("/common/onecode/home")
                    .withBoolean("isSingle", isSingle)
                    .navigation() as ISupportFragment
                fragment.start(f)
            } else {
                fragment.popToHome()
                AppViewModel.mainIndex.value = 1
            }
        }
    }

    object Cashier {

        /**
         * 跳转至收银台
         *
         * @param fragment
         * @param orderNo 订单编号
         * @param amount 金额
         * @param businessType  业务类型
         * @param successRouterPath 支付成功后跳转路由，可为空
         * @param failureRouterPath
         * @param successInfoPath 支付成功后信息路由
         */

        fun navigation(
            fragment: BaseFragment<*, *>,
            orderNo: String,
            amount: String,
            businessType: TypeConstants.BusinessType,
            successRouterPath: String? = null,
            failureRouterPath: String? = null,
            successInfoPath: String? = null
        ) {
            // Checks run in order and stop at the first failure. ALL returns silently with no
            // toast, and an empty amount is reported before an empty order number, so a call with
            // both empty shows only the amount message.
            if (businessType == TypeConstants.BusinessType.ALL) return
            if (amount.isEmpty()) {
                toast("金额不能为空")
                return
            }
            if (orderNo.isEmpty()) {
                toast("订单号不能为空")
                return
            }
            // ALL is rejected above, but type!! still throws if this business type's type is null.
            val f =
                ARouter.getInstance().build("/pay/PayFragment")
                    .withParcelable(
                        "Pay_data",
                        PayFromBean(
                            orderNo,
                            amount,
                            businessType.type!!,
                            successInfoPath = successInfoPath,
                            successToPath = successRouterPath,
                            failureToPath = failureRouterPath
                        )
                    )
                    .navigation() as ISupportFragment
            // The pay page receives everything as one Parcelable under "Pay_data". Any of the
            // three optional paths the caller omits is passed as null.
            fragment.start(f)
        }
    }

    object CustomerService {
        fun navigation(fragment:BaseFragment<*,*>){
            // Each of the five stored user values falls back to an empty string when absent, and
            // all are sent as query parameters of the customer-service page.
            val token = SpUtils.getString("auth_token", "")
            val userId = SpUtils.getString("user_id", "")
            val nickName = SpUtils.getString("user_nickname", "")
            val phoneNum = SpUtils.getString("user_phonenum", "")
            val userAvatar = SpUtils.getString("user_avatar", "")
            // Every value goes through Uri.encode, so characters such as & or = cannot split or
            // add query parameters; for example, a nickname "a&b" is sent as "a%26b".
            val bundle = Bundle()
            //客服地址
            bundle.putString(
                "key_web_view_url",
                "https://service.example/unit?MAAS_TOKEN=${Uri.encode(token)}&userId=${Uri.encode(userId)}&nickName=${Uri.encode(nickName)}&phone=${Uri.encode(phoneNum)}&userAvatar=${Uri.encode(userAvatar)}"
            )
            bundle.putString("key_web_view_title", "智能客服")
            // Opens the shared web-view route in a new support activity with the built address and
            // title.
            fragment.startSupportActivity("/common/CommonWebViewFragment", bundle)
        }
    }

    object Mall {

        /**
         * Product details open as a new support activity. Order details, below, instead create
         * OrderDetailsFragment directly and push it onto the current stack without ARouter.
         */
        fun navigationToDetails(fragment: BaseFragment<*, *>, id: String) {
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.startSupportActivity("/common/mall/details", bundle)
        }

        fun navigationToOrderDetails(fragment: BaseFragment<*, *>, orderNo: String) {
            val f = OrderDetailsFragment()
            f.arguments = Bundle().apply {
                this.putString("orderNo", orderNo)
            }
            fragment.start(f)
        }

    }

    object MashRoom {

        /**
         * Opens the growth-task route with no bundle.
         */
        fun navigationMushGrowthTask(fragment: BaseFragment<*, *>) {
            fragment.startSupportActivity("/mine/MushGrowthTask")
        }

    }

    object Order {

        /**
         * 跳转至订单列表
         *
         * @param fragment
         * @param columnName 业务类型
         */
        fun navigationToList(fragment: BaseFragment<*, *>, columnName: TypeConstants.BusinessType) {
            // The index comes from the enum list with ONLINE_CAR removed and is matched by type
            // value, not identity, so every entry after ONLINE_CAR shifts down by one. For
            // example, if ONLINE_CAR sat at position 2, the entry at position 3 would give index
            // 2. When nothing matches, such as ONLINE_CAR itself with no other entry sharing its
            // type, indexOfFirst gives -1, and that value is passed on unchanged.
            val index = TypeConstants.BusinessType.values().filter { it != TypeConstants.BusinessType.ONLINE_CAR }.indexOfFirst {
                it.type == columnName.type
            }
            val bundle = Bundle()
            bundle.putInt("default_index", index)
            fragment.startSupportActivity("/mine/OrderListFragment", bundle)
        }
    }

    object Scan {
        /**
         * 跳转扫描页面
         * @param fragment
         * @param type 扫码类型
         */
        fun navigation(
            fragment: BaseFragment<*, *>,
            type: TypeConstants.ScanCodeType = TypeConstants.ScanCodeType.COMMON
        ) {
            val bundle = Bundle()
            // Only the scan type's int value is passed, and COMMON applies when the caller gives
            // no type.
            bundle.putInt("type", type.type)
            fragment.startSupportActivity("/common/scan/main", bundle)
        }
    }

    object Share {
        /**
         * 跳转至分享页面
         *
         * @param fragment
         * @param data 分享数据
         */
        fun navigationToItinerary(
            fragment: BaseFragment<*, *>,
            data: TransitRouteLine
        ) {
            // All three share helpers open the same route and differ only in the Share_type value
            // and the extra key that holds the data. The two navigationToItinerary overloads are
            // chosen by the type of the data argument.
            val f = ARouter.getInstance()
                .build("/share/ShareFragment")
                .withInt("Share_type", TypeConstants.SharePhotoType.ITINERARY.type)
                .withParcelable("Share_ITINERARY", data)
                .navigation() as ISupportFragment
            fragment.start(f)
        }

        fun navigationToNetCar(
            fragment: BaseFragment<*, *>,
            data: NetCarOrderEntity
        ) {
            val f = ARouter.getInstance()
                .build("/share/ShareFragment")
                .withInt("Share_type", TypeConstants.SharePhotoType.NET_CAR.type)
                .withParcelable("share_net_car_order", data)
                .navigation() as ISupportFragment
            fragment.start(f)
        }

        fun navigationToItinerary(
            fragment: BaseFragment<*, *>,
            data: LightRailTransitRouteResult
        ) {
            // Uses LIGHT_RAIL with the key "share_light_rail", a key distinct from those of the
            // two helpers above.
            val f = ARouter.getInstance()
                .build("/share/ShareFragment")
                .withInt("Share_type", TypeConstants.SharePhotoType.LIGHT_RAIL.type)
                .withParcelable("share_light_rail", data)
                .navigation() as ISupportFragment
            fragment.start(f)
        }
    }

    object ShippingAddress {
        /**
         * Bundle key for the select-mode flag written by list.
         */
        const val KEY_IS_SELECT_MODE = "isSelectMode"
        /**
         * 跳转至收货地址管理
         *
         * @param isSelectMode 是否为选择模式
         */
        fun list(isSelectMode: Boolean = false): ISupportFragment {
            // The built fragment is returned, not started, so the caller decides how and when to
            // push it.
            val bundle = Bundle().apply {
                putBoolean(KEY_IS_SELECT_MODE, isSelectMode)
            }
            return ARouter.getInstance()
                .build("/common/shipping_address/home")
                .with(bundle)
                .navigation() as ISupportFragment
        }

        /**
         * 从地址列表中获取返回的参数
         * 传递给结果的bundle，其中包含了用户的返回result
         * @return Parcelable ShippingAddressEntity
         */
        fun getResultFromList(bundle: Bundle): ShippingAddressEntity? =
            bundle.getParcelable<ShippingAddressEntity?>("item")

        /**
         * 构建返回结果
         */
        fun buildResult(item: ShippingAddressEntity) = Bundle().apply {
            // Writes under "item", the key getResultFromList reads, so both must change together;
            // a bundle lacking that key makes getResultFromList return null.
            putParcelable("item", item)
        }
    }

    object Welfare {

        /**
         * Opens the welfare home route in a new support activity with no arguments.
         */
        fun navigation(fragment: BaseFragment<*, *>) {
            fragment.startSupportActivity("/common/welfare/home")
        }

    }
}
