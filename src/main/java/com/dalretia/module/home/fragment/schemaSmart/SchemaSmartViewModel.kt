/*
 * Runs the two preference requests for the smart-route settings screen and publishes each outcome
 * as LiveData. Both methods go through commonApiRequest to the injected SchemaRepository, and the
 * fragment observes the two fields to restore and confirm its chips.
 */
package com.dalretia.module.home.fragment.schemaSmart

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.home.fragment.schema.SchemaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchemaSmartViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected after construction; as a lateinit, it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var repository: SchemaRepository

    /**
     * True after a successful save and false on error; the fragment acts only on true.
     */
    val saveUserPreferenceLiveData = MutableLiveData<Boolean>()
    var queryUserPreferenceLiveData = MutableLiveData<List<String>>()

    fun saveUserPreference(preference: String) {
        commonApiRequest(
            request = { repository.saveUserPreference(preference) },
            onError = { saveUserPreferenceLiveData.value = false },
            onSuccess = {
                saveUserPreferenceLiveData.value = true
            },
        )
    }

    /**
     * On error it posts an empty list, so observers get a result that selects no chip.
     */
    fun queryUserPreference() {
        commonApiRequest(
            request = { repository.queryUserPreference() },
            onError = { queryUserPreferenceLiveData.value = mutableListOf() },
        ) {
            // The trailing lambda is the success handler and passes the repository's list through
            // unchanged.
            queryUserPreferenceLiveData.value = it
        }
    }
}
