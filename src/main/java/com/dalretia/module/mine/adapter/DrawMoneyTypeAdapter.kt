/*
 * Lists DrawMoneyBean pools in one of two layouts fixed at construction: item_draw_money_type when
 * type contains "1", otherwise item_draw_money_type2. In the first binding, each row shows
 * amounts, a channel logo, whether it can be withdrawn and an amount EditText. That field's input
 * passes through lengthFilter, and a per-bind TextWatcher writes the typed amount back into the
 * item's concurrentWithdrawAmount. The other binding shows only the activity, giving and
 * non-withdrawable amounts plus the logo. setImageSelect stores a position and repaints every row.
 */
package com.dalretia.module.mine.adapter

import ads.ktx.toString
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.constant.TypeConstants.CashierDeskPayType
import com.dalretia.maas.common.entity.DrawMoneyBean
import com.dalretia.module.mine.R

class DrawMoneyTypeAdapter(type: String = "1") :
    BaseQuickAdapter<DrawMoneyBean, BaseViewHolder>(if (type.contains("1")) R.layout.item_draw_money_type else R.layout.item_draw_money_type2) {

    /**
     * Written only by setImageSelect; starts at 0.
     */
    var rechargePosition = 0
    /**
     * convert takes the editable-row branch only when this equals "1" exactly, while the layout
     * choice above tests contains("1").
     */
    var mType = type

    /**
     * Stores the position, then rebinds every row through notifyDataSetChanged.
     */
    fun setImageSelect(position: Int) {
        this.rechargePosition = position
        notifyDataSetChanged()
    }

   /**
    * One filter instance is shared by every row's EditText. Returning null accepts the typed
    * source as is, "" rejects it, and any other text replaces it. dest and source are dereferenced
    * with !!, so a null from the framework would throw.
    */
   var lengthFilter: InputFilter  =  object : InputFilter {
        override fun filter(
            source: CharSequence?, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            "source=$source,start=$start,end=$end,dest=$dest,dstart=$dstart,dend=$dend"
            //判断输入的文字是否超过限制的位数
            if (dest!!.isEmpty() && source!! == ".") {
                // A "." typed into an empty field becomes "0.", so the amount never starts with
                // the point.
                return "0."
            }
            // Splits the current text at the decimal point; index 1 holds the fraction digits, if
            // any.
            var split = dest.toString().split("\\.".toRegex())
            if (split.size > 1) {
                val get = split[1]
                // Once two fraction digits exist, insertions within the last two characters are
                // refused. For dest "12.34", a cursor at 5 gives 0 and a cursor at 3 gives 2, so
                // both are rejected. A cursor at 2 gives 3, so integer digits can still be added.
                if (get.length == 2 && (dest.length - dstart) < 3) {
                    return ""
                }
            }

            // Any other edit is kept unchanged.
            return null
        }
    }

    override fun convert(holder: BaseViewHolder, item: DrawMoneyBean) {
        // Editable-withdrawal rows: amount, time, channel logo, withdrawability, then the amount
        // input.
        if(mType =="1") {
            holder.setText(R.id.tv_draw_money, "¥"+item.normalAmount)
            holder.setText(R.id.tv_recharge_time, item.tradeTime.toString())
            //当前提现方式：微信、支付宝、数字货币
            when (item.rechargeChannel) {
                // A channel matching none of the three constants leaves iv_drawlogo with the
                // recycled holder's previous image.
                CashierDeskPayType.WECHAT.type -> {//微信
                    holder.setImageResource(R.id.iv_drawlogo, R.mipmap.mine_icon_wechart)
                }
                CashierDeskPayType.ALIPAY.type -> {//支付宝
                    holder.setImageResource(R.id.iv_drawlogo, R.mipmap.mine_icon_alipay)
                }
                CashierDeskPayType.DCEP.type -> {//数字货币
                    holder.setImageResource(R.id.iv_drawlogo, R.drawable.common_ic_szrmb_pay)
                }
            }
            //返回提现池子是否可提现
            when (item.isCanBeWithdrawn) {
                "1" -> {
                    // setGone(true) hides the view. So "1" hides the ll_check_draw area and shows
                    // tv_nomal and rt_tip. Values other than "1" or "0" change none of the three.
                    holder.setGone(R.id.ll_check_draw, true)
                    holder.setGone(R.id.tv_nomal, false)
                    holder.setGone(R.id.rt_tip, false)
                }
                "0" -> {
                    // "0" does the reverse: it shows the check area and hides tv_nomal and rt_tip.
                    holder.setGone(R.id.ll_check_draw, false)
                    holder.setGone(R.id.tv_nomal, true)
                    holder.setGone(R.id.rt_tip, true)
                    // Only "1" shows the selected image; "0" and every other value show the
                    // unselected one.
                    when (item.isCheck) {
                        "0" -> {
                            holder.setImageResource(R.id.iv_check, R.mipmap.mine_icon_pay_unselect)
                        }
                        "1" -> {
                            holder.setImageResource(R.id.iv_check, R.mipmap.mine_icon_pay_select)
                        }
                        else -> {
                            holder.setImageResource(R.id.iv_check, R.mipmap.mine_icon_pay_unselect)
                        }
                    }
                }
            }
            holder.setText(R.id.tv_recharge_money, "¥"+toString(item.withdrawAmount, 2))
            var editText = holder.getView<EditText>(R.id.edit_recharge)
            editText.hint = toString(item.withdrawAmount, 2)
            // The filter array is replaced on every bind, so a reused EditText always ends up with
            // only lengthFilter.
            editText.filters = arrayOf(lengthFilter)
            (editText.getTag(R.id.edit_recharge) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            //编辑监听
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Cleared text falls back to withdrawAmount, which throws if that is null.
                // Otherwise the raw text is stored, even when it exceeds the limit. With
                // normalAmount "50" and input "60", the item keeps "60" and only a toast warns.
                // toFloat throws on text that is not a number.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() == "") {
                        item.concurrentWithdrawAmount = item.withdrawAmount!!

                    } else {
                        item.concurrentWithdrawAmount = s.toString()
                    }
                    //当前提现金额大于【可提现金额】显示提示语：本次提现金额不能大于可提现金额
                    if (item.concurrentWithdrawAmount.toFloat() > item.normalAmount.toFloat()) {
                        toast("本次提现金额不能大于可提现金额")
                    }

                }
            }
            editText.addTextChangedListener(watcher)
            // The watcher is stored under the R.id.edit_recharge tag so that the next bind of this
            // holder can remove it first. Without that, a recycled EditText would keep writing
            // into earlier items.
            editText.setTag(R.id.edit_recharge, watcher)
        }else {
            // Every mType other than "1" binds the read-only amounts of the second layout.
            holder.setText(R.id.tv_draw_money, "¥"+item.activityAmount)
            holder.setText(R.id.tv_giving_money, "¥"+item.givingAmount)
            holder.setText(R.id.tv_unrecharge_money, "¥"+item.nonWithdrawAmount)

            //当前充值方式：微信、支付宝、数字货币
            when (item.rechargeChannel) {
                // As above, an unmatched channel leaves the previous logo in place.
                CashierDeskPayType.WECHAT.type-> {
                    holder.setImageResource(R.id.iv_drawlogo, R.mipmap.mine_icon_wechart)
                }
                CashierDeskPayType.ALIPAY.type-> {
                    holder.setImageResource(R.id.iv_drawlogo, R.mipmap.mine_icon_alipay)
                }
                CashierDeskPayType.DCEP.type-> {
                    holder.setImageResource(R.id.iv_drawlogo, R.drawable.common_ic_szrmb_pay)
                }
            }
        }
    }
}
