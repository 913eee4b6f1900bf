/*
 * Shows a bottom popup with a wheel of nine reminder lead times and passes the chosen label plus a
 * numeric string code to a callback. onCreate fills the wheel and wires the close and confirm
 * views. On confirm, both the current item and the current position are read from the same wheel,
 * and then the popup is dismissed. The callback is a lateinit field set through onPopDismiss, and
 * that must happen before confirm is tapped.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.dalretia.maas.common.R
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView

/**
 * desc:提醒时间弹框
 */
class RemindPop(context: Context) : BottomPopupView(context) {

    /**
     * The first argument gets the wheel's label text, and the second gets a code chosen by
     * position.
     */
    private lateinit var mDismissListener:((time: String, type: String)->Unit)

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 提交
     */
    private fun onConfirmClick(wheelView: WheelView, view: View) {
        // The label itself, such as "1个小时前", reaches the callback as time, not a timestamp.
        val selectDate = wheelView.getCurrentItem<String>()
        // 监听未设置时读取会抛出 UninitializedPropertyAccessException
        if (mDismissListener != null) {
            // Each position pairs with the same index in the list built in onCreate. For example,
            // position 4 ("1个小时前") sends "60", and position 6 ("1天前") sends "1440". Adding or
            // reordering labels means editing this table to match.
            when(wheelView.currentPosition) {
                0 -> mDismissListener(selectDate, "0")
                1 -> mDismissListener(selectDate, "5")
                2 -> mDismissListener(selectDate, "15")
                3 -> mDismissListener(selectDate, "30")
                4 -> mDismissListener(selectDate, "60")
                5 -> mDismissListener(selectDate, "120")
                6 -> mDismissListener(selectDate, "1440")
                7 -> mDismissListener(selectDate, "2880")
                8 -> mDismissListener(selectDate, "4320")
                else -> {}
            }
        }

        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val wvDate: WheelView = findViewById(R.id.wv_date)!!
        // The order matters, because these indices are the keys used by the confirm mapping.
        val list: MutableList<String> =
            mutableListOf("准时", "5分钟前", "15分钟前", "30分钟前", "1个小时前", "2个小时前", "1天前", "2天前", "3天前")
        wvDate.setOnWheelChangedListener(object :OnWheelChangedListener{
            override fun onWheelScrolled(view: WheelView?, offset: Int) {}

            override fun onWheelSelected(view: WheelView?, position: Int) {
                val date = list[position]
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

            override fun onWheelLoopFinished(view: WheelView?) {}
        })
        wvDate.setData(list)

        findViewById<AppCompatImageButton>(R.id.btn_close)!!.setOnClickListener {
            onCloseClick(it)
        }
        findViewById<RTextView>(R.id.layout_bottom)!!.setOnClickListener {
            onConfirmClick(wvDate, it)
        }
    }

    /**
     * Register this before the user confirms. A later call replaces the earlier callback.
     */
    fun onPopDismiss(mDismissListener:((time: String, type: String)->Unit)) {
        this.mDismissListener = mDismissListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.component_choose_remind_pop
    }

}
