/*
 * Tests CarbonEmissionViewModel against the back end that CouponTesting starts. Each test asks the
 * view model for data and then blocks on the matching live data with awaitValue. One test binds a
 * benefit row straight into a RecyclerView, with no back end call. Another places a carbon-credit
 * exchange through the mall's own repository and then reads the spend back through the view
 * model's record page.
 */
package com.dalretia.module.mine.carbonemission

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.LowCarBonBenefitsAdapter
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.MarketingApiService
import com.dalretia.maas.common.net.OrderApiService
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.ui.mall.MallRepository
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.coupon.CouponTesting
import com.google.gson.JsonObject
import java.net.URL
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carbon account home with its leaderboard, popular (videos) and record pages (CarbonEmissionViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarbonEmissionTest {
    /**
     * Built again before each test and stopped after it, so each test signs in against its own
     * back end.
     */
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun accountLeaderboardVideosAndRecords() {
        // A second member with 80 points gives the leaderboard two rows to order.
        t.backend.state().table("users").add(JsonObject().apply { addProperty("userId", "10002"); addProperty("nickname", "低碳达人") })
        t.backend.state().table("carbonAccounts").add(JsonObject().apply { addProperty("userId", "10002"); addProperty("availableScore", "80") })
        val vm = t.carbon()
        vm.getAccount()
        // The signed-in member's seeded carbon score.
        assertEquals("30", vm.carbonEmissioUserMianBean.awaitValue().carbonScore)
        vm.listCarbonScoreRank()
        // The 80-point member is expected ahead of the signed-in member, so the ranking runs from
        // the highest score down.
        assertEquals(listOf("低碳达人", "出行用户"), vm.carbonEmissionBean.awaitValue().map { it.userName })
        // listVideo takes no page argument, so the page is set on the view model first.
        vm.currentPage.value = 1
        vm.listVideo()
        assertEquals("绿色出行小知识", vm.carbonVideoPlayerList.awaitValue().records.single().name)
        vm.page.value = 1
        vm.pageCarbonScoreDetails()
        assertEquals(listOf(30), vm.craboEmissionRecordListBean.awaitValue().records.map { it.score })
        // The explanation popup loads the web address answered.
        vm.getCarbonExplain()
        assertTrue(URL(vm.url.awaitValue()).readText().contains("绿色出行可累积碳积分"))
    }

    @Test
    fun aBenefitPricedInCarbonOnlyShowsItsReduction() {
        // A benefit whose only figure is 20.0 in its price position; the row is expected to show
        // that figure as a reduction in kg.
        val adapter = LowCarBonBenefitsAdapter().apply { setList(listOf(MallEntities.Commodity("103", "骑行水壶", null, "绿色出行", "", 20.0, null, 0, 10, 10, "", 0, 1))) }
        // The RecyclerView is only the parent that createViewHolder inflates into; no layout pass
        // runs.
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).also { it.layoutManager = LinearLayoutManager(it.context); it.adapter = adapter }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("减排量：20.0kg", row.getView<TextView>(R.id.tvRemove).text.toString())
    }

    @Test
    fun anExchangeForCarbonCreditIsARecordedSpend() {
        // 兑换 of the 5 kg 公交乘车券 as the mall's order confirmation does (carbon credit: payMethod 1).
        val retrofit = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }
        val mall = MallRepository(retrofit.create(MarketingApiService::class.java), retrofit.create(OrderApiService::class.java),
            retrofit.create(PayApiService::class.java))
        // collect() drains the flow inside runBlocking, so the exchange has finished before the
        // view model reads the records.
        runBlocking { mall.commodityExchange("101", 1, null, null, null, null, 1).collect() }
        val vm = t.carbon()
        vm.page.value = 1
        vm.pageCarbonScoreDetails()
        // The new -5 spend is expected ahead of the seeded 30.
        assertEquals(listOf(-5, 30), vm.craboEmissionRecordListBean.awaitValue().records.map { it.score })
    }
}
