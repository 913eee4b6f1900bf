package com.dalretia.module.home.fragment.travelCard

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.CardInformation
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.R
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardRepository
import com.dalretia.module.home.fragment.travelCard.entityCard.EntityCardViewModel
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardRepository
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel
import com.dalretia.module.mine.R as MineR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Travel cards: buying a physical card (EntityCardFragment) and applying for a free card (FreeCardApplyFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelCardTest {
    private lateinit var home: HomeTesting

    @Before
    fun setUp() {
        home = HomeTesting()
        // Ordering and the member lookups need a signed-in user, so every test starts signed in.
        home.signIn()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun aCardIsOrderedWithARechargeAndAShippingAddress() {
        val viewModel = EntityCardViewModel().apply { repository = EntityCardRepository().also { it.mApi = home.api } }
        viewModel.queryEntityCardEnum()
        val type = viewModel.entityCardTypeList.awaitValue().first()
        viewModel.queryRechargeConfList(TypeConstants.RechargeType.PREPARE_RECHARGE.type)
        // Only the enabled amounts, cheapest first.
        val amounts = viewModel.entityCardRechargeList.awaitValue().map { it.amount }
        // The amounts come back as strings, so the comparison is against "20" and "50", not
        // numbers.
        assertEquals(listOf("20", "50"), amounts)

        val address = ShippingAddressEntity("1", "江苏省淮安市清江浦区", "健康东路1号", "13800138000", "张三", "", "10001", 1)
        // The call asks for quantity "2" with the first amount ("20"), a pre-paid recharge and
        // delivery by mail.
        viewModel.buyEntityCard(type, "2", amounts.first(), TypeConstants.EntityCardRechargeType.PREPARE_RECHARGE.type,
            TypeConstants.EntityCardTakeType.MAIL.type, address)
        val order = viewModel.orderNo.awaitValue()

        // Two cards of 20.00 deposit, each with 20 recharged.
        assertEquals("80.00", order.amount)
        val kept = home.backend.state().find("entityCardOrders", "orderNo", order.orderNo)
        assertEquals("张三", kept.getAsJsonObject("receiptInfoDto").get("consigneeName").asString)
    }

    /** 办卡: the choice tapped and the amount row tapped read chosen, the other of each pair plain. */
    @Test
    @Config(application = AppApplication::class)
    fun theCardsChoicesReadWhichIsChosen() {
        val page = AppHarness.openRoute("/home/EntityCardFragment")
        val rows = page.findViewById<RecyclerView>(R.id.rcvRecharge)
        // The test waits for the two enabled amounts to become rows before reading any colours.
        AppHarness.waitUntil { rows.childCount == 2 }
        // drawn returns a view's drawn colours as a list. Only whole lists are compared, so equal
        // lists mean the two views are drawn alike.
        fun drawn(id: Int) = AppHarness.drawnColours(page.findViewById(id))
        val chosen = drawn(R.id.tvPreloadedRecharge)
        val plain = drawn(R.id.tvNotRecharge)
        // Before any tap, pre-loaded recharge reads as chosen and no recharge as plain. Asserting
        // that they differ gives the later equalities meaning.
        assertNotEquals(plain, chosen)
        page.findViewById<View>(R.id.tvNotRecharge).performClick()
        page.findViewById<View>(R.id.tvInvite).performClick()
        // After the taps on no recharge and on the invite choice, each pair has swapped. Expected
        // order: pre-loaded plain, no recharge chosen, mail plain, invite chosen.
        assertEquals(listOf(plain, chosen, plain, chosen),
            listOf(R.id.tvPreloadedRecharge, R.id.tvNotRecharge, R.id.tvMailPay, R.id.tvInvite).map(::drawn))

        // Pre-loaded recharge is chosen again, then the second amount row is tapped, and
        // idleFor(1000) lets the list redraw.
        page.findViewById<View>(R.id.tvPreloadedRecharge).performClick()
        rows.getChildAt(1).performClick()
        AppHarness.idleFor(1000)
        // Each row: its amount's colour and its own background.
        val rowsDrawn = (0..1).map { i -> rows.getChildAt(i).let { listOf(AppHarness.drawnColours(it.findViewById(R.id.tvMoney))[0], AppHarness.drawnColours(it)[1]) } }
        // Each row's pair is built from its amount's first colour and its own second colour, so it
        // can equal a choice's list. The expected result is the first row plain and the second
        // chosen.
        assertEquals(listOf(plain, chosen), rowsDrawn)
    }

    /** 实体卡 collected in person: 确认支付, and the detail once paid, read 预约自取 as the choice page words it. */
    @Test
    @Config(application = AppApplication::class)
    fun aCardCollectedInPersonReadsSoOnItsOrder() {
        home.backend.state().find("users", "userId", "10001").apply { addProperty("realName", "张三"); addProperty("realNameVerifyFlag", 1) }
        // A fresh start: the page fetches the member (certified) itself.
        AppViewModel.memberInfo.value = null
        val page = AppHarness.openRoute("/home/TravelCardFragment")
        // The card types and the recharge list come in either order: the recharge choices show with the list.
        AppHarness.waitUntil {
            listOf(R.id.tvInvite, R.id.tvNotRecharge).all { page.findViewById<View>(it)?.isShown == true }
                && AppUiScreens.text(page, R.id.tvCardType).isNotEmpty()
        }
        AppUiScreens.tap(page, R.id.tvNotRecharge)
        AppUiScreens.tap(page, R.id.tvInvite)
        // One card with no recharge, collected in person, is submitted. The pay page must then
        // show 预约自取 as its receiving method.
        page.findViewById<EditText>(R.id.etCardNumber).setText("1")
        AppUiScreens.tap(page, R.id.tvSubmit)
        AppUiScreens.waitForText(page, "确认支付")
        assertEquals("预约自取", AppUiScreens.text(page, MineR.id.tv_receivingMethod))

        // single() requires that exactly one card order exists, the one just submitted. It is
        // marked paid before its detail page opens.
        val order = home.backend.state().table("entityCardOrders").single().apply { addProperty("payStatus", 1) }
        val detail = AppHarness.openRoute("/mine/OrderDetailEntityCardFragment", Bundle().apply { putString("orderNo", order.get("orderNo").asString) })
        AppUiScreens.waitUntil("the detail reads 预约自取") { AppUiScreens.text(detail, MineR.id.tv_receivingMethod) == "预约自取" }
    }

    /** 实体卡 by 邮寄, paid and not yet sent: its detail reads 暂无 for the express number, with no 复制. */
    @Test
    @Config(application = AppApplication::class)
    fun aPostedCardNotYetSentReadsNoExpressNumber() {
        val viewModel = EntityCardViewModel().apply { repository = EntityCardRepository().also { it.mApi = home.api } }
        viewModel.queryEntityCardEnum()
        val address = ShippingAddressEntity("1", "江苏省淮安市清江浦区", "健康东路1号", "13800138000", "张三", "", "10001", 1)
        // The order is one card with amount "0", no recharge, and mail delivery. It is then marked
        // paid with no express number set.
        viewModel.buyEntityCard(viewModel.entityCardTypeList.awaitValue().first(), "1", "0",
            TypeConstants.EntityCardRechargeType.NO_RECHARGE.type, TypeConstants.EntityCardTakeType.MAIL.type, address)
        val orderNo = viewModel.orderNo.awaitValue().orderNo
        home.backend.state().find("entityCardOrders", "orderNo", orderNo).addProperty("payStatus", 1)

        val detail = AppHarness.openRoute("/mine/OrderDetailEntityCardFragment", Bundle().apply { putString("orderNo", orderNo) })
        // The detail loads asynchronously, so the test waits for the address before reading the
        // express number and the copy button.
        AppUiScreens.waitUntil("the detail shows the address") { AppUiScreens.text(detail, MineR.id.tv_shippingAddress).isNotEmpty() }
        assertEquals("暂无", AppUiScreens.text(detail, MineR.id.tv_expressNumber))
        assertEquals(View.GONE, detail.findViewById<View>(MineR.id.btn_copy_expressNumber).visibility)
    }

    @Test
    fun aFreeCardApplicationNeedsItsPictures() {
        val viewModel = FreeCardViewModel().apply {
            repository = FreeCardRepository().also { it.mApi = home.api; it.mCommonApi = home.commonApi }
        }
        viewModel.getFreeCardListType()
        val type = viewModel.typeList.awaitValue().first()
        val area = type.handlingAreas.first().areaId

        // Without the ID-card picture the back end refuses the application.
        viewModel.submitFreeCard(type.id, area, emptyList())
        // A toast another test left on its way (a late answer) may come first: wait for this one.
        AppHarness.waitUntil { ShadowToast.showedToast("请上传身份证正面") }
        // After the refusal, no reply card has been published.
        assertNull(viewModel.mReplyCard.value)

        // The first required information item is copied with an uploaded link set, which meets the
        // picture requirement.
        val picture = type.cardInformation.first().copy(informationLink = "upload/1.jpg")
        viewModel.submitFreeCard(type.id, area, listOf<CardInformation>(picture))
        val detail = viewModel.freeCardDetail.awaitValue()
        assertEquals("老年人免费卡", detail!!.typeName)
        // The new application comes back as the old-age free card with audit status 0.
        assertEquals(0, detail.auditStatus)
    }
}
