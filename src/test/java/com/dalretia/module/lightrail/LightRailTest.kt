/*
 * Opens light-rail station pages by route with a station id and fixed coordinates, then waits for
 * the station, line, fare, directions and train texts. From a station, the map button leads to the
 * line page, where the ends, the station list and the reverse button are checked. AppUiScreens is
 * started before each test and stopped after it.
 */
package com.dalretia.module.lightrail

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Light rail: a station (/lightRail/StationDetailsFragment) with both directions and its line with the trains (RouteDetailsFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LightRailTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    /**
     * The station defaults to T1, and every station opens with the same latitude and longitude
     * arguments.
     */
    private fun openStation(id: String = "T1") = open("/lightRail/StationDetailsFragment", Bundle().apply {
        putString("id", id)
        putDouble("lat", 33.5575)
        putDouble("lng", 119.1205)
    })

    @Test
    fun aStationShowsItsLineAndFare() {
        val screen = openStation()
        waitForText(screen, "市政府站")
        waitForText(screen, "有轨电车1号线")
        waitForText(screen, "票价：2元")
        // Each direction by its end station.
        waitForText(screen, "淮海广场站方向")
        // Each direction is named after the station it heads for, so both directions show even at
        // one end.
        waitForText(screen, "市政府站方向")
        // No train heads for it (the seed's one train is past it, bound for 淮海广场站).
        waitForText(screen, "没有车辆")
    }

    @Test
    fun theLinesOtherEndHasItsPageToo() {
        // T2 is the line's other end, whose page shows only the direction towards 市政府站.
        val screen = openStation("T2")
        waitForText(screen, "淮海广场站")
        waitForText(screen, "有轨电车1号线")
        waitForText(screen, "市政府站方向")
    }

    @Test
    fun theLineShowsItsEndsAndTurnsAround() {
        val screen = openStation()
        waitForText(screen, "有轨电车1号线")
        // The map button leads on to the line page within the same screen, where the line's length
        // and ends appear.
        tap(screen, R.id.btn_view_map)
        waitForText(screen, "全程20.3公里")
        waitUntil("the up direction") { text(screen, R.id.tv_start_station) == "市政府站" }
        assertEquals("淮海广场站", text(screen, R.id.tv_end_station))
        // The list under them names each station of the line.
        val stations = screen.findViewById<RecyclerView>(R.id.rv_line_stations)
        waitUntil("the stations named") {
            // Only rows with a laid-out height are counted. The list must name exactly the two
            // stations, in up-direction order.
            stations.children.map { it.findViewById<TextView>(R.id.tv_station) }.filter { it.height > 0 }
                .map { it.text.toString() }.toList() == listOf("市政府站", "淮海广场站")
        }

        // Reverse swaps the line's ends, so start and end change places.
        tap(screen, R.id.btn_reverse)
        waitUntil("the down direction") { text(screen, R.id.tv_start_station) == "淮海广场站" }
        assertEquals("市政府站", text(screen, R.id.tv_end_station))
    }
}
