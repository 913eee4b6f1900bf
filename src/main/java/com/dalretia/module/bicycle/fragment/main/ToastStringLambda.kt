/*
 * Shows the given nullable string as a toast, for callbacks typed (String?) -> Unit.
 */
package com.dalretia.module.bicycle.fragment.main

import com.dalretia.maas.base.ktx.util.toast

internal object ToastStringLambda : (String?) -> Unit {
    fun showToast(string: String?) = toast(string)

    override fun invoke(p1: String?) = showToast(p1)
}
