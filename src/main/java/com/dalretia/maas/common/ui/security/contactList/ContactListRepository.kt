/*
 * Wraps the two contact API calls in cold flows that each emit one handled result. No network call
 * runs until the ViewModel's request helper collects the flow.
 */
package com.dalretia.maas.common.ui.security.contactList

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CommonApiService
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ContactListRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: CommonApiService

    suspend fun getMemberContact() = flow {
        emit(mApi.getMemberContact().handleResult())
    }

    suspend fun deleteMemberContact(params: Map<String, Any>) = flow {
        emit(mApi.deleteMemberContact(params).handleResult())
    }

}
