/*
 * Implements ARouter's ISyringe injection for StationDetailsFragment. It copies the "id", "lat"
 * and "lng" arguments into the fragment's fields.
 */
package com.dalretia.module.lightrail.fragment.details.station

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class StationDetailsFragmentAutowired :ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as StationDetailsFragment
        // The fragment must have arguments or the `!!` throws. A missing id becomes null and
        // missing coordinates become 0.0.
        target.stationId = target.arguments!!.getString("id")
        target.lat = target.arguments!!.getDouble("lat")
        target.lng = target.arguments!!.getDouble("lng")
    }
}
