/*
 * Opens the itinerary calendar route and inspects its month pages through the calendar
 * RecyclerView. The dot helper searches one month page for a visible day label and reports the
 * visibility of the trip marker in the same cell. The second test seeds a trip on the 5th of next
 * month and checks that this month's page, at position 10, does not mark the 5th. It then taps to
 * next month and waits for the marker on page 11.
 */
package com.dalretia.module.mine.tools

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.mine.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertNotEquals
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
        // "今天" is shown only once today's cell is laid out, so waiting for it means the month has
        // been drawn.
        waitForText(screen, "今天")
    }

    /** The visibility of the trip dot on [day] of the calendar's month at [position] (10: this month), if shown. */
    private fun dot(calendar: RecyclerView, position: Int, day: Int): Int? {
        // Searches depth-first and returns the first shown day text whose label equals day, so
        // hidden cells that repeat day numbers are skipped.
        fun find(view: View): View? = when {
            view is TextView && view.id == R.id.exFiveDayText && view.isShown && view.text.toString() == "$day" -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The helper returns null when the page at position is not laid out.
        val month = (calendar.layoutManager as LinearLayoutManager).findViewByPosition(position) ?: return null
        // The marker is looked up in the day text's parent cell. The result is null if no shown
        // label matched or the cell has no marker view.
        return (find(month)?.parent as View?)?.findViewById<View>(R.id.exFiveDayHaveText)?.visibility
    }

    @Test
    fun aTripNextMonthIsMarkedOnItsDayInNextMonth() {
        AppUiScreens.backend.state().insert("travelProgrammes", "id", JsonObject().apply {
            addProperty("userId", AppUiScreens.USER_ID)
            // YearMonth.atDay gives a LocalDate, whose toString is an ISO yyyy-MM-dd string.
            addProperty("travelTime", YearMonth.now().plusMonths(1).atDay(5).toString())
            addProperty("transportMode", 1)
            add("steps", JsonArray())
        })
        val screen = open("/mine/ItineraryCalendarFragment")
        waitForText(screen, "今天")
        val calendar = screen.findViewById<RecyclerView>(R.id.exFiveCalendar)
        // assertNotEquals also passes on null, which covers the 5th not being found on this
        // month's page.
        assertNotEquals(View.VISIBLE, dot(calendar, 10, 5))

        tap(screen, R.id.exFiveNextMonthImage)
        // waitUntil polls until the condition holds, because the page at position 11 is laid out
        // and bound only after the tap.
        waitUntil("the 5th marked next month") { dot(calendar, 11, 5) == View.VISIBLE }
    }
}
