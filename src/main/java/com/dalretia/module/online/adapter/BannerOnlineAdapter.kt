/*
 * Supplies the banner library with a list of strings. It inflates item_banner_online for each
 * holder and wraps it in BannerDiscoverHeaderHolder, while onBindView leaves the view unchanged.
 */
package com.dalretia.module.online.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalretia.module.online.R
import com.youth.banner.adapter.BannerAdapter

class BannerOnlineAdapter(bannerList: List<String>?) :
    BannerAdapter<String, BannerDiscoverHeaderHolder>(bannerList) {
    override fun onBindView(holder: BannerDiscoverHeaderHolder?, page: String?, index: Int, bSize: Int) {
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerDiscoverHeaderHolder? {
        // parent is asserted non-null, so a null parent throws here.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_online, parent, false)
        return BannerDiscoverHeaderHolder(view)
    }
}
