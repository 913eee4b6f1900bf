/*
 * Gives subclasses an optional ViewStatusHelper: onRegisterStatusHelper is called once in
 * onCreate, and the helper restores from the saved Bundle (null on a fresh start) and writes into
 * the outgoing Bundle before super saves.
 */
package com.dalretia.maas.base.mvvm.v

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalretia.maas.base.utils.status.ViewStatusHelper

open class BaseFrameStatusActivity : AppCompatActivity() {
    private var statusHelper: ViewStatusHelper? = null

    /**
     * Returning null turns off both save and restore.
     */
    open fun onRegisterStatusHelper(): ViewStatusHelper? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusHelper = onRegisterStatusHelper()
        statusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        statusHelper?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
