/*
 * Shows one tab of orders as a paged list. The view model supplies paging data, which initObserve
 * feeds to the adapter. Status chips built in initView change the view model's status and then
 * refresh the adapter. The adapter's refresh load state drives a spinner and an empty view whose
 * button retries or refreshes. Each row uses one of five layouts chosen by business type, and a
 * tap opens that type's detail screen with the extras it needs; the business type itself comes
 * from the arguments that getInstance sets.
 */
package com.dalretia.module.mine.fragment.order.list

import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.AdsPagingAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.bean.Record
import com.dalretia.module.mine.databinding.MineOrderListFragmentBinding
import com.dalretia.module.mine.databinding.MineOrderListFragmentBusItemBinding
import com.dalretia.module.mine.databinding.MineOrderListFragmentLightRailItemBinding
import com.dalretia.module.mine.databinding.MineOrderListFragmentLiteBikeItemBinding
import com.dalretia.module.mine.databinding.MineOrderListFragmentOnlineCarItemBinding
import com.dalretia.module.mine.databinding.MineOrderListFragmentPowerBikeItemBinding
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * One business type's orders (a tab of OrdersFragment), paged, filtered by order status.
 */
@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment<MineOrderListFragmentBinding, OrderListViewModel>() {

    /**
     * Scoped to this fragment, so each tab instance keeps its own type and status across view
     * recreation.
     */
    override val mViewModel: OrderListViewModel by lazy {
        ViewModelProvider(this)[OrderListViewModel::class.java]
    }

    /**
     * The order here is the chip order, so ALL is the first chip.
     */
    private val statusFilters = listOf(
        OrderState.ALL, OrderState.UN_PAY, OrderState.UN_EVALUATION, OrderState.COMPLETED, OrderState.REFUNDED
    )

    /**
     * Held by the fragment rather than the view, so it outlives view recreation; as an inner class
     * it uses this fragment's inflater and openDetail.
     */
    val itemAdapter = ItemAdapter()

    override fun MineOrderListFragmentBinding.initView() {
        // The containsKey check keeps a missing key as null, meaning all types; getInt alone would
        // return 0 and look like a real type.
        mViewModel.type = arguments?.takeIf { it.containsKey(KEY_TYPE) }?.getInt(KEY_TYPE)
        statusFilters.forEach { status ->
            val chip = layoutInflater.inflate(
                com.dalretia.maas.base.R.layout.maas_choice_chip, chipsOrderStatus, false
            ) as Chip
            chip.text = status.text
            chip.isCheckable = true
            // The chip is checked from the view model's status, so a recreated view shows the
            // filter that was already in use.
            chip.isChecked = status == mViewModel.status.value
            chip.setOnClickListener {
                // Enforces single selection by hand. This also re-checks the tapped chip, since a
                // checkable chip toggles itself off when clicked while already checked.
                for (i in 0 until chipsOrderStatus.childCount) {
                    (chipsOrderStatus.getChildAt(i) as Chip).isChecked = chipsOrderStatus.getChildAt(i) == chip
                }
                // Tapping the chip that is already selected reloads nothing.
                if (mViewModel.status.value != status) {
                    mViewModel.changeStatus(status)
                    // Reloads the list from its first page, now using the new status.
                    itemAdapter.refresh()
                }
            }
            chipsOrderStatus.addView(chip)
        }
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = itemAdapter

        // Collects on the view's lifecycle, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only when the refresh state changes, so append and prepend loads do not
            // toggle the spinner or the empty view.
            itemAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.collectLatest { loadStates ->
                contentLoading.isVisible = loadStates.refresh is LoadState.Loading && itemAdapter.itemCount < 1
                // An error shows the empty view with the error's message and a retry label,
                // whatever the current item count is.
                if (loadStates.refresh is LoadState.Error) {
                    emptyView.isVisible = true
                    tvEmptyMessage.text = (loadStates.refresh as LoadState.Error).error.message
                    btnAction.text = "重试"
                } else if (loadStates.refresh !is LoadState.Loading && itemAdapter.itemCount < 1) {
                    emptyView.isVisible = true
                    tvEmptyMessage.text = "暂无订单"
                    btnAction.text = "刷新"
                } else {
                    emptyView.isVisible = false
                }
            }
        }
        // The button refreshes the adapter under both labels, retry and refresh.
        btnAction.setOnClickListener { itemAdapter.refresh() }
        refreshLayout.setColorSchemeColors(Color.parseColor("#3272F5"))
        // The swipe indicator is cleared only in initObserve, when the view model emits new paging
        // data.
        refreshLayout.setOnRefreshListener { itemAdapter.refresh() }
    }

    override fun initObserve() {
        // Each emission replaces the adapter's data. It is observed and submitted against the
        // fragment's lifecycle, not the view's.
        mViewModel.pagingItems.observe(this) {
            itemAdapter.submitData(lifecycle, it)
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Nothing is requested here, because data arrives through pagingItems.
     */
    override fun initRequestData() {
    }

    /**
     * Opens the order's detail screen, the way the wallet's consumption list does.
     */
    private fun openDetail(item: Record) {
        // Every route gets orderNo; some branches below add more extras before the shared start.
        val bundle = Bundle().apply { putString("orderNo", item.orderNo) }
        // Branches that yield a path fall through to startSupportActivity. The mall branch and
        // unknown types return early and start nothing here.
        val path = when (item.businessType) {
            BusinessType.BUS.type -> {
                // Each bus extra is added only when the record has it.
                item.tradePlace?.let { bundle.putInt("tradePlace", it) }
                item.codeType?.let { bundle.putInt("codeType", it) }
                "/mine/OrderDetailBusFragment"
            }
            BusinessType.LIGHT_RAIL.type -> "/mine/OrderDetailLightRailFragment"
            BusinessType.ONLINE_CAR.type -> "/mine/OrderDetailNetCarFragment"
            // Both bike types share one detail screen.
            BusinessType.LITE_BIKE.type, BusinessType.POWER_BIKE.type -> "/mine/OrderDetailBicycleFragment"
            BusinessType.COUPON.type -> "/mine/OrderDetailCouponFragment"
            BusinessType.ENTITY_CARD.type -> "/mine/OrderDetailEntityCardFragment"
            BusinessType.CLOUD_RECHARGE.type -> "/mine/OrderDetailCloudRechargeFragment"
            // Maps the order status onto the detail screen's pay code. For example, UN_PAY gives
            // 1, REFUNDED gives 0, and COMPLETED or any other status gives 2.
            BusinessType.E_PARK.type -> {
                // 0 退款成功, 1 未支付, 2 支付成功
                bundle.putInt(
                    "pay_statu", when (item.orderStatus) {
                        OrderState.REFUNDED.state -> 0
                        OrderState.UN_PAY.state -> 1
                        else -> 2
                    }
                )
                "/mine/EPackingOrderDetailFragment"
            }
            BusinessType.VIP.type -> "/mine/BuyVipOrderDetailFragment"
            // The mall's own order details, over the orders page that holds this tab.
            BusinessType.GOODS_EXCHANGE.type ->
                return AppNavigation.Mall.navigationToOrderDetails(requireParentFragment() as BaseFragment<*, *>, item.orderNo)
            else -> return
        }
        // Reached only with a path from the branches above, and the bundle carries whatever extras
        // they added.
        startSupportActivity(path, bundle)
    }

    /**
     * Two rows are the same order when their orderNo matches. An unchanged row is detected by ==
     * on the whole record.
     */
    inner class ItemAdapter : AdsPagingAdapter<Record, ViewBinding>(object : DiffUtil.ItemCallback<Record>() {
        override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean = oldItem.orderNo == newItem.orderNo

        override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean = oldItem == newItem
    }) {

        // The business type serves as the view type. A null item (placeholder) gives 0, which gets
        // the default bus layout.
        override fun getItemViewType(position: Int): Int = getItem(position)?.businessType ?: 0

        // There are four dedicated layouts. Every other type, including exchanges, coupons and
        // VIP, falls to the bus layout, which is why the bus branch handles exchange units.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsBindingViewHolder<ViewBinding> {
            val binding: ViewBinding = when (viewType) {
                BusinessType.LIGHT_RAIL.type -> MineOrderListFragmentLightRailItemBinding.inflate(layoutInflater, parent, false)
                BusinessType.ONLINE_CAR.type -> MineOrderListFragmentOnlineCarItemBinding.inflate(layoutInflater, parent, false)
                BusinessType.LITE_BIKE.type -> MineOrderListFragmentLiteBikeItemBinding.inflate(layoutInflater, parent, false)
                BusinessType.POWER_BIKE.type -> MineOrderListFragmentPowerBikeItemBinding.inflate(layoutInflater, parent, false)
                else -> MineOrderListFragmentBusItemBinding.inflate(layoutInflater, parent, false)
            }
            return AdsBindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AdsBindingViewHolder<ViewBinding>, binding: ViewBinding, item: Record) {
            // Uses the matching enum's text; an unknown type shows an empty name.
            val typeName = BusinessType.values().firstOrNull { it.type == item.businessType }?.text ?: ""
            // Matches by binding class. No else is needed, because onCreateViewHolder creates only
            // these five.
            when (binding) {
                is MineOrderListFragmentBusItemBinding -> {
                    binding.tvTypeName.text = typeName
                    binding.tvLineName.text = item.name
                    binding.tvDateTime.text = item.orderTime
                    // Exchanges (this item too) are paid in points (payType 5) or carbon credit, as OrderDetailsContent shows.
                    val unit = if (item.businessType != BusinessType.GOODS_EXCHANGE.type) "元" else if (item.payType == 5) "积分" else "kg碳减排量"
                    // For example, an exchange with orderAmount 12 and payType 5 shows "12积分"; a
                    // bus order with 12 shows "12元".
                    binding.tvPrice.text = "${item.orderAmount}$unit"
                    binding.tvStatusName.text = item.getStatusName()
                    binding.tvTradePlace.isVisible = item.isTradePlaceRemote()
                    // The text is fixed; visibility alone decides whether the tag shows.
                    binding.tvTradePlace.text = "异地"
                    binding.ivCodeType.isVisible = item.isInterchangeCode()
                }
                is MineOrderListFragmentLightRailItemBinding -> {
                    binding.tvTypeName.text = typeName
                    binding.tvLineName.text = item.name
                    binding.tvDateTime.text = item.orderTime
                    binding.tvPrice.text = "${item.orderAmount}元"
                    binding.tvStatusName.text = item.getStatusName()
                    binding.tvTradePlace.isVisible = item.isTradePlaceRemote()
                    binding.tvTradePlace.text = "异地"
                    binding.ivCodeType.isVisible = item.isInterchangeCode()
                }
                is MineOrderListFragmentOnlineCarItemBinding -> {
                    binding.tvTypeName.text = typeName
                    binding.tvGetOn.text = item.orderStartingPoint
                    binding.tvGetOff.text = item.orderEndPoint
                    binding.tvDateTime.text = item.orderTime
                    binding.tvPrice.text = "${item.orderAmount}元"
                    binding.tvStatusName.text = item.getStatusName()
                }
                is MineOrderListFragmentLiteBikeItemBinding -> {
                    binding.tvTypeName.text = typeName
                    binding.tvRidingTime.text = "骑行${item.duration}分钟"
                    binding.tvDateTime.text = item.orderTime
                    binding.tvPrice.text = "${item.orderAmount}元"
                    binding.tvStatusName.text = item.getStatusName()
                }
                is MineOrderListFragmentPowerBikeItemBinding -> {
                    binding.tvTypeName.text = typeName
                    binding.tvRidingTime.text = "骑行${item.duration}分钟"
                    binding.tvDateTime.text = item.orderTime
                    binding.tvPrice.text = "${item.orderAmount}元"
                    binding.tvStatusName.text = item.getStatusName()
                }
            }
            // Set again on every bind, so a recycled view opens the record it currently shows.
            binding.root.setOnClickListener { openDetail(item) }
        }
    }

    companion object {
        /**
         * The same key is written by getInstance and read back in initView.
         */
        private const val KEY_TYPE = "type"

        /**
         * @param type TypeConstants.BusinessType.type; null (ALL) lists every business type.
         */
        @JvmStatic
        fun getInstance(type: Int?): OrderListFragment {
            return OrderListFragment().apply {
                // The key is left out for null, so initView's containsKey check yields null again.
                arguments = Bundle().apply { type?.let { putInt(KEY_TYPE, it) } }
            }
        }
    }
}
