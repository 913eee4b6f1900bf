/*
 * Holds the contact list and a delete signal as LiveData for ContactListFragment. Both requests go
 * through commonApiRequest with the injected repository. A delete only posts to delMemberContact.
 * The fragment answers by calling getMemberContact, which shows loading and replaces
 * memberContactList on success.
 */
package com.dalretia.maas.common.ui.security.contactList

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactListViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: ContactListRepository

    /**
     * Stores a mutable copy of the last fetched list.
     */
    val memberContactList = MutableLiveData<MutableList<MemberContactEntity>>()

    /**
     * Acts as an event; the only value ever posted is true.
     */
    val delMemberContact = MutableLiveData<Boolean>()


    /**
     * 删除紧急联系人
     * @param id 联系人ID
     */
    fun deleteMemberContact(id: String) {
        // The loading state is set here because isLoading is false below.
        changeStateView(isLoading = true)

        // The id is sent as a one-entry map under the key "id". On error the state view returns to
        // content.
        commonApiRequest(
            request = {
                repository.deleteMemberContact(
                    params = arrayMapOf(
                        "id" to id
                    )
                )
            },
            isLoading = false,
            onError = {
                changeStateView(isContent = true)
            },
            onComplete = {
                delMemberContact.value = true
            }
        )
    }

    /**
     * 获取紧急联系人列表
     */

    fun getMemberContact() {
        // With isLoading true, the helper shows the loading state for the fetch itself.
        commonApiRequest(
            request = {
                repository.getMemberContact()
            },
            isLoading = true,
            onSuccess = {
                memberContactList.value = it.toMutableList()
            },
        )
    }
}
