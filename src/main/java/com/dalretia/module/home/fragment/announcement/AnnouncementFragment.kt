/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens a rich-text
 * detail screen when an item is tapped. Every load starts by writing a page number into the view
 * model's page LiveData. PageChangeObserver then calls postlistAppNotice. Results come back
 * through announcementListBean, and AnnouncementListObserver either replaces or appends the rows
 * and sets the no-more-data state. RefreshObserver stops the refresh and load-more animations, and
 * ErrorObserver shows a retry view only when the list is empty.
 */
package com.dalretia.module.home.fragment.announcement

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.AnnounceDetailsBean
import com.dalretia.maas.common.entity.AnnouncementListBean
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeAnnouncementFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/home/announcementFragment")
class AnnouncementFragment :
    Hilt_AnnouncementFragment<HomeAnnouncementFragmentBinding, AnnouncementViewModel>() {

    private val listAdapter = AnnouncementListAdapter(R.layout.home_announcement_item)
    /**
     * Page number of the last result handled, taken from page.value (or 1 if that is null);
     * load-more builds on it.
     */
    private var loadedPage = 0

    override val mViewModel: AnnouncementViewModel by lazy {
        ViewModelProvider(this).get(AnnouncementViewModel::class.java)
    }

    override fun HomeAnnouncementFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }

        rlList.layoutManager = LinearLayoutManager(rlList.context)
        rlList.adapter = listAdapter
        // Passes the tapped bean's id and the announcement rich-view type to the router. The id is
        // null if the element is null, and the cast throws if navigation returns null.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val targetFragment = ARouter.getInstance()
                .build("/common/CommonRichViewFragment")
                .withInt(
                    "key_rich_view_type",
                    TypeConstants.RichViewType.Announcement.type
                )
                .withString(
                    "key_rich_view_id",
                    (adapter.data[position] as AnnounceDetailsBean?)?.id
                )
                .navigation() as SupportFragment
            start(targetFragment)
        }

        slRefresh.setOnRefreshListener {
            // Writing 1 again still notifies observers, so a refresh always triggers a new
            // request, and the first-page branch replaces the list.
            mViewModel.page.value = 1
        }

        slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.page.value = loadedPage + 1
        }

        slRefresh.setEnableRefresh(true)
        slRefresh.setEnableLoadMore(true)
        // With auto load-more, the footer's load-more listener also fires when the list is
        // scrolled to its end.
        slRefresh.setEnableAutoLoadMore(true)
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))

        // This first value reaches PageChangeObserver once it is observing and starts the initial
        // request.
        mViewModel.page.value = 1
    }

    override fun initObserve() {
        mViewModel.apply {
            page.observe(this@AnnouncementFragment, PageChangeObserver())
            announcementListBean.observe(
                this@AnnouncementFragment,
                AnnouncementListObserver()
            )
            error.observe(this@AnnouncementFragment, ErrorObserver())
            refresh.observe(this@AnnouncementFragment, RefreshObserver())
        }
    }

    inner class PageChangeObserver : Observer<Int> {
        /**
         * The page value is ignored here; every change, even to the same number, simply triggers
         * postlistAppNotice.
         */
        override fun onChanged(t: Int) {
            mViewModel.postlistAppNotice()
        }
    }

    inner class AnnouncementListObserver : Observer<AnnouncementListBean> {
        override fun onChanged(bean: AnnouncementListBean) {
            val page = mViewModel.page.value
            // Example: when page 2 arrives, loadedPage becomes 2, so the next load-more asks for
            // page 3.
            loadedPage = page ?: 1
            // Only the first page replaces the list; later pages are appended
            if (page == 1) {
                // If the first page is empty, the rows are cleared and a no-data view is shown;
                // its retry button restarts from page 1.
                if (bean.records.isNullOrEmpty()) {
                    val view = layoutInflater.inflate(R.layout.common_no_data, null)
                    val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
                    tvNoData.text = "暂无数据"
                    val rtRefresh = view.findViewById<RTextView>(R.id.rtRefresh)
                    rtRefresh.text = "点击重试"
                    rtRefresh.visibility = View.VISIBLE
                    rtRefresh.setOnClickListener {
                        mViewModel.page.value = 1
                    }
                    listAdapter.data.clear()
                    listAdapter.setEmptyView(view)
                    listAdapter.notifyDataSetChanged()
                } else {
                    listAdapter.setList(bean.records)
                }
            } else {
                listAdapter.addData(bean.records)
            }
            // A total of 0 skips this block, so the footer and the no-more-data flag keep their
            // previous state. Example with total 25 and pages of 10: at 10 or 20 rows the footer
            // is removed, and at 30 rows loading stops and the end footer is shown.
            if (bean.total != 0) {
                if (listAdapter.data.size >= bean.total) {
                    mBinding.slRefresh.setNoMoreData(true)
                    val inflate: View =
                        layoutInflater.inflate(R.layout.common_footeview_text, null)
                    val tvContent: TextView = inflate.findViewById(R.id.tvContent)
                    tvContent.text = "已经全部加载完毕"
                    // Clearing the footers first keeps exactly one end footer, even when this
                    // branch runs again.
                    listAdapter.removeAllFooterView()
                    listAdapter.addFooterView(inflate)
                } else {
                    listAdapter.removeAllFooterView()
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        }
    }

    override fun initRequestData() {
    }

    inner class ErrorObserver : Observer<String> {
        override fun onChanged(error: String) {
            // A failure with rows already shown changes nothing in the list, so the loaded data
            // stays visible.
            if (listAdapter.data.size <= 0) {
                val view = layoutInflater.inflate(R.layout.common_no_data, null)
                val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
                tvNoData.text = "网络异常"
                val rtRefresh = view.findViewById<RTextView>(R.id.rtRefresh)
                rtRefresh.text = "点击重试"
                rtRefresh.visibility = View.VISIBLE
                rtRefresh.setOnClickListener {
                    mViewModel.page.value = 1
                }
                listAdapter.data.clear()
                listAdapter.setEmptyView(view)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class RefreshObserver : Observer<Int> {
        /**
         * Both calls are made whatever the value, since the same signal ends either a refresh or a
         * load-more.
         */
        override fun onChanged(t: Int) {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
    }
}
