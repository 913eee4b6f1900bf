/*
 * Builds the light-rail calendar share card from an injected LightRailTransitRouteResult. The
 * header shows the start, the destination and the moment the view was built, not a route time. The
 * bus panel is always revealed with the line name, the duration and price, and a step summary. The
 * footer gets only the QR code; no reminder labels are set here.
 */
package com.dalretia.maas.common.ui.sharedetail.Itinerary

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.databinding.ItineraryLightRailCalendarShareBinding
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * @desc: 轻轨 行程 日历 分享
 */
@AndroidEntryPoint
@Route(path = "/common/ItineraryLightRailCalendarShareFragment")
class ItineraryLightRailCalendarShareFragment :
    Hilt_ItineraryLightRailCalendarShareFragment<ItineraryLightRailCalendarShareBinding, EmptyViewModel>() {
    /**
     * Uses the same extras key as ItineraryCalendarShareFragment, so callers pass the light-rail
     * payload under that name too.
     */
    @Autowired(name = "ItineraryCalendarShareFragment")
    @JvmField
    var transitRouteLine: LightRailTransitRouteResult? = null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun ItineraryLightRailCalendarShareBinding.initView() {
        transitRouteLine?.let { transitRouteLine ->
            tvStart.text = transitRouteLine.onStation
            tvEndLocation.text = transitRouteLine.onDestination

            // The current time is used because this result type supplies no travel time to show.
            tvTimeOne.text = DateUtils.getDateFormatString(Date().time, "yyyy-MM-dd HH:mm:ss") // 当前时间

            //路线
            // 公交，轻轨
            rlBus.visibility = View.VISIBLE
            tvPlan.text = transitRouteLine.lineName
            // For example, a price of 5 renders as "<formatted duration> · 5元".
            tvTime.text = "${transitRouteLine.duration.toHourMinuteTimeDisplayStyle() } · ${transitRouteLine.price}元"
            // Uses listOfNotNull, so only the walking distance is dropped, and only when it is
            // null or empty. The stop count is the station list size minus one: with no walking
            // text and six stations it reads "<start station>上车·5站".
            tvDescription.text = listOfNotNull(transitRouteLine.onWalkingDistance?.takeIf { it.isNotEmpty() },
                "${transitRouteLine.getStartStation()?.stationName}上车",
                "${transitRouteLine.stations?.size?.minus(1)}站").joinToString("·")


            //底部
            ivPhoto.apply {
                // Same QR code as the general card, loaded into ivPhoto through Coil.
                val bitmap: Bitmap = CodeUtils.createQRCode("https://app.example/downloadPage", 200)
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(bitmap).target(this).build()
                )
            }

        }


    }

    /**
     * The card needs no observers or requests; all its data arrives through transitRouteLine.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {

    }
}
