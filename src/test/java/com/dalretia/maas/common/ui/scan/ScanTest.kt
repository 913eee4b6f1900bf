/*
 * Checks how scanned QR content is routed, first through ScanViewModel.parseQrCode with the back
 * end's order API and then through the scan page. parse gives the view model one callback per kind
 * of result; each callback writes a labelled string, and parse waits for that string on the main
 * thread. The first test round-trips a payment URL through a generated QR image, so decoding and
 * the order lookup are both exercised. The UI test feeds a decoded result straight into the
 * fragment's scan callback and checks the prompt dialog and its close button.
 */
package com.dalretia.maas.common.ui.scan

import android.app.Application
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.net.OrderApiService
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.util.CodeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Scan: a QR code decoded from an album image leads to the order the back end finds for it; a code the app does not
 * take is answered with a prompt card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanTest {
    /**
     * Created with each test instance; start and stop bracket every test.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun parse(content: String?): String {
        // Stays empty until a callback runs; every label is non-empty, so the wait below ends on
        // the first callback.
        var outcome = ""
        // Callbacks in order are labelled bicycle, driver, order, not supported and error; the
        // driver callback ignores its second argument.
        ScanViewModel(ScanRepository(backend.api<OrderApiService>())).parseQrCode(
            content,
            { outcome = "bicycle $it" },
            { driver, _ -> outcome = "driver $driver" },
            { outcome = "order $it" },
            { outcome = "not supported" },
            { outcome = "error $it" }
        )
        backend.awaitMain { outcome.isNotEmpty() }
        return outcome
    }

    @Test
    fun aPaymentCodeFromAnAlbumImageFindsItsOrder() {
        // The order is stored under orderNo but carries outNo "OUT-77" and the signed-in user's
        // ID; the scanned URL carries only "OUT-77", so the lookup must match outNo and report
        // orderNo.
        backend.server.state().insert("orders", "orderNo", JsonObject().apply {
            addProperty("orderNo", "NC2026121700001")
            addProperty("outNo", "OUT-77")
            addProperty("userId", backend.userId())
        })
        // The second argument is the side of the generated image in pixels.
        val image = CodeUtils.createQRCode("https://driver.example/pay/scavengingPayment?orderId=OUT-77", 400)

        // Decodes the content back from the bitmap, as an image picked from the album would be.
        val content = CodeUtils.parseQRCode(image)

        assertEquals("order NC2026121700001", parse(content))
    }

    @Test
    fun unknownAndForeignCodesAreNotTakenAsOrders() {
        // The same URL shape with an orderId no row has reaches the error callback with the back
        // end's message.
        assertEquals("error 未查询到订单", parse("https://driver.example/pay/scavengingPayment?orderId=NOPE"))
        assertEquals("not supported", parse("hello"))
        // Only the prefix is checked, since the bicycle callback's argument must start with the
        // carId "B1".
        assertTrue(parse("https://bikes.operator.example/s?carId=B1").startsWith("bicycle B1"))
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aCodeTheAppDoesNotTakeShowsAPromptCardThatItsButtonCloses() {
        AppUiScreens.start()
        try {
            // The camera permission is granted before the page opens.
            shadowOf(AppHarness.application).grantPermissions(android.Manifest.permission.CAMERA)
            val controller = AppUiScreens.openController("/common/scan/main")
            val screen = controller.get()
            // The camera decodes a code that is neither a bicycle, a driver nor an order.
            (AppUiScreens.top(screen) as ScanFragment).onScanResultCallback(Result("hello", null, null, BarcodeFormat.QR_CODE))
            AppUiScreens.waitForText(screen, "暂不支持此二维码")
            val card = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(listOf("提示", "暂不支持此二维码", "重新扫描"), AppHarness.visibleTexts(card))

            // The card's only button must close the dialog it belongs to.
            AppUiScreens.tap(screen, "重新扫描")
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // The screen is wound down inside try, so AppUiScreens.stop in finally still runs if
            // an assertion fails.
            controller.pause().stop().destroy()
        } finally {
            AppUiScreens.stop()
        }
    }
}
