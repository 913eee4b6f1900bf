/*
 * Shows a vertical list of consumption-analysis entries loaded through a fragment-scoped
 * WalletViewModel. initRequestData asks the view model to post the request, and initObserve reacts
 * to mConsumeAnalysis by either filling the adapter or swapping in a no-data view with a retry
 * link. initView attaches that same adapter to the RecyclerView, so results delivered by the
 * observer show up in the list.
 */
package com.dalretia.module.mine.fragment.wallet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.ConsumotionAnalysisAdapter
import com.dalretia.module.mine.databinding.MineFragmentConsumptionDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消费分析详情
 */
@AndroidEntryPoint
@Route(path = "/mine/ConsumptionAnalysisDetailFragment")
class ConsumptionAnalysisDetailFragment :
    Hilt_ConsumptionAnalysisDetailFragment<MineFragmentConsumptionDetailBinding, WalletViewModel>() {

    /**
     * Created with the fragment, so initObserve and initView both work on this one adapter
     * instance.
     */
    private var consumptionAdapter: ConsumotionAnalysisAdapter = ConsumotionAnalysisAdapter()

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its state is not shared
     * with the wallet detail screen that opens it.
     */
    override val mViewModel: WalletViewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    override fun initObserve() {
        mViewModel.mConsumeAnalysis.observe(this) {
            // A null result and an empty list both lead to the same empty state.
            if (it.isNullOrEmpty()) {
                val noDataView = layoutInflater.inflate(R.layout.common_no_data, null)
                noDataView.findViewById<TextView>(R.id.tv_no_data).text = "暂无消费分析"
                val rtRefreshView = noDataView.findViewById<TextView>(R.id.rtRefresh)
                rtRefreshView.visibility = View.VISIBLE
                // Retry by resetting to the first page
                rtRefreshView.setOnClickListener {
                    mViewModel.page.value = 1
                }
                // Old rows are cleared so that an empty reload does not leave earlier entries on
                // screen under the no-data view.
                consumptionAdapter.data.clear()
                consumptionAdapter.setEmptyView(noDataView)
                consumptionAdapter.notifyDataSetChanged()
            } else {
                consumptionAdapter.setList(it)
            }
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // Safe calls mean nothing is set when the base class passes no toolbar.
        toolbar?.title?.text = "消费分析"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun enableToolbar() = true

    override fun initRequestData() {
        mViewModel.postConsumeAnalysis()
    }

    override fun MineFragmentConsumptionDetailBinding.initView() {
        rvView.layoutManager =
            LinearLayoutManager(rvView.context, LinearLayoutManager.VERTICAL, false)
        rvView.adapter = consumptionAdapter
    }
}
