/*
 * Shows a paged, pull-to-refresh list of consumption records. Every request goes through
 * pageIndex: the first load, refresh and retry set it to 1, load-more sets the next page, and its
 * observer calls pageMushroomInterestRecord. Each consumingRecordBean result replaces the list for
 * page 1 or appends for later pages, then sets the end-of-list state. recordRefresh stops the
 * refresh and load-more spinners.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.CategoryX
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MushroomConsummingRecordAdapter
import com.dalretia.module.mine.databinding.MineConsumingEquitiesShopRecordFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/MushroomConsumingRecordFragment")
@AndroidEntryPoint
class MushroomConsumingRecordFragment : Hilt_MushroomConsumingRecordFragment<MineConsumingEquitiesShopRecordFragmentBinding,MushRoomViewModel>(){
    override val mViewModel :MushRoomViewModel by lazy {
        ViewModelProvider(this)[MushRoomViewModel::class.java]
    }
    var list:List<CategoryX> = arrayListOf<CategoryX>()
    var consummingShopRecordAdapter = MushroomConsummingRecordAdapter()
    private var loadedPage = 0
    override fun initObserve() {
        mViewModel.consumingRecordBean.observe(this) {
            // If pageIndex is null, loadedPage becomes 1, so the next load-more asks for page 2.
            loadedPage = mViewModel.pageIndex.value ?: 1
            // Any page but 1 appends, and a null pageIndex also takes this branch because null !=
            // 1.
            if (mViewModel.pageIndex.value != 1) {
                consummingShopRecordAdapter.addData(it.records)
            } else if (it.records.isNullOrEmpty()) {
                // An empty first page clears the data and shows an empty view. Its retry button
                // sets pageIndex back to 1, which sends a new request through the pageIndex
                // observer.
                val view = layoutInflater.inflate(R.layout.common_no_data, null)
                view.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                view.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                view.findViewById<RTextView>(R.id.rtRefresh).visibility = View.VISIBLE
                view.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                    mViewModel.pageIndex.value = 1
                }
                consummingShopRecordAdapter.data.clear()
                consummingShopRecordAdapter.setEmptyView(view)
                consummingShopRecordAdapter.notifyDataSetChanged()
            } else {
                consummingShopRecordAdapter.setList(it.records)
            }
            // Once every record is loaded, stop loading more and show the end-of-list footer
            if (it.total != 0) if (consummingShopRecordAdapter.data.size >= it.total) {
                // This runs once the adapter holds at least total items, e.g. 20 items with total
                // 20. With total 0, neither branch runs, so the footer and no-more-data state stay
                // as they were.
                mBinding.slRefresh.setNoMoreData(true)
                val view = layoutInflater.inflate(R.layout.common_footeview_text, null)
                view.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                // Old footers are removed first, so repeated final pages don't stack several
                // end-of-list footers.
                consummingShopRecordAdapter.removeAllFooterView()
                consummingShopRecordAdapter.addFooterView(view)
            } else {
                // Items remain, e.g. 10 loaded of 25, so the footer goes and load-more is turned
                // back on.
                consummingShopRecordAdapter.removeAllFooterView()
                mBinding.slRefresh.setNoMoreData(false)
            }
        }
        mViewModel.pageIndex.observe(this) {
            // Every pageIndex assignment reaches here, including setting 1 again on refresh,
            // because LiveData notifies on each set even when the value is the same.
            mViewModel.pageMushroomInterestRecord()
        }
        mViewModel.recordRefresh.observe(this){
            // Both spinners are stopped whichever gesture started the request.
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "权益领取记录"
        toolbar?.back?.let {
            it.setOnClickListener {
                pop()
            }
        }
    }

    override fun MineConsumingEquitiesShopRecordFragmentBinding.initView() {
        with(rlList){
            layoutManager =
                LinearLayoutManager(context)
            adapter = consummingShopRecordAdapter
        }
        slRefresh.setOnRefreshListener{
            mViewModel.pageIndex.value = 1
        }
        slRefresh.setOnLoadMoreListener{
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.pageIndex.value = loadedPage + 1
        }
        slRefresh.setEnableRefresh(true)
        slRefresh.setEnableLoadMore(true)
        slRefresh.setEnableAutoLoadMore(true)
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))

        // The first load comes from setting page 1 here, through the pageIndex observer.
        mViewModel.pageIndex.value = 1
    }

    override fun initRequestData() {
    }

    override fun enableToolbar(): Boolean {
        return true
    }

}
