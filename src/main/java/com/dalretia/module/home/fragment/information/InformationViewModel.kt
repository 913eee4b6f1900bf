/*
 * Reads and updates MessageBean rows in the local LitePal database, always filtered by the phone
 * number saved under "user_phonenum" in SpUtils. The find methods query one group of business
 * types, newest sendDate first, and set listMessageDate, which the list fragment observes.
 * getFirstMessage collects the latest message of each group into listFirstDate. The update methods
 * mark rows as read. Every query runs synchronously on the caller's thread and assigns LiveData
 * through value, which must happen on the main thread.
 */
package com.dalretia.module.home.fragment.information

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.InformationBean
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.module.home.bean.InformationDeatilsBean
import com.dalretia.module.home.bean.InformationListBean
import com.dalretia.module.home.fragment.homepage.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.litepal.LitePal

@HiltViewModel
class InformationViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: HomeRepository

    var informationBean = MutableLiveData<List<InformationBean>>()
    var yn = MutableLiveData<Boolean>()
    var informationListBean = MutableLiveData<InformationListBean>()
    var page = MutableLiveData<Int>()
    var size = 10
    var refresh = MutableLiveData<Int>()
    var informationDeatilsBean = MutableLiveData<InformationDeatilsBean>()
    var html = MutableLiveData<String>()
    /**
     * Holds at most one latest message per group, filled by getFirstMessage.
     */
    var listFirstDate = MutableLiveData<List<MessageBean>>()
    /**
     * Holds the full message list of the currently shown group; each find method overwrites it.
     */
    var listMessageDate = MutableLiveData<List<MessageBean>>()


    /**
     * Both bike type codes are inlined into an IN clause; only the phone number is a bound
     * parameter. If find returns null, the LiveData keeps its previous value.
     */
    fun findMessageDDCXDCList() {
        LitePal.where("businessType in('${TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type}','${TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type}') and phoneNumber = ?", SpUtils.getString("user_phonenum", ""))
            .order("sendDate desc").find(MessageBean::class.java)?.let {
                listMessageDate.value = it
            }
    }

    /**
     * Matches exactly one businessType, so it covers only the groups that contain a single type.
     */
    fun findMessageList(businessType: String) {
        LitePal.where("businessType = ? and phoneNumber = ?", businessType, SpUtils.getString("user_phonenum", ""))
            .order("sendDate desc").find(MessageBean::class.java)?.let {
                listMessageDate.value = it
            }
    }
    /**
     * Queries the same six system-related types that the list fragment groups under one title.
     */
    fun findMessageSystem() {
        LitePal.where("businessType in('${TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type}','${TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type}',"+
                "'${TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type}','${TypeConstants.JPushBusinessType.CASH_MONEY.type}',"+
                "'${TypeConstants.JPushBusinessType.COUPON_MESSAGE.type}','${TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type}')  and phoneNumber = ?", SpUtils.getString("user_phonenum", ""))
            .order("sendDate desc").find(MessageBean::class.java)?.let {
                listMessageDate.value = it
            }
    }

    /**
     * Runs seven queries, each sorted by ascending sendDate, and findLast keeps the newest row of
     * each. Groups with no rows are skipped, so the list holds 0 to 7 items in this fixed order:
     * system, bus, light rail, bike, online car, parking, VIP. For example, if only bus and VIP
     * messages exist, the result is [latest bus, latest VIP].
     */
    fun getFirstMessage() {
        var list = mutableListOf<MessageBean>()
         LitePal.where("businessType in('${TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type}','${TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type}',"+
                 "'${TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type}','${TypeConstants.JPushBusinessType.CASH_MONEY.type}',"+
                 "'${TypeConstants.JPushBusinessType.COUPON_MESSAGE.type}','${TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type}')  and phoneNumber = ?", SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
        LitePal.where("businessType = ? and phoneNumber = ?", TypeConstants.JPushBusinessType.BUS_MESSAGE.type.toString(), SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
        LitePal.where("businessType = ?  and phoneNumber = ?", TypeConstants.JPushBusinessType.LIGHT_RAIL_MESSAGE.type.toString(), SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
        LitePal.where("businessType in('${TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type}','${TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type}')  and phoneNumber = ?", SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
        LitePal.where("businessType = ?  and phoneNumber = ?", TypeConstants.JPushBusinessType.ONLINE_CAR_MESSAGE.type.toString(), SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
         LitePal.where("businessType = ? and phoneNumber = ?", TypeConstants.JPushBusinessType.E_PARK_MESSAGE.type.toString(), SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
         LitePal.where("businessType = ? and phoneNumber = ?", TypeConstants.JPushBusinessType.VIP_MESSAGE.type.toString(), SpUtils.getString("user_phonenum", ""))
            .order("sendDate").findLast(MessageBean::class.java)?.let {
                list.add(it)
            }
        listFirstDate.value = list
    }

    /**
     * Marks every row of one exact businessType for the current phone as read. A grouped type such
     * as the bike pair needs one call per member type.
     */
    fun updateRead(businessType: String) {
        var values = ContentValues()
        values.put("isRead", TypeConstants.Information.READ.type)
        LitePal.updateAll(MessageBean::class.java, values, "businessType = ? and phoneNumber = ?", businessType, SpUtils.getString("user_phonenum", ""))
    }

    /**
     * Marks all of the current phone's messages as read, whatever their type.
     */
    fun updateReadALl() {
        var values = ContentValues()
        values.put("isRead", TypeConstants.Information.READ.type)
        LitePal.updateAll(MessageBean::class.java, values, "phoneNumber = ?", SpUtils.getString("user_phonenum", ""))
    }
}
