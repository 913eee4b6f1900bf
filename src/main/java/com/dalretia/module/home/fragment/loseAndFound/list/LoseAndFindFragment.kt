/*
 * Shows a paged two-column list of lost-and-found records with pull-to-refresh, load-more and
 * search. Each trigger (first setup, refresh, load-more, search input and the empty-state retry)
 * writes a page number into the view model's page LiveData. The page observer then calls queryList
 * with the current search text. The data observer replaces the list on page 1 and appends on later
 * pages, records the loaded page, and sets the no-more-data state against the reported total. The
 * refresh observer ends both the refresh and load-more animations, and tapping an item opens the
 * detail route with that record's id.
 */
package com.dalretia.module.home.fragment.loseAndFound.list

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ui.view.CommonSearchView
import com.dalretia.module.home.databinding.HomeLoseAndFoundFragmentBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/home/LostAndFoundFragment")
@AndroidEntryPoint
class LoseAndFindFragment :
    Hilt_LoseAndFindFragment<HomeLoseAndFoundFragmentBinding, LoseAndFindViewModel>(),
    CommonSearchView.OnInputSearchContentListener {
    override val mViewModel: LoseAndFindViewModel by lazy {
        ViewModelProvider(this).get(LoseAndFindViewModel::class.java)
    }
    /**
     * setupList replaces this with the adapter it attaches to the RecyclerView, and the observers
     * read this field, so setupList must run before data arrives.
     */
    private var adapter = LoseAndFoundAdapter()
    /**
     * Set from page.value whenever data arrives, falling back to 1 if page is null.
     */
    private var loadedPage = 0

    override fun HomeLoseAndFoundFragmentBinding.initView() {
        setupList()
        mBinding.searchView.setInputListener(this@LoseAndFindFragment)
    }

    private fun setupList() {
        mBinding.rlList.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
                isLastItemDecorated = true
                dividerColor = Color.TRANSPARENT
                // A transparent 12dp divider acts only as spacing, and isLastItemDecorated also
                // spaces the final item.
                dividerThickness = this@LoseAndFindFragment.dp2px(12f)
            })
            adapter = LoseAndFoundAdapter().apply {
                // Builds the detail fragment by route with the tapped record's id and pushes it
                // with start, which relies on the route resolving to an ISupportFragment.
                setOnItemClickListener { _, _, position ->
                    ARouter.getInstance().build("/home/LostAndFoundDetailFragment")
                        .withString("id", this@LoseAndFindFragment.adapter.data[position].id).navigation().apply {
                            start(this as ISupportFragment)
                        }
                }
                setEmptyView(R.layout.common_no_data)
            }.also { this@LoseAndFindFragment.adapter = it }
        }

        mBinding.slRefresh.run {
            // Setting page to 1 notifies the page observer even when page is already 1, because
            // LiveData setValue always dispatches.
            setOnRefreshListener { mViewModel.page.value = 1 }
            // Each load-more asks for the page after the last one that loaded.
            setOnLoadMoreListener { mViewModel.page.value = loadedPage + 1 }
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setRefreshHeader(ClassicsHeader(requireContext()))
            setRefreshFooter(ClassicsFooter(requireContext()))
        }
        // Starts the first load. LiveData hands the latest page value to the observer registered
        // in initObserve once it is active.
        mViewModel.page.value = 1
    }

    override fun initObserve() {
        mViewModel.apply {
            page.observe(this@LoseAndFindFragment) {
                queryList(mBinding.searchView.searchView.text.toString())
            }

            data.observe(this@LoseAndFindFragment) { obj ->
                loadedPage = page.value ?: 1
                // Page 1 means a fresh query from setup, refresh, search or retry, so existing
                // rows are replaced instead of appended.
                if (page.value != null && page.value!! == 1) {
                    // An empty first page clears stale rows and swaps in an inflated empty view
                    // whose retry button sets page back to 1.
                    if (obj.records.isNullOrEmpty()) {
                        adapter.run {
                            val emptyView = layoutInflater.inflate(R.layout.common_no_data, null)
                            emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                            emptyView.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                            emptyView.findViewById<RTextView>(R.id.rtRefresh).visibility =
                                View.VISIBLE
                            emptyView.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                                page.value = 1
                            }
                            adapter.data.clear()
                            adapter.setEmptyView(emptyView)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        adapter.setList(obj.records)
                    }
                } else {
                    obj.records?.let { adapter.addData(it) }
                }
                // A total of 0 skips this block, so the footer and no-more-data state stay as they
                // were. For example, with a total of 25, 25 loaded rows show the finished footer
                // and stop load-more, while 20 rows remove the footer and re-enable it.
                if (obj.total != 0) {
                    if (adapter.data.size >= obj.total) {
                        mBinding.slRefresh.setNoMoreData(true)
                        val footerView = layoutInflater.inflate(R.layout.common_footeview_text, null)
                        footerView.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                        adapter.removeAllFooterView()
                        adapter.addFooterView(footerView)
                    } else {
                        adapter.removeAllFooterView()
                        mBinding.slRefresh.setNoMoreData(false)
                    }
                }
            }

            // The same signal ends either a refresh or a load-more, so both finish calls are made
            // together.
            refresh.observe(this@LoseAndFindFragment) {
                mBinding.slRefresh.finishRefresh()
                mBinding.slRefresh.finishLoadMore()
            }

        }
    }

    override fun initRequestData() {
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("失物招领")
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun onInputContent(content: String?) {
        // Any non-null content, including an empty string, restarts at page 1. The page observer
        // reads the query from the search view, not from content.
        if (content != null) {
            mViewModel.page.value = 1
        }
    }
}
