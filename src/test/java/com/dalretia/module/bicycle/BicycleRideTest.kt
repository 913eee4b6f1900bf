package com.dalretia.module.bicycle

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.StateConstants.BicycleOrderType
import com.dalretia.maas.common.constant.TypeConstants.BikeBusinessType
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.ApplyCarPointBean
import com.dalretia.maas.common.entity.VehicleFailureBean
import com.dalretia.maas.common.entity.ViolationReportBean
import com.dalretia.maas.common.entity.repairInfos
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.ui.BaseFragmentActivity
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairRepository
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingRepository
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingViewModel
import com.dalretia.module.bicycle.fragment.main.BicycleChildRepository
import com.dalretia.module.bicycle.fragment.main.BicycleChildViewModel
import com.dalretia.module.bicycle.fragment.main.BicycleFragment
import com.dalretia.module.bicycle.fragment.main.MainRepository
import com.dalretia.module.bicycle.fragment.main.MainViewModel
import com.dalretia.module.bicycle.net.BicycleApiService
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SelectHomeStyleActivity
import com.dalretia.module.main.activity.SplashActivity
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The bicycle jobs through the screens' view models (as BicycleFragment, its two child panels and the help screens
 * drive them) against the back end stand-in: nearby bikes and stops, unlock, ride, temporary lock, return at a
 * stop, and the reports; and the ride from the app's start, through its screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BicycleRideTest {

    private lateinit var backend: BackendServer
    private lateinit var api: BicycleApiService
    private val screens = mutableListOf<ActivityController<out Activity>>()

    // Inside the service area; bike 100001 stands a few metres from here, just outside stop 11.
    private val userLat = "33.5576"
    private val userLng = "119.1206"
    // Inside stop 11 (市政府停车点).
    private val stopLat = "33.5580"
    private val stopLng = "119.1210"

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        SpUtils.initMMKV(AppHarness.application)
        ToastUtils.init(AppHarness.application)
        val module = DINetworkModule()
        api = module.provideMainRetrofit(module.provideOkHttpClient()).create(BicycleApiService::class.java)
        AppHarness.signIn(backend)
    }

    @After
    fun tearDown() {
        // The screens are closed while their frames are held, so no animation runs on into the next test.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHarness.idleFor(100)
        ShadowChoreographer.setPaused(false)
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }

    private fun mainViewModel() = MainViewModel().apply { repository = MainRepository().also { it.mApi = api } }

    private fun childViewModel() = BicycleChildViewModel().apply { repository = BicycleChildRepository().also { it.mApi = api } }

    private fun <T> awaitValue(data: LiveData<T>): T {
        AppHarness.waitUntil { data.value != null }
        return data.value!!
    }

    /** Launches the activity the app last asked to start, kept to be closed after the test. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(intent: Intent = AppUiScreens.nextStarted()!!): T =
        AppHarness.launch(Class.forName(intent.component!!.className) as Class<T>, intent).also { screens.add(it) }.get()

    private fun bike(carId: String) = backend.state().find("bicycles", "carId", carId)!!

    @Test
    fun mapShowsNearbyBikesStopsAndTheServiceArea() {
        val vm = mainViewModel()
        // As BicycleFragment calls them: longitude first.
        vm.queryNearBicycle(userLng.toDouble(), userLat.toDouble(), BikeBusinessType.POWER_BIKE.type.toString())
        vm.queryStopCar(userLng.toDouble(), userLat.toDouble())
        vm.queryBikeFence()

        // Power bikes within the radius, nearest first; the lite bike and the far bike are not listed.
        assertEquals(listOf("100001", "100003"), awaitValue(vm.nearBicycleBean).map { it.carId })
        val stops = awaitValue(vm.stopShowAreaBean)
        assertTrue(stops.serviceFlag)
        assertEquals("市政府停车点", stops.stopCar.first().name)
        assertEquals(4, awaitValue(vm.bigShowAreaBean).point.size)
    }

    @Test
    fun unlockRideLockAndReturnAtAStopBillsTheRide() {
        val child = childViewModel()
        child.scanCodeLock(userLat, userLng, "100001", "12", "市政府", "1", "")
        val orderNo = awaitValue(child.bicycleLockBean).orderNo
        assertEquals("1", bike("100001").get("state").asString)

        // Temporary lock, then the same bike unlocked again (type 2) goes on with the ride.
        child.getTemporaryLock("100001", orderNo)
        AppHarness.waitUntil { backend.state().find("bicycleOrders", "orderNo", orderNo)!!.get("businessStatus").asString == "150" }
        val main = mainViewModel()
        main.getRideInfo(orderNo)
        assertEquals("150", awaitValue(main.bicycleOrderBean).ridingInfo.businessStatus)
        val resumed = childViewModel()
        resumed.scanCodeLock(userLat, userLng, "100001", "12", "市政府", "2", orderNo)
        assertEquals(orderNo, awaitValue(resumed.bicycleLockBean).orderNo)

        // Where the bike stands now is outside every stop but in the service area: the check says so (flag 2, the
        // out-of-stop fee) and returning there without that fee agreed is refused.
        main.isPenaltyFlag(orderNo, userLat, userLng, userLat, userLng)
        val check = awaitValue(main.isPenaltyFlagBean)
        assertEquals("2" to "5.00", check.flag to check.penalty)
        main.returnBicycle("100001", userLat, userLng, orderNo, "市政府", "0", "0")
        AppHarness.waitUntil { main.returnBicycleBean.value == false }
        assertEquals("请在停车点内还车", ShadowToast.getTextOfLatestToast())

        // Inside the stop it is returned, the bike is free there and the ride waits to be paid.
        val atStop = mainViewModel()
        atStop.returnBicycle("100001", stopLat, stopLng, orderNo, "市政府停车点", "0", "0")
        assertTrue(awaitValue(atStop.returnBicycleBean))
        assertEquals("0", bike("100001").get("state").asString)
        assertEquals(stopLat, bike("100001").get("lat").asString)
        val afterReturn = mainViewModel()
        afterReturn.getRideInfo(orderNo)
        val unpaid = awaitValue(afterReturn.bicycleOrderBean)
        assertEquals(BicycleOrderType.BICYCLE_NEED_PAY.state, unpaid.status)
        assertEquals(orderNo, unpaid.unpaidInfo.orderNo)
        val bill = backend.state().find("cashierOrders", "orderNo", orderNo)!!
        assertEquals("1.50", bill.get("amount").asString)
        assertEquals("0", bill.get("payStatus").asString)

        // Paid from the wallet at the cashier (the password popup sends packages back as the back end filled it),
        // the ride is done: no open ride is left.
        backend.state().find("mineAccounts", "userId", "10001")!!.addProperty("payPassword", "123456")
        val pay = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }.create(PayApiService::class.java)
        runBlocking {
            val prepay = pay.postPreAppPay(mapOf("orderNo" to orderNo, "payType" to "1")).handleResult()
            pay.postPay(prepay)
        }
        assertEquals("1", bill.get("payStatus").asString)
        val paid = mainViewModel()
        paid.getRideInfo(orderNo)
        assertEquals(0, awaitValue(paid.bicycleOrderBean).status)
        assertEquals(3, backend.state().find("bicycleOrders", "orderNo", orderNo)!!.get("orderStatus").asInt)
    }

    /** A returned ride lists in 我的订单 with the minutes its bill counts: 32分1秒 reads 骑行33分钟. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aReturnedRideListsItsMinutesInTheOrders() {
        val child = childViewModel()
        child.scanCodeLock(userLat, userLng, "100001", "12", "市政府", "1", "")
        val orderNo = awaitValue(child.bicycleLockBean).orderNo
        backend.state().find("bicycleOrders", "orderNo", orderNo)!!.addProperty("startedAt", System.currentTimeMillis() - 1_921_000)
        val main = mainViewModel()
        main.returnBicycle("100001", stopLat, stopLng, orderNo, "市政府停车点", "0", "0")
        assertTrue(awaitValue(main.returnBicycleBean))
        AppUiScreens.waitForText(AppUiScreens.open("/mine/OrderListFragment"), "骑行33分钟")
    }

    /**
     * From the app's start: the home tab's 骑行 opens the bicycle screen, the bike is unlocked by the number typed on
     * the scan page and returned with 还车 where it stands, outside the stops: the member agrees to the dispatch fee
     * the popup names, and the ride's bill (ride and fee) opens.
     */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun fromTheHomeTabABikeUnlockedByItsNumberIsReturnedAwayFromAStopWithTheDispatchFee() {
        // A certified member, who agrees to the privacy terms (the app then starts its location) and takes the
        // simple home, whose 骑行 opens the bicycle screen.
        backend.state().find("users", "userId", "10001")!!.addProperty("realNameVerifyFlag", 1)
        SpUtils.putInt("is_certification", 1)
        AppUiScreens.locateAt(userLat.toDouble(), userLng.toDouble())
        shadowOf(AppHarness.application).grantPermissions(Manifest.permission.CAMERA)
        started<SplashActivity>(AppHarness.launcherIntent)
        AppHarness.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
        AppHarness.idleFor(300)
        started<SelectHomeStyleActivity>().findViewById<View>(com.dalretia.module.main.R.id.rtv_enter).performClick()
        // The score banners animate for ever: frames run only as time is let pass.
        ShadowChoreographer.setPaused(true)
        val main = started<MainActivity>()
        AppHarness.idleFor(500)
        main.findViewById<View>(com.dalretia.module.home.R.id.tv_mgqx).performClick()
        val screen = started<BaseFragmentActivity>()
        assertTrue(AppHarness.topFragment(screen) is BicycleFragment)

        AppUiScreens.tap(screen, R.id.rrSys)
        val scan = started<BaseFragmentActivity>()
        AppUiScreens.tap(scan, com.dalretia.maas.common.R.id.btn_galley_code)
        ShadowDialog.getLatestDialog().findViewById<EditText>(com.dalretia.maas.common.R.id.edit_input).setText("100001")
        AppUiScreens.tap(scan, com.dalretia.maas.common.R.id.btn_confirm)
        AppUiScreens.waitForText(screen, "前15分钟1.50元")
        AppUiScreens.tap(screen, R.id.rrSure)
        AppUiScreens.waitUntil("the ride") { backend.state().table("bicycleOrders").isNotEmpty() }
        val orderNo = backend.state().table("bicycleOrders").single().get("orderNo").asString
        AppUiScreens.waitForText(screen, "订单号：$orderNo")

        // The bike stands in the service area, just outside stop 11.
        AppUiScreens.tap(screen, R.id.rrHC)
        AppUiScreens.tap(screen, "确定还车")
        AppUiScreens.waitForText(screen, "你不在停车P点，还车将产生调度费")
        AppUiScreens.tap(screen, "我要还车，支持调度费5.00元")
        AppUiScreens.waitUntil("the bill") { AppHarness.topFragment(screen) is OrderDetailBicycleFragment }
        val ride = backend.state().find("bicycleOrders", "orderNo", orderNo)!!
        assertEquals(2, ride.get("orderStatus").asInt)
        assertEquals("0", bike("100001").get("state").asString)
        val bill = backend.state().find("cashierOrders", "orderNo", orderNo)!!
        assertEquals("0" to "6.50", bill.get("payStatus").asString to bill.get("amount").asString)
        AppUiScreens.waitForText(screen, ride.get("payAmount").asString)
        // Its map draws the ride from where the bike stood to where it was returned.
        val map = (AppHarness.topFragment(screen) as OrderDetailBicycleFragment).mBaiduMap
        val ridden = listOf(LatLng(33.5576, 119.1206), LatLng(ride.get("endLat").asDouble, ride.get("endLng").asDouble))
        AppUiScreens.waitUntil("the track") { map.overlays.filterIsInstance<Polyline>().singleOrNull()?.points == ridden }
        // 行程信息 names where the ride began: the place the bike's detail gave at unlock.
        AppUiScreens.tap(screen, "行程信息")
        AppUiScreens.waitForText(screen, "起点")
        // A row shows its name, then its value.
        assertEquals("健康东路淮安市人民政府旁", AppUiScreens.texts(screen).let { it[it.indexOf("起点") + 1] })
    }

    @Test
    fun unlockIsRefusedForABusyBikeALowBatteryOrFromAfar() {
        bike("100002").addProperty("state", "1")
        val busy = childViewModel()
        busy.scanCodeLock(userLat, userLng, "100002", "15", "", "1", "")
        AppHarness.waitUntil { ShadowToast.showedToast("车辆使用中") }

        val low = childViewModel()
        low.scanCodeLock("33.5620", "119.1262", "100003", "12", "", "1", "")
        AppHarness.waitUntil { ShadowToast.showedToast("车辆电量不足，请换一辆车") }

        val far = childViewModel()
        far.scanCodeLock("33.5700", "119.1300", "100001", "12", "", "1", "")
        AppHarness.waitUntil { ShadowToast.showedToast("距离车辆太远，请走近后再开锁") }

        assertNull(busy.bicycleLockBean.value)
        assertNull(low.bicycleLockBean.value)
        assertNull(far.bicycleLockBean.value)
        assertTrue(backend.state().table("bicycleOrders").isEmpty())
    }

    @Test
    fun helpLocationRepairAndViolationReportsAreKept() {
        val help = BicycleHelpSettingViewModel(BicycleHelpSettingRepository().also { it.mApi = api })
        help.applyCarPoint(ApplyCarPointBean(arrayListOf(), "这里需要停车点", "$userLat,$userLng"))
        assertFalse(awaitValue(help.applyCarPoint))
        val withPhoto = BicycleHelpSettingViewModel(BicycleHelpSettingRepository().also { it.mApi = api })
        withPhoto.applyCarPoint(ApplyCarPointBean(arrayListOf("https://pic/1.jpg"), "这里需要停车点", "$userLat,$userLng"))
        assertTrue(awaitValue(withPhoto.applyCarPoint))
        assertEquals("这里需要停车点", backend.state().table("bicycleStopApplications").single().get("reason").asString)

        help.violationReport(ViolationReportBean("100001", arrayListOf(1), arrayListOf("https://pic/2.jpg"), "乱停放", "", "$userLat,$userLng"))
        assertTrue(awaitValue(help.violationReport))
        assertEquals("100001", backend.state().table("bicycleViolations").single().get("carId").asString)

        val repair = BicycleRepairModel(BicycleRepairRepository().also { it.mApi = api })
        repair.postVehicleFailureCommit(VehicleFailureBean("100001", repairInfos(arrayListOf(), arrayListOf(), "")))
        assertFalse(awaitValue(repair.mTheRepair))
        val withType = BicycleRepairModel(BicycleRepairRepository().also { it.mApi = api })
        withType.postVehicleFailureCommit(VehicleFailureBean("100001", repairInfos(arrayListOf(2), arrayListOf("https://pic/3.jpg"), "链条断了")))
        assertTrue(awaitValue(withType.mTheRepair))
        assertEquals(1, backend.state().table("bicycleFaults").size)
    }
}
