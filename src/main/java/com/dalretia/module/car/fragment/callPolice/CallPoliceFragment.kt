/*
 * Shows the emergency-alarm screen for a ride: a toolbar with back, the car's plate, colour and
 * brand, the current address, and a tip line about emergency contacts. The contacts come from
 * CallPoliceViewModel. initRequestData asks for them, and onFragmentRestart repeats that request.
 * Each update of memberContactList re-renders the tip. Pressing call opens a confirm dialog.
 * Confirming dials 110 and, when an order was passed in, reports it with the last known location
 * through oneTouchAlarm.
 */
package com.dalretia.module.car.fragment.callPolice

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarCallPoliceFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/netCar/CallPoliceFragment")
class CallPoliceFragment :Hilt_CallPoliceFragment<CarCallPoliceFragmentBinding, CallPoliceViewModel>(){


    /**
     * Set from the arguments by the router's injector; when null, tvDriverInfo keeps its layout
     * text and no alarm report is sent.
     */
    @Autowired(name = "key_net_car_order")
    @JvmField
    var order: NetCarOrderEntity? = null

    /**
     * Lazy, so the view model is fetched from this fragment's own store on first use rather than
     * during construction.
     */
    override val mViewModel: CallPoliceViewModel  by lazy {
        ViewModelProvider(this).get(CallPoliceViewModel::class.java)
    }


    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.apply {
            setContent(getString(R.string.car_call_police))
            backListener {
                onBackClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    /**
     * 拨打110
     * */
    private fun onCallPoliceClicked(view: View) {
        // activity is null when the fragment is detached, so a tap then does nothing.
        activity?.let {
            CommonConfirmDialog(it, "提示", "110", rightString = "拨打", rightOnClickListener = { view ->
                dialPoliceNumber(it, view)
            }).show()
        }
    }
    /**
     * The alarm report follows the call start only when order is set; the location may be null and
     * is passed on unchanged.
     */
    private fun dialPoliceNumber(activity: FragmentActivity, view: View) {
        PhoneUtil.callPhone(activity, "110")
        order?.let {
            mViewModel.oneTouchAlarm(it, LocationManager.getInstance().mLocation)
        }
    }

    override fun onFragmentRestart() {
        super.onFragmentRestart()
        initRequestData()
    }

    override fun initObserve() {
        mViewModel.memberContactList.observe(this) {
            refreshPoliceTips()
        }
    }

    override fun initRequestData() {
        mViewModel.getMemberContact()
    }

    fun refreshPoliceTips() {
        // Null or empty list gives a tip with a tappable 立即添加 link; otherwise the tip names the
        // saved contacts.
        if (mViewModel.memberContactList.value.isNullOrEmpty()) {
            val tips =
                getString(
                    R.string.car_call_police_tips,
                    "立即添加"
                )
            val startIndex = tips.indexOf("立即添加")
            // The span covers exactly the four inserted characters; for example, a start of 10
            // spans 10 to 14.
            val endIndex = startIndex + 4
            val span: SpannableStringBuilder =SpannableStringBuilder(tips)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Pushes the contact list; coming back triggers onFragmentRestart, which
                    // re-requests contacts so the tip updates.
                    start(ARouter.getInstance().build("/common/ContactListFragment").navigation() as SupportFragment)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Draws the link in the theme blue without an underline.
                    ds.color = resources.getColor(R.color.common_3272F5)
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight keeps the pressed link from being tinted.
            mBinding.tvPoliceTips.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvPoliceTips.highlightColor = Color.TRANSPARENT
            mBinding.tvPoliceTips.setHintTextColor(Color.TRANSPARENT)
            mBinding.tvPoliceTips.text = span
        } else {
            mViewModel.memberContactList.value?.let {
                // Names are joined by commas with no leading separator, so contacts A and B give
                // "A,B", shown in the tip as "(A,B)".
                var names = ""
                it.forEach { member ->
                    names += if (names.isEmpty()) member.name else "," + member.name
                }

                val tips =
                    getString(
                        R.string.car_call_police_tips,
                        "($names)"
                    )

                mBinding.tvPoliceTips.text = tips
            }
        }

    }

    override fun CarCallPoliceFragmentBinding.initView() {

        // Renders the tip at once from whatever list is already held, before any response arrives.
        refreshPoliceTips()
        tvCallPolice.setOnClickListener {
            onCallPoliceClicked(it)
        }
        order?.let {
            // Fields are separated by two spaces, a bar and two spaces.
            tvDriverInfo.text = "${it.numberPlate}  |  ${it.carColor}  |  ${it.carBrand}"
        }
        // The address line is filled only when a location is already known.
        LocationManager.getInstance().mLocation?.let {
            tvCurrentLoction.text = it.addrStr
        }
    }
}
