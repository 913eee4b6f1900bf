/*
 * Shows the user's orders as swipeable pages, one per business category except two excluded types,
 * with a tab strip and an expandable grid of the same categories as two linked ways to pick a
 * page. Both pickers share the orderCategories list, whose select flags are rewritten by
 * selectCategory and then copied into the grid adapter. Picking in the grid moves the pager, the
 * mediator then selects the matching tab, and the tab listener closes the grid and syncs the flags
 * again. A toolbar action opens an invoice web page carrying the stored auth token.
 */
package com.dalretia.module.mine.fragment.order.list

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.base.view.initOnTabSelectedStyle
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineOrdersFragmentBinding
import com.dalretia.module.mine.databinding.MineOrdersFragmentTabItemBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/OrderListFragment")
class OrdersFragment : Hilt_OrdersFragment<MineOrdersFragmentBinding, EmptyViewModel>() {

    /**
     * Scoped to this fragment through its own ViewModelProvider.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Read once on first use; falls back to 0 when there are no arguments or no "default_index"
     * entry.
     */
    private val defaultIndex: Int by lazy {
        arguments?.getInt("default_index", 0) ?: 0
    }

    /**
     * Built once per fragment instance; its order defines every position used by the pager, the
     * tabs and the grid, and its wrappers are mutated in place by selectCategory.
     */
    private val orderCategories = TypeConstants.BusinessType.values().filter {
        it != TypeConstants.BusinessType.ONLINE_CAR && it != TypeConstants.BusinessType.VIP
    }.mapIndexed { index, businessType ->
        // 默认选中第一个
        OrderCategoryWrapper(businessType).also {
            if (index == 0) {
                it.select = true
            }
        }
    }


    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.title?.text = "全部订单"
        toolbar?.back?.setOnClickListener(this::onBackClick)
        toolbar?.feature?.isVisible = true
        toolbar?.feature?.text = "开具发票"
        toolbar?.feature?.setTextColor(R.color.common_3272F5.getColorExt())
        toolbar?.feature?.setOnClickListener(this::onInvoiceClick)
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onInvoiceClick(view: View) {
        // The stored token is read with an empty default and used only when the result is
        // non-null; it is appended as a query parameter of the web page address.
        SpUtils.getString("auth_token", "")?.let { token ->
            val url = "https://maas-h5.example/electronicInvoice?MAAS_TOKEN=$token"
            val invoiceFragment = ARouter.getInstance()
                .build("/common/CommonWebViewFragment")
                .withString("key_web_view_url", url)
                .withString("key_web_view_title", "开具发票")
                .navigation()
            // The navigation result is cast directly, so the route must resolve to an
            // ISupportFragment.
            startForResult(invoiceFragment as ISupportFragment, 1001)
        }
    }


    override fun MineOrdersFragmentBinding.initView() {

        btnExpandTabs.setOnClickListener(this@OrdersFragment::onExpandToggleClick)
        with(rvTabs) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = tabAdapter
            // Copies are submitted so later in-place changes to orderCategories cannot alter the
            // adapter's held list; select is assigned explicitly so each copy keeps the current
            // flag.
            tabAdapter.submitList(orderCategories.map {
                it.copy().apply {
                    select = it.select
                }
            })
        }

        viewpager.adapter = pagerAdapter
        // Keeps every category page alive instead of recreating it when swiped away.
        viewpager.offscreenPageLimit = orderCategories.size

        // Automatic refresh is off and tab clicks scroll the pager smoothly.
        TabLayoutMediator(tabLayout, viewpager, false, true) { tab, position ->
            configureTab(tab, position)
        }.attach()

