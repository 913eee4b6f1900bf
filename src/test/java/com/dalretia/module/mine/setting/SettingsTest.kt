/*
 * Checks SettingViewModel against the backend. The push and robot switches are read and saved
 * through its repository, and about-us and the version check fill their LiveData. Password-free
 * payment is refused until the account has a payment password. Calls without a LiveData of their
 * own go through commonApiRequest with callbacks, and the tests poll until those callbacks have
 * run.
 */
package com.dalretia.module.mine.setting

import android.app.Application
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.bean.SettingBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings (SettingFragment, MyPeopleFragment, SecretFreeFragment share SettingViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    /**
     * Reads both switches through the repository and polls until onSuccess has stored the result,
     * so it returns the state the backend holds at that moment.
     */
    private fun switches(vm: com.dalretia.module.mine.fragment.setting.SettingViewModel): SettingBean {
        var bean: SettingBean? = null
        vm.commonApiRequest(request = { vm.repository.postMessagePushAndRobotSwitch() }, onSuccess = { bean = it.result })
        AppHarness.waitUntil { bean != null }
        return bean!!
    }

    @Test
    fun pushAndRobotSwitchesAreSavedAndReadBack() {
        val vm = t.setting()
        // SettingBean(1, 0): push on, robot off.
        assertEquals(SettingBean(1, 0), switches(vm))

        // As the switches' clicks send them: the new checked state, 1 on and 0 off.
        var sent = 0
        vm.commonApiRequest(request = { vm.repository.postMessagePushSwitch(mapOf("messageSwitch" to 0)) }, onSuccess = { sent++ })
        vm.commonApiRequest(request = { vm.repository.postRobotSwitch(mapOf("robotSwitch" to 1)) }, onSuccess = { sent++ })
        // Both requests run at once; counting successes waits for the two without relying on their
        // order.
        AppHarness.waitUntil { sent == 2 }

        assertEquals(SettingBean(0, 1), switches(vm))
        assertEquals(0, t.account().get("messageSwitch").asInt)
    }

    @Test
    fun aboutUsAndTheVersionCheckReadTheServersData() {
        val vm = t.setting()
        vm.getAboutUsByCreatedDate()
        assertEquals("智慧交通，绿色出行。", vm.settingMyAboutBean.awaitValue().content)

        vm.postCheckVersion("1.0.0")
        // Asked with 1.0.0, the server answers 1.0.1 as the newer version.
        assertEquals("1.0.1", vm.updateBean.awaitValue().versionNumber)
    }

    @Test
    fun passwordFreePaymentNeedsAPaymentPasswordFirst() {
        val vm = t.setting()
        vm.getMemberPaySignList()
        val settings = vm.mSecretFreeBean.awaitValue()
        // "1" is off and "0" on, as SecretFreeAdapter shows them.
        assertEquals(listOf("1", "1", "1", "1"), settings.map { it.enableFlag })

        // Refused without a payment password: SecretFreeFragment snaps the switch back on false.
        vm.postFreePaySetting(settings[0].id, "0")
        assertFalse(vm.mPaySign.awaitValue())
        // No choice is stored for the refused request.
        assertTrue(t.mineRows("freePayChoices").isEmpty())

        // Gives the account a payment password directly in its row, skipping the code flow.
        t.account().addProperty("payPassword", "135790")
        // Cleared so the awaited result is the retry's, not the earlier false.
        vm.mPaySign.value = null
        vm.postFreePaySetting(settings[0].id, "0")
        assertTrue(vm.mPaySign.awaitValue())
        vm.mSecretFreeBean.value = null
        vm.getMemberPaySignList()
        assertEquals(listOf("0", "1", "1", "1"), vm.mSecretFreeBean.awaitValue().map { it.enableFlag })
    }
}
