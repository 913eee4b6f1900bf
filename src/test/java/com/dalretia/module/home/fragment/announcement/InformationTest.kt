package com.dalretia.module.home.fragment.announcement

import android.app.Application
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.eInformation.EInformationRepository
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notices (AnnouncementFragment) and the e-information tabs (EInformationFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationTest {
    private lateinit var home: HomeTesting

    @Before
    fun setUp() {
        home = HomeTesting()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun noticesArePagedNewestFirst() {
        val viewModel = AnnouncementViewModel().apply { repository = AnnouncementRepository().also { it.mApi = home.api } }
        viewModel.page.value = 1
        viewModel.size = 2

        viewModel.postlistAppNotice()
        val page = viewModel.announcementListBean.awaitValue()

        assertEquals(2, page.records.size)
        assertEquals("有轨电车1号线运营时间调整", page.records.first().title)
    }

    @Test
    fun eInformationTabsAreTheEnabledClassifies() {
        val viewModel = EInformationViewModel().apply { repository = EInformationRepository().also { it.mApi = home.api } }

        viewModel.queryClassifyList()

        assertEquals(listOf("出行资讯", "便民服务"), viewModel.tabList.awaitValue().map { it.name })
    }
}
