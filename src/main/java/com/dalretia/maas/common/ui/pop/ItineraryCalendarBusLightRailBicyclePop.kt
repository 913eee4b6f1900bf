/*
 * Bottom sheet whose two rows open RemindPop and RemindMethodPop. A new popup is built on every
 * tap, with no dismiss callback attached.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class ItineraryCalendarBusLightRailBicyclePop(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_bus_light_rail_bicycle_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The !! makes onCreate throw if the layout lacks either row id.
        findViewById<LinearLayout>(R.id.llRemind)!!.setOnClickListener { onRemindClick(it) }
        findViewById<LinearLayout>(R.id.llRemindFF)!!.setOnClickListener { onRemindMethodClick(it) }
    }

    fun onRemindClick(view: View) {
        XPopup.Builder(context).asCustom(context?.let { RemindPop(it) }).show()
    }

    fun onRemindMethodClick(view: View) {
        XPopup.Builder(context).asCustom(context?.let { RemindMethodPop(it) }).show()
    }
}
