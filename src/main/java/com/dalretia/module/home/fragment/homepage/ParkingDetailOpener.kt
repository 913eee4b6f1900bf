/*
 * When a location fix arrives, opens the parking-lot detail web page, using the fix as the route
 * start. The query string carries the stored auth token, the lot's carParkNo and the lot's
 * coordinates, then the fix's coordinates. parkingRef.element and parkingLatLng must be non-null
 * by the time this runs, or the !! throws.
 */
package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.entity.PrakingListItemBean
import kotlin.jvm.internal.Ref

internal class ParkingDetailOpener(
    private val fragment: HomeFragment,
    private val parkingRef: Ref.ObjectRef<PrakingListItemBean>,
    private val parkingLatLng: LatLng?
) : Function1<BDLocation, Unit> {
    override fun invoke(location: BDLocation) {
        val bundle = Bundle()
        val token = SpUtils.getString("auth_token", "")
        val carParkNo = parkingRef.element!!.carParkNo
        val latLng = parkingLatLng!!
        bundle.putString(
            "key_web_view_url",
            "https://web.example/parkDetail/?MAAS_TOKEN=$token&carParkNo=$carParkNo&lng=${latLng.longitude}&lat=${latLng.latitude}&startLng=${location.longitude}&startLat=${location.latitude}"
        )
        bundle.putString("key_web_view_title", "停车场详情")
        fragment.startSupportActivity("/common/CommonWebViewFragment", bundle)
    }
}
