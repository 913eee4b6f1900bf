/*
 * A reusable () -> Unit callback that shows one fixed toast each time it runs.
 */
package com.dalretia.module.car.fragment.callPolice

import com.dalretia.maas.base.ktx.util.toast

class ShowReportedToast : () -> Unit{
    companion object{
        val instance = ShowReportedToast()
    }
    override fun invoke() {
        toast("已上报行程信息！")
    }
}
