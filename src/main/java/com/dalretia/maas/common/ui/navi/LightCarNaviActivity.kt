/*
 * Shows the two ends of a car trip on a map, using the plan passed in the intent. The MapView is
 * created in code, placed in contentContainer and drawn by LightNaviActivity.showPlan, and the
 * activity forwards resume, pause and destroy to it. When the navigation manager is not
 * initialised, the screen only shows a toast. No route is planned on this screen.
 */
package com.dalretia.maas.common.ui.navi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.MapView
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.databinding.OnsdkFragmentProLightNaviBinding
import com.dalretia.maas.common.entity.Schema

/**
 * Light car navigation from plan.starting to plan.terminal (extra "plan"): the map in contentContainer
 * shows both ends; guidance runs only when the navigation engine is ready.
 */
@Route(path = "/common/Bn_Demo_Light_Car_Navi")
class LightCarNaviActivity : AppCompatActivity() {

    lateinit var binding: OnsdkFragmentProLightNaviBinding
    var mapView: MapView? = null
    var plan: Schema.Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnsdkFragmentProLightNaviBinding.inflate(layoutInflater)
        setContentView(binding.root)
        plan = intent.getParcelableExtra("plan")
        // Copies the var property into a local value so that Kotlin can smart-cast it after the
        // null check.
        val plan = plan
        if (plan == null) {
            finish()
            return
        }
        // The map view exists only after the plan has been checked, which is why the lifecycle
        // methods use safe calls.
        mapView = MapView(this).also { binding.contentContainer.addView(it) }
        LightNaviActivity.showPlan(mapView!!, plan)
        // This only warns the user: the map and markers stay on screen either way.
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            toast("导航服务暂不可用")
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // The map is paused before super.onPause, mirroring onResume, where it resumes after
        // super.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }
}
