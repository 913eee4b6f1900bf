/*
 * Shows a bottom sheet with a wheel of identity document types and reports the chosen index to a
 * callback. onCreate fills the wheel from one of two fixed lists, chosen by isUploadCard. The
 * close button dismisses the sheet. The bottom button passes the wheel's current position to the
 * function registered with onPopDismiss and then dismisses.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.dalretia.maas.common.R
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView

class IdentityInformationPop(context: Context, isUploadCard: Boolean) : BottomPopupView(context) {
    var isUploadCard = isUploadCard
    private lateinit var dismissListener: (position: Int) -> Unit
    override fun onCreate() {
        super.onCreate()
        val wheelView = findViewById<WheelView>(R.id.wv_date)
        findViewById<TextView>(R.id.tvName)!!.text = "身份信息"

        wheelView!!.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

        })
        // Both lists share the same first six entries in the same order, so positions 0 to 5 mean
        // the same thing in either case. Position 6 exists only when isUploadCard is true.
        val resultList = if (isUploadCard) {
            mutableListOf(
                "中国居民二代身份证",
                "港澳台居民居住证",
                "港澳居民来往内陆通行证",
                "台湾居民来往大陆通行证",
                "外国人永久居留证",
                "定居国外的中国公民护照",
                "其他证件"
            )
        } else {
            mutableListOf(
                "中国居民二代身份证",
                "港澳台居民居住证",
                "港澳居民来往内陆通行证",
                "台湾居民来往大陆通行证",
                "外国人永久居留证",
                "定居国外的中国公民护照"
            )
        }

        wheelView!!.setData(resultList)
        val close = findViewById<AppCompatImageButton>(R.id.btn_close)

        close!!.setOnClickListener {
            onCancelClick(it)
        }
        val click = findViewById<RTextView>(R.id.layout_bottom)
        click!!.setOnClickListener {
            onConfirmClick(wheelView!!, it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(wheelView: WheelView, view: View) {
        // Callers receive an index, not a label, and must map it back through the same list order.
        // onPopDismiss has to be called before this runs, because dismissListener is lateinit.
        dismissListener.invoke(wheelView.currentPosition)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.component_choose_remind_method_pop
    }

    fun onPopDismiss(mDismissListener: (position: Int) -> Unit) {
        this.dismissListener = mDismissListener
    }

}
