/*
 * Builds a centered credit-level popup: the init block defines a CenterPopupView that, when
 * created, fills a horizontal list with the given levels and writes a summary sentence, then
 * configures this XPopup builder and attaches that view. Callers read mPopupView and call show()
 * on it.
 */
package com.dalretia.module.mine.fragment.credit

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.module.mine.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class CreditDialog(context: Context,list:List<CreditLevelBean>,creditLeveName:String)
    : XPopup.Builder(context) {

    private var adapter: CreditDialogAdapter = CreditDialogAdapter()
    /**
     * Set once in init; the fragment reads it right after construction to show the popup.
     */
    var mPopupView: BasePopupView? = null

    init {
        mPopupView = object : CenterPopupView(context) {

            private fun onCloseClick(view: View){
                dismiss()
            }

            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_credit
            }

            override fun onCreate() {
                super.onCreate()

                val tvClose:TextView = findViewById(R.id.tvClose)
                val rvList:RecyclerView = findViewById(R.id.rvList)
                val tvName:TextView = findViewById(R.id.tvName)

                tvClose.setOnClickListener {
                    onCloseClick(it)
                }
                val lManager = LinearLayoutManager(context)
                lManager.orientation = LinearLayoutManager.HORIZONTAL
                rvList.layoutManager = lManager
                rvList.adapter = adapter

                // The name is set before the list so rows bound from setList already compare
                // against the user's current level.
                adapter.setName(creditLeveName)
                adapter.setList(list)
                // The sentence embeds the number of levels and the user's level name; an empty
                // list yields a count of 0.
                tvName.text = "示例出行信用分分为${list.size}个等级，等级越高，越能享受更多的权益，目前你的信用等级为“$creditLeveName”，继续加油。"
            }
        }

        // Configure this builder itself and attach the custom popup
        maxWidth((context.getScreenWidth() * 0.8).toInt())
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(mPopupView)

    }
}
