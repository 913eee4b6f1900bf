/*
 * Binds each service menu entry to a list item: it loads the entry's icon into ivItem with Coil
 * and sets the entry's name as the label text.
 */
package com.dalretia.module.home.fragment.homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.module.home.R
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

class MenuAdapter: BaseQuickAdapter<ServiceMenuChildBean, BaseViewHolder>(R.layout.home_item_menu) {
    override fun convert(holder: BaseViewHolder, item: ServiceMenuChildBean) {
        val view = holder.getView<ImageView>(R.id.ivItem)
        // The "more" entry carries a local resource id instead of an image URL
        if(item.name=="更多"){
            // toInt throws NumberFormatException unless resouce holds digits, so this entry must
            // carry a numeric resource id.
            val res = item.resouce.toInt()
            Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(res).target(view).build())
        }else{
            // All other entries pass resouce as it is, so Coil receives it as a string address.
            Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(item.resouce).target(view).build())
        }
        holder.setText(R.id.tvItem,item.name)
    }
}