        tabLayout.initOnTabSelectedStyle()
        // Any tab change closes the grid and mirrors the new position into the select flags.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabsVisibility(View.GONE)
                selectCategory(tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                setTabsVisibility(View.GONE)
            }


        })
        // If defaultIndex is 0 the first tab is already selected, so only onTabReselected fires
        // and the initial flags from orderCategories stay as built.
        tabLayout.selectTab(tabLayout.getTabAt(defaultIndex))

        viewMask.setOnClickListener(this@OrdersFragment::onMaskClick)

    }


    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val category = orderCategories[position]
        tab.setCustomView(com.dalretia.maas.base.R.layout.maas_tab_custom_layout)
        tab.text = category.value.text
    }

    private fun onMaskClick(view: View) {
        setTabsVisibility(View.GONE)
    }

    private fun onExpandToggleClick(view: View) {
        // The button's selected state mirrors whether the grid is open, as set by
        // setTabsVisibility.
        if (!view.isSelected) {
            setTabsVisibility(View.VISIBLE)
        } else {
            setTabsVisibility(View.GONE)
        }
    }

    private val pagerAdapter by lazy {
        PagerAdapter()
    }

    private val tabAdapter by lazy {
        TabAdapter()
    }

    /**
     * Each page is an OrderListFragment for the category's type at the same position.
     */
    inner class PagerAdapter : FragmentStateAdapter(this@OrdersFragment) {

        override fun createFragment(position: Int): Fragment {
            return OrderListFragment.getInstance(orderCategories[position].value.type)
        }

        override fun getItemCount(): Int {
            return orderCategories.size
        }


    }


    inner class TabAdapter : AdsBindingAdapter<OrderCategoryWrapper, MineOrdersFragmentTabItemBinding>(
        TabDiffCallback()
    ) {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): AdsBindingViewHolder<MineOrdersFragmentTabItemBinding> {
            val binding = MineOrdersFragmentTabItemBinding.inflate(layoutInflater, parent, false)
            // In each state list the selected set comes first, because the empty set matches every
            // state and the first match wins.
            binding.root.strokeColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#FF3275F5"), Color.TRANSPARENT)
            )
            binding.root.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#1A3275F5"), Color.parseColor("#FFEDEFF0"))
            )
            binding.root.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(Color.parseColor("#FF3275F5"), Color.parseColor("#FF222222"))
                )
            )
            return AdsBindingViewHolder(binding)
        }

        override fun onBindViewHolder(
            vh: AdsBindingViewHolder<MineOrdersFragmentTabItemBinding>,
            binding: MineOrdersFragmentTabItemBinding,
            item: OrderCategoryWrapper,
        ) {
            binding.root.text = item.value.text
            binding.root.isSelected = item.select
            binding.root.setOnClickListener {
                onTabClick(vh, it)
            }
        }

        private fun onTabClick(
            vh: AdsBindingViewHolder<MineOrdersFragmentTabItemBinding>,
            view: View,
        ) {
            // A grid click only rewrites flags and moves the pager; the tab, and the grid closing,
            // follow through the mediator and the tab listener.
            selectCategory(vh.bindingAdapterPosition)
        }
    }

    /**
     * Sets select true only at position and false elsewhere, then resubmits a fresh copy list so
     * DiffUtil sees changed flags.
     */
    private fun selectCategory(position: Int) {
        orderCategories.forEachIndexed { index, orderCategoryWrapper ->
            orderCategoryWrapper.select = position == index
        }
        tabAdapter.submitList(orderCategories.map {
            it.copy().apply {
                select = it.select
            }
        })
        // From a grid click at 2 while tab 0 is selected, 0 differs from 2 and the pager jumps
        // without animation; the following tab callback calls back with 2 against 2 and does
        // nothing here.
        if (mBinding.tabLayout.selectedTabPosition != position) {
            mBinding.viewpager.setCurrentItem(position, false)
        }
    }

    private fun setTabsVisibility(visibility: Int) {
        // This flag is what onExpandToggleClick reads to decide between opening and closing.
        mBinding.btnExpandTabs.isSelected = visibility == View.VISIBLE

        if (mBinding.btnExpandTabs.isSelected) {
            // Turns the arrow over while the grid is open.
            mBinding.btnExpandTabs.rotation = 180f
            mBinding.btnExpandTabs.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF3275F5"))
        } else {
            mBinding.btnExpandTabs.rotation = 0f
            mBinding.btnExpandTabs.imageTintList = ColorStateList.valueOf(Color.parseColor("#FF222222"))
        }
        // The mask is shown and hidden together with the grid, so a tap outside the grid closes
        // it.
        mBinding.layoutTabs.visibility = visibility
        mBinding.viewMask.visibility = visibility
    }

    class TabDiffCallback : DiffUtil.ItemCallback<OrderCategoryWrapper>() {
        override fun areContentsTheSame(
            oldItem: OrderCategoryWrapper,
            newItem: OrderCategoryWrapper
        ): Boolean {
            // Only the flag can differ between snapshots of one category, so it alone decides
            // whether a cell is rebound.
            return oldItem.select == newItem.select
        }

        override fun areItemsTheSame(
            oldItem: OrderCategoryWrapper,
            newItem: OrderCategoryWrapper
        ): Boolean {
            return oldItem == newItem
        }
    }
}
