/*
 * Sends the name and phone, together with the current user id, to the repository in one request
 * that shows loading, and reports success to the view through saveResult.
 */
package com.dalretia.maas.common.ui.security.addContact

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 添加联系人
 */
@HiltViewModel
class AddContactViewModel @Inject constructor(
) : BaseViewModel() {

    @Inject
    lateinit var repository: AddContactRepository

    /**
     * Only the success callback writes it, and only ever with true, so a failed request leaves it
     * unchanged and observers see nothing.
     */
    val saveResult = MutableLiveData<Boolean>()

    fun saveMemberContact(name: String, phone: String) {
        commonApiRequest(request = {
            repository.saveMemberContact(
                arrayMapOf(
                    "userId" to getUserId(),
                    "name" to name,
                    "phone" to phone
                )
            )
        }, isLoading = true, onSuccess = {
            saveResult.value = true
        })
    }
}
