/*
 * Shows service menu entries as rows, each with a title and an image that Coil loads
 * asynchronously, and in edit mode shows a delete, selected or add marker on each row. Callers
 * switch modes through setIsEdit, which stores the flag and the common-services map and then
 * redraws every row. convert reads both values to choose which marker is visible. Clicks on the
 * markers and on the row container reach the adapter's child-click listener.
 */
package com.dalretia.module.home.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.module.home.R

class ServiceMuneChildAdapter(
    dataList: MutableList<ServiceMenuChildBean>
) :
    BaseQuickAdapter<ServiceMenuChildBean, BaseViewHolder>(
        R.layout.item_service_mune_child,
        dataList
    ) {
    var isEdit = false
    var commonServices: Map<String, String> = LinkedHashMap()

    init {
        this.addChildClickViewIds(R.id.item_servicce_mune_child_del)
        this.addChildClickViewIds(R.id.ll_all)
        this.addChildClickViewIds(R.id.item_servicce_mune_child_seleted)
        this.addChildClickViewIds(R.id.item_servicce_mune_child_add)
    }

    /**
     * Both values are set before the full refresh, because convert reads them for every bound row.
     */
    fun setIsEdit(isEdit: Boolean, commonServices: Map<String, String>) {
        this.isEdit = isEdit
        this.commonServices = commonServices
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ServiceMenuChildBean) {
        holder.setText(R.id.item_servicce_mune_child_title, item.name)
        val ivContent = holder.getView<ImageView>(R.id.item_servicce_mune_child_img)

        val url = item.resouce

        Coil.imageLoader(ivContent.context).enqueue(
            ImageRequest.Builder(ivContent.context)
                .data(url)
                .target(ivContent)
                .build()
        )
        // Every branch sets all three markers, so a recycled row never keeps a marker from its
        // previous item. A draggable item shows only the delete marker.
        if (isEdit) {
            if (item.isDrag) {
                holder.setGone(R.id.item_servicce_mune_child_del, false)
                holder.setGone(R.id.item_servicce_mune_child_seleted, true)
                holder.setGone(R.id.item_servicce_mune_child_add, true)
            } else {
                holder.setGone(R.id.item_servicce_mune_child_del, true)
                // Membership is checked by menuId key only. The map's values are not read here.
                if (commonServices.containsKey(item.menuId)) {
                    holder.setGone(R.id.item_servicce_mune_child_seleted, false)
                    holder.setGone(R.id.item_servicce_mune_child_add, true)
                } else {
                    holder.setGone(R.id.item_servicce_mune_child_seleted, true)
                    holder.setGone(R.id.item_servicce_mune_child_add, false)
                }
            }
        } else {
            holder.setGone(R.id.item_servicce_mune_child_del, true)
            holder.setGone(R.id.item_servicce_mune_child_seleted, true)
            holder.setGone(R.id.item_servicce_mune_child_add, true)

        }
    }
}
