/*
 * Builds a calendar share card from the injected TransitRouteLine. The header shows the start, the
 * destination and the raw travel time. At most one of the bus/light-rail, ride or ride-hailing
 * panels is then revealed and filled. The footer shows the reminder type and mode and a QR code.
 * Only initView does any work, so the card comes entirely from the argument present when it runs;
 * with a null argument no view is touched.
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
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.databinding.ItineraryCalendarShareBinding
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
- @Description: 纯公交 行程 + 网约车 + 骑行  日历 分享
 */
@AndroidEntryPoint
@Route(path = "/common/ItineraryCalendarShareFragment")
class ItineraryCalendarShareFragment :
    Hilt_ItineraryCalendarShareFragment<ItineraryCalendarShareBinding, EmptyViewModel>() {
    /**
     * Filled by ARouter from the route extras stored under the key
     * "ItineraryCalendarShareFragment". When it is absent, initView leaves every view at its
     * layout default.
     */
    @Autowired(name = "ItineraryCalendarShareFragment")
    @JvmField
    var transitRouteLine: TransitRouteLine? = null

    /**
     * Created on first access and scoped to this fragment. The card needs no ViewModel data.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun ItineraryCalendarShareBinding.initView() {
        transitRouteLine?.let { transitRouteLine ->
            //出行场景
            tvStart.text = transitRouteLine.onStation
            tvEndLocation.text = transitRouteLine.onDestination

            // Shows the travel time string as given, unparsed. If it cannot be parsed, the header
            // still shows the raw text while arrival times below are based on the current time.
            tvTimeOne.text = transitRouteLine.travelTime
            // Departure time used by the ride and ride-hailing arrival text. It falls back to now
            // when parsing yields null.
            val setOff = DateUtils.getStringDateToDate(transitRouteLine.travelTime, "yyyy-MM-dd HH:mm:ss") ?: Date()

            //路线
            if (transitRouteLine.isBusLightRailType) {
                // 公交，轻轨
                rlBus.visibility = View.VISIBLE
                // The branches are checked in order (bus/light rail, ride, ride-hailing), so a
                // line that matches several flags only shows the first panel. The other panels
                // keep their layout visibility.
                tvPlan.text = transitRouteLine.name
                // In this branch tvTime holds the time and price summary instead of an arrival
                // time.
                tvTime.text = transitRouteLine.displayTimePrice()
                tvDescription.text = transitRouteLine.stepSummary()
            } else if (transitRouteLine.isRide) {
                //骑行
                rlRide.visibility = View.VISIBLE
                tvAllTime.text = transitRouteLine.displayTime()
                // The ride panel reads instructions at indices 0 and 1. A null list gives empty
                // text.
                tvProcess.text = "全程" + (transitRouteLine.instructions?.get(0) ?: "")
                tvTrafficLight.text = transitRouteLine.instructions?.get(1) ?: ""
                tvTime.apply {
                    this?.let {
                        // Arrival time in HH:mm, taken from DateUtils.getMinute on the departure
                        // (travelTime, or now if unset) and probablyMinute. Without probablyMinute it
                        // shows the departure.
                        this.text =
                            "约${
                                if (transitRouteLine.probablyMinute != null) DateUtils.getDateFormatString(
                                    DateUtils.getMinute(
                                        setOff,
                                        transitRouteLine.probablyMinute.toInt()
                                    ).time, "HH:mm"
                                ) else DateUtils.getDateFormatString(
                                    setOff.time,
                                    "HH:mm"
                                )
                            }到"
                    }

                }
            } else if (transitRouteLine.isNetCar) {
                //打车
                rlNetCar.visibility = View.VISIBLE
                tvCarPrice.text = transitRouteLine.price
                tvCarProcess.text = "全程" + (transitRouteLine.instructions?.get(1) ?: "")
                tvCarTrafficLight.text = transitRouteLine.instructions?.get(2) ?: ""

                // Same arrival-time rule as the ride branch. Here the instruction texts come from
                // indices 1 and 2 instead of 0 and 1.
                tvTime.apply {
                    this?.let {
                        this.text =
                            "约${
                                if (transitRouteLine.probablyMinute != null) DateUtils.getDateFormatString(
                                    DateUtils.getMinute(
                                        setOff,
                                        transitRouteLine.probablyMinute.toInt()
                                    ).time, "HH:mm"
                                ) else DateUtils.getDateFormatString(
                                    setOff.time,
                                    "HH:mm"
                                )
                            }到"
                    }

                }
            }

            //底部
            tvTimeEdit.text = transitRouteLine.getRemindTypeName()
            // The footer reminder labels are set for every route type, including when no panel
            // matched.
            tvTypeEdit.text = transitRouteLine.getRemindModeName()
            ivPhoto.apply {
                // The QR code is built synchronously here, then handed to Coil as the request
                // data.
                val bitmap: Bitmap = CodeUtils.createQRCode("https://app.example/downloadPage", 200)
                // Coil loads the bitmap into ivPhoto asynchronously through the app-wide image
                // loader.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(bitmap).target(this).build()
                )
            }

        }


    }

    /**
     * Nothing is observed because the card is built only from the injected argument.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {

    }
}
