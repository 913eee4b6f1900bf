/*
 * Shows a paged list of points tasks together with the user's avatar, nickname, score and level,
 * and turns taps on an unfinished task into navigation elsewhere in the app. Paging is driven by
 * the view model's growthJobCurrentPage value: writing it starts a request, and each list result
 * either replaces the list (page 1) or appends to it. That result also records loadedPage, so the
 * next load-more asks for loadedPage + 1. Account data arrives separately through mMushRoomBean
 * and is reloaded on every resume and after certain push messages.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.share.sharePop
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MushRoomAdapter
import com.dalretia.module.mine.databinding.MineMushGrowthTaskFragmentBinding
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/MushGrowthTask")
@EventBusRegister
class MushGrowthTaskFragment : Hilt_MushGrowthTaskFragment<MineMushGrowthTaskFragmentBinding, MushRoomViewModel>() {

    /**
     * Created in initView; if a list result were delivered before that, reading this lateinit
     * property would throw.
     */
    lateinit var mMushRoomAdapter: MushRoomAdapter
    /**
     * Page number of the last list result applied, falling back to 1 when the page value is null;
     * after page 2 arrives this is 2 and load-more requests page 3.
     */
    private var loadedPage = 0

    /**
     * Lazily created on first access and scoped to this fragment, so every observer below shares
     * one instance.
     */
    override val mViewModel: MushRoomViewModel by lazy {
        ViewModelProvider(this)[MushRoomViewModel::class.java]
    }

    /**
     * Null-safe calls leave the toolbar untouched if it or any of its views is absent.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "积分任务"
        toolbar?.title?.setTextColor(Color.WHITE)
        toolbar?.back?.setOnClickListener { pop() }
        toolbar?.back?.setImageResource(R.mipmap.mine_mush_back)
    }

    override fun initObserve() {
        // Whenever a share is reported as successful, the list restarts from the first page and is
        // requested again.
        mViewModel.mShareSuccess.observe(this){
            mViewModel.growthJobCurrentPage.value = 1
            mViewModel.getMushroomGrowthJob()
        }
        // LiveData notifies on every write, even the same value, so writing 1 again still triggers
        // a fresh request.
        mViewModel.growthJobCurrentPage.observe(this) {
            mViewModel.getMushroomGrowthJob()
        }
        // Both finish calls run because this one signal ends either a pull-to-refresh or a
        // load-more, whichever is active.
        mViewModel.growthJobRefresh.observe(this) {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }

        //积分任务
        mViewModel.mMushRoomGrowthJobListBean.observe(this, Observer {
            loadedPage = mViewModel.growthJobCurrentPage.value ?: 1
            // The page is read when the result arrives; any page other than 1 appends, and page 1
            // replaces the whole list.
            if (mViewModel.growthJobCurrentPage.value != 1) {
                mMushRoomAdapter.addData(it.records)
            } else {
                // Empty first page: old rows are cleared and an empty view is shown whose retry
                // button writes page 1, which the page observer turns into a new request.
                if (null == it.records || it.records.isEmpty()) {
                    val view = layoutInflater.inflate(R.layout.common_no_data, null)
                    view.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                    view.findViewById<RTextView>(R.id.rtRefresh).text = "点击重试"
                    view.findViewById<RTextView>(R.id.rtRefresh).visibility = View.VISIBLE
                    view.findViewById<RTextView>(R.id.rtRefresh).setOnClickListener {
                        mViewModel.growthJobCurrentPage.value = 1
                    }
                    mMushRoomAdapter.data.clear()
                    mMushRoomAdapter.setEmptyView(view)
                    mMushRoomAdapter.notifyDataSetChanged()
                } else {
                    mMushRoomAdapter.setList(it.records)
                }
            }
            //判断是否加载完毕
            if (it.total != 0) {
                if (mMushRoomAdapter.data.size >= it.total) {
                    mBinding.slRefresh.setNoMoreData(true)
                    val view = layoutInflater.inflate(R.layout.common_footeview_text, null)
                    view.findViewById<TextView>(R.id.tvContent).text = "已经全部加载完毕"
                    // Footers are removed first so repeated results never stack more than one end
                    // footer.
                    mMushRoomAdapter.removeAllFooterView()
                    mMushRoomAdapter.addFooterView(view)
                } else {
                    mMushRoomAdapter.removeAllFooterView()
                    mBinding.slRefresh.setNoMoreData(false)
                }
            }
        })
        // Replaces the cached avatar set in initView with the account's avatar, and fills in score
        // and level, which come from nowhere else.
        mViewModel.mMushRoomBean.observe(this, Observer {
            val url = it.avatar
            mBinding.ivAvatar.load(url) {
                placeholder(R.mipmap.mine_icon_avatar_normal)
                error(R.mipmap.mine_icon_avatar_normal)
            }
            mBinding.tvGrowth.text = "积分: ${it.growthScore}"
            mBinding.rtLevel.text = it.currentMushroomLevelName
        })
    }

    /**
     * Wires the refresh layout and task list, starts the first page, and shows cached user data
     * until the account request answers.
     */
    override fun MineMushGrowthTaskFragmentBinding.initView() {

        //刷新和加载更多
        slRefresh.setOnRefreshListener {
            mViewModel.growthJobCurrentPage.value = 1
        }
        slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.growthJobCurrentPage.value = loadedPage + 1
        }
        slRefresh.setEnableRefresh(true) //是否启用下拉刷新功能
        slRefresh.setEnableLoadMore(true) //是否启用上拉加载功能
        slRefresh.setEnableAutoLoadMore(true) //是否在列表滚动到底部时自动加载更多
        slRefresh.setRefreshHeader(ClassicsHeader(context))
        slRefresh.setRefreshFooter(ClassicsFooter(context))

        // Starts from the first page; the request itself comes from the page observer.
        mViewModel.growthJobCurrentPage.value  = 1

        mMushRoomAdapter = MushRoomAdapter(2)
        rvTask.apply {
            adapter = mMushRoomAdapter
            layoutManager = LinearLayoutManager(this@apply.context, LinearLayoutManager.VERTICAL, false)
        }
        mMushRoomAdapter.apply {
            // Registering the button id is what routes its taps to the child-click listener below.
            addChildClickViewIds(R.id.rt_iscomp)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rt_iscomp -> {
                        // The position indexes the adapter's data list directly.
                        val job = mMushRoomAdapter.data[position]
                        // Completed tasks ignore taps; an unfinished task whose behavior matches
                        // none of the branches does nothing either.
                        if (!job.completeFlag) {
                            // behavior is compared as a string against each type constant rendered
                            // with toString.
                            if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_BUY_VIP.type.toString()) {
                                //跳转到购买会员页面
                                startSupportActivity("/mine/BuyVipFragment")
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_SHARE.type.toString()) {
                                //分享
                                val content = ShareContent(
                                    contentType = ContentType.WEBPAG,
                                    shareType = ShareType.WECHAT,
                                    title = "城客e家",
                                    content = "智慧交通,绿色出行,高效漫游出行",
                                    "https://app.example/downloadPage"
                                )
                                // The second callback records the share through the view model;
                                // the first does nothing.
                                sharePop(content, {}, {
                                    mViewModel.recodeAppShare()
                                })
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_BROWNING_ADV_VIDEO.type.toString()) {
                                //观看广告视频
                                popToHome()
                                // After returning home, writes 0 to the app-wide mainIndex value
                                // that other screens share.
                                AppViewModel.mainIndex.value = 0

                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_CONSULTING.type.toString()) {
                                //跳转资讯详情
                                startSupportActivity("/home/EInformationFragment")
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_TRAVEL.type.toString()) {
                               // Travel tasks pop to home and write the matching home type to the
                               // shared couponViewUp value; a behaviorType outside these five
                               // cases does nothing.
                               when(job.behaviorType){
                                   TypeConstants.GrowthJobType.TASK_BUS.type->{
                                       popToHome()
                                       //公交
                                       AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
                                   }
                                   TypeConstants.GrowthJobType.TASK_LIGHTRAIL.type->{
                                       popToHome()
                                       //地铁
                                       AppViewModel.couponViewUp.value = TypeConstants.HomeType.LIGHT_RAIL.type
                                   }
                                   TypeConstants.GrowthJobType.TASK_BIKE.type->{
                                       popToHome()
                                       //骑行
                                       AppViewModel.couponViewUp.value = TypeConstants.HomeType.CYCLING.type
                                   }
                                   TypeConstants.GrowthJobType.TASK_CAR.type->{
                                       popToHome()
                                       AppViewModel.couponViewUp.value = TypeConstants.HomeType.NET_CAR.type
                                   }
                                   TypeConstants.GrowthJobType.TASK_EPARK.type->{
                                       popToHome()
                                       //停车
                                       AppViewModel.couponViewUp.value = TypeConstants.HomeType.PARKING.type
                                   }
                               }
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_CERTIFICATION.type.toString()) {
                                //实名认证
                                start(ARouter.getInstance().build("/common/CertificationDetailFragment").navigation() as ISupportFragment)

                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_SETTING_ADDRESS.type.toString()) {
                                //设置用户默认常用地址
                                start(ARouter.getInstance().build("/mine/CollectionFragment").navigation() as SupportFragment)
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_BIND_CAR_NUM.type.toString()) {
                                //绑定车牌
                                start(ARouter.getInstance().build("/common/PhotoAuthenticationFragment").navigation() as SupportFragment)
                            } else if (job.behavior == TypeConstants.GrowthIndicatorsType.TASK_CAR_CERTIFICATION.type.toString()) {
                                //车主信息录入
                                start(ARouter.getInstance().build("/common/PhotoAuthenticationFragment").navigation() as SupportFragment)
                            }
                        }
                    }
                }
            }
        }

        // Opens the screen at the mall route.
        tvExchange.setOnClickListener {
            start(ARouter.getInstance().build("/common/mall/home").navigation() as ISupportFragment)
        }
        ivBack.setOnClickListener {
            pop()
        }
        //用户数据
        val user_photo = SpUtils.getString("user_avatar", "")
        // The nickname is set only here, since the account observer never updates it.
        val user_nickname = SpUtils.getString("user_nickname", "")
        user_photo?.let {
            mBinding.ivAvatar.load(it) {
                placeholder(R.mipmap.mine_icon_avatar_normal)
                error(R.mipmap.mine_icon_avatar_normal)
            }
        }
        user_nickname?.let {
            mBinding.tvNickname.text = it
        }
    }

    /**
     * Requests are issued from onResume and the page observer instead.
     */
    override fun initRequestData() {}

    /**
     * Among the events handled here, only a push message carrying a MessageBean with business type
     * 50 acts, and it only refreshes the account, not the task list.
     */
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        event?.let {
            when (it.code) {
                EventCode.Common.JPUSH_MESSAGE -> {
                    it.data?.let {
                        if (it is MessageBean) {
                            if (it.businessType == 50) {
                                mViewModel.getMushRoomAccount("0")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each resume reloads the first page of tasks and the account, so changes made on screens
     * opened from a task show up on return.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.growthJobCurrentPage.value = 1
        mViewModel.getMushroomGrowthJob()
        mViewModel.getMushRoomAccount("0")
    }
}
