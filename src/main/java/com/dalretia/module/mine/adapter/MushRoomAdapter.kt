/*
 * Binds task rows whose layout is chosen for the whole list by the tableName passed in, not per
 * item. The type delegate returns tableName for every position, and convert switches on the same
 * value. Type 1 gives the task layout; type 2 gives the growth task layout with a progress count
 * and an introduction. After the layout-specific fields are filled, the logo is replaced according
 * to the item's behavior code.
 */
package com.dalretia.module.mine.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushRoomGrowthJobBean

class MushRoomAdapter(
    var tableName: Int
) : BaseDelegateMultiAdapter<MushRoomGrowthJobBean, BaseViewHolder>() {
    /**
     * These ids must match the values tableName can take, since getItemType returns tableName
     * directly as the view type.
     */
    private val taskItemType = 1
    private val growthTaskItemType = 2

    init {
        // At any moment every position gets the same type, so the list shows one layout for all
        // rows.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MushRoomGrowthJobBean>() {
            override fun getItemType(data: List<MushRoomGrowthJobBean>, position: Int): Int {
                return tableName
            }
        })

        // Layouts are registered after the delegate is set, because getMultiTypeDelegate returns
        // the delegate installed just above.
        getMultiTypeDelegate()?.apply {
            addItemType(taskItemType, R.layout.mine_mush_task_item)
            addItemType(growthTaskItemType, R.layout.mine_mush_growth_task_item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MushRoomGrowthJobBean) {
        when (tableName) {

            taskItemType -> {
                // A default logo is set first; the behavior switch after this block may replace
                // it.
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_signday)
                holder.setText(R.id.tv_sign, item.name)
                // An incomplete task shows the 去完成 label with one background, and a completed task
                // shows the 已完成 label with the other background.
                if (!item.completeFlag) {
                    holder.setText(R.id.rt_iscomp, "去完成")
                    holder.setBackgroundResource(R.id.rt_iscomp, R.mipmap.mine_mush_complete)
                } else if (item.completeFlag) {
                    holder.setText(R.id.rt_iscomp, "已完成")
                    holder.setBackgroundResource(R.id.rt_iscomp, R.mipmap.mine_mush_nocomplete)
                }
            }
            growthTaskItemType -> {
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_signday)
                // With no countLimit only the name shows; otherwise progress is appended, so name
                // A with 2 of 5 done shows A(2/5).
                if (TextUtils.isEmpty(item.countLimit)) {
                    holder.setText(R.id.tv_sign, item.name)
                } else {
                    holder.setText(R.id.tv_sign, item.name + "(" + item.countComplete + "/" + item.countLimit + ")")
                }
                // Only the growth task layout has an introduction field.
                holder.setText(R.id.rt_content, item.introduction)
                if (!item.completeFlag) {
                    holder.setText(R.id.rt_iscomp, "去完成")
                    holder.setBackgroundResource(R.id.rt_iscomp, R.mipmap.mine_mush_complete)
                } else if (item.completeFlag) {
                    holder.setText(R.id.rt_iscomp, "已完成")
                    holder.setBackgroundResource(R.id.rt_iscomp, R.mipmap.mine_mush_nocomplete)
                }
            }
        }
        // Runs for both layouts and replaces the default logo according to the behavior code; a
        // code not listed here keeps the default.
        when (item.behavior) {
            "0"-> {
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_share)
            }
            "1"-> {
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_adv_video)
            }
            "2"-> {
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_consulting)
            }
            "3"->{
                // For code 3 the icon depends on behaviorType matched against GrowthJobType
                // values; an unmatched type keeps the default logo.
                when(item.behaviorType){
                    TypeConstants.GrowthJobType.TASK_BUS.type->{
                        holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_bus)
                    }
                    TypeConstants.GrowthJobType.TASK_LIGHTRAIL.type ->{
                        holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_lightrail)
                    }
                    TypeConstants.GrowthJobType.TASK_BIKE.type ->{
                        holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_bicycle)
                    }
                    TypeConstants.GrowthJobType.TASK_CAR.type ->{
                        holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_netcar)
                    }
                    TypeConstants.GrowthJobType.TASK_EPARK.type ->{
                        holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_epark)
                    }
                }
            }
            "4"->{
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_certification)
            }
            "5"->{
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_address)
            }
            "6"->{
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_bind_car_num)
            }
            "7"->{
                holder.setImageResource(R.id.iv_logo, R.mipmap.mine_mush_car_certification)
            }
            "24"->{
                holder.setImageResource(R.id.iv_logo, R.mipmap.icon_mine_task_vip)
            }
        }
    }
}
