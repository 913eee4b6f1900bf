/*
 * Opens ride-hailing screens by their routes under Robolectric, each test against a back end
 * started in setUp and stopped in tearDown. The fare test first asks the back end for an estimate
 * through the app's own Retrofit setup, then hands that estimate to the screen in a Bundle, so the
 * expected texts come from the same data the screen shows. The passenger tests work only on views
 * and toasts. The alarm test starts the shared location manager before the screen opens and
 * afterwards reads both the dial intent and the report row the back end stored.
 */
package com.dalretia.module.car

import android.os.Bundle
import android.widget.EditText
import backend.BackendServer
import com.baidu.location.LocationClient
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.car.fragment.estimateInfo.EstimateInfoFragment
import com.dalretia.module.car.fragment.passengerInfo.PassengerInfoFragment
import com.dalretia.module.home.net.HomepageApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The ride-hailing screens that have no call of their own, opened by their routes as the home screen opens them. */
@RunWith(RobolectricTestRunner::class)
class NetCarScreensTest {

    /**
     * Started anew before each test and stopped after it; sign-in and the table checks all go to
     * this instance.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // LocationManager.instance is shared across tests, so the location the alarm test sets is
        // cleared and its updates are stopped here rather than carried into the next test.
        LocationClient.setLocation(null)
        LocationManager.instance.stopLocation()
    }

    @Test
    fun estimateDetailShowsTheBackEndsFareParts() {
        AppHarness.signIn(backend)
        val module = DINetworkModule()
        // The request is a suspend call, hence runBlocking; first() takes the first vehicle type,
        // whose estimateCost and estimateMileage the assertions below reuse.
        val estimate = runBlocking {
            module.provideMainRetrofit(module.provideOkHttpClient()).create(HomepageApiService::class.java)
                .getVehicleTypeAndEstimateCost(
                    mapOf("startLatitude" to 33.5575, "startLongitude" to 119.1205, "endLatitude" to 33.5700, "endLongitude" to 119.1350)
                ).handleResult()
        }.first()

        // The Bundle keys are the ones the screen reads its estimate and car type from.
        val activity = AppHarness.openRoute("/netCar/EstimateInfoFragment", Bundle().apply {
            putParcelable("key_estimate", estimate)
            putString("schema_net_car_type", "1")
        })
        val fragment = AppHarness.topFragment(activity) as EstimateInfoFragment
        // The screen fills its rows asynchronously, so the test polls until the estimate's cost
        // text is drawn before reading any texts.
        AppHarness.waitUntil { AppHarness.visibleTexts(fragment.requireView()).contains(estimate.estimateCost) }

        val texts = AppHarness.visibleTexts(fragment.requireView())
        // The car type heads the fare rows.
        assertTrue(texts.indexOf("经济型") in 0 until texts.indexOf("起步价"))
        // The mileage row is built from the estimate's own estimateMileage, so it follows whatever
        // the back end returned.
        assertTrue(texts.contains("8.00"))
        assertTrue(texts.contains("里程费（${estimate.estimateMileage}公里）"))
    }

    @Test
    fun passengerInfoRefusesAnEmptyPhone() {
        val activity = AppHarness.openRoute("/netCar/PassengerInfoFragment")
        val fragment = AppHarness.topFragment(activity) as PassengerInfoFragment
        val view = fragment.requireView()
        // Only the name is filled in, so the tap on tvEnsure must be refused for the missing
        // phone.
        view.findViewById<EditText>(R.id.etName).setText("张三")
        view.findViewById<android.view.View>(R.id.tvEnsure).performClick()
        AppHarness.idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        // With a phone and a name the screen takes them without a refusal.
        ShadowToast.reset()
        // After ShadowToast.reset() the count covers only toasts raised from here on, so 0 means
        // this second tap raised no refusal.
        view.findViewById<EditText>(R.id.etPhoneNumber).setText("13800138000")
        view.findViewById<android.view.View>(R.id.tvEnsure).performClick()
        AppHarness.idle()
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun passengerOrCallerReadsWhichIsChosen() {
        val activity = AppHarness.openRoute("/netCar/PassengerInfoFragment")
        val passenger = activity.findViewById<android.view.View>(R.id.tvPassenger)
        val caller = activity.findViewById<android.view.View>(R.id.tvCaller)
        // At first the passenger is the chosen side, so its colours must differ from the caller's.
        val chosen = AppHarness.drawnColours(passenger)
        val plain = AppHarness.drawnColours(caller)
        assertNotEquals(plain, chosen)
        caller.performClick()
        // A click on the caller swaps the looks exactly: the passenger now draws the former plain
        // colours and the caller the former chosen ones.
        assertEquals(listOf(plain, chosen), listOf(passenger, caller).map(AppHarness::drawnColours))
    }

    @Test
    fun oneTouchAlarmDialsAndReportsThePosition() {
        AppHarness.signIn(backend)
        AppUiScreens.locateAt(33.5601, 119.1251)
        // The app's start (MapTask) starts the location client and has its fix long before a ride's alarm; the screen reports it.
        LocationManager.instance.init(AppHarness.application)
        LocationManager.instance.startLocation()
        // One second of idling lets the first position arrive before the alarm screen opens.
        AppHarness.idleFor(1000)
        // The order as AcceptOrderFragment passes it.
        val order = NetCarOrderEntity(numberPlate = "苏H12345", carNumber = "苏H12345", carBrand = "大众朗逸", carColor = "白色")
        val activity = AppHarness.openRoute("/netCar/CallPoliceFragment", Bundle().apply { putParcelable("key_net_car_order", order) })
        AppHarness.idle()
        // The alarm button opens a confirmation; its "拨打" button starts the dial intent, which
        // must carry tel:110.
        AppUiScreens.tap(activity, R.id.tvCallPolice)
        AppUiScreens.tap(activity, "拨打")
        assertEquals("tel:110", AppUiScreens.nextStarted()?.data.toString())
        // The report is posted in the background, so the test waits for the row; single() also
        // asserts that exactly one report was stored.
        AppHarness.waitUntil { backend.state().table("netCarPoliceReports").isNotEmpty() }
        val report = backend.state().table("netCarPoliceReports").single()
        assertEquals("苏H12345", report.get("carNo").asString)
        // The latitude set by locateAt must reach the report unchanged, within 1e-9.
        assertEquals(33.5601, report.get("lat").asDouble, 1e-9)
    }
}
