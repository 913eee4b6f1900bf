/*
 * Shows a mushroom score ranking in which the first three entries fill fixed top slots (avatar,
 * nickname, level) and every later entry goes into a vertical list. initRequestData asks the
 * fragment-scoped MushRoomViewModel for the ranking. initObserve redraws both the top slots and
 * the list each time mScoreRankBean emits. The back button pops this fragment, and the task button
 * starts the fragment routed at /mine/MushGrowthTask on top of it.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MushRankingAdapter
import com.dalretia.module.mine.databinding.MineMushRanklistFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 我的蘑菇排行
 */
@AndroidEntryPoint
@Route(path = "/mine/MushRankingList")
class MushRankingListFragment :
    Hilt_MushRankingListFragment<MineMushRanklistFragmentBinding, MushRoomViewModel>() {
     /**
      * Holds the ranking entries from the fourth onward; initView attaches it to rvView.
      */
     var adapter = MushRankingAdapter()

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val mViewModel: MushRoomViewModel by lazy {
        ViewModelProvider(this)[MushRoomViewModel::class.java]
    }

    override fun MineMushRanklistFragmentBinding.initView() {
        apply {
            ivBack.setOnClickListener { pop() }
            rvView.layoutManager = LinearLayoutManager(rvView.context, LinearLayoutManager.VERTICAL, false)
             rvView.adapter = adapter
             // Registers R.id.rcl as a child click target; no child click listener is set here.
             adapter.addChildClickViewIds(R.id.rcl)
            mBinding.rtTask.setOnClickListener {
                // The route must resolve to an ISupportFragment, otherwise the cast throws
                // ClassCastException.
                start(ARouter.getInstance().build("/mine/MushGrowthTask").navigation() as ISupportFragment)
            }
        }
    }

    override fun initRequestData() {
         // Results arrive asynchronously through mScoreRankBean, observed in initObserve.
         mViewModel.getMushroomScoreRank()
    }

    override fun initObserve() {
        mViewModel.mScoreRankBean.observe(this) {
            // Each top slot is filled only when the list reaches that index; with 2 entries, slots
            // 1 and 2 are set and slot 3 is left untouched.
            if (it.size > 0){
                mBinding.apply {
                    // Coil shows the default avatar while the image loads and again if loading
                    // fails.
                    ivIv1.load(it[0].avatar) {
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }
                    tvNickname1.text = it[0].userName
                    rtLevel1.text = it[0].levelName
                }
            }
            if (it.size > 1){
                mBinding.apply {
                    ivIv2.load(it[1].avatar) {
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }
                    tvNickname2.text = it[1].userName
                    rtLevel2.text = it[1].levelName
                }
            }
            if (it.size > 2){
                mBinding.apply {
                    ivIv3.load(it[2].avatar) {
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }
                    tvNickname3.text = it[2].userName
                    rtLevel3.text = it[2].levelName

                }
            }
            // Footers are cleared on every emission before the list is repopulated.
            adapter.removeAllFooterView()
            // With at least three entries, the list receives indices 3 onward; 5 entries give a
            // list of 2 (indices 3 and 4), and exactly 3 give an empty list.
            if (it.size >= 3){
                if(it.isEmpty()){
                    @SuppressLint("InflateParams") val emptyView: View = layoutInflater.inflate(R.layout.common_no_data, null)
                    val tvNoData : TextView = emptyView.findViewById(R.id.tv_no_data)
                    tvNoData.text = "暂无数据"
                    val tvLeftBtn : TextView = emptyView.findViewById(R.id.rtRefresh)
                    tvLeftBtn.visibility = View.VISIBLE
                    adapter.data.clear()
                    adapter.setEmptyView(emptyView)
                    adapter.notifyDataSetChanged()
                }else
                    adapter.setNewInstance(it.subList(3,it.size).toMutableList())
            }else{
                // With fewer than three entries, all entries sit in the top slots, so the list is
                // cleared and shows the no-data view with its refresh button made visible.
                @SuppressLint("InflateParams") val emptyView: View = layoutInflater.inflate(R.layout.common_no_data, null)
                val tvNoData : TextView = emptyView.findViewById(R.id.tv_no_data)
                tvNoData.text = "暂无数据"
                val tvLeftBtn : TextView = emptyView.findViewById(R.id.rtRefresh)
                tvLeftBtn.visibility = View.VISIBLE
                adapter.data.clear()
                adapter.setEmptyView(emptyView)
                adapter.notifyDataSetChanged()
            }

        }
    }
}
