/*
 * Drives the carbon-emission home screen. It shows the user's score and ID, a horizontal row of
 * exchangeable commodities and a row of popular videos. It also opens the record, popular,
 * leaderboard, exchange-record and explanation screens. Setup loads the stored avatar and requests
 * the explanation URL and the first video page. Each time the screen becomes visible it requests
 * the account. Account data arrives in showUserInfo, which then queries commodities. Those
 * commodities arrive in showBenefits, which reads back the score text that showUserInfo wrote, so
 * the two results must come in that order.
 */
package com.dalretia.module.mine.fragment.carbonemission

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.network.Paging
import com.dalretia.maas.common.ui.webview.richView.CarbonEmissionPopup
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.LowCarBonBenefitsAdapter
import com.dalretia.module.mine.adapter.PopularAdapter
import com.dalretia.module.mine.bean.CarbonEmissioUserMianBean
import com.dalretia.module.mine.bean.CarbonVideoPlayerListBean
import com.dalretia.module.mine.databinding.CarbonEmissionMainFragmentBinding
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/CarbonEmissionMainFragment")
class CarbonEmissionMainFragment :
    Hilt_CarbonEmissionMainFragment<CarbonEmissionMainFragmentBinding, CarbonEmissionViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and exposed to the base class
     * through mViewModel.
     */
    private val viewModel: CarbonEmissionViewModel by lazy {
        ViewModelProvider(this).get(CarbonEmissionViewModel::class.java)
    }
    /**
     * Holds the latest value emitted by viewModel.url. Until that emission it keeps its initial
     * value, and that value is what the info popup receives.
     */
    private var explainUrl = ""

    private val benefitsAdapter: LowCarBonBenefitsAdapter = LowCarBonBenefitsAdapter()

    private val popularAdapter: PopularAdapter = PopularAdapter()

    override val mViewModel get() = viewModel

    override fun CarbonEmissionMainFragmentBinding.initView() {
        initData()
        initListeners()
    }

    private fun initListeners() {

        mBinding.ivInfo.setOnClickListener { onInfoClick(it) }

        mBinding.tvRecord.setOnClickListener { onRecordClick(it) }

        mBinding.ivBack.setOnClickListener { onBackClick(it) }

        mBinding.llMore.setOnClickListener { onMoreClick(it) }

        mBinding.ivLeaderboard.setOnClickListener { onLeaderboardClick(it) }

        mBinding.tvExchangeRecord.setOnClickListener { onExchangeRecordClick(it) }
    }

    /**
     * Wires both adapters and fires the one-time requests. Account loading is left to
     * onSupportVisible.
     */
    fun initData() {
        mBinding.rvLowCarbonBenefits.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = benefitsAdapter
            // Only the tvExchange child reacts. It opens mall details for the commodity id at the
            // clicked position.
            benefitsAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){

                    R.id.tvExchange -> {
                        AppNavigation.Mall.navigationToDetails(this@CarbonEmissionMainFragment , benefitsAdapter.data[position].id)
                    }
                }
            }
        }
        mBinding.ryPopular.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = popularAdapter
            // Passes the clicked video record as a Parcelable under "bean", so the record type
            // must be Parcelable for putParcelable to accept it.
            popularAdapter.setOnItemClickListener { adapter, view, position ->

                startSupportActivity("/mine/VideoPlaybackFragment" , Bundle().apply {
                    putParcelable("bean" , popularAdapter.data[position])
                })
            }
        }

        // The avatar URL comes from local preferences rather than the account response. The let
        // block is skipped when getString returns null.
        SpUtils.getString("user_avatar", "")?.let {
            mBinding.imageViewAvatar.load(it) {
                placeholder(R.mipmap.mine_icon_avatar_normal)
                error(R.mipmap.mine_icon_avatar_normal)
            }
        }
        viewModel.getCarbonExplain()
        // Sets the page counter to 1 before the video request, so every view setup begins again
        // from page one.
        viewModel.currentPage.value = 1
        viewModel.listVideo()
    }



    override fun initObserve() {

        viewModel.carbonEmissioUserMianBean.observe(this, ::showUserInfo)
        viewModel.url.observe(this, ::setExplainUrl)
        viewModel.paging.observe(this, ::showBenefits)
        viewModel.carbonVideoPlayerList.observe(this, ::showVideos)
    }

    /**
     * Fragmentation calls this on each return to visibility, such as coming back from a pushed
     * screen. As a result, the score and the commodity list chained after it are re-requested
     * every time.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        //获取个人信息
        viewModel.getAccount()
    }

    override fun initRequestData() {

    }

    /**
     * Every account update also triggers a fresh commodity query, so benefits are reloaded after
     * each visibility change.
     */
    private fun showUserInfo(carbonEmissioUserMianBean: CarbonEmissioUserMianBean) {
        mBinding.tvCarbonNumber.text = carbonEmissioUserMianBean.carbonScore.toString()
        mBinding.tvUserId.text = "ID：${carbonEmissioUserMianBean.id}"
        //获取兑换商品
        viewModel.queryCommodities()
    }

    private fun setExplainUrl(url: String) {
        explainUrl = url

    }


    /**
     * Passes the on-screen score text, not a number. If the account showed 120, setMax receives
     * "120". This is only current because commodities are queried after showUserInfo sets the
     * text.
     */
    private fun showBenefits(paging: Paging<MallEntities.Commodity>) {
        //设置最大碳积分
        benefitsAdapter.setMax(mBinding.tvCarbonNumber.text.toString())
        benefitsAdapter.setList(paging.records)

    }

    /**
     * Replaces the row with the records of the loaded page only; nothing is appended.
     */
    private fun showVideos(videoList: CarbonVideoPlayerListBean) {

        popularAdapter.setList(videoList.records)

    }

    /**
     * On a 1080-pixel-wide screen, both the popup width and its maximum width become 972. Because
     * touches outside do not dismiss it, the popup has to close itself.
     */
    private fun onInfoClick(view: View) {
        XPopup.Builder(requireContext())
            .maxWidth((requireContext().getScreenWidth() * 0.9).toInt())
            .popupWidth((requireContext().getScreenWidth() * 0.9).toInt())
            .dismissOnTouchOutside(false)
            .asCustom(CarbonEmissionPopup(requireContext(), explainUrl)).show()
    }

    private fun onRecordClick(view: View) {
        // ARouter's navigation() returns a new instance for a fragment route. The cast throws if
        // the route yields anything other than a SupportFragment, and start pushes the instance
        // onto the Fragmentation stack.
        val fragment = ARouter.getInstance().build("/mine/CarbonEmissionRecordFragment")
            .navigation() as SupportFragment
        start(fragment)
    }

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onMoreClick(view: View) {
        val fragment = ARouter.getInstance().build("/mine/CarbonEmissionPopularFragment")
            .navigation() as SupportFragment
        start(fragment)
    }

    private fun onLeaderboardClick(view: View) {

        val fragment = ARouter.getInstance().build("/mine/CarbonEmissionLeaderboardFragment")
            .navigation() as SupportFragment

        start(fragment)
    }

    private fun onExchangeRecordClick(view: View) {

        // Opens the order list filtered to the goods-exchange business type.
        AppNavigation.Order.navigationToList(this, TypeConstants.BusinessType.GOODS_EXCHANGE)
    }
}
