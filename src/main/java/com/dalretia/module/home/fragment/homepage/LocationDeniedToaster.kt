/*
 * Shows a fixed toast when location permission is denied, whether invoked or called directly.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.base.ktx.util.toast

object LocationDeniedToaster : () -> Unit {
    override operator fun invoke() {
        showDeniedToast()
    }

    fun showDeniedToast() = toast("定位权限被禁止将无法正常使用骑行服务")
}
