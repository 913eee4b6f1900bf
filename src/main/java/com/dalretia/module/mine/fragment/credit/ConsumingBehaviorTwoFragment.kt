/*
 * Shows a credit record screen with two tabs over a ViewPager2, each page a
 * ConsumingBehaviorListFragment built for index 0 or 1. initView fills tabTitles, attaches the
 * adapter and a TabLayoutMediator, and selects the starting tab from the routed type argument. It
 * then asks CreditViewModel for counts. The itineraryCount observer rewrites both titles with
 * those counts and attaches a fresh mediator so the tab labels show them. tabTitles is shared
 * state: it supplies both the tab text and the adapter's page count.
 */
package com.dalretia.module.mine.fragment.credit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.R
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.base.view.initOnTabSelectedStyle
import com.dalretia.module.mine.databinding.MineConsumingBehaviorTwoFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/ConsumingBehaviorTwoFragment")
class ConsumingBehaviorTwoFragment : Hilt_ConsumingBehaviorTwoFragment<MineConsumingBehaviorTwoFragmentBinding, CreditViewModel>() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    override val mViewModel: CreditViewModel by lazy { ViewModelProvider(this).get(CreditViewModel::class.java) }

    @JvmField
    @Autowired(name = "type")
    var type = 0
    /**
     * Holds exactly two entries after initView, so getItemCount returns 2; the observer overwrites
     * indices 0 and 1 in place rather than adding entries.
     */
    private val tabTitles: ArrayList<String> = ArrayList()
    /**
     * Lazy, so the adapter is first built in initView after tabTitles already holds its entries.
     */
    private val pagerAdapter by lazy { OrdersPagerAdapter(this) }

    override fun enableToolbar(): Boolean = true
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.title?.text = "信用记录"
        toolbar?.backListener {
            pop()
        }
    }

    override fun MineConsumingBehaviorTwoFragmentBinding.initView() {
        tabTitles.add("守约记录")
        tabTitles.add("低碳记录")
        viewpager.apply {
            adapter = pagerAdapter
        }

        // The arguments false and true turn off autoRefresh and turn on smoothScroll; each tab
        // gets the shared custom layout and its title from tabTitles.
        TabLayoutMediator(tabLayout, viewpager, false, true) { tab, position ->
            tab.setCustomView(R.layout.maas_tab_custom_layout)
            tab.text = tabTitles[position]
        }.attach()

        tabLayout.initOnTabSelectedStyle()
        // Keeps the pager in step with tab taps and with the programmatic selectTab call, jumping
        // without animation through selectPage.
        this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectPage(this@initView.tabLayout.selectedTabPosition)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // For example, type = 1 selects the second tab, which fires onTabSelected and moves the
        // pager to page 1.
        tabLayout.selectTab(tabLayout.getTabAt(type), true)

        // The counts arrive later through itineraryCount, which initObserve handles.
        mViewModel.countPromiseCarbon()

    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        // A new mediator is attached after the titles change so the tabs are rebuilt with the
        // count text, for example a promiseCount of 3 appears inside the first title's brackets.
        mViewModel.itineraryCount.observe(this) {
            tabTitles[0] = "守约记录（${it.promiseCount}）"
            tabTitles[1] = "低碳记录（${it.carbonCount}）"
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager, false, true) { tab, position ->
                tab.setCustomView(R.layout.maas_tab_custom_layout)
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    private class OrdersPagerAdapter(
        val fragment: ConsumingBehaviorTwoFragment
    ) : FragmentStateAdapter(
        fragment
    ) {
        override fun getItemCount(): Int {
            return fragment.tabTitles.size
        }

        /**
         * Position 0 gets list index 0, and every other position gets index 1.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) ConsumingBehaviorListFragment.getInstance(0)
            else ConsumingBehaviorListFragment.getInstance(1)
        }

    }


    fun selectPage(page: Int) {
        mBinding.viewpager.setCurrentItem(page, false)
    }

}
