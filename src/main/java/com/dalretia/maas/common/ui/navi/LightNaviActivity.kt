/*
 * Plans and shows a walking or riding route between the two ends of the plan. onCreate draws the
 * end markers, builds the text panel and then starts the route search. The search answers through
 * OnGetRoutePlanResultListener, and only the walking and biking callbacks do anything. Both pass
 * their first route line to showRoute, which draws it, fits the map to it and fills the summary
 * and guidance texts.
 */
package com.dalretia.maas.common.ui.navi

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.RouteLine
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.OnsdkActivityLightNaviBinding
import com.dalretia.maas.common.entity.Schema

/**
 * Light navigation from plan.starting to plan.terminal (extras "plan", and "modeType": 0 walking, 1 riding):
 * the walking or riding route between them, planned by the route search, drawn on the map that fills
 * mapContainer; its distance, time and guidance in viewContainer. Without a plan the screen closes.
 */
@Route(path = "/common/Bn_Demo_Light_Navi")
class LightNaviActivity : AppCompatActivity(), OnGetRoutePlanResultListener {

    lateinit var binding: OnsdkActivityLightNaviBinding
    var mapView: MapView? = null
    /**
     * Only the value 1 selects riding. Every other value, including an unknown one, plans a
     * walking route.
     */
    var modeType = 0
    var plan: Schema.Plan? = null
    /** The planned route; null until the route search answers (and when it found none). */
    var route: RouteLine<*>? = null
    /**
     * Kept so that onDestroy can destroy the search along with the activity.
     */
    private var routePlanSearch: RoutePlanSearch? = null
    /**
     * Set by addGuidancePanel, which runs before planRoute, so it exists by the time showRoute
     * writes to it.
     */
    private lateinit var summaryView: TextView
    private lateinit var guidanceView: TextView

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
        mapView = MapView(this).also {
            binding.mapContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The panel must be built before planRoute, because a search result writes into
        // summaryView and guidanceView.
        showPlan(mapView!!, plan)
        addGuidancePanel(plan)
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            toast("导航服务暂不可用")
        }
        planRoute(plan)
    }

    /** Asks the route search for the walking (modeType 0) or riding (1) route between the plan's ends. */
    private fun planRoute(plan: Schema.Plan) {
        // Each call makes a new search and replaces the stored one, so onDestroy destroys only the
        // latest one.
        val search = RoutePlanSearch.newInstance()
        routePlanSearch = search
        // The listener is set before the request, so that the result reaches this activity.
        search.setOnGetRoutePlanResultListener(this)
        val from = PlanNode.withLocation(plan.starting.location)
        val to = PlanNode.withLocation(plan.terminal.location)
        if (modeType == 1) {
            search.bikingSearch(BikingRoutePlanOption().from(from).to(to))
        } else {
            search.walkingSearch(WalkingRoutePlanOption().from(from).to(to))
        }
    }

    /** From and to, the route's distance and time, and its guidance, one text each, under the map. */
    private fun addGuidancePanel(plan: Schema.Plan) {
        val panel = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = text(16f, R.color.common_111111).apply {
            typeface = Typeface.DEFAULT_BOLD
            // When an end has an empty display name, a fixed label is used instead, so the title
            // never shows a bare arrow.
            text = "${plan.starting.display().ifEmpty { "起点" }} → ${plan.terminal.display().ifEmpty { "终点" }}"
        }
        summaryView = text(14f, R.color.common_3272F5).apply { text = "正在规划路线…" }
        guidanceView = text(14f, R.color.common_606060)
        panel.addView(title)
        panel.addView(summaryView)
        panel.addView(guidanceView)
        binding.viewContainer.addView(panel)
    }

    private fun text(sizeSp: Float, colorRes: Int) = TextView(this).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(ContextCompat.getColor(context, colorRes))
        // Top padding of 4 dp, converted to pixels by density; at density 3.0 this is 12 px.
        setPadding(0, (resources.displayMetrics.density * 4).toInt(), 0, 0)
    }

    /** Draws the route's line over the two ends and shows its distance, time and guidance; or that none was found. */
    private fun showRoute(line: RouteLine<*>?, guidance: List<String>) {
        // Stored even when null, so route always reflects the latest answer.
        route = line
        if (line == null) {
            summaryView.text = "未找到${if (modeType == 1) "骑行" else "步行"}路线"
            guidanceView.text = ""
            return
        }
        // Joins the way points of every step in order into one list. For example, steps with 3 and
        // 4 points give 7 points for the line.
        val points = line.allStep.flatMap { it.wayPoints }
        mapView?.let { view ->
            if (points.size >= 2) {
                view.map.addOverlay(PolylineOptions().points(points).width(10)
                    .color(ContextCompat.getColor(this, R.color.common_3272F5)))
                // The whole line in view, the end markers clear of the edges.
                val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
                // 48 dp on each side; at density 2.0 this is 96 px, which keeps the end markers
                // away from the edges.
                val padding = (resources.displayMetrics.density * 48).toInt()
                // Fitting bounds needs the view's size. doOnLayout runs at once if the view is
                // already laid out, and otherwise after its next layout.
                view.doOnLayout {
                    view.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(bounds, padding, padding, padding, padding))
                }
            }
        }
        summaryView.text = "${if (modeType == 1) "骑行" else "步行"}全程${line.distance.toSimpleDistanceDisplayStyle()}" +
            "，约${line.duration.toHourMinuteTimeDisplayStyle()}"
        guidanceView.text = guidance.joinToString("\n")
    }

    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
        // A null result, any error code, or an empty list of lines all give null, which shows the
        // "not found" text. Otherwise the first line offered is used.
        val line = result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR }?.routeLines?.firstOrNull()
        // One guidance line per step, taken from that step's instructions and joined with newlines
        // in showRoute.
        showRoute(line, line?.allStep?.map { it.instructions }.orEmpty())
    }

    override fun onGetBikingRouteResult(result: BikingRouteResult?) {
        val line = result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR }?.routeLines?.firstOrNull()
        showRoute(line, line?.allStep?.map { it.instructions }.orEmpty())
    }

    /**
     * planRoute never asks for transit, driving or indoor routes, so these callbacks have nothing
     * to handle.
     */
    override fun onGetTransitRouteResult(result: TransitRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
    }

    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
    }

    override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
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
        // The search is destroyed first, so a late answer does not reach a destroyed map.
        routePlanSearch?.destroy()
        mapView?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Start and end markers, the map fitted to both once it has its size. */
        fun showPlan(mapView: MapView, plan: Schema.Plan) {
            val map = mapView.map
            // The screen's density is passed so that the marker bitmaps are scaled to match the
            // display.
            val dpi = mapView.resources.displayMetrics.densityDpi
            map.addOverlay(MarkerOptions().position(plan.starting.location)
                .icon(BitmapDescriptorFactory.fromResourceWithDpi(R.drawable.start, dpi)).title(plan.starting.display()))
            map.addOverlay(MarkerOptions().position(plan.terminal.location)
                .icon(BitmapDescriptorFactory.fromResourceWithDpi(R.drawable.end, dpi)).title(plan.terminal.display()))
            mapView.doOnLayout {
                // Fits both ends into view. When a route with at least two points arrives,
                // showRoute's padded fit is registered later and replaces this one.
                map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().include(plan.starting.location).include(plan.terminal.location).build()))
            }
        }
    }
}
