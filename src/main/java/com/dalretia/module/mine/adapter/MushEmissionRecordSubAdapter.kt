/*
 * Lists score records with the behavior name, completion time and signed score, colouring the
 * score by its sign.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushRoomScoreDetailsBean

class MushEmissionRecordSubAdapter:BaseQuickAdapter<MushRoomScoreDetailsBean,BaseViewHolder>(R.layout.item_mine_growth) {
    override fun convert(helper: BaseViewHolder, item: MushRoomScoreDetailsBean) {
        helper.setText(R.id.tv_name,item.behaviorName)
        helper.setText(R.id.tv_time,item.completeTime)
        val score = item.score
        helper.setText(R.id.tv_score,score.toString())
        // Zero counts as non-negative and gets the first colour; only negative scores get the
        // second. Colour resource ids are resolved through getColorExt before being set.
        if (score>=0){
            helper.setTextColor(R.id.tv_score,R.color.common_FF18B64D.getColorExt())
        }else{
            helper.setTextColor(R.id.tv_score,R.color.common_F60000.getColorExt())
        }
    }
}
