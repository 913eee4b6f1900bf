/*
 * A map marker wrapper that keeps a MarkerOptions for building the marker and a reference to the
 * live Marker once add() has run. Each setter writes to the options and, when present, the live
 * marker, so settings made before or after add() both take effect. Calls chain by returning the
 * wrapper.
 */
package com.dalretia.maas.common.map.marker

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import androidx.annotation.DrawableRes
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromResource
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView

open class BaseMarker(open val context: Context, open val baiduMap: BaiduMap) : IMaker {
    var mView: View? = null
    /**
     * Icon shared by the options and the live marker; replaced by setLayout or setBitmapImageRes.
     */
    var mBitmapDescriptor: BitmapDescriptor? = null
    /**
     * Null until add() runs, and again after destroy(). While it is null, the setters change only
     * the options.
     */
    var mMarker: Marker? = null

    val mMarkerOptions = MarkerOptions()

    var mLatLng: LatLng? = null

    override fun getMarker(): Marker? {
        return mMarker
    }

    override fun setLayout(view: View): IMaker? {
        // Renders the view into a bitmap at the system display density, not at the context's own
        // density.
        mBitmapDescriptor = getBitmapDescriptorFromView(view, Resources.getSystem().displayMetrics.densityDpi)
        mMarkerOptions.icon(mBitmapDescriptor)
        mMarker?.setIcon(mBitmapDescriptor)
        return this
    }

    override fun setBitmapImageRes(@DrawableRes res: Int): IMaker {
        mBitmapDescriptor = getBitmapDescriptorFromResource(res, Resources.getSystem().displayMetrics.densityDpi)
        mMarkerOptions.icon(mBitmapDescriptor)
        mMarker?.setIcon(mBitmapDescriptor)
        return this
    }

    override fun setPositionWithInfoWindow(latLng: LatLng): IMaker {
        // Changes only the live marker; before add() this has no effect.
        mMarker?.setPositionWithInfoWindow(latLng)
        return this
    }

    override fun destroy() {
        // Hides the info window before removing the marker. Afterwards every reference is cleared,
        // so a later add() needs a new icon.
        hideInfoWindow()
        mMarker?.remove()
        mMarker = null
        mView = null
        mBitmapDescriptor = null
    }

    override fun setPosition(latLng: LatLng): IMaker {
        mLatLng = latLng
        mMarkerOptions.position(mLatLng)
        mMarker?.position = latLng
        return this
    }

    override fun setPositionPixel(pixelX: Int, pixelY: Int): IMaker {
        // If either coordinate is 0, the fixed screen position is left unchanged; for example (0,
        // 300) does nothing.
        if (pixelX != 0 && pixelY != 0) {
            val point = Point(pixelX, pixelY)
            mMarkerOptions.fixedScreenPosition(point)
            mMarker?.setFixedScreenPosition(point)
        }
        return this
    }

    override fun anchor(anchorX: Float, anchorY: Float): IMaker {
        mMarkerOptions.anchor(anchorX, anchorY)
        mMarker?.setAnchor(anchorX, anchorY)
        return this
    }

    override fun setRotate(rotate: Float): IMaker {
        mMarkerOptions.rotate(rotate)
        mMarker?.setRotate(rotate)
        return this
    }

    override fun showInfoWindow(infoWindow: InfoWindow): IMaker {
        // Hides any current window first so that only one is shown at a time.
        hideInfoWindow()
        mMarkerOptions.infoWindow(infoWindow)
        mMarker?.showInfoWindow(infoWindow)
        return this
    }

    override fun hideInfoWindow(): IMaker {
        mMarker?.hideInfoWindow()
        return this
    }

    override fun add(): IMaker {
        baiduMap.let {
            // Overrides whatever the options held: never draggable, flat, without perspective.
            mMarkerOptions.draggable(false)
                    .flat(true)
                    .perspective(false)
            // Replaces mMarker with a new overlay, so calling add() twice leaves the first marker
            // on the map without a reference to it.
            mMarker = it.addOverlay(mMarkerOptions) as Marker
        }
        return this
    }

    override fun remove(): IMaker {
        // Removes the marker from the map but keeps the reference, unlike destroy().
        mMarker?.remove()
        return this
    }

    override fun setInfoWindowText(vararg s: CharSequence): IMaker {
        return this
    }

    override fun setOnMarkerClickListener(onClickListener: View.OnClickListener?): IMaker {
        mMarker?.let {
            it.isClickable = true
        }
        return this
    }

    override fun hideShowAnimation(): IMaker {
        return this
    }

    override fun startShowAnimation(): IMaker {
        return this
    }
}
