/*
 * Adds and lists emergency contacts through their pages, each opened by route, against a back end
 * with a signed-in member. The add test fills the form, waits for the success toast, checks the
 * back end's table and then opens the list page to find the name. The refusal test enters a short
 * phone number and checks that the page refuses it with its own message and that nothing is
 * stored.
 */
package com.dalretia.maas.common.ui.security

import backend.BackendServer
import com.dalretia.maas.common.ui.security.addContact.AddContactFragment
import com.dalretia.maas.common.ui.security.contactList.ContactListFragment
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Emergency contacts through their pages, opened by route: add one, see it in the list. */
@RunWith(RobolectricTestRunner::class)
class ContactScreensTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        // Every test starts signed in on a fresh back end.
        AppHarness.signIn(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anAddedContactIsListed() {
        val add = AppHarness.topFragment(AppHarness.openRoute("/common/AddContactFragment")) as AddContactFragment
        add.mBinding.etName.setText("赵六")
        add.mBinding.etPhoneNumber.setText("13987654321")
        add.mBinding.tvAdd.performClick()
        AppHarness.waitUntil { ShadowToast.showedToast("添加成功") }
        // Exactly one contact stored after one add.
        assertEquals(1, backend.state().table("contacts").size)

        val list = AppHarness.topFragment(AppHarness.openRoute("/common/ContactListFragment")) as ContactListFragment
        // The list page loads from the back end, so the name appears only after that request.
        AppHarness.waitUntil { "赵六" in AppHarness.visibleTexts(list.requireView()) }
    }

    @Test
    fun aMalformedPhoneIsRefusedOnThePage() {
        val add = AppHarness.topFragment(AppHarness.openRoute("/common/AddContactFragment")) as AddContactFragment
        add.mBinding.etName.setText("赵六")
        // Seven digits, too short for a mobile number.
        add.mBinding.etPhoneNumber.setText("1398765")
        add.mBinding.tvAdd.performClick()
        // Runs pending work so the page's toast is shown before it is read.
        AppHarness.idle()

        assertEquals(add.getString(com.dalretia.maas.common.R.string.common_input_corrent_phone), ShadowToast.getTextOfLatestToast())
        // The refusal happens on the page, so no contact reaches the back end.
        assertTrue(backend.state().table("contacts").isEmpty())
    }
}
