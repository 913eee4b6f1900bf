/*
 * Works through the shipping address screens against the back end's shippingAddresses table, which
 * starts with one address (张三) for the member. The tests add an address from the list and pick its
 * region with the map picker and its city picker. They also fill the region from the located place
 * and from a search, refuse a save without a name, and delete the listed address after a
 * confirmation dialog. addresses() reads the member's rows straight from the back end, so every
 * change is checked where it is stored, not only on screen.
 */
package com.dalretia.maas.ui.shipping_address

import backend.State
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.clickIcon
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.type
import com.dalretia.maas.ui.AppUiScreens.typeField
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * Shipping addresses (/common/shipping_address/home): the list, adding one, its region from the map picker (located,
 * searched, another city), refusing an empty name, deleting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShippingAddressTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    /**
     * Filtered by userId, so rows of other users never count.
     */
    private fun addresses() =
        AppUiScreens.backend.state().table("shippingAddresses").filter { State.text(it, "userId") == USER_ID }

    @Test
    fun anAddressIsAddedFromTheList() {
        val screen = open("/common/shipping_address/home")
        waitForText(screen, "张三")
        click(screen, "新建收货地址")
        waitForText(screen, "保存")
        type(screen, "请填写收件人姓名", "李四")
        type(screen, "请填写收件人手机号码", "13900139000")
        type(screen, "详细地址", "淮海路2号")
        click(screen, "保存")
        // Saving goes through the back end, so the new row is polled for until it appears.
        waitUntil("the new address on the back end") { addresses().any { State.text(it, "name") == "李四" } }
        assertEquals("13900139000", State.text(addresses().first { State.text(it, "name") == "李四" }, "mobile"))
    }

    @Test
    fun theRegionIsPickedOnTheMapWithTheCityPicker() {
        val screen = open("/common/shipping_address/home")
        waitForText(screen, "张三")
        click(screen, "新建收货地址")
        waitForText(screen, "保存")
        // In the new-address form, the first icon opens the map picker.
        clickIcon(screen, 0)
        waitUntil("the map picker") { top(screen) is LocateAddressFragment }
        // 淮安 is the city the map picker shows, and tapping it opens the city picker.
        click(screen, "淮安")
        waitUntil("the city picker") { top(screen) is CityPickerFragment }
        typeField(screen, 0, "南京")
        // Index 1 skips the search field, which also shows 南京 after the typing above.
        click(screen, "南京", index = 1)
        waitUntil("back on the map picker") { top(screen) is LocateAddressFragment }
        waitForText(screen, "南京")
    }

    @Test
    fun theRegionComesFromTheLocatedPlaceAndFromASearchedOne() {
        // The app's start locates the device (MapTask); the map picker opens at that fix with the places around it.
        AppUiScreens.locateAt(33.5575, 119.1205)
        LocationManager.getInstance().init(AppHarness.application)
        LocationManager.getInstance().startLocation()
        val screen = open("/common/shipping_address/home")
        waitForText(screen, "张三")
        click(screen, "新建收货地址")
        waitForText(screen, "保存")
        clickIcon(screen, 0)
        // Places near the located point are listed, and picking one fills the form's address.
        waitForText(screen, "淮安市人民政府")
        click(screen, "淮安市人民政府")
        waitForText(screen, "江苏省淮安市清江浦区健康东路1号")

        // The same icon reopens the map picker, this time for a search.
        clickIcon(screen, 0)
        waitUntil("the map picker") { top(screen) is LocateAddressFragment }
        // A focused field's cursor blinks for ever: frames run only as the test lets time pass.
        ShadowChoreographer.setPaused(true)
        try {
            typeField(screen, 0, "站")
            // Tapping the field focuses it: the suggestions cover the map.
            click(screen, "站")
            waitForText(screen, "淮安东站")
            click(screen, "淮安东站")
        } finally {
            // A field left focused would blink on into the next test.
            screen.window.decorView.findFocus()?.clearFocus()
        }
        waitForText(screen, "江苏省淮安市淮安区站前路1号")
    }

    @Test
    fun anEmptyNameIsRefused() {
        val screen = open("/common/shipping_address/home")
        waitForText(screen, "张三")
        click(screen, "新建收货地址")
        waitForText(screen, "保存")
        type(screen, "请填写收件人手机号码", "13900139000")
        click(screen, "保存")
        // The name check runs on the screen before any request. The toast is read at once, and the
        // table still holds only the one address it started with.
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(1, addresses().size)
    }

    @Test
    fun anAddressIsDeletedAfterTheConfirmation() {
        val screen = open("/common/shipping_address/home")
        waitForText(screen, "张三")
        // On the list, the first icon is the listed address's delete button.
        clickIcon(screen, 0)
        waitForText(screen, "确认要删除收货地址吗？")
        click(screen, "确认")
        waitUntil("the address gone from the back end") { addresses().isEmpty() }
        // With its only address gone, the list shows its empty text.
        waitForText(screen, "暂无地址～")
    }
}
