/*
 * Shows a toolbar titled with a fixed text above a scrollable tab row linked to a ViewPager2, with
 * one page per classification loaded by the view model. initRequestData starts the load, and each
 * tabList update calls setupTabs, which attaches the adapter and a TabLayoutMediator. The
 * adapter's page count, each page's id and each tab label all read tabList at call time, so they
 * stay aligned with the same list.
 */
package com.dalretia.module.home.fragment.eInformation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.base.view.initOnTabSelectedStyle
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentEInformationBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/home/EInformationFragment")
class EInformationFragment: Hilt_EInformationFragment<HomeFragmentEInformationBinding, EInformationViewModel>() {

    /**
     * Scoped to this fragment, so the tab list survives configuration changes together with it.
     */
    override val mViewModel: EInformationViewModel by lazy {
        ViewModelProvider(this).get(EInformationViewModel::class.java)
    }

    override fun enableToolbar(): Boolean { return true }

    override fun HomeFragmentEInformationBinding.initView() {

    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.setContent("e资讯")
    }

    override fun initObserve() {
        mViewModel.tabList.observe(this) {
            setupTabs()
        }
    }

    override fun initRequestData() {
        mViewModel.queryClassifyList()
    }

    fun setupTabs() {

        mBinding.viewpager.adapter = mOrdersPagerAdapter

        val tabs = mViewModel.tabList.value

        // Keeps every page alive once it is created; ViewPager2 accepts only limits of at least 1
        // or its default, so a null or empty list leaves the limit unchanged.
        if (null != tabs && tabs.size > 0) {
            mBinding.viewpager.offscreenPageLimit = tabs.size
        }

        // The false argument stops the tabs from rebuilding on adapter notifications, and the true
        // argument smooth-scrolls the pager when a tab is clicked.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager,false,true) { tab, position ->
            val tabList = mViewModel.tabList.value
            tabList?.let {
                tab.setCustomView(R.layout.maas_tab_custom_layout)
                tab.text = tabList[position].name
            }
        }.attach()

        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        mBinding.tabLayout.initOnTabSelectedStyle()
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0),true)
    }

    private val mOrdersPagerAdapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * The non-null assertion relies on getItemCount returning 0 while tabList is null, so
             * no page is requested then; each page is a list fragment built through ARouter with
             * that tab's id.
             */
            override fun createFragment(position: Int): Fragment {
                return ARouter.getInstance()
                    .build("/home/EInformationListFragment")
                    .withString("e_information_list_id",mViewModel.tabList.value!![position].id)
                    .navigation() as SupportFragment
            }

            override fun getItemCount(): Int {
                val tabs = mViewModel.tabList.value
                if (null == tabs || tabs.isEmpty()) return 0
                return tabs.size
            }

        }
    }
}
