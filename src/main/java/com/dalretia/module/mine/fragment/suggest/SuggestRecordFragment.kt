/*
 * Shows the signed-in user's past suggestions as a paged list with pull-to-refresh and load-more.
 * Each request starts by setting the view model's page value. The page observer then calls
 * loadAdvicePage. Results come back through advicePageList, where page 1 replaces the list and any
 * later page is appended. An empty first page arrives through advicePageList or dateNull and shows
 * a retry view. The refresh event stops both spinners, and loadedPage remembers the last page that
 * arrived so that load-more can ask for the next one.
 */
package com.dalretia.module.mine.fragment.suggest

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.SuggestRecordAdapter
import com.dalretia.module.mine.databinding.MineFragmentSuggestRecordBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

/**
 *  @description 意见记录页面
 */
@AndroidEntryPoint
class SuggestRecordFragment: Hilt_SuggestRecordFragment<MineFragmentSuggestRecordBinding, SuggestViewModel>() {

    /**
     * Created lazily and scoped to this fragment, so it lives as long as the fragment does.
     */
    override val mViewModel: SuggestViewModel by lazy {
        ViewModelProvider(this)[SuggestViewModel::class.java]
    }


    override fun enableToolbar(): Boolean = true
    override fun initToolbar(mToolbar: CustomToolbar?) {
        super.initToolbar(mToolbar)
        mToolbar?.title?.text = "建议记录"
        mToolbar?.back?.setOnClickListener {
            pop()
        }
    }

    var adapter: SuggestRecordAdapter = SuggestRecordAdapter()

    /**
     * Page number of the last result that arrived; it stays 0 until the first page loads, so the
     * first load-more would ask for page 1.
     */
    private var loadedPage = 0

    override fun MineFragmentSuggestRecordBinding.initView() {
        mBinding.rv.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }


        // Pull-to-refresh only resets the page to 1, and the page observer turns that into the
        // actual request.
        slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        slRefresh.setOnLoadMoreListener {
            // Asks for the page after the last one that loaded, so a page that did not load is
            // asked for again.
            mViewModel.page.value = loadedPage + 1
        }
        slRefresh.setEnableRefresh(true)
        slRefresh.setEnableLoadMore(true)
        // With auto load-more on, reaching the end of the list fires the load-more listener
        // without a pull.
        slRefresh.setEnableAutoLoadMore(true)
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))
        //调用刷新回调接口
        mViewModel.page.value = 1
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        // Each assignment to page triggers a load, even when the value is unchanged, which is how
        // refresh and retry re-request page 1.
        mViewModel.page.observe(this) {
            mViewModel.loadAdvicePage()
        }
        mViewModel.dateNull.observe(this) {
            // An empty result only matters on page 1, where it clears the list and shows the retry
            // view; an empty later page leaves the loaded rows as they are.
            if (mViewModel.page.value == 1) {
                val empty = layoutInflater.inflate(R.layout.common_no_data, null)
                empty.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                empty.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                empty.findViewById<RTextView>(R.id.rtRefresh).setVisibility(View.VISIBLE)
                empty.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                    mViewModel.page.value = 1
                }
                adapter.data.clear()
                adapter.setEmptyView(empty)
                adapter.notifyDataSetChanged()
            }
        }
        mViewModel.advicePageList.observe(this) { data ->
            loadedPage = mViewModel.page.value ?: loadedPage
            if (mViewModel.page.value == 1) {
                if (data.records.isNullOrEmpty()) {
                    val view = layoutInflater.inflate(R.layout.common_no_data, null)
                    view.apply {
                        findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                        findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                        findViewById<RTextView>(R.id.rtRefresh).visibility = View.VISIBLE
                        findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                            mViewModel.page.value = 1
                        }
                        adapter.data.clear()
                        adapter.setEmptyView(this)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.setList(data.records)
                }
            } else adapter.addData(data.records)

            if (data.total != 0) {
                // For example, with total 25 and 25 rows now in the adapter, load-more is turned
                // off and the end footer is shown; with 20 rows, the footer is removed and
                // load-more stays on.
                if (adapter.data.size >= data.total) { //通过对比 总长度是否达到最大
                    mBinding.slRefresh.setNoMoreData(true)
                    //加入自己的布局
                    val footerView = layoutInflater.inflate(R.layout.common_footeview_text,null)
                    footerView.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                    // Removing the footers first keeps at most one end footer however many times
                    // the last page reloads.
                    adapter.removeAllFooterView()
                    adapter.addFooterView(footerView)
                } else {
                    adapter.removeAllFooterView()
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        }
        // Both calls are made because the event does not say whether a refresh or a load-more
        // started the request.
        mViewModel.refresh.observe(this) {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
    }
}
