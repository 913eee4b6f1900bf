package com.dalretia.maas.base.utils.status

import android.os.Bundle

/**
 * Saves and restores a screen's own view state across re-creation; BaseFrameStatusActivity and
 * BaseFrameStatusFragment call it, and a screen's helper overrides both.
 */
open class ViewStatusHelper {

    open fun onRestoreInstanceStatus(savedInstanceState: Bundle?) {
    }

    open fun onSaveInstanceState(bundle: Bundle) {
    }
}
