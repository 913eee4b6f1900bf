/*
 * Shows a paged, pull-to-refresh list of carbon emission videos and opens a playback screen for
 * the tapped item. Setting the view model's currentPage is what starts every fetch: refresh,
 * load-more, the retry button and initial setup all write a page number, and the currentPage
 * observer then calls listVideo(). Each page of results arrives through carbonVideoPlayerList,
 * where page 1 replaces the list and later pages append. videoListRefresh only ends the refresh
 * and load-more spinners. The footer and no-more-data state are then recomputed from the total
 * count.
 */
package com.dalretia.module.mine.fragment.carbonemission

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CarbonEmissionPopularAdapter
import com.dalretia.module.mine.databinding.CarbonEmissionPopularFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/CarbonEmissionPopularFragment")
class CarbonEmissionPopularFragment : Hilt_CarbonEmissionPopularFragment<CarbonEmissionPopularFragmentBinding, CarbonEmissionViewModel>() {
    override val mViewModel: CarbonEmissionViewModel by lazy {
        ViewModelProvider(this).get(CarbonEmissionViewModel::class.java)
    }

    private val popularAdapter = CarbonEmissionPopularAdapter()
    /**
     * Last page number whose results were applied to the adapter. It changes only when a result
     * list arrives, so it can lag behind currentPage while a request is still pending.
     */
    private var loadedPage = 0

    override fun initRequestData() {
    }

    private fun initData(){
        mBinding.ryPopular.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        mBinding.ryPopular.adapter = popularAdapter

        // Hands the tapped record to the playback route as a Parcelable under the "bean" key.
        popularAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                putParcelable("bean",popularAdapter.data[position])
            }
            startSupportActivity("/mine/VideoPlaybackFragment",bundle)
        }
    }

    override fun initObserve() {
        mViewModel.run {
            currentPage.observe(this@CarbonEmissionPopularFragment){
                listVideo()
            }
            videoListRefresh.observe(this@CarbonEmissionPopularFragment) {
                mBinding.slRefresh.finishRefresh()
                mBinding.slRefresh.finishLoadMore()
            }
            carbonVideoPlayerList.observe(this@CarbonEmissionPopularFragment){
                // Falls back to 1 when currentPage has no value yet.
                loadedPage = currentPage.value ?: 1
                if (currentPage.value ==1){
                    if (it.records.isNullOrEmpty()){
                        // An empty first page clears the list and shows a no-data view with a
                        // retry button.
                        val emptyView = layoutInflater.inflate(R.layout.common_no_data,null)
                        emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                        emptyView.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                        emptyView.findViewById<RTextView>(R.id.rtRefresh).visibility = View.VISIBLE
                        emptyView.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                            // Retrying goes back through the currentPage observer, which fetches
                            // page 1 again.
                            mViewModel.currentPage.value = 1
                        }

                        popularAdapter.run {
                            data.clear()
                            setEmptyView(emptyView)
                            notifyDataSetChanged()
                        }
                    }else{
                        popularAdapter.setList(it.records)
                    }
                }else{
                    popularAdapter.addData(it.records)
                }

                // A total of 0 skips this block, so the footer and no-more-data state are left as
                // they were.
                if (it.total!=0){
                    // Example: with a total of 25, holding 20 items removes the footer and allows
                    // loading more. Once a later page brings the count to 25, loading stops and
                    // the end footer is shown.
                    if (popularAdapter.data.size>=it.total){
                        //告诉控件 没有更多数据了
                        mBinding.slRefresh.setNoMoreData(true)
                        //全部加载完成布局
                        val loadCompleteView = layoutInflater.inflate(R.layout.common_footeview_text,null)
                        loadCompleteView.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                        // Old footers are removed before adding, so the end footer never appears
                        // twice.
                        popularAdapter.removeAllFooterView()
                        popularAdapter.addFooterView(loadCompleteView)
                    }else{
                        popularAdapter.removeAllFooterView()
                        mBinding.slRefresh.setNoMoreData(false)
                    }
                }
            }
        }
    }

    override fun CarbonEmissionPopularFragmentBinding.initView() {
        initData()
        initBackClick()
        slRefresh.run {
            setOnRefreshListener {
                mViewModel.currentPage.value = 1
            }
            setOnLoadMoreListener {
                // Each load-more asks for the page after the last one that loaded.
                mViewModel.currentPage.value = loadedPage + 1
            }

            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setRefreshHeader(ClassicsHeader(this@CarbonEmissionPopularFragment.context))
            setRefreshFooter(ClassicsFooter(this@CarbonEmissionPopularFragment.context))
            // Sets page 1 once the refresh controls are configured, which triggers the first
            // fetch.
            mViewModel.currentPage.value = 1
        }
    }

    private fun initBackClick() {
        mBinding.ivBack.setOnClickListener {
            pop()
        }
    }
}
