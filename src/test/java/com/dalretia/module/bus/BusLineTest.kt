package com.dalretia.module.bus

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import backend.State
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.texts
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.bus.fragment.line.BusLineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A bus line (/bus/BusLineFragment): its stations and ends drawn on the map, reverse direction, favourite and its drop, get-on reminder and its move to another station. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BusLineTest {

    @Before
    fun setUp() {
        AppUiScreens.start()
        AppUiScreens.locateAt(33.5576, 119.1206)
    }

    @After
    fun tearDown() = AppUiScreens.stop()

    private fun openLine(stationId: String = "901", stationName: String = "市政府站") = open("/bus/BusLineFragment", Bundle().apply {
        putString("lineId", "L12")
        putInt("direction", 1)
        putString("stationId", stationId)
        putString("stationName", stationName)
    })

    private fun mine(table: String) =
        AppUiScreens.backend.state().table(table).filter { State.text(it, "userId") == USER_ID }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text drawn with its glyphs' real widths
    fun theLineShowsItsEndsAndTurnsAround() {
        val screen = openLine()
        // The map draws the direction's path (from the map search's line), its stops and the bus at 市政府站.
        fun drawn() = (top(screen) as BusLineFragment).mBaiduMap.overlays
        fun path() = drawn().filterIsInstance<Polyline>().singleOrNull()?.points
        val up = listOf(LatLng(33.5575, 119.1205), LatLng(33.5601, 119.1232))
        waitUntil("the line") { text(screen, R.id.tvLineName) == "12路" && path() == up && drawn().count { it is Marker } == 5 }
        assertEquals("市政府站", text(screen, R.id.tvStartStation))
        assertEquals("淮海广场站", text(screen, R.id.tvEndStation))
        // The other stop's marker holds its whole name, wider than its 24dp icon.
        val otherStop = drawn().filterIsInstance<Marker>().single { it.title == "淮海广场站" }
        assertTrue("${otherStop.icon.bitmap.width} px", otherStop.icon.bitmap.width > 24 * screen.resources.displayMetrics.density)

        tap(screen, R.id.tvLineChange)
        waitUntil("the down direction") { text(screen, R.id.tvStartStation) == "淮海广场站" && path() == up.reversed() }
        assertEquals("市政府站", text(screen, R.id.tvEndStation))
    }

    @Test
    fun theMoreRealTimeListOpensForTheLineAndTheStationChosen() {
        // More buses at 市政府站 than the preview's three; 淮海广场站, the stop after it, chosen.
        val buses = AppUiScreens.backend.state().table("busVehicles")
        repeat(3) { i -> buses.add(buses[0].deepCopy().apply { addProperty("carNo", "B120${i + 2}") }) }
        val screen = openLine("902", "淮海广场站")
        waitUntil("the preview") { "即将到站·800米" in texts(screen) }
        tap(screen, R.id.llMore)
        val more = AppHarness.launchStarted<Activity>()
        idle()
        // The line and its ends read above the buses, start first.
        val views = listOf(R.id.tvLineName, R.id.tvStartStation, R.id.tvEndStation, R.id.realTimeRv).map { more.findViewById<View>(it) }
        assertEquals(listOf("12路", "市政府站", "淮海广场站"), views.take(3).map { (it as TextView).text.toString() })
        assertTrue(views.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        assertEquals(4, texts(more).count { it == "即将到站·800米" })
    }

    @Test
    fun aFavouriteIsKeptOnThePhoneAndTheBackEndUntilDropped() {
        val screen = openLine()
        waitUntil("the line") { text(screen, R.id.tvLineName) == "12路" }
        tap(screen, R.id.ivCollect)
        waitUntil("the favourite on the back end") { mine("busCollects").any { State.text(it, "lineId") == "L12" } }
        assertEquals(1, LitePal.where("lineId = ?", "L12").find(CollectionBean::class.java).size)
        waitUntil("the line shown as a favourite") { (top(screen) as BusLineFragment).mViewModel.isCollected.value == true }

        // Tapped again, it asks before dropping the favourite.
        tap(screen, R.id.ivCollect)
        tap(screen, "确定取消")
        waitUntil("the favourite dropped") { mine("busCollects").none { State.text(it, "lineId") == "L12" } }
        assertEquals(0, LitePal.where("lineId = ?", "L12").find(CollectionBean::class.java).size)
    }

    @Test
    fun theGetOnReminderIsSetForTheStation() {
        val screen = openLine()
        waitUntil("the line") { text(screen, R.id.tvLineName) == "12路" }
        tap(screen, R.id.tvBoardingRemind)
        waitUntil("the reminder on the back end") {
            mine("upDownReminds").any { State.text(it, "lineId") == "L12" && State.text(it, "type") == "1" }
        }
        // The get-on reminder of the member's other line stays.
        assertEquals(1, mine("upDownReminds").count { State.text(it, "lineId") == "L1" })
        // At the station chosen, towards the up direction's end (as the reminder list shows it).
        val reminder = mine("upDownReminds").single { State.text(it, "lineId") == "L12" }
        assertEquals("901", State.text(reminder, "stationId"))
        assertEquals("淮海广场站", State.text(reminder, "directionName"))
    }

    @Test
    fun aReminderSetBeforeReadsSetWhenTheLineOpensAgain() {
        val screen = openLine()
        waitUntil("the line") { text(screen, R.id.tvLineName) == "12路" }
        tap(screen, R.id.tvBoardingRemind)
        waitUntil("the reminder at 市政府站") { text(screen, R.id.tvBoardingRemind) == "取消提醒" }
        val again = openLine()
        waitUntil("the reminder read as set") { text(again, R.id.tvLineName) == "12路" && text(again, R.id.tvBoardingRemind) == "取消提醒" }
    }

    @Test
    fun aSecondStationAsksToReplaceTheReminderNamingTheFirst() {
        fun getOn(stationId: String) = mine("upDownReminds").any { State.text(it, "lineId") == "L12" && State.text(it, "stationId") == stationId }
        val screen = openLine()
        waitUntil("the line") { text(screen, R.id.tvLineName) == "12路" }
        tap(screen, R.id.tvBoardingRemind)
        waitUntil("the reminder at 市政府站") { getOn("901") && text(screen, R.id.tvBoardingRemind) == "取消提醒" }

        // The line's second station in the station list (the first "淮海广场站" is the line's end above it).
        tap(screen, "淮海广场站", 1)
        waitUntil("淮海广场站 picked") { text(screen, R.id.tvBoardingRemind) == "上车提醒" }
        tap(screen, R.id.tvBoardingRemind)
        // The prompt is looked for among all dialogs shown (a loading dialog may come after it).
        var prompt: Dialog? = null
        waitUntil("the replace prompt") {
            prompt = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && AppHarness.viewWithText(it.window!!.decorView, "是否要替换12路[市政府站]的上车提醒") != null
            }
            prompt != null
        }
        AppHarness.viewWithText(prompt!!.window!!.decorView, "替换提醒")!!.performClick()
        waitUntil("the reminder moved to 淮海广场站") { getOn("902") && !getOn("901") }
    }
}
