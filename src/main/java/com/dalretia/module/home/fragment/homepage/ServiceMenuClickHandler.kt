/*
 * Click callback that passes the fragment and the menu item's link to SchemaUrl.getRouteUrl.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.View
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.entity.ServiceMenuChildBean

internal class ServiceMenuClickHandler(
    private val fragment: HomeFragment,
    private val item: ServiceMenuChildBean
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        SchemaUrl.getRouteUrl(fragment, item.link)
    }
}
