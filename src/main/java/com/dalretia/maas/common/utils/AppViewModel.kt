package com.dalretia.maas.common.utils

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.CarIconEntity
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.PayFromBean

/**
 * One process-wide instance, so every field below outlives any screen and is shared by all
 * observers.
 */
object AppViewModel : ViewModel() {

    var isLogin = MediatorLiveData<Boolean>()// 全局 登录状态
    var isLoginTwo = MediatorLiveData<Boolean>()// 全局 登录状态false/true
    var ynPush = MediatorLiveData<Boolean>()//是否获取推送 信息
    val userinfoChange = MediatorLiveData<Boolean>() //信息有变动时通知首页刷新头像信息 true 变动 false 不变动

    val mainIndex = MediatorLiveData<Int>()
    val homeIndex = MediatorLiveData<TypeConstants.HomeType>()//首页 顶部
    val netCarLogin = MediatorLiveData<Boolean>()

    val isCertification = MediatorLiveData<Int>()// 是否实名认证
    val bikeError = MediatorLiveData<String>()// 骑行报错 处理
    val certificationName = MediatorLiveData<String>()//风控页 实名认证 跳转路由名称
    val netCarOrderNo = MediatorLiveData<String>()//风控页 实名认证 订单ID
    val isNewVersion = MediatorLiveData<Boolean>()// true 有新版本

    val mScreanPic = MediatorLiveData<Bitmap>()// 获取手机截屏
    val mStartScrean = MediatorLiveData<Boolean>()// 是否打开手机截屏监听

    val couponViewUp = MediatorLiveData<Int>()//优惠券 绑定后刷新列表
    val netCarRetryRoutePlan = MediatorLiveData<Boolean>()//重新规划代驾 true 重新规划

    val designatedDriverId = MediatorLiveData<String>()// 代驾司机信息useId +createTime
    val designatedCreateTime = MediatorLiveData<String>()// 代驾创建时间 => 行程界面 获取行程状态
    val hasRequestCarIcon = MediatorLiveData<Boolean>()//是否已请求地图界面代驾图标
    val carIconList = MediatorLiveData<List<CarIconEntity>>()//代驾司机图标列表
    val bicycleCarId = MediatorLiveData<String>()//单车ID

    //车锁系统通知 开锁成功然后在主页面弹出启动页
    val bicycleSysYnSuccess = MediatorLiveData<Boolean>()//车锁系统开锁成功信息true 成功
    //车锁系统通知 还车成功 然后在主页面弹出评价页
    val bicycleStopSysYnSuccess = MediatorLiveData<Boolean>()//车锁系统 还车信息true 成功
    //用户信息
    val memberInfo = MediatorLiveData<MemberInfoBean?>()
    //当前在首页 选中的tab
    val mainCurrentPosition = MediatorLiveData<Int>()
    //马上用车菜单点击事件，true 需要跳转到用车列表。false 需要判断是跳转还是掉登录。
    val ynBicycleOrder = MediatorLiveData<Boolean>()
    //福利界面扫码结果
    val welfareScanResult = MutableLiveData<String>()
    val homeStyle = MutableLiveData<HomeStyle>()
    val appThemeStyle = MutableLiveData<AppThemeStyle>()
    //支付信息对象
    val payBean = MediatorLiveData<PayFromBean?>()

    /**
     * setValue requires the main thread; calling this from a background thread throws.
     */
    fun changeHomeStyle(style: HomeStyle) {
        homeStyle.value = style
    }


    /**
     * Must run on the main thread, because each assignment uses setValue. Observers are notified
     * in this order, so isLogin observers run before the other fields are reset.
     */
    fun clearUserData(){
        isLogin.value = false
        netCarLogin.value = false
        userinfoChange.value = false //信息有变动时通知首页刷新头像信息 true 变动 false 不变动
        // Reset to the NO type rather than null, so Int observers still receive a real value after
        // logout.
        isCertification.value = TypeConstants.CertificationType.NO.getType()// 是否实名认证
        // Observers of these fields receive null here and must handle it.
        bikeError.value = null// 骑行报错 处理
        certificationName.value = null  //风控页 实名认证 跳转路由名称
        netCarOrderNo.value = null //风控页 实名认证 订单ID
        netCarRetryRoutePlan.value = false //重新规划代驾 true 重新规划

        designatedDriverId.value = null // 代驾司机信息useId +createTime
        designatedCreateTime.value = null // 代驾创建时间 => 行程界面 获取行程状态
        bicycleCarId.value = null
        memberInfo.value = null// 用户信息
    }
}
