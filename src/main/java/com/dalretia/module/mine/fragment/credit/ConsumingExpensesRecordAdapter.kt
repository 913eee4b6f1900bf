/*
 * Binds one monthly spending row: the month header, the total with a ¥ sign, and a nested list of
 * that month's entries drawn by ConsumingExpensesSunRecordAdapter.
 */
package com.dalretia.module.mine.fragment.credit

import ads.ktx.toString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.RecordXX

class ConsumingExpensesRecordAdapter:BaseQuickAdapter<RecordXX, BaseViewHolder>(R.layout.item_expenses_list) {

    override fun convert(holder: BaseViewHolder, item: RecordXX) {
        // "123456" shows "1234年" and "56". Shorter values show the whole string plus "年" and
        // clear tvTimeMonth.
        if (item.consumeMonth.length >= 6){
            holder.setText(R.id.tvTime,item.consumeMonth.substring(0,4) + "年")
            holder.setText(R.id.tvTimeMonth,item.consumeMonth.substring(4,6) )
        }else{
            holder.setText(R.id.tvTime,item.consumeMonth + "年")
            holder.setText(R.id.tvTimeMonth,"")
        }
        // toString(2) here is the ads.ktx extension imported above, not Any.toString.
        holder.setText(R.id.tvMoney, "¥" + item.totalAmount.toString(2))
        // Each bind builds a new child adapter and layout manager for the row's inner
        // RecyclerView, so a recycled row never keeps the previous month's entries.
        val consumingExpensesSunRecordAdapter = ConsumingExpensesSunRecordAdapter()
        holder.getView<RecyclerView>(R.id.rlList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = consumingExpensesSunRecordAdapter
        }
        consumingExpensesSunRecordAdapter.setList(item.consumeList)
    }
}
