/*
 * Shows a paged list of consume records fetched through CreditViewModel, with pull-to-refresh and
 * load-more. Each page request goes through the view model's page LiveData: writing it fires the
 * observer set in initObserve, which calls queryConsumeRecordList. Results come back on
 * consumingBehaviorBean, where page 1 replaces the adapter contents, later pages append, and
 * loadedPage records which page last arrived. The refresh LiveData stops both indicators, and the
 * adapter size compared with the reported total decides when load-more ends.
 */
package com.dalretia.module.mine.fragment.credit

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineConsumingBehaviorFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/ConsumingBehaviorFragment")
@AndroidEntryPoint
class ConsumingBehaviorFragment : Hilt_ConsumingBehaviorFragment<MineConsumingBehaviorFragmentBinding, CreditViewModel>() {
    var consumingBehaviorListAdapter = ConsumingExpensesRecordAdapter()
    /**
     * Page of the most recent result, copied from the view model when records arrive; stays 0
     * until the first result.
     */
    private var loadedPage = 0
    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun MineConsumingBehaviorFragmentBinding.initView() {
        val rv = mBinding.rv
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = consumingBehaviorListAdapter
        slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.page.value = loadedPage + 1;
        }
        slRefresh.setEnableRefresh(true)
        slRefresh.setEnableLoadMore(true)
        slRefresh.setEnableAutoLoadMore(true)
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))
        // Starting at page 1 makes the first result replace the list rather than append to it.
        mViewModel.page.value = 1
        mViewModel.queryConsumeRecordList()
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        mViewModel.page.observe(this) {
            mViewModel.queryConsumeRecordList()
        }
        mViewModel.consumingBehaviorBean.observe(this) {
            // Falls back to 1 when page has no value, so the next load-more then asks for page 2.
            loadedPage = mViewModel.page.value ?: 1
            // Only the first page can replace the list or show the empty view; any later page,
            // even an empty one, is appended.
            if (mViewModel.page.value==1) {
                if (it.records.isNullOrEmpty()) {
                    val nullView = layoutInflater.inflate(R.layout.common_no_data, null)
                    nullView.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                    nullView.findViewById<RTextView>(R.id.rtRefresh).text ="点击重试"
                    nullView.findViewById<RTextView>(R.id.rtRefresh).visibility =View.VISIBLE
                    // Retry returns to page 1, which the page observer turns into a new query.
                    nullView.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                        mViewModel.page.value = 1
                    }
                    // Clearing first lets the adapter show the empty view instead of rows left
                    // from an earlier load.
                    consumingBehaviorListAdapter.data.clear()
                    consumingBehaviorListAdapter.setEmptyView(nullView)
                    consumingBehaviorListAdapter.notifyDataSetChanged()
                } else {
                    consumingBehaviorListAdapter.setList(it.records)
                }
            } else {
                consumingBehaviorListAdapter.addData(it.records)
            }
            // A total of 0 leaves the no-more-data state and footer as they were. Example: with
            // total 25, once the adapter holds 25 rows, 25 >= 25 stops load-more and shows the end
            // footer; at 20 rows the footer is removed and load-more stays on.
            if (it.total != 0){
                if (consumingBehaviorListAdapter.data.size >= it.total){
                    mBinding.slRefresh.setNoMoreData(true)
                    val footView = layoutInflater.inflate(R.layout.common_footeview_text, null)
                    footView.findViewById<TextView>(R.id.tvContent).text ="已经全部加载完毕"
                    // Removing first keeps a single end footer when this branch runs again after a
                    // refresh.
                    consumingBehaviorListAdapter.removeAllFooterView()
                    consumingBehaviorListAdapter.addFooterView(footView)
                }else{
                    consumingBehaviorListAdapter.removeAllFooterView()
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        }
        // Both indicators are stopped because the same signal follows a refresh and a load-more.
        mViewModel.refresh.observe(this) {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            it.title.text = "消费行为"
            it.backListener {
                this.pop()
            }
        }
    }
}
