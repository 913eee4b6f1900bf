/*
 * Shows a bottom popup with a wheel of three reminder methods and passes the chosen one to a
 * callback as a number. onCreate fills the wheel and wires the close button and the confirm bar.
 * On confirm, the wheel's current position is mapped to a type and the popup is dismissed. The
 * callback is a lateinit field set through onPopDismiss, and it has to be set before the confirm
 * bar is tapped.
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
 * desc:RemindMethodDialog
 */
class RemindMethodPop(context: Context): BottomPopupView(context) {

    /**
     * Set only by onPopDismiss, and receives 1, 2 or 3.
     */
    private lateinit var mDismissListener:((type: Int)->Unit)

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 提交
     */
    private fun onConfirmClick(wvDate: WheelView, view: View) {
        // 监听未设置时读取会抛出 UninitializedPropertyAccessException
        if (mDismissListener != null) {
            // Positions follow the list order in onCreate, so "响铃提醒" at position 1 reports type 2.
            // Any other position reports nothing, but the popup still closes.
            when(wvDate.currentPosition) {
                0 -> mDismissListener(1)
                1 -> mDismissListener(2)
                2 -> mDismissListener(3)
            }
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // The id must exist in the layout from getImplLayoutId, because the !! turns a missing
        // view into a crash during onCreate.
        val wvDate: WheelView = findViewById(R.id.wv_date)!!
        val list: MutableList<String> =
            mutableListOf("通知提醒", "响铃提醒", "短信提醒")
        wvDate.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {}

            override fun onWheelSelected(view: WheelView?, position: Int) {
                val date = list[position]
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

            override fun onWheelLoopFinished(view: WheelView?) {}
        })
        // The order of this list defines the positions that onConfirmClick maps to types.
        wvDate.setData(list)

        findViewById<AppCompatImageButton>(R.id.btn_close)!!.setOnClickListener {
            onCloseClick(it)
        }
        findViewById<RTextView>(R.id.layout_bottom)!!.setOnClickListener {
            onConfirmClick(wvDate, it)
        }
    }

    /**
     * Call this after building the popup and before the user confirms. A later call replaces the
     * earlier callback.
     */
    fun onPopDismiss(mDismissListener:((type: Int)->Unit)) {
        this.mDismissListener = mDismissListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.component_choose_remind_method_pop
    }

}
