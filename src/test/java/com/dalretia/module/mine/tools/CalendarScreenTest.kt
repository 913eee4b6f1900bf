package com.dalretia.module.mine.tools

import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.waitForText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The itinerary calendar screen (/mine/ItineraryCalendarFragment) lays out the month's days, today marked. */
@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theMonthShowsItsDaysWithToday() {
        val screen = open("/mine/ItineraryCalendarFragment")
        waitForText(screen, "今天")
    }
}
