/*
 * Fragment counterpart of the status activity, but the helper is only created in onViewCreated: a
 * save before the view exists stores nothing, and each new view replaces the helper and restores
 * from the saved Bundle.
 */
package com.dalretia.maas.base.mvvm.v

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dalretia.maas.base.utils.status.ViewStatusHelper

open class BaseFrameStatusFragment : Fragment() {

    private var statusHelper: ViewStatusHelper? = null

    open fun onRegisterStatusHelper(): ViewStatusHelper? {
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        statusHelper?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusHelper = onRegisterStatusHelper()
        statusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }
}
