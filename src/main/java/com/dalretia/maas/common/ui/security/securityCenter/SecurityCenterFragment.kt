/*
 * Hub screen that shows whether the member is certified and has emergency contacts, and routes to
 * related screens. Real-auth data flows from the view model's realAuth through
 * RealAuthCertificationUpdater into the shared AppViewModel.isCertification, which this screen
 * observes and renders. The contact list is rendered directly from the view model. Real-auth is
 * fetched in initView and again on restart, and contacts are fetched on every visibility. Rows
 * start routed fragments through ARouter and Fragmentation's start.
 */
package com.dalretia.maas.common.ui.security.securityCenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants.CertificationType
import com.dalretia.maas.common.databinding.SecurityCenterFragmentBinding
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.PhoneUtil
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/common/SecurityCenterFragment")
class SecurityCenterFragment : Hilt_SecurityCenterFragment<SecurityCenterFragmentBinding, SecurityCenterViewModel>() {
    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Fetches real-auth again on return so the status reflects changes made on a screen started
     * from here.
     */
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        mViewModel.getMemberRealAuth()
    }

    /**
     * Runs on every visibility, the first one included, so edits to contacts show when coming
     * back.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mViewModel.getMemberContact()
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.common_security_center))
    }

    override val mViewModel: SecurityCenterViewModel by lazy {
        ViewModelProvider(this).get(SecurityCenterViewModel::class.java)
    }

    override fun initObserve() {
        // The updater writes the global flag rather than this screen's views, so the observer
        // below reacts to that shared value, not to realAuth directly.
        mViewModel.realAuth.observe(this, RealAuthCertificationUpdater)
        AppViewModel.isCertification.observe(this, Observer {
            // Any value other than NO shows as authorized, not just YES, and isSelected switches
            // the selected-state styling.
            if (it != CertificationType.NO.type) {
                mBinding.tvCertificationStatus.isSelected = true
                mBinding.tvCertificationStatus.text = getString(R.string.common_has_authorized)
            } else {
                mBinding.tvCertificationStatus.isSelected = false
                mBinding.tvCertificationStatus.text = getString(R.string.common_unauthorized)
            }
        })
        // A null or empty list shows as not set, and one or more contacts shows as set.
        mViewModel.memberContactList.observe(this, Observer { emergencyList ->
            if (emergencyList.isNullOrEmpty()) {
                mBinding.tvEmergencyContact.isSelected = false
                mBinding.tvEmergencyContact.text = getString(R.string.common_unsetting)
            } else {
                mBinding.tvEmergencyContact.isSelected = true
                mBinding.tvEmergencyContact.text = getString(R.string.common_has_setting)
            }
        })
    }

    override fun SecurityCenterFragmentBinding.initView() {
        mBinding.rlCertification.setOnClickListener {
            // navigation() yields the routed fragment instance, and a null result would make this
            // non-null cast throw.
            start(ARouter.getInstance().build("/common/CertificationDetailFragment").navigation() as ISupportFragment)
        }
        mBinding.rlEmergencyContact.setOnClickListener {
            start(ARouter.getInstance().build("/common/ContactListFragment").navigation() as ISupportFragment)
        }
        tvCallPolice.setOnClickListener {
            // Skips the dialog when the fragment is not attached to an activity.
            val context = activity ?: return@setOnClickListener
            // The call to 110 is passed as the dialog's callback rather than dialed directly.
            CommonConfirmDialog(context, "提示", "110", "拨打") {
                PhoneUtil.callPhone(context, "110")
            }.show()
        }
        rlPrivacy.setOnClickListener {
            start(ARouter.getInstance().build("/common/PraviteProtectFragment").navigation() as ISupportFragment)
        }
        rlMusic.setOnClickListener {
            start(ARouter.getInstance().build("/common/MusicProtectFragment").navigation() as ISupportFragment)
        }

        // First real-auth request; later ones come from onFragmentRestart.
        mViewModel.getMemberRealAuth()
    }

    /**
     * Left empty because loading happens in initView and onSupportVisible.
     */
    override fun initRequestData() {
    }
}
