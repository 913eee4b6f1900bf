/*
 * Shows a paged list of growth score records grouped by month, and the current level and remaining
 * gap on a progress view. Every request goes through the view model's currentPage LiveData.
 * onResume, pull-to-refresh, load-more and the empty-view retry button each set it, and its
 * observer calls postMushroomScoreDetails. Results arrive on mMushRoomScoreDetails: page 1
 * rebuilds the grouped list, and later pages append into the adapter's last group. loadedPage
 * records the page of the latest result so that load-more can ask for the next one.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MushGrowthDetailAdapter
import com.dalretia.module.mine.bean.MushEmissionTimeItem
import com.dalretia.module.mine.bean.MushRoomScoreDetailsBean
import com.dalretia.module.mine.databinding.MineMushGrowthDetailFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 蘑菇房， 成长值明细
 */
@AndroidEntryPoint
@Route(path = "/mine/MushGrowthDetail")
class MushGrowthDetailFragment : Hilt_MushGrowthDetailFragment<MineMushGrowthDetailFragmentBinding, MushRoomViewModel>(){
    /**
     * Created lazily with this fragment as owner, so the page state in the view model lasts as
     * long as the fragment.
     */
    override val mViewModel: MushRoomViewModel by lazy {
        ViewModelProvider(this)[MushRoomViewModel::class.java]
    }
    private var adapter = MushGrowthDetailAdapter()
    /**
     * Stays 0 until a result arrives, so a load-more before any data requests page 1.
     */
    private var loadedPage = 0

    /**
     * Scratch list for building page 1's groups; it is cleared at the start of every result.
     */
    var mushEmissionTimeItemDate: ArrayList<MushEmissionTimeItem> = arrayListOf()

