package com.dalretia.maas.common.ui.navi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.OnsdkActivityLightNaviBinding
import com.dalretia.maas.common.entity.Schema

/**
 * Light navigation from plan.starting to plan.terminal (extras "plan", and "modeType": 0 walking, 1 riding):
 * the map in mapContainer shows both ends; guidance runs only when the navigation engine is ready.
 */
@Route(path = "/common/Bn_Demo_Light_Navi")
class LightNaviActivity : AppCompatActivity() {

    lateinit var binding: OnsdkActivityLightNaviBinding
    var mapView: MapView? = null
    var modeType = 0
    var plan: Schema.Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnsdkActivityLightNaviBinding.inflate(layoutInflater)
        setContentView(binding.root)
        modeType = intent.getIntExtra("modeType", 0)
        plan = intent.getParcelableExtra("plan")
        val plan = plan
        if (plan == null) {
            finish()
            return
        }
        mapView = MapView(this).also { binding.mapContainer.addView(it) }
        showPlan(mapView!!, plan)
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            toast("导航服务暂不可用")
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Start and end markers, the map fitted to both. */
        fun showPlan(mapView: MapView, plan: Schema.Plan) {
            val map = mapView.map
            val dpi = mapView.resources.displayMetrics.densityDpi
            map.addOverlay(MarkerOptions().position(plan.starting.location)
                .icon(BitmapDescriptorFactory.fromResourceWithDpi(R.drawable.start, dpi)).title(plan.starting.display()))
            map.addOverlay(MarkerOptions().position(plan.terminal.location)
                .icon(BitmapDescriptorFactory.fromResourceWithDpi(R.drawable.end, dpi)).title(plan.terminal.display()))
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(plan.starting.location).include(plan.terminal.location).build()))
        }
    }
}
