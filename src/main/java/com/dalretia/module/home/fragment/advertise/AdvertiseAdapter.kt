/*
 * Binds each advertisement into a list row, loading its image link into the photo view with Coil
 * and showing its name.
 */
package com.dalretia.module.home.fragment.advertise

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.home.R
import com.dalretia.module.home.bean.AdserviceBean

/**
 * The row layout comes from the constructor and must contain ivPhoto and tvName views.
 */
class AdvertiseAdapter(layoutResId: Int) : BaseQuickAdapter<AdserviceBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AdserviceBean) {
        holder.getView<ImageView>(R.id.ivPhoto).let {
            it.load(item.imageLink)
        }

        holder.setText(R.id.tvName, item.name)
    }

}