    override fun MineMushGrowthDetailFragmentBinding.initView() {
        rvView.layoutManager = LinearLayoutManager(rvView.context, LinearLayoutManager.VERTICAL, false)
        rvView.adapter = adapter

        //跳转商城
        mBinding.rtExchange.setOnClickListener {
            // The navigation result is cast to ISupportFragment and pushed with start; the cast
            // throws if the route yields anything else.
            start(ARouter.getInstance()
                .build("/common/mall/home")
                .navigation() as ISupportFragment)
        }
        mBinding.slRefresh.run {
            setOnRefreshListener {
                // Setting the page triggers the currentPage observer, which refetches from the
                // first page.
                mViewModel.currentPage.value = 1
            }
            setOnLoadMoreListener {
                // Each load-more asks for the page after the last one that loaded.
                mViewModel.currentPage.value = loadedPage + 1
            }
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setRefreshHeader(ClassicsHeader(this@MushGrowthDetailFragment.context))
            setRefreshFooter(ClassicsFooter(this@MushGrowthDetailFragment.context))
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "积分明细"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun initRequestData() {}

    override fun initObserve() {
        mViewModel.mMushRoomLevel.observe(this) {
            mBinding.tvDistanceLevel.text = it.gapDetail
            mBinding.tvScoreLevel.text = it.growthScore
            // Stays 0 when no level id matches currentMushroomLevel; if several match, the last
            // one wins.
            var currentLevelIndex = 0
            val list = arrayListOf<String>()
            for (index in it.levelList.indices) {
                if (it.currentMushroomLevel == it.levelList[index].id) {
                    currentLevelIndex = index
                }
                list.add(it.levelList[index].name)
            }
            mBinding.progresscir.setViewPreview(currentLevelIndex, list)
        }

        mViewModel.mMushRoomScoreDetails.observe(this) {
            // For example, a result for page 3 sets loadedPage to 3, so the next load-more
            // requests page 4.
            loadedPage = mViewModel.currentPage.value ?: 1
            mushEmissionTimeItemDate.clear()
            if (mViewModel.currentPage.value != 1) {
                // Later pages are merged into the groups already shown by the adapter
                for (i in 0 until (it.records.size)) {
                    // Each record goes into the adapter's last group when both completion times
                    // have the same second piece after splitting on "-", for example "05";
                    // otherwise it starts a new group.
                    if (adapter.data.size > 0) {
                        val crabonEmissionTimeItem = adapter.data[adapter.data.size - 1]
                        if (crabonEmissionTimeItem.completeTime.split("-")[1] ==
                            it.records[i].completeTime.split("-")[1]
                        ) {
                            crabonEmissionTimeItem.records.add(it.records[i])
                            adapter.data[adapter.data.size - 1] = crabonEmissionTimeItem
                            // The group's records were changed in place, so only that last row is
                            // redrawn.
                            adapter.notifyItemChanged(adapter.data.size - 1)
                        } else {
                            val time = arrayListOf<MushRoomScoreDetailsBean>()
                            time.add(it.records[i])
                            val crabonEmissionTimeItem = MushEmissionTimeItem(time, it.records[i].completeTime)
                            adapter.addData(crabonEmissionTimeItem)
                        }
                    } else {
                        val time = arrayListOf<MushRoomScoreDetailsBean>()
                        time.add(it.records[i])
                        val crabonEmissionTimeItem = MushEmissionTimeItem(time, it.records[i].completeTime)
                        adapter.addData(crabonEmissionTimeItem)
                    }
                }
            } else if (it.records.isNullOrEmpty()) {
                val view = layoutInflater.inflate(R.layout.common_no_data, null)
                view.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                view.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                view.findViewById<RTextView>(R.id.rtRefresh).isVisible = true
                view.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener { mViewModel.currentPage.value = 1 }
                adapter.data.clear()
                adapter.setEmptyView(view)
                // The data was cleared directly on the list, so the whole adapter must be
                // refreshed.
                adapter.notifyDataSetChanged()
            } else {
                // Group the records of the first page by the month of their completion time
                for (i in 0 until (it.records.size)) {
                    if (mushEmissionTimeItemDate.size > 0) {
                        val crabonEmissionTimeItem = mushEmissionTimeItemDate[mushEmissionTimeItemDate.size - 1]
                        if (crabonEmissionTimeItem.completeTime.split("-")[1] ==
                            it.records[i].completeTime.split("-")[1]
                        ) {
                            crabonEmissionTimeItem.records.add(it.records[i])
                            mushEmissionTimeItemDate[mushEmissionTimeItemDate.size - 1] = crabonEmissionTimeItem
                        } else {
                            val time = arrayListOf<MushRoomScoreDetailsBean>()
                            time.add(it.records[i])
                            val crabonEmissionTimeItem = MushEmissionTimeItem(time, it.records[i].completeTime)

                            mushEmissionTimeItemDate.add(crabonEmissionTimeItem)
                        }

                    } else {
                        val time = arrayListOf<MushRoomScoreDetailsBean>()
                        time.add(it.records[i])
                        val crabonEmissionTimeItem = MushEmissionTimeItem(time, it.records[i].completeTime)
                        mushEmissionTimeItemDate.add(crabonEmissionTimeItem)
                    }
                }
                // The adapter shows page 1 only after all its records have been grouped.
                adapter.setList(mushEmissionTimeItemDate)
            }
            // A total of 0 leaves the no-more-data state and the footer as they were.
            if (it.total != 0) {
                // Compares the records across all groups with the server total. For example,
                // groups holding 10 and 15 records with a total of 25 disable load-more and show
                // the end footer.
                if (adapter.data.sumOf { item -> item.records.size } >= it.total) {
                    mBinding.slRefresh.setNoMoreData(true)
                    val view = layoutInflater.inflate(R.layout.common_footeview_text, null)
                    view.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                    adapter.removeAllFooterView()
                    adapter.addFooterView(view)
                } else {
                    adapter.removeAllFooterView()
                    // Clears the footer and lets load-more fire again while records remain.
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        }

        // The emitted value is ignored, and both the refresh and the load-more animations are
        // stopped.
        mViewModel.refresh.observe(this) {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
        // LiveData notifies observers on every assignment, even with an unchanged value, so each
        // set of currentPage causes one fetch.
        mViewModel.currentPage.observe(this) {
            mViewModel.postMushroomScoreDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming always reloads from the first page and refetches the level data, for example
        // after returning from the mall.
        mViewModel.currentPage.value = 1
        mViewModel.getMushroomGrowthLevel()
    }


    override fun enableToolbar(): Boolean {
        return true
    }


}
