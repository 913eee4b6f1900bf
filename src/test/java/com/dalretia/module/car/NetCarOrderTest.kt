package com.dalretia.module.car

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.baidu.mapapi.model.LatLng
import com.baidu.location.BDLocation
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.StateConstants.BusinessStatus
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.CertificationType
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.common.ui.BaseFragmentActivity
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderRepository
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderViewModel
import com.dalretia.module.car.fragment.callPolice.CallPoliceRepository
import com.dalretia.module.car.fragment.callPolice.CallPoliceViewModel
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonRepository
import com.dalretia.module.car.fragment.cancelOrder.CancelReasonViewModel
import com.dalretia.module.car.fragment.netCar.NetCarFragment
import com.dalretia.module.car.fragment.netCar.NetCarRepository
import com.dalretia.module.car.fragment.netCar.NetCarViewModel
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveRepository
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveViewModel
import com.dalretia.module.car.net.CarPageApiService
import com.dalretia.module.home.fragment.schema.SchemaFragment
import com.dalretia.module.home.net.HomepageApiService
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The ride-hailing jobs through the screens' view models (NetCarFragment, WaitReceiveFragment, CancelReasonFragment,
 * CallPoliceFragment) against the back end stand-in, whose car service moves the order on by its times: the test
 * lets time pass by moving the order's times back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetCarOrderTest {

    private lateinit var backend: BackendServer
    private lateinit var carApi: CarPageApiService
    private lateinit var commonApi: CommonApiService
    private lateinit var homeApi: HomepageApiService
    private lateinit var orderNo: String
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        SpUtils.initMMKV(AppHarness.application)
        ToastUtils.init(AppHarness.application)
        val module = DINetworkModule()
        val retrofit = module.provideMainRetrofit(module.provideOkHttpClient())
        carApi = retrofit.create(CarPageApiService::class.java)
        commonApi = retrofit.create(CommonApiService::class.java)
        homeApi = retrofit.create(HomepageApiService::class.java)
        AppHarness.signIn(backend)
        orderNo = place("orderType" to "1")
    }

    /** An order as the home screen's ride-hailing form creates it. */
    private fun place(vararg type: Pair<String, Any>): String = runBlocking {
        homeApi.createNetCarOrder(
            mapOf(
                "passengerName" to "", "passengerPhone" to "13800138000", "passengerGender" to "",
                "createOrderLatitude" to 33.5575, "createOrderLongitude" to 119.1205, "createOrderAddress" to "市政府",
                "orderEndLatitude" to 33.5700, "orderEndLongitude" to 119.1350, "orderEndAddress" to "淮安站",
                "orderMarks" to "1"
            ) + type
        ).handleResult()
    }

    /** A booking (the order for now dropped) for the time [minutes] from now. */
    private fun book(minutes: Int): String {
        backend.state().table("netCarOrders").clear()
        return place("orderType" to "2", "useVehicleTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + minutes * 60_000L)))
    }

    @After
    fun tearDown() {
        // The planner's screens are closed while their frames are held, so no animation runs on into the next test.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHarness.idleFor(100)
        ShadowChoreographer.setPaused(false)
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }

    private fun <T> awaitValue(data: LiveData<T>): T {
        AppHarness.waitUntil { data.value != null }
        return data.value!!
    }

    /** Lets [seconds] pass for the car service: every time of the order moves back. */
    private fun elapse(seconds: Long) {
        val row = backend.state().find("netCarOrders", "orderNo", orderNo)!!
        for (key in listOf("dispatchAt", "acceptedAt", "departAt", "arriveAt", "boardAt", "endAt", "tripFromAt")) {
            if (row.has(key)) row.addProperty(key, row.get(key).asLong - seconds * 1000)
        }
    }

    /** The order as NetCarFragment loads it. */
    private fun detail(): NetCarOrderEntity {
        val vm = NetCarViewModel().apply {
            repository = NetCarRepository().also { it.mApi = carApi; it.mCommonApi = commonApi }
        }
        vm.getOrderDetail(orderNo, false)
        return awaitValue(vm.mNetCarOrder)
    }

    @Test
    fun orderGoesFromWaitingToAcceptedToOnTripToDone() {
        val waiting = detail()
        assertEquals(OrderState.ONGOING.state, waiting.orderStatus)
        assertEquals(BusinessStatus.DISPATCHING.state, waiting.businessStatus)

        elapse(11)
        val accepted = detail()
        assertEquals(BusinessStatus.GO_PASSENGER.state, accepted.businessStatus)
        assertEquals("D001", accepted.driverId)
        assertEquals("苏H12345", accepted.carNumber)
        assertNotNull(accepted.driverLocation)

        elapse(60)
        assertEquals(BusinessStatus.WAIT_PASSENGER_ON_CAR.state, detail().businessStatus)
        elapse(60)
        val onTrip = detail()
        assertEquals(BusinessStatus.TRIPPING.state, onTrip.businessStatus)
        assertNotEquals(accepted.driverLocation!!.latitude, onTrip.driverLocation!!.latitude)

        elapse(600)
        val done = detail()
        assertEquals(OrderState.UN_PAY.state, done.orderStatus)
        assertEquals(BusinessStatus.SERVICE_WAIT_PAY.state, done.businessStatus)
        val bill = backend.state().find("cashierOrders", "orderNo", orderNo)!!
        assertEquals(done.orderTotalCost, bill.get("amount").asString)
        assertTrue(done.orderTotalCost.toDouble() > 8.0)
        // The driver is free again where the trip ended.
        assertEquals("", backend.state().find("netCarDrivers", "driverId", "D001")!!.let { if (it.has("orderNo")) it.get("orderNo").asString else "" })
    }

    /**
     * The trip planner opened as the home tab's 打车 opens it (schema_type NET_CAR, the chosen start and end) shows
     * its ride-hailing page, which calls a car; the order page follows it while a driver is sought, and it is
     * cancelled there, free, with a reason.
     */
    /**
     * A certified member with no order open yet calls a car on the planner's ride-hailing page, opened as the home
     * tab's 打车 opens it (schema_type NET_CAR, the chosen start and end, and the departure time if one was chosen);
     * answers the order page the call opens.
     */
    private fun callFromPlanner(time: Date?): Activity {
        backend.state().find("users", "userId", "10001")!!.addProperty("realNameVerifyFlag", 1)
        backend.state().table("netCarOrders").clear()
        AppViewModel.isCertification.value = CertificationType.YES.type
        // The phone the main screen's member info saved, which the order is placed for.
        SpUtils.putString("user_phonenum", "13800138000")
        // The carbon score banner animates for ever: frames run only as time is let pass.
        ShadowChoreographer.setPaused(true)
        val planner = AppUiScreens.openController("/home/SchemaFragment", Bundle().apply {
            putParcelable("schema_address_start", Schema.Address("市政府", "健康路", LatLng(33.5575, 119.1205)))
            putParcelable("schema_address_end", Schema.Address("淮安站", "淮安站东广场", LatLng(33.5700, 119.1350)))
            putString("schema_net_car_type", (if (time == null) NetCarOrderType.NOW else NetCarOrderType.RESERVATION).type)
            time?.let { putSerializable("schema_net_car_time", it) }
            putInt("schema_type", HomeType.NET_CAR.type)
        }).also { screens.add(it) }.get()
        assertTrue(AppHarness.topFragment(planner) is SchemaFragment)
        AppUiScreens.waitForText(planner, "经济型")
        AppUiScreens.tap(planner, com.dalretia.module.home.R.id.tvCallCar)
        // The order is stored before the app reads the answer and opens its page.
        var started: Intent? = null
        AppUiScreens.waitUntil("the order page") { started = AppUiScreens.nextStarted(); started != null }
        val order = AppHarness.launch(BaseFragmentActivity::class.java, started!!).also { screens.add(it) }.get()
        AppUiScreens.idle()
        assertTrue(AppHarness.topFragment(order) is NetCarFragment)
        return order
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aCarCalledFromThePlannersRideHailingPageIsTrackedAndCancelled() {
        val order = callFromPlanner(null)
        val called = backend.state().table("netCarOrders").single()
        assertEquals("淮安站", called.get("orderEndPoint").asString)
        AppUiScreens.tap(order, R.id.tvCancelOrder)
        // The free-cancel prompt shows once the back end has answered whether cancelling costs anything.
        AppUiScreens.waitForText(order, "确认取消")
        AppUiScreens.tap(order, R.id.tvConfirmCancelNoResponsibility)
        AppUiScreens.waitForText(order, "司机联系不上")
        AppUiScreens.tap(order, "司机联系不上")
        AppUiScreens.tap(order, R.id.tvCancelOrderSubmit)
        AppUiScreens.waitUntil("the cancel") { called.get("orderStatus").asInt == OrderState.CANCELED.state }
        assertEquals("司机联系不上", called.get("cancelReasonDesc").asString)
    }

    /**
     * A ride taken now in 经济型 ends unpaid: the order page opens the order's detail, whose 费用说明 lists the start
     * price (which includes no km or minute), the km and the minute charges, adding up to the fare.
     */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aRideTakenNowListsItsFarePartsAddingUpToTheFare() {
        callFromPlanner(null)
        orderNo = backend.state().table("netCarOrders").single().get("orderNo").asString
        elapse(11)
        detail()
        elapse(900)
        // The order page asks every 10 s how the order stands.
        var started: Intent? = null
        AppUiScreens.waitUntil("the order's detail") { AppHarness.idleFor(10_000); started = AppUiScreens.nextStarted(); started != null }
        val page = AppHarness.launch(BaseFragmentActivity::class.java, started!!).also { screens.add(it) }.get()
        AppUiScreens.waitForText(page, "费用说明")
        AppUiScreens.tap(page, "费用说明")
        AppUiScreens.waitForText(page, "里程费")
        val total = backend.state().table("netCarOrders").single().get("orderTotalCost").asString
        val texts = AppUiScreens.texts(page)
        // A row shows its name, then its amount.
        fun amount(row: String) = texts[texts.indexOf(row) + 1].removeSuffix("元").toBigDecimal()
        val parts = listOf("起步价（含里程0公里，时长0分钟）", "里程费", "时长费").map { amount(it) }
        assertEquals("8.00", parts[0].toPlainString())
        assertEquals(total, parts.sumOf { it }.toPlainString())
        assertTrue(total in texts)
        assertFalse("固定费（计价器计费）" in texts)
    }

    /** On the trip, 修改目的地 opens the drop-off page with its pin's tip at the map's centre, the point it picks. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun theNewDestinationsPinStandsAtTheMapsCentre() {
        val order = callFromPlanner(null)
        orderNo = backend.state().table("netCarOrders").single().get("orderNo").asString
        elapse(11)
        detail()
        elapse(130)
        AppUiScreens.waitUntil("修改目的地") { AppHarness.idleFor(10_000); "修改目的地" in AppUiScreens.texts(order) }
        AppUiScreens.tap(order, "修改目的地")
        val map = order.findViewById<View>(com.dalretia.module.home.R.id.mapView)
        val pin = order.findViewById<View>(com.dalretia.module.home.R.id.iv_center_marker)
        assertEquals((map.left + map.right) / 2, (pin.left + pin.right) / 2)
        assertEquals((map.top + map.bottom) / 2, pin.bottom)
    }

    /**
     * A ride booked on the planner for tomorrow 08:00 is sought as a booking: the order page tells when its result is
     * due (when a driver from the edge of the 5 km dispatch radius, at 10 m/s, could still be there on time), no
     * driver is called for now.
     */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aRideBookedOnThePlannerIsSoughtAsABooking() {
        val at = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.time
        val order = callFromPlanner(at)
        AppUiScreens.waitForText(order, "预约结果将在${SimpleDateFormat("MM月dd日 HH:mm").format(Date(at.time - 500_000))}前告知")
        assertFalse("正在为您呼叫司机" in AppUiScreens.texts(order))
        val booked = backend.state().table("netCarOrders").single()
        assertEquals(NetCarOrderType.RESERVATION.value, booked.get("commodityType").asString)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at), booked.get("appointmentTime").asString)
        assertEquals(OrderState.MAKING.state, booked.get("orderStatus").asInt)
    }

    /** A booking's driver takes it at once but sets off only to be at the pick-up at the booked time. */
    @Test
    fun aBookedDriverSetsOffOnlyNearTheBookedTime() {
        orderNo = book(60)
        elapse(11)
        val taken = detail()
        assertEquals(OrderState.ONGOING.state, taken.orderStatus)
        assertEquals(BusinessStatus.WAIT_DEPART.state, taken.businessStatus)
        assertEquals("D001", taken.driverId)
        // Near the time (D001 is about 50 s of driving away) it still waits, and cancelling is free.
        elapse(3500)
        assertEquals(BusinessStatus.WAIT_DEPART.state, detail().businessStatus)
        val panel = AcceptOrderViewModel().apply { repository = AcceptOrderRepository().also { it.mApi = carApi } }
        panel.cancelOrderPrepare(orderNo)
        assertEquals("0.00", awaitValue(panel.mOrderCancel).orderTotalCost)
        elapse(60)
        assertEquals(BusinessStatus.GO_PASSENGER.state, detail().businessStatus)
    }

    /** A booking no driver took by its deadline is cancelled then; one too near to be sought is refused. */
    @Test
    fun aBookingNoDriverTookLapsesAtItsDeadline() {
        backend.state().find("netCarDrivers", "driverId", "D001")!!.addProperty("lat", "34.5")
        orderNo = book(60)
        elapse(11)
        assertEquals(OrderState.MAKING.state, detail().orderStatus)
        val deadline = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 1000))
        backend.state().find("netCarOrders", "orderNo", orderNo)!!.addProperty("cancelTime", deadline)
        val lapsed = detail()
        assertEquals(OrderState.CANCELED.state, lapsed.orderStatus)
        assertEquals(deadline, lapsed.cancelTime)

        val refused = runCatching { book(8) }.exceptionOrNull()
        assertEquals("用车时间太近，请选择现在出发", refused?.message)
    }

    @Test
    fun cancellingWhileWaitingIsFree() {
        val vm = WaitReceiveViewModel().apply { repository = WaitReceiveRepository().also { it.mApi = carApi } }
        vm.cancelOrderPrepare(orderNo)
        assertEquals("0.00", awaitValue(vm.mOrderCancel).orderTotalCost)
        vm.cancelOrder(orderNo)
        assertTrue(awaitValue(vm.cancelOrder))
        assertEquals(OrderState.CANCELED.state, detail().orderStatus)
    }

    @Test
    fun cancellingWithAReasonLongAfterAcceptanceCostsTheFee() {
        elapse(11)
        detail()
        // 40 s after the driver accepted (free for 30 s), before the passenger is on board.
        elapse(40)
        // The accepted-order panel asks first what cancelling costs now.
        val panel = AcceptOrderViewModel().apply { repository = AcceptOrderRepository().also { it.mApi = carApi } }
        panel.cancelOrderPrepare(orderNo)
        assertEquals("5.00", awaitValue(panel.mOrderCancel).orderTotalCost)
        val vm = CancelReasonViewModel().apply { repository = CancelReasonRepository().also { it.mApi = carApi } }
        vm.cancelOrderPrepare(orderNo)
        val info = awaitValue(vm.mOrderCancelInfo)
        assertEquals("5.00", info.cancelPrice)
        assertEquals(3, info.cancelReasonList.size)
        vm.cancelOrder(orderNo, info.cancelReasonList[1].orderCancelReasonContent, info.cancelPrice)
        assertTrue(awaitValue(vm.cancelOrder))

        val cancelled = detail()
        assertEquals(OrderState.UN_PAY.state, cancelled.orderStatus)
        assertEquals(BusinessStatus.CANCEL_PAY.state, cancelled.businessStatus)
        assertEquals("5.00", backend.state().find("cashierOrders", "orderNo", orderNo)!!.get("amount").asString)
        assertEquals("司机联系不上", backend.state().find("netCarOrders", "orderNo", orderNo)!!.get("cancelReasonDesc").asString)
    }

    @Test
    fun cancellingOnTheTripIsRefused() {
        elapse(11)
        detail()
        elapse(200)
        assertEquals(BusinessStatus.TRIPPING.state, detail().businessStatus)
        val vm = CancelReasonViewModel().apply { repository = CancelReasonRepository().also { it.mApi = carApi } }
        vm.cancelOrderPrepare(orderNo)
        AppHarness.waitUntil { ShadowToast.showedToast("行程已开始，无法取消订单") }
        assertEquals(OrderState.ONGOING.state, detail().orderStatus)
    }

    @Test
    fun aNewDestinationOnTheTripRetimesTheRestOfIt() {
        elapse(11)
        detail()
        elapse(130)
        assertEquals(BusinessStatus.TRIPPING.state, detail().businessStatus)
        val vm = NetCarViewModel().apply {
            repository = NetCarRepository().also { it.mApi = carApi; it.mCommonApi = commonApi }
        }
        vm.changeDestination(orderNo, "淮安东站", "", 33.6000, 119.1800)
        assertTrue(awaitValue(vm.mChangeDestinationResult))

        // The first end was about 190 s of driving away; the new one is several kilometres on.
        elapse(200)
        val later = detail()
        assertEquals(BusinessStatus.TRIPPING.state, later.businessStatus)
        assertEquals(33.6, later.endLatitude, 1e-9)
        assertEquals("淮安东站", later.orderEndPoint)
    }

    @Test
    fun callingAgainRestartsTheWaitWhenNoDriverIsNear() {
        backend.state().find("netCarDrivers", "driverId", "D001")!!.addProperty("lat", "34.5")
        elapse(300)
        assertEquals(BusinessStatus.DISPATCHING.state, detail().businessStatus)
        val before = backend.state().find("netCarOrders", "orderNo", orderNo)!!.get("dispatchAt").asLong
        val vm = WaitReceiveViewModel().apply { repository = WaitReceiveRepository().also { it.mApi = carApi } }
        vm.refreshWaitTime(orderNo)
        awaitValue(vm.refreshWaitTime)
        assertTrue(backend.state().find("netCarOrders", "orderNo", orderNo)!!.get("dispatchAt").asLong > before)
    }

    @Test
    fun oneTouchAlarmReportsThePositionAndIsRefusedWithoutOne() {
        elapse(11)
        val order = detail()
        val vm = CallPoliceViewModel().apply {
            repository = CallPoliceRepository().also { it.mApi = carApi; it.mCommonApi = commonApi }
        }
        vm.oneTouchAlarm(order, null)
        AppHarness.waitUntil { ShadowToast.showedToast("无法获取您的位置，请开启定位") }
        assertTrue(backend.state().table("netCarPoliceReports").isEmpty())

        val here = BDLocation().apply { latitude = 33.5601; longitude = 119.1251; addrStr = "健康东路" }
        vm.oneTouchAlarm(order, here)
        AppHarness.waitUntil { backend.state().table("netCarPoliceReports").isNotEmpty() }
        val report = backend.state().table("netCarPoliceReports").single()
        assertEquals("苏H12345", report.get("carNo").asString)
        assertEquals(33.5601, report.get("lat").asDouble, 1e-9)
    }
}
