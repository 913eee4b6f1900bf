/*
 * Tests the lost-and-found view models against the HomeTesting back end. A list view model
 * searches by name, and the one record found supplies the id for a detail view model, which then
 * loads the item's place and the service phone. Each view model's repository has its mApi set to
 * home.api. setUp makes a new HomeTesting before each test and tearDown stops it.
 */
package com.dalretia.module.home.fragment.loseAndFound

import android.app.Application
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailRepository
import com.dalretia.module.home.fragment.loseAndFound.detail.LoseAndFindDetailViewModel
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindRepository
import com.dalretia.module.home.fragment.loseAndFound.list.LoseAndFindViewModel
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lost and found: the list with its search (LoseAndFindFragment) and one item with the service phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LostAndFoundTest {
    private lateinit var home: HomeTesting

    @Before
    fun setUp() {
        home = HomeTesting()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun searchTheListAndOpenAnItem() {
        // The repository's mApi is replaced with the test back end's api before any query is made.
        val list = LoseAndFindViewModel().apply { repository = LoseAndFindRepository().also { it.mApi = home.api } }
        // The page is set to 1 before queryList is called.
        list.page.value = 1
        list.queryList("雨伞")
        val found = list.data.awaitValue().records
        assertEquals(listOf("雨伞"), found.map { it.name })

        val detail = LoseAndFindDetailViewModel(LoseAndFindDetailRepository().also { it.mApi = home.api })
        // single() fails the test unless exactly one record matched 雨伞, so the detail is loaded
        // for that record.
        detail.queryDetail(found.single().id)
        assertEquals("公交12路", detail.lostAndFindDetailBean.awaitValue().place)
        // The service phone is the back end's customer_phone dictionary entry.
        AppHarness.waitUntil { detail.serviceTel.value == "0517-88880000" }
    }
}
