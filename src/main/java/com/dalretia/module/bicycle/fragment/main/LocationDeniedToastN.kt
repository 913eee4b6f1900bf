package com.dalretia.module.bicycle.fragment.main

import com.dalretia.maas.base.ktx.util.toast

/**
 * Shows a toast saying cycling service cannot work without location permission.
 */
internal object LocationDeniedToastN : () -> Unit {
    override fun invoke() {
        toast("定位权限被禁止将无法正常使用骑行服务")
    }
}
