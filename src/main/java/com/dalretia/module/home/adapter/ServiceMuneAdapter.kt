/*
 * Renders each group as a title over a five-column grid, each grid driven by its own child adapter
 * that is rebuilt on every bind. The first group doubles as the common list: child clicks in any
 * grid add to it or remove from it. Every such change rebinds all grids so they all see it.
 */
package com.dalretia.module.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.entity.ServiceMenuBean
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.module.home.R

/**
 * 全部服务：每组一个标题和一个服务网格。第一组是“我的常用功能”，编辑时在其中添加或删除服务；
 * 非编辑时点击服务发出事件1004，由页面打开该服务。
 */
class ServiceMuneAdapter(groups: MutableList<ServiceMenuBean>) :
    BaseQuickAdapter<ServiceMenuBean, BaseViewHolder>(R.layout.item_service_mune, groups) {

    private var isEdit = false

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ServiceMenuBean) {
        holder.setText(R.id.item_service_mune_title, item.title)
        val rv = holder.getView<RecyclerView>(R.id.item_service_mune_rv)
        // A new layout manager and child adapter are made on each bind, so no grid keeps state
        // from a recycled holder.
        rv.layoutManager = GridLayoutManager(rv.context, 5)
        val childAdapter = ServiceMuneChildAdapter(item.list)
        // The child adapter gets the common list as a menuId-to-name map; if two entries share a
        // menuId, associate keeps the later name.
        childAdapter.setIsEdit(isEdit, commonList().associate { it.menuId to it.name })
        childAdapter.setOnItemChildClickListener { _, view, position ->
            onChildClick(view, item.list[position])
        }
        rv.adapter = childAdapter
    }

    /**
     * With no groups this returns a new empty list each time, so adds and removes then change
     * nothing.
     */
    private fun commonList(): MutableList<ServiceMenuChildBean> = data.firstOrNull()?.list ?: mutableListOf()

    private fun onChildClick(view: View, child: ServiceMenuChildBean) {
        when (view.id) {
            R.id.item_servicce_mune_child_del -> {
                commonList().removeAll { it.menuId == child.menuId }
                notifyDataSetChanged()
            }
            R.id.item_servicce_mune_child_add -> {
                commonList().add(child.copy(isDrag = true))
                notifyDataSetChanged()
            }
            R.id.ll_all -> if (!isEdit) EventBusUtils.postEvent(BaseEvent(1004, child))
        }
    }
}
