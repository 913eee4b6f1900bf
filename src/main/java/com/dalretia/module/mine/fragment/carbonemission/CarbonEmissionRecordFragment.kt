/*
 * Shows a user's carbon score records in a paged list grouped by month, with their total score at
 * the top. initData attaches the adapter and sets page to 1. Each page change makes the ViewModel
 * call pageCarbonScoreDetails, and the resulting craboEmissionRecordListBean is passed to
 * showRecords. Page 1 replaces the list, while later pages are merged into the adapter's existing
 * month groups. A separate refresh signal stops the refresh layout's spinners, and the total score
 * is requested again each time the fragment becomes visible.
 */
package com.dalretia.module.mine.fragment.carbonemission

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CarbonEmissionRecordAdapter
import com.dalretia.module.mine.bean.CrabonEmissionAllBean
import com.dalretia.module.mine.bean.CrabonEmissionItem
import com.dalretia.module.mine.bean.CrabonEmissionTimeItem
import com.dalretia.module.mine.databinding.CarbonEmissionRecordFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/CarbonEmissionRecordFragment")
class CarbonEmissionRecordFragment :
    Hilt_CarbonEmissionRecordFragment<CarbonEmissionRecordFragmentBinding, CarbonEmissionViewModel>() {

    /**
     * Holds one item per month group. showRecords reads its last item to decide whether records
     * from a later page continue that month.
     */
    val recordAdapter = CarbonEmissionRecordAdapter()

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider.
     */
    override val mViewModel: CarbonEmissionViewModel by lazy {
        ViewModelProvider(this).get(
            CarbonEmissionViewModel::class.java
        )
    }


    /**
     * initData runs first so the adapter is attached to the RecyclerView before the first page is
     * requested.
     */
    override fun CarbonEmissionRecordFragmentBinding.initView() {
        initData()
        bindClickListeners()
    }

    /**
     * Back pops this fragment, and exchange opens the mall route.
     */
    fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener {
            pop()
        }
        /*商城兑换*/
        mBinding.tvExchange.setOnClickListener {
            startSupportActivity("/common/mall/home")
        }
    }

    /**
     * Scratch list used only when rebuilding page 1. It is cleared at the start of each
     * showRecords call and then handed to setList.
     */
    var crabonEmissionTimeItemDate = arrayListOf<CrabonEmissionTimeItem>()

    /**
     * 按月份分组处理碳积分记录数据
     */
    private fun showRecords(it: CrabonEmissionAllBean) {
        // Groups each record by the second dash-separated field of completeTime, comparing only
        // against the last group. The year is not compared, and a month that comes back after a
        // different month starts a new group.
        crabonEmissionTimeItemDate.clear()
        // Any page other than 1 appends. A record with the same month as the adapter's last group
        // joins that group; otherwise it starts a new one.
        if (mViewModel.page.value == null || mViewModel.page.value != 1) {
            for (i in it.records.indices) {
                if (recordAdapter.data.size > 0) {
                    val lastTime =
                        recordAdapter.data[recordAdapter.data.size - 1]
                    if (lastTime.completeTime.split("-")[1] == it.records[i].completeTime.split("-")[1]) {
                        lastTime.records.add(it.records[i])
                        // The last item is the same object that was just extended.
                        // notifyItemChanged is what makes its row redraw with the added record.
                        recordAdapter.data[recordAdapter.data.size - 1] = lastTime
                        recordAdapter.notifyItemChanged(recordAdapter.data.size - 1)
                    } else {
                        val monthRecords = arrayListOf<CrabonEmissionItem>()
                        monthRecords.add(it.records[i])
                        val crabonEmissionTimeItem = CrabonEmissionTimeItem(
                            monthRecords,
                            it.records[i].completeTime
                        )
                        recordAdapter.addData(crabonEmissionTimeItem)
                    }
                } else {
                    val monthRecords = arrayListOf<CrabonEmissionItem>()
                    monthRecords.add(it.records[i])
                    val crabonEmissionTimeItem = CrabonEmissionTimeItem(
                        monthRecords,
                        it.records[i].completeTime
                    )
                    recordAdapter.addData(crabonEmissionTimeItem)
                }
            }
        } else {
            // A first page with no records shows the empty view, and retry sets page back to 1 so
            // the page observer requests it again.
            if (it.records == null || it.records.isEmpty()) {
                val view = layoutInflater.inflate(
                    R.layout.common_no_data, null
                )
                val tvContent = view.findViewById<TextView>(R.id.tv_no_data)
                tvContent.text = "暂无数据"
                val rtRefresh = view.findViewById<RTextView>(R.id.rtRefresh)
                rtRefresh.text = "点击重试"
                rtRefresh.visibility = View.VISIBLE
                rtRefresh.setOnClickListener {
                    mViewModel.page.value = 1
                }
                // Existing rows are removed so the empty view is the only thing shown.
                recordAdapter.data.clear()
                recordAdapter.setEmptyView(view)
                recordAdapter.notifyDataSetChanged()
            } else {
                // The first page is grouped in the scratch list and then replaces the whole
                // adapter content, dropping any earlier pages.
                for (i in it.records.indices) {
                    if (crabonEmissionTimeItemDate.size > 0) {
                        val lastTime =
                            crabonEmissionTimeItemDate[crabonEmissionTimeItemDate.size - 1]
                        if (lastTime.completeTime.split("-")[1] == it.records[i].completeTime.split("-")[1]) {
                            lastTime.records.add(it.records[i])
                            crabonEmissionTimeItemDate[crabonEmissionTimeItemDate.size - 1] =
                                lastTime
                        } else {
                            val monthRecords = arrayListOf<CrabonEmissionItem>()
                            monthRecords.add(it.records[i])
                            val crabonEmissionTimeItem = CrabonEmissionTimeItem(
                                monthRecords,
                                it.records[i].completeTime
                            )
                            crabonEmissionTimeItemDate.add(crabonEmissionTimeItem)
                        }
                    } else {
                        val monthRecords = arrayListOf<CrabonEmissionItem>()
                        monthRecords.add(it.records[i])
                        val crabonEmissionTimeItem = CrabonEmissionTimeItem(
                            monthRecords,
                            it.records[i].completeTime
                        )
                        crabonEmissionTimeItemDate.add(crabonEmissionTimeItem)
                    }
                }

                recordAdapter.setList(crabonEmissionTimeItemDate)
            }
        }

        /*
      * 如果数据加载完毕，底部添加“已经全部加载完毕”提示。反之，移除该提示
      */
        if (it.total != 0) {
            // Counts records across all groups, not group rows. For example, with total 25, groups
            // holding 20 and 5 records give 25, so load-more is stopped and the end footer is
            // shown. When total is 0 this block is skipped and the footer state is left as it was.
            if (recordAdapter.data.sumOf { item -> item.records.size } >= it.total) {
                //隐藏刷新数据
                mBinding.slRefresh.setNoMoreData(true)
                //添加底部视图
                val bottomView =
                    layoutInflater.inflate(R.layout.common_footeview_text, null)
                val tvContent = bottomView.findViewById<TextView>(R.id.tvContent)
                tvContent.text = "已经全部加载完毕"
                // Old footers are removed first so repeated calls leave only one footer.
                recordAdapter.removeAllFooterView()
                recordAdapter.addFooterView(bottomView)
            } else {
                //隐藏底部视图
                recordAdapter.removeAllFooterView()
                //开放数据刷新
                mBinding.slRefresh.setNoMoreData(false)
            }
        }
    }

    /**
     * Sets up the list, the refresh listeners and the first page request.
     */
    fun initData() {
        //设置属性
        mBinding.rvCarbonEmission.run {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recordAdapter
        }
        // 初始化刷新组件
        mBinding.slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        mBinding.slRefresh.setOnLoadMoreListener {
            // page is non-null here because initData sets it to 1. Increasing it makes the page
            // observer fetch the next page.
            mViewModel.page.value = mViewModel.page.value!! + 1
        }

        // Pull-to-refresh and swipe load-more are both switched off here, so their listeners only
        // take effect once they are enabled.
        mBinding.slRefresh.setEnableRefresh(false)//是否启用下拉刷新功能
        mBinding.slRefresh.setEnableLoadMore(false)//是否启用上拉加载功能
        mBinding.slRefresh.setEnableAutoLoadMore(true)//是否在滑动到底部时自动加载更多
        mBinding.slRefresh.setRefreshHeader(ClassicsHeader(context))
        mBinding.slRefresh.setRefreshFooter(ClassicsFooter(context))

        // This first value of page triggers the initial request through the page observer.
        mViewModel.page.value = 1
    }


    override fun initObserve() {
        // Every value of page starts a request, including setting 1 again from retry or refresh.
        mViewModel.page.observe(this) {
            mViewModel.pageCarbonScoreDetails()
        }
        //碳积分记录数据
        mViewModel.craboEmissionRecordListBean.observe(this) {

            showRecords(it)
        }

        // Both animations are finished because one signal serves both refresh and load-more.
        mViewModel.refresh.observe(this) {
            //结束刷新
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
        //碳积分
        mViewModel.carbonAllNumber.observe(this) {
            mBinding.tvNumber.text=it
        }
    }

    /**
     * The total score is fetched again on each return to this fragment, for example after coming
     * back from the mall.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mViewModel.getScore()
    }
    /**
     * Left empty because loading is driven by the page value set in initData.
     */
    override fun initRequestData() {

    }

}
