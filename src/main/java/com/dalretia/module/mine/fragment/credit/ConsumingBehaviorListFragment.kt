/*
 * Shows a paged list of credit records with pull-to-refresh and load-more. Any write to
 * viewModel.page starts a query. The reply arrives through creditListBean: page 1 replaces the
 * rows or shows an empty view, and later pages append. The reply's total decides whether a "loaded
 * all" footer appears. The refresh LiveData stops both spinners. For type 0, status chips set
 * typeList and then reset page to 1, which reloads the list with that filter.
 */
package com.dalretia.module.mine.fragment.credit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineConsumingBehaviorListFragmentBinding
import com.google.android.material.chip.Chip
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsumingBehaviorListFragment : Hilt_ConsumingBehaviorListFragment<MineConsumingBehaviorListFragmentBinding, CreditViewModel>() {

    /**
     * This lazily created ViewModel is scoped to the fragment and is also returned as mViewModel,
     * so both names point to one instance.
     */
    private val viewModel: CreditViewModel by lazy { ViewModelProvider(this)[CreditViewModel::class.java] }
    /**
     * Read from the "type" argument. The request sends type+1, so type 1 sends "2". Only type 0
     * sends typeList as the status filter.
     */
    var type=0
    var consumingBehaviorListAdapter=ConsumingBehaviorListAdapter()
    /**
     * Holds the page number of the last reply and is the base for load-more. It falls back to 1
     * when page has no value.
     */
    private var loadedPage = 0

    override fun initObserve() {
        // Every write to page triggers a query, even writing 1 again. Refresh, retry and the chips
        // all rely on this.
        viewModel.page.observe(this){
            if (type==0){
                mViewModel.queryCreditRecordPageList((type+1).toString(),typeList)
            }else{
                mViewModel.queryCreditRecordPageList((type+1).toString(),"")
            }
        }

        viewModel.creditListBean.observe(this){
            loadedPage = viewModel.page.value ?: 1
            // Page 1 replaces the rows, or clears them and shows the empty view with a retry that
            // sets page back to 1. Any other page appends.
            if (viewModel.page.value==1){
                if (it.records.isNullOrEmpty()){
                    val emptyView = layoutInflater.inflate(R.layout.common_no_data, null)
                    emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                    emptyView.findViewById<RTextView>(R.id.rtRefresh).text="点击重试"
                    emptyView.findViewById<RTextView>(R.id.rtRefresh).visibility=View.VISIBLE
                    emptyView.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                       viewModel.page.value=1
                    }
                    consumingBehaviorListAdapter.data.clear()
                    consumingBehaviorListAdapter.setEmptyView(emptyView)
                    consumingBehaviorListAdapter.notifyDataSetChanged()
                }else{
                    consumingBehaviorListAdapter.setList(it.records)
                }
            }else{
                consumingBehaviorListAdapter.addData(it.records)
            }

            // With total 0, the footer and no-more-data state stay as they were. With total 25, 20
            // rows leave load-more on; 25 rows turn it off and show the "all loaded" footer.
            if (it.total!=0){
                if (consumingBehaviorListAdapter.data.size>=it.total){
                    mBinding.slRefresh.setNoMoreData(true)
                    val footerView = layoutInflater.inflate(R.layout.common_footeview_text, null)
                    footerView.findViewById<TextView>(R.id.tvContent).text="已经全部加载完毕"
                    consumingBehaviorListAdapter.removeAllFooterView()
                    consumingBehaviorListAdapter.addFooterView(footerView)
                }else{
                    consumingBehaviorListAdapter.removeAllFooterView()
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        }

        // Stops both spinners, whichever gesture started the load.
        viewModel.refresh.observe(this){
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()

        }

        val statusOptions = buildStatusOptions()
        // Only type 0 gets labels, so other types add no chips and leave the visibility of
        // svOrderStatus unchanged.
        statusOptions?.let { options ->
            mBinding.svOrderStatus.visibility = View.VISIBLE
            options.forEachIndexed { index, label ->
                val chip = layoutInflater.inflate(
                    com.dalretia.maas.base.R.layout.maas_choice_chip,
                    mBinding.chipsOrderStatus,
                    false
                ) as Chip
                chip.text = label
                mBinding.chipsOrderStatus.addView(chip)
                // The first chip starts checked, which matches the empty default of typeList.
                if (index == 0) {
                    chip.isChecked = true
                }
                chip.setOnClickListener {
                    filterByStatus(label)
                }
            }
        }
    }

    /**
     * These labels are matched by their exact text in filterByStatus, so the two must change
     * together.
     */
    private fun buildStatusOptions(): List<String>? {
        return if (type == 0) {
            listOf("全部", "已守约", "未守约")
        } else {
            null
        }
    }

    var typeList = ""

    /**
     * An unmatched label keeps the previous typeList but still reloads page 1.
     */
    private fun filterByStatus(label: String) {
        when (label) {
            "全部" -> typeList = ""
            "已守约" -> typeList = "1"
            "未守约" -> typeList = "0"
        }
        viewModel.page.value=1
    }

    override val mViewModel: CreditViewModel get() {
        return viewModel
    }

    override fun MineConsumingBehaviorListFragmentBinding.initView() {
        // The !! throws when no arguments bundle is set. A bundle without the key gives 0.
        type =arguments?.getInt("type")!!
        consumingBehaviorListAdapter.setDateType(type.toString())
        mBinding.rv.layoutManager=LinearLayoutManager(mBinding.rv.context)
        mBinding.rv.adapter = consumingBehaviorListAdapter
        slRefresh.setOnRefreshListener {
            viewModel.page.value=1
        }
        slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            viewModel.page.value = loadedPage + 1
        }
        slRefresh.setEnableRefresh(true) //是否开启下拉刷新功能
        slRefresh.setEnableLoadMore(true) //是否开启上拉加载功能
        slRefresh.setEnableAutoLoadMore(true) //是否开启自动加载功能
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))
        // Writing 1 here triggers the first load through the page observer.
        viewModel.page.value=1

    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initToolbar(toolbar: CustomToolbar?) {

    }

    override fun initRequestData() {

    }

    companion object{

        /**
         * A null type attaches no bundle, so the fragment gets no arguments.
         */
        fun getInstance(type: Int?): ConsumingBehaviorListFragment {
            val fragment = ConsumingBehaviorListFragment()
            type?.let {
                val bundle = Bundle()
                bundle.putInt("type", type)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
