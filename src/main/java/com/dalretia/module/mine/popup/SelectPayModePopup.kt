/*
 * Bottom sheet for choosing a payment method, opened with the current mode mMode. onCreate binds
 * the icons, marks the current mode and wires the Alipay and WeChat rows. A row tap marks its
 * choice, reports its code to the callback and closes the sheet.
 */
package com.dalretia.module.mine.popup

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.lxj.xpopup.core.BottomPopupView

class SelectPayModePopup(context: Context, var mMode: Int) : BottomPopupView(context) {

    /**
     * Optional; without it a row tap still marks the choice and closes the sheet.
     */
    var typeCallback: OnSelectTypeClickCallback? = null
    var ivAlipay: ImageView? = null
    var ivWeChart: ImageView? = null
    var ivSun: ImageView? = null

    override fun getImplLayoutId(): Int = R.layout.mine_popup_pay_mode

    /**
     * Clears all three icons, then marks only the WeChat or Alipay icon whose code matches select;
     * any other value leaves all unselected. The codes are string types converted with toInt.
     */
    fun cleanCheck(select: Int) {
        ivAlipay?.setImageResource(R.mipmap.mine_icon_pay_unselect)
        ivWeChart?.setImageResource(R.mipmap.mine_icon_pay_unselect)
        ivSun?.setImageResource(R.mipmap.mine_icon_pay_unselect)
        when (select) {
            TypeConstants.CashierDeskPayType.WECHAT.type.toInt() -> ivWeChart?.setImageResource(R.mipmap.mine_icon_pay_select)

            TypeConstants.CashierDeskPayType.ALIPAY.type.toInt() -> ivAlipay?.setImageResource(R.mipmap.mine_icon_pay_select)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val llAlipay = findViewById<LinearLayout>(R.id.llAlipay)
        val llWeChart = findViewById<LinearLayout>(R.id.llWeChart)
        val llSun = findViewById<LinearLayout>(R.id.llSun)
        ivAlipay = findViewById(R.id.ivAlipay)
        ivWeChart = findViewById(R.id.ivWeChart)
        ivSun = findViewById(R.id.ivSun)
        // The icons are found just above, so the mark for mMode shows; called any earlier it would
        // change nothing.
        cleanCheck(mMode)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        llAlipay.setOnClickListener {
            cleanCheck(TypeConstants.CashierDeskPayType.ALIPAY.type.toInt())
            typeCallback?.onClick(TypeConstants.CashierDeskPayType.ALIPAY.type.toInt())
            dismiss()
        }

        llWeChart.setOnClickListener {
            cleanCheck(TypeConstants.CashierDeskPayType.WECHAT.type.toInt())
            typeCallback?.onClick(TypeConstants.CashierDeskPayType.WECHAT.type.toInt())
            dismiss()
        }
    }

    fun setOnClickCallback(cb: OnSelectTypeClickCallback) {
        typeCallback = cb
    }


    interface OnSelectTypeClickCallback {
        fun onClick(type: Int)
    }
}
