/*
 * Exercises emergency contacts through the add and list view models, each wired to the signed-in
 * back end's common API. The main test adds a contact, checks the stored row, lists it and deletes
 * it by the ID the list returned, so the three calls must run in that order. The refusal test
 * sends a bad number straight to the back end, which answers with the message the user sees.
 */
package com.dalretia.maas.common.ui.security

import android.app.Application
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.security.addContact.AddContactRepository
import com.dalretia.maas.common.ui.security.addContact.AddContactViewModel
import com.dalretia.maas.common.ui.security.contactList.ContactListRepository
import com.dalretia.maas.common.ui.security.contactList.ContactListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Safety centre: emergency contacts are added, listed and deleted on the back end for the signed-in member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmergencyContactsTest {
    /**
     * Created with each test instance and started in setUp.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The repository's API is replaced with this test's client.
     */
    private fun addViewModel() = AddContactViewModel().apply {
        repository = AddContactRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    private fun listViewModel() = ContactListViewModel().apply {
        repository = ContactListRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    @Test
    fun addListAndDeleteAContact() {
        val add = addViewModel()
        add.saveMemberContact("张三", "13912345678")
        backend.awaitMain { add.saveResult.value == true }
        // The contact is stored under the signed-in member's ID with the given phone.
        val held = backend.server.state().where("contacts", "userId", backend.userId())
        assertEquals(1, held.size)
        assertEquals("13912345678", held[0].get("phone").asString)

        val list = listViewModel()
        list.getMemberContact()
        backend.awaitMain { list.memberContactList.value != null }
        val shown = list.memberContactList.value!!
        assertEquals(listOf("张三"), shown.map { it.name })

        // Deletes by the ID from the list, so the list must be read first.
        list.deleteMemberContact(shown[0].id)
        backend.awaitMain { list.delMemberContact.value == true }
        // No rows remain for the member after the delete.
        assertTrue(backend.server.state().where("contacts", "userId", backend.userId()).isEmpty())
    }

    @Test
    fun aWrongPhoneIsRefusedWithTheServersMessage() {
        val add = addViewModel()
        // The view model sends this number to the back end, whose refusal message is the toast
        // waited for below.
        add.saveMemberContact("李四", "12345")
        backend.awaitMain { ShadowToast.showedToast("请输入正确手机号") }
        // A refused save posts no result.
        assertNull(add.saveResult.value)
        assertTrue(backend.server.state().where("contacts", "userId", backend.userId()).isEmpty())
    }
}
