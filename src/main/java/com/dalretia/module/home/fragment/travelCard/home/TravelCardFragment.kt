/*
 * Shows the travel card screen with one tab strip and a pager over the injected pages, once member
 * info is known and the user is certified. initRequestData and onFragmentRestart ask the view
 * model for member info only when AppViewModel.memberInfo holds no value. initObserve watches that
 * shared value; on each non-null emission it runs checkCertification and, while the pager has no
 * adapter, binds the tabs and the pager. After that, tab selection is the only thing that moves
 * the pager, through onTabSelect and mSelectPosition.
 */
package com.dalretia.module.home.fragment.travelCard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalretia.maas.base.utils.keyboard.KeyboardOptimizeUtil
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.databinding.HomeTravelCardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/home/TravelCardFragment")
class TravelCardFragment : Hilt_TravelCardFragment<HomeTravelCardFragmentBinding, TravelCardViewModel>(),
    OnTabSelectListener {

    @Inject
    lateinit var fragmentList: ArrayList<Fragment>

    @BindTravelCardTab
    @Inject
    lateinit var titleList: ArrayList<CustomTabEntity>

    /**
     * Index of the page being shown; starts at 0, the pager's first item.
     */
    var mSelectPosition = 0

    override val mViewModel: TravelCardViewModel by lazy {
        ViewModelProvider(this).get(TravelCardViewModel::class.java)
    }

    override fun HomeTravelCardFragmentBinding.initView() {
        KeyboardOptimizeUtil.assistFragment(this@TravelCardFragment)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    fun setupTabs() {
        mBinding.tabTravelCard.apply {
            setTabData(titleList)
            setOnTabSelectListener(this@TravelCardFragment)
            notifyDataSetChanged()
        }
    }

    fun setupViewPager() {
        mBinding.vpTravelCard.apply {
            // Swiping is off, so the page changes only through onTabSelect and stays in step with
            // the tab strip.
            isUserInputEnabled = false
            adapter =
                object : FragmentStateAdapter(this@TravelCardFragment) {
                    override fun createFragment(position: Int): Fragment {
                        // Hands back the injected instance rather than a new one; position indexes
                        // fragmentList directly, so it must have as many entries as titleList.
                        return fragmentList[position]
                    }

                    override fun getItemCount(): Int {
                        return fragmentList.size
                    }
                }
            // Keeps up to two pages on each side of the current one, which covers both pages here.
            offscreenPageLimit = 2
        }
    }

    /**
     * Returns true when the user is certified with a real name; otherwise asks the user to certify.
     */
    fun checkCertification(): Boolean {
        val isCertified = AppViewModel.isCertification.value
        val certificationName = AppViewModel.certificationName.value
        // Both parts must hold: the flag equals the YES type and the name is non-null and
        // non-empty; a certified flag with an empty name still fails.
        if (isCertified == TypeConstants.CertificationType.YES.type && !certificationName.isNullOrEmpty()) {
            return true
        }
        // With no context the dialog is skipped, but the method still returns false, so the pages
        // stay unbound.
        context?.let {
            CommonConfirmDialog(
                it,
                "提示",
                "办理乘车卡需实名认证，请进行实名认证。",
                "取消",
                "去实名认证",
                false,
                { onBackPressedSupport() },
                {
                    startSupportActivity("/common/CertificationDetailFragment")
                }
            ).apply {
                show()
            }
        }
        return false
    }

    override fun initObserve() {
        AppViewModel.memberInfo.observe(this) {
            if (it == null) {
                return@observe
            }
            // Runs on every non-null memberInfo emission, but tabs and adapter are set up only
            // while the pager has no adapter yet.
            if (mBinding.vpTravelCard.adapter == null && checkCertification()) {
                setupTabs()
                setupViewPager()
            }
        }
    }

    override fun initRequestData() {
        // Member info that is already there is not fetched again.
        if (AppViewModel.memberInfo.value == null) {
            mViewModel.getMemberInfo()
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("乘车卡办理")
    }

    override fun onFragmentRestart() {
        super.onFragmentRestart()
        // Coming back to this screen fetches member info only when none is held.
        if (AppViewModel.memberInfo.value == null) {
            mViewModel.getMemberInfo()
        }
    }

    override fun onTabSelect(position: Int) {
        // Choosing the tab that is already shown changes nothing.
        if (mSelectPosition == position) return

        mSelectPosition = position
        // false switches pages at once without a scroll animation.
        mBinding.vpTravelCard.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {
    }
}
