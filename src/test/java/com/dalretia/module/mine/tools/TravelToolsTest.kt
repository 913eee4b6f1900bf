/*
 * Checks the saved-address, bus-reminder and itinerary-calendar view models against the back end
 * that MineTesting holds. Each view model publishes results through LiveData. A test takes a
 * snapshot of the current value before each action, then uses awaitChange to wait for the value
 * that follows it. The final state is then confirmed in the back end's tables with mineRows.
 */
package com.dalretia.module.mine.tools

import android.app.Application
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Address
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Travel tools: saved addresses (CollectionFragment), bus reminders (AlarmClockFragment), the itinerary calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelToolsTest {
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun homeAndCompanyAddressesAreSavedUpdatedAndDeleted() {
        val vm = t.collection()
        vm.posthomeAndCompany()
        val empty = vm.homeAndCompanyBean.awaitValue()
        // Before any save, the home slot of the first answer is null.
        assertNull(empty.home)

        // As CollectionFragment's search results do: a new home (2000), then a new company.
        vm.postSave(Address.SearchResult(LatLng(33.5575, 119.1205), "市政府", "健康东路1号"), true)
        // awaitChange waits for a value other than empty, so the answer to the save is read and
        // not the earlier one.
        val home = vm.homeAndCompanyBean.awaitChange(empty).home!!
        assertEquals("市政府", home.addressName)
        // A snapshot is taken before each later action, so awaitChange skips the value that is
        // already there.
        val before = vm.homeAndCompanyBean.value
        vm.postSave(Address.SearchResult(LatLng(33.56, 119.13), "软件园", "科技大道8号"), false)
        assertEquals("软件园", vm.homeAndCompanyBean.awaitChange(before).company!!.addressName)

        // A new pick for the home slot (1000) replaces it under the same id.
        val saved = vm.homeAndCompanyBean.value
        vm.update(Address.SearchResult(LatLng(33.57, 119.14), "淮海广场", "淮海南路1号"), true)
        val updated = vm.homeAndCompanyBean.awaitChange(saved).home!!
        assertEquals("淮海广场", updated.addressName)
        // The addressId is kept, so update rewrote the home row instead of adding a new one.
        assertEquals(home.addressId, updated.addressId)

        val beforeDelete = vm.homeAndCompanyBean.value
        vm.postDelete(updated.addressId)
        val after = vm.homeAndCompanyBean.awaitChange(beforeDelete)
        assertNull(after.home)
        assertEquals("软件园", after.company!!.addressName)
        // After the home address is deleted, only the company row is left in travelAddresses.
        assertEquals(1, t.mineRows("travelAddresses").size)
    }

    @Test
    fun aBusReminderIsListedAndCancelled() {
        val vm = t.alarmClock()
        vm.queryUpDownRemind()
        // The reminder comes from the back end's own data; single() fails if there are zero
        // reminders or several.
        val reminder = vm.alarmClockListBean.awaitValue().single()
        assertEquals("人民广场", reminder.stationName)

        vm.cancelUpDownRemind(reminder.id)
        assertTrue(vm.deleteRemindJobResult.awaitValue())
        assertTrue(t.mineRows("upDownReminds").isEmpty())
    }

    @Test
    fun theCalendarShowsPlannedDaysAndEditsAndDeletesAPlan() {
        // The plan is seeded straight into the back end for user 10001, with an empty steps array.
        t.backend.state().insert("travelProgrammes", "id", JsonObject().apply {
            addProperty("userId", "10001")
            addProperty("travelTime", "2026-12-20")
            addProperty("travelDateTime", "2026-12-20 08:30:00")
            addProperty("transportMode", 1)
            addProperty("remindType", "0")
            addProperty("remindMode", 1)
            addProperty("directTag", "1")
            add("steps", JsonArray())
        })
        val vm = t.calendar()
        // The page is asked for by its "yyyy-MM" month, and each returned entry carries travelTime
        // as a full date.
        vm.queryTravelProgrammePage("2026-12")
        assertEquals(listOf("2026-12-20"), vm.itineraryCalendarTimeList.awaitValue().map { it.travelTime })
        vm.queryTravelDetailProgramme("2026-12-20")
        // The day's detail holds exactly one plan, and its id drives both the edit and the delete.
        val plan = vm.transitRouteLine.awaitValue().single()

        // remindType is sent and stored as the string "15", and remindMode as the number 2, as the
        // row checks below show.
        vm.updateTravelProgramme(plan.id, "15", 2)
        // The value is awaited only as a signal that the edit finished; the value itself is not
        // checked.
        vm.ynEdit.awaitValue()
        val row = t.mineRows("travelProgrammes").single()
        assertEquals("15", row.get("remindType").asString)
        assertEquals(2, row.get("remindMode").asInt)

        vm.deleteTravelProgramme(plan.id)
        vm.ynDelete.awaitValue()
        assertTrue(t.mineRows("travelProgrammes").isEmpty())
    }
}
