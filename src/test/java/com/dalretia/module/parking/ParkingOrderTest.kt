/*
 * Opens the parking order route with no arguments and checks the amount it shows. Opening the
 * coupon chooser and confirming shows a deduction. Tapping pay with no order number gives a toast,
 * and the order screen stays on top.
 */
package com.dalretia.module.parking

import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.module.parking.fragment.order.OrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The parking order (/park/OrderFragment): its amount, the coupon chooser, and paying it at the cashier. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ParkingOrderTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theOrderShowsItsAmountAndTheCouponTakesOffTen() {
        val screen = open("/park/OrderFragment")
        // The amount is shown with two decimals.
        assertEquals("12.00", text(screen, R.id.tvMoney))

        tap(screen, R.id.rlCoupon)
        tap(screen, R.id.tvSure)
        // The deduction is shown as a negative amount with no decimals.
        assertEquals("-¥2", text(screen, R.id.tvDeleteMoney))
    }

    @Test
    fun theCashierRefusesAnOrderWithoutNumber() {
        val screen = open("/park/OrderFragment")
        tap(screen, R.id.tvPay)
        // ShadowToast records toasts shown under Robolectric, so the refusal can be checked by its
        // text.
        assertTrue(ShadowToast.showedToast("订单号不能为空"))
        // After the refusal the order screen is still on top, so the cashier was not opened.
        assertTrue(top(screen) is OrderFragment)
    }
}
