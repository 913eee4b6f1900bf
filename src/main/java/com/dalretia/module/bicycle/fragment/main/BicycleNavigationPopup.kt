/*
 * Bottom popup shown when a return is attempted away from allowed parking: it states the dispatch
 * fee and offers three actions. initDate must run before the popup is created, because onCreate
 * reads the stored penalty bean to fill the title and both button labels. Each button forwards to
 * a method on the stored fragment and dismisses the popup.
 */
package com.dalretia.module.bicycle.fragment.main

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.module.bicycle.R
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView

/**
 * 还车时 提示用户停车 dialog
 *
 */
class BicycleNavigationPopup(context: Context) : BottomPopupView(context) {

    lateinit var tvTitle: TextView
    lateinit var RTGo: TextView
    lateinit var rvSure: TextView

    private var penaltyFlag: IsPenaltyFlagBean? = null;

    private var fragment: BicycleFragment?=null

    fun initDate(fragment:BicycleFragment,isPenaltyFlagBean:IsPenaltyFlagBean) {
        this.fragment=fragment
        this.penaltyFlag=isPenaltyFlagBean

    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        RTGo = findViewById(R.id.RTGo)
        rvSure = findViewById(R.id.rvSure)
        // The flag value "1" picks the out-of-service-area title and "2" the not-at-parking-point
        // title; the nullable equals yields false for a null flag, so any other value leaves the
        // layout's own title.
        if(penaltyFlag?.flag.equals("1")){
            tvTitle.text="你不在服务区，还车将产生调度费"
        }else if(penaltyFlag?.flag.equals("2")){
            tvTitle.text="你不在停车P点，还车将产生调度费"
        }
        // Distance and fee come straight from the bean, e.g. distance 120 and penalty 5 give
        // labels with 120 metres and 5 yuan.
        RTGo.text = "去附近停车P点 距你${penaltyFlag?.distance}米"
        rvSure.text = "我要还车，支持调度费${penaltyFlag?.penalty}元"

        //我要还车
        rvSure.setOnClickListener {
            onSureClick(it)
        }
        //去停车P点
        RTGo.setOnClickListener {
            onStopNavigationClick(it)
        }
        //重新定位
        findViewById<RTextView>(R.id.rvReshLocation).setOnClickListener {
            onReturnBicycleClick(it)
        }
    }

    /**
     * 我要还车
     */
    fun onSureClick(view: View) {
        // The fee return is forwarded only when a flag exists, but the popup is dismissed either
        // way.
        penaltyFlag?.flag?.let {
            fragment?.returnPayMoneyBicycle(it,penaltyFlag!!.penalty)
        }
        dismiss()
    }

    /**
     * 去停车P点
     */
    fun onStopNavigationClick(view: View) {
        // Dismisses first, then hands the whole penalty bean to the fragment's navigation method.
        dismiss()
        penaltyFlag?.let {
            fragment?.stopNavigation(it)
        }
    }

    /**
     * 还车
     */
    fun onReturnBicycleClick(view: View) {
        // Wired to the re-locate button in onCreate; it simply asks the fragment to run its plain
        // return flow.
        fragment?.returnBicycle()
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.bicycle_navigation_popup
    }
}
