/*
 * Sends a member contact save request and wraps the handled result in a one-value flow.
 */
package com.dalretia.maas.common.ui.security.addContact

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class AddContactRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: CommonApiService

    /**
     * The request runs only when the returned flow is collected.
     */
    suspend fun saveMemberContact(param: Map<String, Any>) = flow {
        emit(
            mApi.saveMemberContact(param).handleResult()
        )
    }
}
