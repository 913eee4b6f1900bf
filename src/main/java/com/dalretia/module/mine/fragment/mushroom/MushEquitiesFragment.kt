/*
 * Shows the mushroom interest center: initRequestData asks the view model for interest data, and
 * the observer set up in initObserve shows the level and rebuilds a horizontal container from each
 * result. Each business type becomes a titled four-column grid, or a retry panel appears when no
 * types come back. The toolbar back button pops this fragment, and its feature button opens the
 * consumption record fragment through ARouter. Tapping an item's rcl view in any grid goes through
 * EquitiesItemClickListener, which opens a detail fragment for that item's id.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EquitiesBlockAdapter
import com.dalretia.module.mine.databinding.MineMushEquitiesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 我的蘑菇权益fragment
 */
@Route(path = "/mine/MushEquities")
@AndroidEntryPoint
class MushEquitiesFragment : Hilt_MushEquitiesFragment<MineMushEquitiesFragmentBinding,MushRoomViewModel>() {

    /**
     * Lazy, so the view model is created on first access of mViewModel and is scoped to this
     * fragment, since ViewModelProvider receives this.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[MushRoomViewModel::class.java] }
    override val mViewModel: MushRoomViewModel
        get() = viewModelLazy.value

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        mViewModel.mInterestCenterBean.observe(this) {
            mBinding.tvLevel.text="蘑菇等级:"+it.levelName
            mBinding.tvPreferentialContent.text="当前等级拥有${it.interestNo}项权益，完成任务升级后享受更多权益"
            // Clearing first makes each emission replace the earlier blocks instead of adding to
            // them. For example, a successful retry after an empty result removes the no-data
            // panel before the new blocks are added.
            mBinding.llHoriScroll.removeAllViews()
            // A null list and an empty list both take the no-data path.
            if (it.businessTypeList==null||it.businessTypeList.size==0){
                val rootView = layoutInflater.inflate(R.layout.common_no_data, null)
                val tvNoData = rootView.findViewById<TextView>(R.id.tv_no_data)
                tvNoData.text = "暂无数据"
                tvNoData.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                val retryButton = rootView.findViewById<TextView>(R.id.rtRefresh)
                val llNoData = rootView.findViewById<RelativeLayout>(R.id.ll_nodata)
                llNoData.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.mush_equities))
                retryButton.text = "点击重试"
                retryButton.setOnClickListener {
                    // Retry only sends the request again; its result reaches the screen through
                    // this same observer.
                    mViewModel.getMushroomInterest()
                }
                retryButton.visibility = View.VISIBLE
                mBinding.llHoriScroll.addView(rootView)
            }else{
                for (i in 0 until it.businessTypeList.size) {
                    // Each business type gets its own adapter and listener, so a click position
                    // indexes only into that block's interestList.
                    val adapter = EquitiesBlockAdapter()
                    adapter.addChildClickViewIds(R.id.rcl)
                    adapter.setOnItemChildClickListener(EquitiesItemClickListener(this,adapter))
                    val bean = it.businessTypeList[i]
                    val rootView=LayoutInflater.from(context).inflate(R.layout.item_equities_growth,null)
                    val title=rootView.findViewById<TextView>(R.id.tv_mushtitle)
                    val recycler=rootView.findViewById<RecyclerView>(R.id.rv_view)
                    // Four columns per row, so six interests fill one row of four and a second row
                    // of two.
                    recycler.layoutManager=GridLayoutManager(recycler.context,4)
                    recycler.adapter=adapter
                    title.text=bean.businessTypeName
                    adapter.setList(bean.interestList)
                    mBinding.llHoriScroll.addView(rootView)
                }
            }
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.apply {
            title?.text="权益中心"
            back?.setOnClickListener(::onBackClick)
        }
        // The feature slot is made visible here, after the base toolbar setup, and relabelled to
        // open the record list.
        toolbar?.setFeatureVisible(true)
        toolbar?.feature?.text="领取记录"
        toolbar?.feature?.setOnClickListener (::onFeatureClick)

    }
    override fun MineMushEquitiesFragmentBinding.initView() {
    }

    override fun initRequestData() {
        mViewModel.getMushroomInterest()
    }

    private fun onBackClick(view: View){
        pop()
    }
    private fun onFeatureClick(view: View){
        // The cast requires the route to resolve to a MushroomConsumingRecordFragment; any other
        // type throws ClassCastException.
        val recordFragment = ARouter.getInstance().build("/mine/MushroomConsumingRecordFragment").navigation() as MushroomConsumingRecordFragment
        start(recordFragment)
    }
    /**
     * A nested class rather than an inner one, so it holds the fragment and its own block's
     * adapter explicitly.
     */
    class EquitiesItemClickListener(private val fragment: MushEquitiesFragment,private val blockAdapter: EquitiesBlockAdapter):OnItemChildClickListener{
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when(view.id){
                R.id.rcl->{
                    // The item id is read from the block's own adapter at the clicked position and
                    // passed under the key id.
                    val detailFragment = ARouter.getInstance().build("/mine/MushEquitiesdetail")
                        .withString("id",blockAdapter.data[position].id).navigation() as ISupportFragment
                    fragment.start(detailFragment)
                }
            }
        }
    }
}
