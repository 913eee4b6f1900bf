package com.dalretia.maas.common.constant

import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel

/**
 * Spoken keywords the home page understands: each names a home tab (switched through
 * AppViewModel.couponViewUp, which the home page observes) or the scan page.
 */
object KeywordConstants {

    private val homeKeywords = linkedMapOf(
        "网约车" to TypeConstants.HomeType.NET_CAR,
        "打车" to TypeConstants.HomeType.NET_CAR,
        "公交" to TypeConstants.HomeType.BUS,
        "轻轨" to TypeConstants.HomeType.LIGHT_RAIL,
        "单车" to TypeConstants.HomeType.CYCLING,
        "骑行" to TypeConstants.HomeType.CYCLING,
        "停车" to TypeConstants.HomeType.PARKING,
        "出行" to TypeConstants.HomeType.SMART
    )

    private val scanKeywords = listOf("扫码", "扫一扫")

    /** Acts on the first keyword the text contains; false when it contains none. */
    fun recognitionKeyword(fragment: BaseFragment<*, *>, text: String): Boolean {
        if (scanKeywords.any { text.contains(it) }) {
            fragment.startSupportActivity("/common/scan/main")
            return true
        }
        val homeType = homeKeywords.entries.firstOrNull { text.contains(it.key) }?.value ?: return false
        AppViewModel.couponViewUp.value = homeType.type
        return true
    }
}
