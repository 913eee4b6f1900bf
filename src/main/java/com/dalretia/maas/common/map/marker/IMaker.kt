/*
 * A chainable contract for one map marker: set its icon, position, anchor, rotation and info
 * window, then add it to the map, remove it or destroy it.
 */
package com.dalretia.maas.common.map.marker

import android.view.View
import androidx.annotation.DrawableRes
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

interface IMaker {
    //设置infowindow控件文字
    fun setInfoWindowText(vararg s: CharSequence): IMaker

    /**
     * The only builder method that returns a nullable type.
     */
    fun setLayout(view: View): IMaker?

    fun setBitmapImageRes(@DrawableRes res: Int): IMaker

    /**
     * Moves the marker and its attached info window together.
     */
    fun setPositionWithInfoWindow(latLng: LatLng): IMaker

    /**
     * 马克移动地图
     */
    fun setPosition(latLng: LatLng): IMaker

    /**
     * 马克固定在整个屏幕上
     */
    fun setPositionPixel(pixelX: Int, pixelY: Int): IMaker

    fun anchor(anchorX: Float, anchorY: Float): IMaker

    fun setRotate(rotate: Float): IMaker

    fun showInfoWindow(infoWindow: InfoWindow): IMaker

    fun hideInfoWindow(): IMaker

    /**
     * Creates the marker on the map from the settings made so far.
     */
    fun add(): IMaker

    fun remove(): IMaker

    fun setOnMarkerClickListener(onClickListener: View.OnClickListener?): IMaker

    fun getMarker() : Marker?

    /**
     * 隐藏 show 的动画
     */
    fun hideShowAnimation(): IMaker

    /**
     * 开始 show 动画
     */
    fun startShowAnimation(): IMaker

    /**
     * Releases the marker; it should not be used again afterwards.
     */
    fun destroy()
}
