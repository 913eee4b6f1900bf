/*
 * Wires the simple home page: click handlers open routes, and two LiveData observers fill in the
 * announcement title and the unread badge. initRequestData fires both view-model requests, and
 * pull-to-refresh calls it again.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.View
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.ktx.setOnBicycleClickListener
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.module.home.databinding.HomeSimpleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 简洁版首页：通知公告、消息数和出行入口（骑行、停车场、打车）
 */
@AndroidEntryPoint
class HomeSimpleFragment : Hilt_HomeSimpleFragment<HomeSimpleFragmentBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()

    override fun HomeSimpleFragmentBinding.initView() {
        BarUtils.addPaddingTopEqualStatusBarHeight(llTop)
        // 通知公告
        rllGonggao.setOnClickListener { startSupportActivity("/home/announcementFragment") }
        // 消息
        rlHomeMessage.setOnLoginClickListener { startSupportActivity("/home/InformationFragment") }
        // 骑行
        tvMgqx.setOnBicycleClickListener({ startSupportActivity("/bicycle/BicycleFragment") }, this@HomeSimpleFragment)
        // 停车场
        tvMgtc.setOnClickListener { startSupportActivity("/home/ParkIngSimpleFragment") }
        // 打车
        tvMgwy.setOnClickListener { startSupportActivity("/home/HomeNetCarSimpleFragment") }
        refreshLayout.setOnRefreshListener {
            // The spinner is cleared right after the requests are sent, not when their results
            // arrive.
            initRequestData()
            refreshLayout.isRefreshing = false
        }
    }

    override fun initObserve() {
        mViewModel.announcementListBean.observe(this) {
            // Only the first record's title is shown; an empty or null list leaves the previous
            // title in place.
            if (!it.records.isNullOrEmpty()) {
                mBinding.tvTitleGongGao.text = it.records[0].title
            }
        }
        mViewModel.count.observe(this) {
            // A null or non-numeric count becomes 0 and hides the badge. For example, "3" shows
            // the badge with 3, while "0" or "abc" hides it, though its text is still set.
            val count = it?.toIntOrNull() ?: 0
            mBinding.rtCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            mBinding.rtCount.text = it
        }
    }

    override fun initRequestData() {
        mViewModel.postlistAppNotice()
        mViewModel.getNotifyCount()
    }
}
