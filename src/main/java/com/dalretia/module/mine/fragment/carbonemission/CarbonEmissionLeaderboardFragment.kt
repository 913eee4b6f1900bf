/*
 * Shows a ranking of users by carbon score. It sets up the list and buttons and asks the view
 * model for the ranking in initView. It receives the result through the carbonEmissionBean
 * observer registered in initObserve. renderRanking splits each result between three fixed podium
 * slots and the RecyclerView adapter. The view model is shared with the base class through
 * mViewModel.
 */
package com.dalretia.module.mine.fragment.carbonemission

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.LeaderboardAdapter
import com.dalretia.module.mine.bean.CarbonEmissionBean
import com.dalretia.module.mine.databinding.CarbonEmissionLeaderboardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/CarbonEmissionLeaderboardFragment")
class CarbonEmissionLeaderboardFragment :
    Hilt_CarbonEmissionLeaderboardFragment<CarbonEmissionLeaderboardFragmentBinding, CarbonEmissionViewModel>() {

    /**
     * Created on first use with this fragment as the ViewModelProvider owner, so the instance is
     * scoped to this fragment. mViewModel hands the same object to the base class.
     */
    private val viewModel: CarbonEmissionViewModel by lazy {
        ViewModelProvider(this).get(CarbonEmissionViewModel::class.java)
    }

    val mLeaderboardAdapter : LeaderboardAdapter = LeaderboardAdapter()

    override val mViewModel get() = viewModel


    /**
     * Runs as an extension on the binding, but every view is reached through mBinding.
     */
    override fun CarbonEmissionLeaderboardFragmentBinding.initView() {
        mBinding.ryLeaderBoard.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mLeaderboardAdapter
        }
        mBinding.ivBack.setOnClickListener { onBackClick(it) }

        mBinding.tvTravel.setOnClickListener {
            popToHome()
            // After popping back, writes 0 into the app-wide mainIndex LiveData, so observers
            // elsewhere in the app react to this button.
            AppViewModel.mainIndex.value = 0
        }

        // Only starts the request; the ranking reaches the screen later through the observer on
        // carbonEmissionBean.
        viewModel.listCarbonScoreRank()


    }

    override fun initRequestData() {
    }


    override fun initObserve() {

        viewModel.carbonEmissionBean.observe(this , ::renderRanking)
    }

    // The first three entries go to the podium views, the rest to the list.
    private fun renderRanking(list:List<CarbonEmissionBean>){

        var topThree: List<CarbonEmissionBean> = mutableListOf()
        var remaining: List<CarbonEmissionBean> = mutableListOf()
        // Strictly more than three is needed to split. A list of 5 gives podium entries 0–2 and
        // list rows 3–4. A list of exactly 3 takes the else branch, so remaining stays an empty
        // list.
        if (list.size > 3) {
            topThree = list.slice(0 until 3)
            remaining = list.slice(3 until list.size)
        }else{
            topThree = list
        }

        // Only indices that exist are visited. With 2 entries, iv3 and tv3 are not touched and
        // keep whatever they showed before.
        for (index in topThree.indices) {
            when (index) {
                0 ->{
                    // Coil shows the default avatar while loading and also when the load fails.
                    mBinding.iv1.load(topThree[index].avatar){
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }
                    mBinding.tv1.text = topThree[index].userName
                }
                1 -> {
                    mBinding.iv2.load(topThree[index].avatar){
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }

                    mBinding.tv2.text = topThree[index].userName

                }else ->{
                    mBinding.iv3.load(topThree[index].avatar){
                        placeholder(R.mipmap.mine_icon_avatar_normal)
                        error(R.mipmap.mine_icon_avatar_normal)
                    }
                    mBinding.tv3.text = topThree[index].userName
                }
            }
        }

        // Replaces the adapter contents. With three or fewer entries, it receives an empty list
        // and the list area clears.
        mLeaderboardAdapter.setList(remaining)
    }


    private fun onBackClick(view: View) {
        pop()
    }


}
