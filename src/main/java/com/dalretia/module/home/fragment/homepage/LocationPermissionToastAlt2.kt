/*
 * Shows the same location-permission warning toast as LocationPermissionToast.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.base.ktx.util.toast

internal object LocationPermissionToastAlt2 : Function0<Unit> {
    override fun invoke() {
        toast("定位权限被禁止将无法正常使用骑行服务")
    }
}
