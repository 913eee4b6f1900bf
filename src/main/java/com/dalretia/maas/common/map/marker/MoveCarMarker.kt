/*
 * Animates a car marker on a Baidu map toward each new target, sliding it along straight segments
 * in small fixed steps while keeping a route polyline trimmed to the car's position. startMove
 * first snaps the target onto the polyline with buildCorrectedPath. If the snapped end is more
 * than maxOffset from the target, it asks for a route replan through AppViewModel; otherwise it
 * hands the path to moveAlongPoints. moveAlongPoints turns each segment into a line equation and
 * per-tick steps, and stepAlongLine advances one step, posting the marker update and the next step
 * to a main-looper handler every moveIntervalMillis. Each segment's finish callback starts the
 * next segment; after the last one, moving is cleared and any target that arrived meanwhile is
 * started.
 */
package com.dalretia.maas.common.map.marker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.helper.icon.loadCarIcon
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.utils.AppViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.sqrt

class MoveCarMarker(
    override val context: Context,
    override val baiduMap: BaiduMap,
    typeId: String,
    driverServiceState: String
) : BaseMarker(context, baiduMap) {

    /**
     * Icon inputs, also compared in updateCarIcon to skip reloading when neither has changed.
     */
    private var vehicleTypeId = typeId
    private var driverServiceState = driverServiceState
    var driverInfo: NearDriverEntity? = null

    private var polyline: Polyline? = null //司机的轨迹

    /**
     * Limit in meters (DistanceUtil units) for three checks: the snapped end of the corrected path
     * against the target, a perpendicular foot against the target, and the car against the target
     * when a polyline exists but no corrected path was found.
     */
    private val maxOffset = 100 // 轨迹点坐标点与终点坐标点允许的最大偏移距离
    /**
     * Index of the polyline point nearest the target, rewritten by each buildCorrectedPath call
     * that has a polyline.
     */
    var minDistanceIndex = 0 // 距离目标点最近的轨迹点下标
    private val stepDelayMillis = 3000L
    /**
     * With the default step of 0.00002 degrees, this gives 12.5 ticks and about 0.00025 degrees of
     * travel per second.
     */
    private val moveIntervalMillis = 80L //移动时间间隔
    private val defaultMoveDistance = 0.00002 //默认每次移动的坐标距离
    /**
     * Step length in degrees along the segment per tick, split into axis parts by computeXStep and
     * computeYStep; startMove resets it to the default only on the branch with no polyline.
     */
    var mMoveDistance = 0.00002
    /**
     * True from the start of moveAlongPoints until the last segment ends or setPolyLine cancels
     * the animation; while true, startMove only records the target.
     */
    private var moving = false
    /**
     * Only the latest target is kept; it is consumed once the current path finishes.
     */
    private var pendingPoint: LatLng? = null // 新的移动目标点
    /**
     * Traffic indexes kept parallel to the polyline points, so updatePolylineHead removes index 1
     * together with point 1.
     */
    private var traffics = ArrayList<Int>() //车辆轨迹点的交通状态

    /**
     * Carries every marker update and the chain of steps; removeCallbacksAndMessages(null) on it
     * is how destroy, setPolyLine and startMove stop an animation.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val defaultLimit = 120

    override fun destroy() {
        super.destroy()
        // Cancels queued steps so no StepRunnable touches the marker after destruction.
        handler.removeCallbacksAndMessages(null)
        polyline = null
    }

    init {
        // The view goes to setLayout at once so the marker has a layout before the icon loads; the
        // lambda given to loadCarIcon calls setLayout again with the same view. The icon is
        // requested only when both the type id and the service state are non-empty.
        LayoutInflater.from(context).inflate(R.layout.common_layout_move_car, null).apply {
            setLayout(this)
            if (vehicleTypeId.isNotEmpty() && driverServiceState.isNotEmpty()) {
                val ivCar = findViewById<ImageView>(R.id.ivCar)
                ivCar!!.loadCarIcon(this@MoveCarMarker.vehicleTypeId, this@MoveCarMarker.driverServiceState) {
                    setLayout(this)
                }
            }
        }
        // Centered anchor, so rotation from computeBearing turns the car about its middle.
        anchor(0.5f, 0.5f)
    }

    override fun add(): IMaker {
        mMarkerOptions.scaleX(0.7f)
        mMarkerOptions.scaleY(0.7f)
        return super.add()
    }

    /**
     * Ends a segment: puts the marker exactly on its end, trims the polyline head there, then runs
     * onFinish, which in moveAlongPoints starts the next segment or wraps up the path.
     */
    private fun snapAndNotify(marker: MoveCarMarker, endPoint: LatLng, onFinish: (() -> Unit)?) {
        marker.setPosition(endPoint)
        marker.setPositionWithInfoWindow(endPoint)
        marker.updatePolylineHead(endPoint)
        onFinish?.invoke()
    }

    /**
     * One animation tick: moves the marker and polyline head without ending the segment.
     */
    private fun placeAt(marker: MoveCarMarker, point: LatLng) {
        marker.setPosition(point)
        marker.setPositionWithInfoWindow(point)
        marker.updatePolylineHead(point)
    }

    /**
     * Holds the Ref cells rather than plain doubles, so run reads the coordinates the previous
     * tick advanced them to.
     */
    private inner class StepRunnable(
        private val marker: MoveCarMarker,
        private val slope: Double,
        private val isYReverse: Boolean,
        private val isXReverse: Boolean,
        private val intercept: Double,
        private val xStep: Double,
        private val yStep: Double,
        private val latitudeRef: Ref.DoubleRef,
        private val longitudeRef: Ref.DoubleRef,
        private val realEndPoint: LatLng,
        private val onFinish: (() -> Unit)?
    ) : Runnable {
        override fun run() {
            marker.stepAlongLine(
                slope, isYReverse, isXReverse, intercept, xStep,
                yStep, latitudeRef.element, longitudeRef.element,
                realEndPoint, onFinish
            )
        }
    }

    /**
     * Same effect as snapAndNotify, used when the marker is already at or past the end before a
     * step is taken.
     */
    private fun finishMove(marker: MoveCarMarker, endPoint: LatLng, onFinish: (() -> Unit)?) {
        marker.setPosition(endPoint)
        marker.setPositionWithInfoWindow(endPoint)
        marker.updatePolylineHead(endPoint)
        onFinish?.invoke()
    }

    /**
     * The caller must pass a list with at least two points, since the marker is turned toward
     * points[1].
     */
    private fun placeWithRotation(marker: MoveCarMarker, point: LatLng, points: List<LatLng>) {
        marker.setPosition(point)
        marker.setPositionWithInfoWindow(point)
        marker.setRotate(marker.computeBearing(point, points[1]).toFloat())
    }

    /**
     * isYReverse and isXReverse are true when the segment heads south and west; xor with them
     * turns "greater than the end" into "beyond the end" for either direction. Example: heading
     * north (false) to latitude 30.0, latitude 30.00001 counts as past; heading south (true), any
     * latitude at or below 30.0 does. Nothing happens while mMarker is null.
     */
    fun stepAlongLine(
        slope: Double,
        isYReverse: Boolean,
        isXReverse: Boolean,
        intercept: Double,
        xStep: Double,
        yStep: Double,
        prevLatitude: Double,
        prevLongitude: Double,
        realEndPoint: LatLng,
        onFinish: (() -> Unit)?
    ) {
        mMarker?.let {
            val latitudeRef = Ref.DoubleRef().apply { element = prevLatitude }
            val longitudeRef = Ref.DoubleRef().apply { element = prevLongitude }

            // 起点已越过终点，直接移动到终点
            if (((prevLatitude > realEndPoint.latitude) xor isYReverse) ||
                ((prevLongitude > realEndPoint.longitude) xor isXReverse)
            ) {
                // Posted so the snap and onFinish run on the main looper.
                handler.post { finishMove(this, realEndPoint, onFinish) }
                return
            }

            // The LatLng is built before the decrement, so this tick shows the current latitude
            // and the cell carries the advanced one into the next tick.
            val newPosition = if (slope == Double.MAX_VALUE) { // 斜率无穷大，不存在
                LatLng(latitudeRef.element, longitudeRef.element).apply {
                    latitudeRef.element -= yStep
                }
            } else if (slope == 0.toDouble()) {  // 斜率为0
                LatLng(latitudeRef.element, longitudeRef.element - xStep).apply {
                    longitudeRef.element -= xStep
                }
            } else {
                // Only latitude advances; longitude is solved from the line as x = (y - b) / k, so
                // longitudeRef keeps its starting value and only the newPosition check can catch a
                // longitude overshoot. Example: k = 1, b = 0, latitude 30.0 gives longitude 30.0.
                LatLng(latitudeRef.element, (latitudeRef.element - intercept) / slope).apply {
                    latitudeRef.element -= yStep
                }
            }

            // 新位置越过终点，直接移动到终点
            if (((newPosition.latitude > realEndPoint.latitude) xor isYReverse) ||
                ((newPosition.longitude > realEndPoint.longitude) xor isXReverse)
            ) {
                // The overshooting point is never shown; the marker lands exactly on the segment
                // end.
                handler.post { snapAndNotify(this, realEndPoint, onFinish) }
                return
            }

            // 检查坐标值是否为默认值 (0.0, 0.0)，如果是，跳过更新
            if (newPosition.latitude == 0.0 && newPosition.longitude == 0.0) {
                // 跳过更新，使用当前有效值继续计算
                stepAlongLine(
                    slope, isYReverse, isXReverse, intercept, xStep,
                    yStep, latitudeRef.element, longitudeRef.element, realEndPoint, onFinish
                )
                return
            }

            // 更新位置（坐标值有效）
            handler.post { placeAt(this, newPosition) }
            // The chain continues every moveIntervalMillis until a snap above or a handler cancel
            // ends it.
            handler.postDelayed(
                StepRunnable(
                    this,
                    slope,
                    isYReverse,
                    isXReverse,
                    intercept,
                    xStep,
                    yStep,
                    latitudeRef,
                    longitudeRef,
                    realEndPoint,
                    onFinish
                ), moveIntervalMillis
            )
        }
    }


    /**
     * Snaps the marker to the route head, facing the second point; with fewer than two points the
     * polyline is removed and dropped.
     */
    fun advancePolyline() {
        val points = polyline?.points ?: return
        if (points.size > 1) {
            val nextPoint = points[0]
            handler.post {
                placeWithRotation(this, nextPoint, points)
            }
        } else {
            polyline!!.remove()
            polyline = null
        }
    }


    /**
     * Cancelling queued steps and clearing moving makes the next startMove begin a fresh move
     * instead of being stored as pending.
     */
    fun setPolyLine(polyLineList: List<Overlay>, traffics: ArrayList<Int>) {
        this.traffics = traffics
        polyline = polyLineList.firstOrNull { it is Polyline } as Polyline
        handler.removeCallbacksAndMessages(null)
        moving = false
    }

    /**
     * marker开始移动
     */
    fun startMove(point: LatLng) {
        // A target arriving mid-animation replaces any earlier pending one and is started by the
        // finish callback of the last segment.
        if (moving) {
            // 记录新的移动目标点
            pendingPoint = point
            return
        }
        // Without a known current position nothing is moved or recorded.
        val startPoint: LatLng? = mLatLng
        startPoint?.let {
            handler.removeCallbacksAndMessages(null)
            val correctedPath = buildCorrectedPath(point)
            loge("目标坐标点为：$point， 纠偏后的坐标点个数为 ${correctedPath.size}")
            // The route snapped toward the target ends more than maxOffset from it, so a replan is
            // requested instead of moving.
            if (correctedPath.isNotEmpty() && correctedPath.last()
                    .let { DistanceUtil.getDistance(it, point) } > maxOffset
            ) {
                // 纠偏后的终点距离目标点太远，需要重新规划路线
                AppViewModel.netCarRetryRoutePlan.value = true
                return
            } else {
                // No corrected path: with no polyline the car goes straight to the target at the
                // default step; with a polyline and a target more than maxOffset away a replan is
                // requested; otherwise the car is only snapped to the route head.
                if (correctedPath.isEmpty()) {
                    if (polyline == null) {
                        mMoveDistance = defaultMoveDistance
                        moveAlongPoints(it, arrayListOf(point), 0)
                    } else if (DistanceUtil.getDistance(it, point) > maxOffset) {
                        AppViewModel.netCarRetryRoutePlan.value = true
                        return
                    } else {
                        advancePolyline()
                    }
                } else {
                    // 计算一下前部分的纠偏路线多长
                    var totalDistance = 0.0
                    // Path length from the current position through every corrected point; a zero
                    // total starts no move and leaves moving false.
                    var prevPoint = mLatLng
                    correctedPath.forEach { pathPoint ->
                        totalDistance += DistanceUtil.getDistance(prevPoint, pathPoint)
                        prevPoint = pathPoint
                    }
                    advancePolyline()
                    if (totalDistance != 0.0) {
                        moveAlongPoints(it, correctedPath, 0)
                    }
                }
            }
        }
    }

    /**
     * Animates from startPoint to correctedPath[currentSegmentIndex] and chains the rest through
     * the finish callback. Each later segment starts from the previous path point, not from where
     * the marker stopped. An index past the end returns without setting moving.
     */
    private fun moveAlongPoints(
        startPoint: LatLng,
        correctedPath: ArrayList<LatLng>,
        currentSegmentIndex: Int
    ) {
        if (currentSegmentIndex > correctedPath.lastIndex) return
        moving = true

        val startLat = startPoint.latitude
        val startLng = startPoint.longitude

        // 当前段的目标点
        val endPoint = correctedPath[currentSegmentIndex]
        if (!startPoint.equalsContent(endPoint)) {
            // Skipped for a zero-length segment, where both points are equal.
            setRotate(computeBearing(startPoint, endPoint).toFloat()) //根据路线设置marker方向
        }
        val slope = computeSlope(startPoint, endPoint)
        val isUnder = startPoint.latitude > endPoint.latitude // 是否向南移动
        val isLeft = startPoint.longitude > endPoint.longitude // 是否向西移动
        // 计算截距(令直线方程为y = kx+b, 则 b = y - kx)
        val avgIntercept = computeIntercept(slope, startPoint)
        // Signs are chosen so that subtracting the step in stepAlongLine moves toward the end:
        // heading west xStep is positive and longitude falls; heading east it is negative and
        // longitude rises. yStep follows the same rule with south and north.
        val xStep = if (isLeft) computeXStep(slope) else -1 * computeXStep(slope)
        val yStep = if (isUnder) computeYStep(slope) else -1 * computeYStep(slope)
        stepAlongLine(
            slope, isUnder, isLeft, avgIntercept, xStep, yStep,
            startLat, startLng,endPoint,onFinish = {
                // Marker 运行完成后，开始下一段的动画
                if (currentSegmentIndex < correctedPath.lastIndex) {
                    moveAlongPoints(
                        startPoint = correctedPath[currentSegmentIndex],
                        correctedPath = correctedPath,
                        currentSegmentIndex = currentSegmentIndex + 1
                    )
                }else{
                    // After the last segment, the car faces along the first remaining route
                    // segment.
                    val currentPolyline = polyline
                    if (currentPolyline != null) {
                        val points = currentPolyline.points
                        if (points.size > 1) {
                            setRotate(computeBearing(points[0], points[1]).toFloat())
                        }
                    }
                    // Cleared before the pending target is handled, so the startMove below is not
                    // turned back into another pending record.
                    moving = false
                    // 检查是否有待处理的新目标点
                    pendingPoint?.let { pending ->
                        pendingPoint = null
                        // A pending target equal to the current position is discarded; any other
                        // starts a new move at once.
                        if (mLatLng.equalsContent(
                                pending
                            )
                        ) {
                            // 无需移动，跳过
                            pendingPoint = null
                        } else {
                            // 立即开始新移动
                            startMove(pending)
                        }
                    }
                }
            }
        )
    }

    /**
     * 计算每次移动的X轴步长
     */
    private fun computeXStep(slope: Double): Double {
        // Vertical and horizontal lines move the full step on their single axis.
        if (slope == Double.MAX_VALUE || slope == 0.toDouble()) return mMoveDistance
        // |d / k / sqrt(1 + 1/k²)| equals d / sqrt(1 + k²). Example: k = 2, d = 0.00002 gives
        // about 0.00000894.
        return Math.abs(
            (mMoveDistance * 1) / slope / sqrt(1 + 1 / (slope * slope))
        )
    }

    /**
     * 计算每次移动的Y轴步长
     */
    private fun computeYStep(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.toDouble()) return mMoveDistance
        // For k = 2, d = 0.00002 this is about 0.00001789; combined with the x part, the step
        // length along the line is again 0.00002.
        return Math.abs((mMoveDistance * slope) / sqrt(1 + slope * slope))
    }

    /**
     * 通过 2点确定唯一一条直线， 根据直线方程求 y = kx + b 当中的k
     */
    private fun computeSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        // Latitude is y and longitude x. Equal longitudes, including two equal points, yield the
        // Double.MAX_VALUE sentinel that callers test for.
        return if (toPoint.longitude == fromPoint.longitude) Double.MAX_VALUE else (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }

    /**
     * 直线方程 y=kx +b 中的b
     */
    private fun computeIntercept(slope: Double, point: LatLng): Double {
        return point.latitude - (slope * point.longitude)
    }

    /**
     * 求点 point 到经过 startPoint 和 endPoint 的直线的垂足
     */
    private fun perpendicularFoot(
        point: LatLng,
        startPoint: LatLng,
        endPoint: LatLng
    ): LatLng {
        // Horizontal and vertical lines are handled directly, since the general branch needs a
        // finite, non-zero k.
        val k = computeSlope(startPoint, endPoint)

        return when {
            k == 0.0 -> {
                LatLng(startPoint.latitude, point.longitude)
            }

            k == Double.MAX_VALUE -> {
                LatLng(point.latitude, startPoint.longitude)
            }

            else -> {
                // Example: line through (lat 0, lng 0) and (1, 1), point (0, 2): k = 1, g = -1, d
                // = 0, d2 = 2, longitude = 1, latitude = 1, so the foot is (1, 1).
                val g = -1 / k
                val d = computeIntercept(k, startPoint)
                val d2 = computeIntercept(g, point)
                val longitude = (d2 - d) / (k - g)
                LatLng((g * longitude) + d2, longitude)
            }
        }
    }

    // 计算从 fromPoint 指向 toPoint 的方向角度
    private fun computeBearing(fromPoint: LatLng, toPoint: LatLng): Double {
        // Degrees: north 0, south 180, east -90, west 90, with diagonals in between.
        val slope = computeSlope(fromPoint, toPoint)
        when {
            slope == Double.MAX_VALUE -> {
                return if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
            }

            slope == 0.0 -> {
                return if (toPoint.longitude > fromPoint.longitude) -90.0 else 90.0
            }

            else -> {
                // flag is 1 when the latitude change and slope have opposite signs, which happens
                // exactly when heading west. Example: northeast at slope 1 gives 45 - 90 = -45;
                // southwest gives 45 + 180 - 90 = 135.
                val flag = ((toPoint.latitude - fromPoint.latitude) * slope < 0).compareTo(false)
                return (180 / PI * atan(slope) + 180 * flag - 90)
            }
        }
    }

    /**
     * 纠偏
     */
    private fun buildCorrectedPath(endPoint: LatLng): ArrayList<LatLng> {
        // Returns the route points from the head up to the one nearest the target, with the end
        // adjusted by a perpendicular foot. The list is empty when there is no polyline, only one
        // point, or the target equals the head or projects back behind it.
        polyline?.let {
            minDistanceIndex = 0
            val polylinePoints = it.points

            // 检查 polylinePoints 是否只有一个点
            if (polylinePoints.size == 1) {
                return ArrayList()
            }

            val correctPoints = ArrayList<LatLng>()

            // 计算每个点到 endPoint 的距离，并找到距离最近的点的索引
            var firstDistance = 0.0
            var minDistance = 0.0
            var fartherCount = 0
            // Points farther from the target than the head count toward a limit, and the seventh
            // such point ends the scan. Points nearer than the head but not nearer than the
            // current minimum change nothing.
            for (index in 0 until polylinePoints.size) {
                val distance = DistanceUtil.getDistance(polylinePoints[index], endPoint)
                if (index == 0) {
                    minDistanceIndex = 0
                    if (distance == 0.0) return ArrayList()
                    firstDistance = distance
                    minDistance = distance
                } else if (distance > firstDistance) {
                    // 比起点更远的点超过6个时停止查找
                    if (++fartherCount > 6) break
                } else if (distance < minDistance) {
                    minDistanceIndex = index
                    minDistance = distance
                }
            }

            // Inclusive of the nearest point, so the list begins with the route head.
            correctPoints.addAll(
                polylinePoints.subList(
                    0,
                    minDistanceIndex + 1
                )
            ) // 添加从起点到最小距离点的子列表

            // 如果最小距离点是第一个点
            if (minDistanceIndex == 0) {
                val firstPoint = polylinePoints[0]
                val secondPoint = polylinePoints[1]

                if (endPoint.equalsContent(firstPoint)) {
                    return ArrayList()
                }

                val perpendicularFoot = perpendicularFoot(endPoint, firstPoint, secondPoint)
                val disFoot1 = DistanceUtil.getDistance(perpendicularFoot, firstPoint)
                val disFoot2 = DistanceUtil.getDistance(perpendicularFoot, secondPoint)

                // 垂足在线段上，返回垂足
                if (((perpendicularFoot.latitude > firstPoint.latitude) xor (perpendicularFoot.latitude > secondPoint.latitude))
                    &&
                    ((perpendicularFoot.longitude > firstPoint.longitude) xor (perpendicularFoot.longitude > secondPoint.longitude))
                ) {
                    // The foot counts as on the segment only when it lies strictly between both
                    // ends in latitude and in longitude.
                    return arrayListOf(perpendicularFoot)
                }

                // A foot off the segment and nearer the head gives no movement; otherwise the foot
                // alone is returned, without the head point.
                if (disFoot1 < disFoot2) {
                    return ArrayList()
                } else {
                    return arrayListOf(perpendicularFoot)
                }
            } else {
                // 处理中间点的逻辑
                if (minDistanceIndex < polylinePoints.lastIndex) {
                    // The nearest point is kept and followed by the foot on the next segment when
                    // that foot is on it and within maxOffset of the target. Otherwise the nearest
                    // point is replaced by the previous segment's foot under the same test, or
                    // dropped, which still leaves at least the head. When the nearest point is the
                    // last one, the list ends there unchanged.
                    val beforePoint = polylinePoints[minDistanceIndex - 1]
                    val minPoint = polylinePoints[minDistanceIndex]
                    val afterPoint = polylinePoints[minDistanceIndex + 1]

                    val perpendicularFoot1 = perpendicularFoot(endPoint, beforePoint, minPoint)
                    val perpendicularFoot2 = perpendicularFoot(endPoint, afterPoint, minPoint)

                    val disFoot1 = DistanceUtil.getDistance(perpendicularFoot1, endPoint)
                    val disFoot2 = DistanceUtil.getDistance(perpendicularFoot2, endPoint)

                    val isFoot1OnLine =
                        ((perpendicularFoot1.latitude > minPoint.latitude) xor (perpendicularFoot1.latitude > beforePoint.latitude))
                                &&
                                ((perpendicularFoot1.longitude > minPoint.longitude) xor (perpendicularFoot1.longitude > beforePoint.longitude))

                    val isFoot2OnLine =
                        ((perpendicularFoot2.latitude > minPoint.latitude) xor (perpendicularFoot2.latitude > afterPoint.latitude))
                                &&
                                ((perpendicularFoot2.longitude > minPoint.longitude) xor (perpendicularFoot2.longitude > afterPoint.longitude))

                    // 垂足在后一段线段上且偏移不超过最大距离
                    if (isFoot2OnLine && disFoot2 < maxOffset) {
                        correctPoints.add(
                            perpendicularFoot(
                                endPoint,
                                afterPoint,
                                minPoint
                            )
                        )
                    }
                    // 否则以前一段线段上的垂足替换最近点，或直接去掉最近点
                    else {
                        if (isFoot1OnLine && disFoot1 < maxOffset) {
                            correctPoints.removeLast()
                            correctPoints.add(
                                perpendicularFoot(
                                    endPoint,
                                    beforePoint,
                                    minPoint
                                )
                            )
                        } else {
                            correctPoints.removeLast()
                        }
                    }
                }

                return correctPoints
            }


        }
        return ArrayList()
    }

    /**
     * Pins the route's first point to the car. On reaching the second point, that point and its
     * traffic index are dropped, and a two-point route is removed entirely. The marker then sits
     * on the new head, turned toward the next point.
     */
    private fun updatePolylineHead(latLng: LatLng) {
        val polyline = polyline ?: return

        if (polyline.points.size > 1) {
            val polyPoints = polyline.points

            polyPoints[0] = latLng
            if (latLng.equalsContent(polyPoints[1])) {
                if (polyPoints.size == 2) {
                    this.polyline!!.remove()
                    this.polyline = null
                    return
                }
                polyPoints.removeAt(1)

                if (traffics.isNotEmpty() && traffics.size > 1) {
                    traffics.removeAt(1)

                    if (traffics.size > 0) {
                        polyline.setIndexs(traffics.toIntArray())
                    }
                }
            }
            // The edited list is written back through the points setter.
            polyline.points = polyPoints

            val fromLatLng = polyPoints[0]
            setPosition(fromLatLng)
            setPositionWithInfoWindow(fromLatLng)
            setRotate(computeBearing(fromLatLng, polyPoints[1]).toFloat())
        } else {
            polyline.remove()
            this.polyline = null
        }
    }

    /**
     * Reloads the icon only when both values are non-empty and at least one differs from the
     * stored pair.
     */
    fun updateCarIcon(vehicleTypeId: String?, driverServiceState: String?) {
        if (vehicleTypeId.isNullOrEmpty() || driverServiceState.isNullOrEmpty()) return
        if (this.vehicleTypeId == vehicleTypeId && this.driverServiceState == driverServiceState) return
        this.vehicleTypeId = vehicleTypeId
        this.driverServiceState = driverServiceState
        LayoutInflater.from(context).inflate(R.layout.common_layout_move_car, null).apply {
            setLayout(this)
            if (!vehicleTypeId.isNullOrEmpty() && !driverServiceState.isNullOrEmpty()) {
                val ivCar = findViewById<ImageView>(R.id.ivCar)
                ivCar!!.loadCarIcon(vehicleTypeId, driverServiceState) {
                    setLayout(this)
                }

            }
        }
    }
}
