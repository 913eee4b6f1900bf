/*
 * Shows a paged list of wallet detail records for one trade type and opens an order detail screen
 * when a record is tapped. The type label arrives through the "param1" argument, is read in
 * onCreate and is mapped to tradeType in initView. Writing a number into the view model's page
 * LiveData starts each request: the page observer fetches that page, the listPageDetail observer
 * hands the result to setAdapter, and the refresh observer stops the pull and load-more
 * animations. Pull to refresh, load more and the empty view's retry button all work by writing a
 * new page number.
 */
package com.dalretia.module.mine.fragment.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.constant.TypeConstants.WalletDetail
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.ConsumeAdapter
import com.dalretia.module.mine.bean.MemberWalletDetailBean
import com.dalretia.module.mine.databinding.MineFragmentWalletTypeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletTypeFragment : Hilt_WalletTypeFragment<MineFragmentWalletTypeBinding, WalletViewModel>() {

    /**
     * Label read from the arguments in onCreate; initView maps it to tradeType, and a label
     * matching none of the cases leaves tradeType empty.
     */
    private var walletParam: String? = null
    var tradeType = ""

    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance keeps its
     * own page and list state.
     */
    override val mViewModel: WalletViewModel by lazy { ViewModelProvider(this)[WalletViewModel::class.java] }


    private var consumeAdapter = ConsumeAdapter()

    

    override fun initObserve() {
        mViewModel.refresh.observe(this) {
            mBinding?.slRefresh?.finishRefresh()
            mBinding?.slRefresh?.finishLoadMore()
        }

        // LiveData notifies on every setValue, even with an unchanged value, so writing 1 again
        // re-requests the first page.
        mViewModel.page.observe(this){
            mViewModel.postlistPageMemberWalletDetail(tradeType)
        }

        mViewModel.listPageDetail.observe(this) {

            setAdapter(it)
        }

    }

    override fun initRequestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            walletParam = it.getString("param1")

        }

    }

    /**
     * Starts at -1 and changes only when a response reports a non-zero total.
     */
    var total = -1

    /**
     * The last page whose response arrived; load more asks for the page after it.
     */
    private var loadedPage = 0
    /**
     * Page 1 replaces the list or shows the empty view, and later pages append. It then compares
     * the loaded row count with the reported total to switch the footer and the no-more-data
     * state. For example, with 10 records per page and a total of 25, the third page brings the
     * size to 25, which is at least 25, so no more data is set and the end footer is shown.
     */
    fun setAdapter(mData: PageCommonBean<MemberWalletDetailBean>) {
        // Takes the current page value as the page this response belongs to, and falls back to 1
        // when the value is null.
        loadedPage = mViewModel.page.value ?: 1
        consumeAdapter.run {
            removeAllFooterView()
            if (mViewModel.page.value == 1) {
                if (mData.records.isNullOrEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.common_no_data, null)
                    emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无钱包明细"
                    val rtRefresh = emptyView.findViewById<TextView>(R.id.rtRefresh)
                    rtRefresh.visibility = View.VISIBLE

                    rtRefresh.setOnClickListener {
                        mViewModel.page.value = 1
                    }
                    // Rows are cleared before the empty view is set so that stale records from an
                    // earlier load are not shown with it.
                    data.clear()
                    setEmptyView(emptyView)
                    notifyDataSetChanged()
                } else {
                    setList(mData.records)
                }
            } else {
                addData(mData.records)
            }
            // With a total of 0 the footer and the no-more-data flag are left as they were.
            if (mData.total == 0) return@run
            total = mData.total


            if (data.size >= mData.total) {
                mBinding?.slRefresh?.setNoMoreData(true)
                val footView = layoutInflater.inflate(R.layout.common_footeview_text, null)
                footView.findViewById<TextView>(R.id.tvContent).text = "已显示所有钱包明细"
                removeAllFooterView()
                addFooterView(footView)
            } else {
                removeAllFooterView()
                mBinding?.slRefresh?.setNoMoreData(false)
            }
        }
    }

    override fun MineFragmentWalletTypeBinding.initView(){
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = consumeAdapter
        }

        // The tradeType must be set before page is first written, since the page observer sends it
        // with each request.
        when (walletParam) {
            "全部" -> tradeType = WalletDetail.All.type
            "消费" -> tradeType = WalletDetail.Expense.type
            "充值" -> tradeType = WalletDetail.Recharge.type
            "提现" -> tradeType = WalletDetail.Withdrawal.type
            "退款" -> tradeType = WalletDetail.Refund.type
        }

        //处理刷新，加载
        mBinding?.slRefresh?.run {
            setOnRefreshListener {
                mViewModel.page.value = 1
            }
            setOnLoadMoreListener {
                // Asks for the page after the last one that arrived.
                mViewModel.page.value = loadedPage + 1
            }
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setRefreshHeader(ClassicsHeader(this@WalletTypeFragment.context))
            setRefreshFooter(ClassicsFooter(this@WalletTypeFragment.context))
        }


        // Writing page 1 here, after tradeType and the listeners are set up, triggers the first
        // request through the page observer.
        mViewModel.page.value = 1

        consumeAdapter.run {
            // The record's businessType picks the detail route, and each route gets the record's
            // orderNo; a type not listed here does nothing on tap.
            setOnItemClickListener { adapter, view, position ->
                val bean = consumeAdapter.data[position]
                when (bean.businessType) {
                    BusinessType.BUS.type -> {

                        startSupportActivity("/mine/OrderDetailBusFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })
                    }
                    BusinessType.LIGHT_RAIL.type -> {


                        startSupportActivity("/mine/OrderDetailLightRailFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }
                    BusinessType.ONLINE_CAR.type -> {
                        startSupportActivity("/mine/OrderDetailNetCarFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }
                    // Both bike types open the same bicycle detail screen.
                    BusinessType.LITE_BIKE.type  -> {
                        startSupportActivity("/mine/OrderDetailBicycleFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }

                    BusinessType.POWER_BIKE.type  -> {
                        startSupportActivity("/mine/OrderDetailBicycleFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }

                    BusinessType.COUPON.type  -> {
                        startSupportActivity("/mine/OrderDetailCouponFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }

                    BusinessType.ENTITY_CARD.type -> {
                        startSupportActivity("/mine/OrderDetailEntityCardFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })

                    }

                    BusinessType.VIP.type -> {
                        startSupportActivity("/mine/BuyVipOrderDetailFragment", Bundle().apply {
                            putString("orderNo", bean.orderNo)
                        })
                    }
                }

            }
        }
    }


    companion object {
        /**
         * Stores the label under "param1", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            WalletTypeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
