package com.dalretia.maas.ui.bycar

import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.nextStarted
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.route
import com.dalretia.maas.ui.AppUiScreens.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parking pay code (/common/onecode/stopPack, opened from a schema link): the code and its recharge button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ParkingPayCodeTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theCodeLeadsToRecharge() {
        val screen = open("/common/onecode/stopPack")
        waitForText(screen, "停车付款")
        waitForText(screen, "卡内余额不足2元，请前往充值")
        nextStarted()
        click(screen, "立即充值")
        assertEquals("/mine/RechargeFragment", nextStarted()?.route())
    }
}
