/*
 * Shows a growth account screen: a mushroom image with a progress ring, growth score and level
 * name, a floating cluster of collectable energy balls, and a horizontal list of growth tasks.
 * Data is requested from MushRoomViewModel on resume, after a task-screen result, after a share
 * and on certain push messages, and the LiveData observers in initObserve write the replies into
 * the views and adapters. Collecting a ball is a round trip: the click stores the tapped view and
 * position in llview and mPosition, the ViewModel's mMushScore reply drives playMushEnergy, and
 * the next account reply removes the collected ball. Because of that shared state, a ball click
 * must happen before playMushEnergy runs.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.pop.GroupInstructionsPopup
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.share.sharePop
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MushEnergyAdapter
import com.dalretia.module.mine.adapter.MushRoomAdapter
import com.dalretia.module.mine.bean.MushEnergyBean
import com.dalretia.module.mine.databinding.MineMushRoomFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * The Route path registers this fragment with ARouter, so other screens can build it from that
 * string; AndroidEntryPoint makes Hilt generate the Hilt_MushRoomFragment base that this class
 * extends.
 */
@EventBusRegister
@Route(path = "/mine/MushRoomFragment")
@AndroidEntryPoint
class MushRoomFragment : Hilt_MushRoomFragment<MineMushRoomFragmentBinding, MushRoomViewModel>() {

    lateinit var mMushEnergyAdapter: MushEnergyAdapter
    lateinit var mMushRoomAdapter: MushRoomAdapter
    lateinit var mGroupInstructionsPopup: GroupInstructionsPopup
    /**
     * alphaAnimation is rebuilt on every fade, while translateAnimation and scaleAnimation are
     * created once and then reused.
     */
    lateinit var alphaAnimation: AlphaAnimation
    lateinit var translateAnimation: TranslateAnimation
    lateinit var scaleAnimation: ScaleAnimation

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so
     * every observer and click below shares one instance.
     */
    override val mViewModel: MushRoomViewModel by lazy {
        ViewModelProvider(this).get(MushRoomViewModel::class.java)
    }

    /**
     * Bounces the mushroom: it stretches to 1.05 wide and 1.20 tall with the pivot at the
     * horizontal centre and bottom edge, so it grows upward from its base. It plays 200 ms forward
     * and 200 ms back because of REVERSE with repeatCount 1, ending at normal size.
     */
    fun setMushRoom() {
        if (!::scaleAnimation.isInitialized) {
            scaleAnimation =
                ScaleAnimation(1f, 1.05f, 1f, 1.20f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 1f).apply {
                    duration = 200
                    repeatCount = 1
                    fillAfter = true
                    fillBefore = false
                    repeatMode = Animation.REVERSE
                }
            mBinding.ivMush.startAnimation(scaleAnimation)
        } else {
            // A running bounce is never restarted, so rapid taps do not cut it short; the
            // animation object is only started again once it has ended.
            if (scaleAnimation.hasEnded()) {
                mBinding.ivMush.startAnimation(scaleAnimation)
            }
        }
    }

    //渐显和渐隐
    fun startAlphaAnimation(isShow: Boolean, mView: View) {
        // Fades mView in (0 to 1) or out (1 to 0) over mAnimationDuration.
        when (isShow) {
            true -> {
                alphaAnimation = AlphaAnimation(0f, 1f)
                alphaAnimation.duration = mAnimationDuration
                // fillAfter is false, so the animated alpha is dropped at the end; the listener
                // below sets the view's own alpha so the view stays visible or hidden.
                alphaAnimation.fillAfter = false
                alphaAnimation.fillBefore = false
                mView.startAnimation(alphaAnimation)
            }
            false -> {
                alphaAnimation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = mAnimationDuration
                alphaAnimation.fillAfter = false
                alphaAnimation.fillBefore = false
                mView.startAnimation(alphaAnimation)
            }

        }
        // The listener is attached after startAnimation; that still works because start and end
        // callbacks fire on later draw passes.
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                when (isShow) {
                    true -> mView.alpha = 0.5f
                    false -> mView.alpha = 1f
                }
            }

            // After a fade-out the view's alpha is left at 0, so it stays invisible until a
            // fade-in or other code raises it again.
            override fun onAnimationEnd(animation: Animation?) {
                when (isShow) {
                    true -> mView.alpha = 1f
                    false -> mView.alpha = 0f
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }

    /**
     * Runs with the binding as receiver, so rvTask, ivMush, recyList and the other views resolve
     * on it directly.
     */
    override fun MineMushRoomFragmentBinding.initView() {
        mMushRoomAdapter = MushRoomAdapter(1)
        mMushEnergyAdapter = MushEnergyAdapter()
        rvTask.run {
            adapter = mMushRoomAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        mBinding.rlBack.setOnClickListener { pop() }
        mBinding.tvMoretask.setOnClickListener {
            // Opened with request code 1000, which onFragmentResult checks so the account and
            // tasks reload when that screen returns.
            val fragment = ARouter.getInstance().build("/mine/MushGrowthTask").navigation() as ISupportFragment
            startForResult(
                fragment, 1000
            )
        }
        mBinding.rlEquities.setOnClickListener {
            val fragment = ARouter.getInstance().build("/mine/MushEquities").navigation() as ISupportFragment
            start(fragment)
        }
        mBinding.rlGrowth.setOnClickListener {
            val fragment = ARouter.getInstance().build("/mine/MushGrowthDetail").navigation() as ISupportFragment
            start(fragment)
        }

        mBinding.ivRanklist.setOnClickListener {
            val fragment = ARouter.getInstance().build("/mine/MushRankingList").navigation() as ISupportFragment
            start(fragment)
        }

        ivMush.setOnClickListener {
            setMushRoom()
        }

        rlGrowthval.setOnClickListener {
            mViewModel.getExplain()
        }

        ivExchange.setOnClickListener {
            val fragment = ARouter.getInstance().build("/common/mall/home").navigation() as ISupportFragment
            start(fragment)
        }

        // The energy balls use MushEnergyBallLayoutManager rather than a stock layout manager.
        recyList.layoutManager = MushEnergyBallLayoutManager()

        recyList.adapter = mMushEnergyAdapter

        //云任务
        mMushRoomAdapter.run {
            // Only rt_iscomp is registered, so taps elsewhere in a task item reach no child-click
            // handler.
            addChildClickViewIds(R.id.rt_iscomp)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rt_iscomp -> {
                        var data = getItem(position)
                        // Completed tasks ignore taps, and a behavior matching none of the
                        // branches below also does nothing.
                        if (!data.completeFlag) {
                            // behavior is compared as text against each GrowthIndicatorsType's
                            // type converted with toString.
                            when (data.behavior) {
                                TypeConstants.GrowthIndicatorsType.TASK_BUY_VIP.type.toString() -> {
                                    startSupportActivity("/mine/BuyVipFragment")
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_SHARE.type.toString() -> {
                                    //分享
                                    val shareContent = ShareContent(
                                        shareType = ShareType.WECHAT,
                                        contentType = ContentType.WEBPAG,
                                        title = "示例出行",
                                        content = "智慧交通,绿色出行,高效漫游出行",
                                        url = "https://h5.example/downloadPage"
                                    )
                                    // The second lambda passed to sharePop asks the ViewModel to
                                    // record the app share; the first is empty.
                                    sharePop(shareContent, {

                                    }, {
                                        mViewModel.recodeAppShare()
                                    })
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_BROWNING_ADV_VIDEO.type.toString() -> {
                                    // After returning home, this sets the app-wide mainIndex
                                    // LiveData to 0 for whichever screen observes it.
                                    popToHome()
                                    AppViewModel.mainIndex.value = 0
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_CONSULTING.type.toString() -> {
                                    startSupportActivity("/home/EInformationFragment")
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_TRAVEL.type.toString() -> {
                                    //出行任务：回到首页
                                    when (data.behaviorType) {
                                        TypeConstants.GrowthJobType.TASK_BUS.type -> {
                                            popToHome()
                                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
                                        }
                                        TypeConstants.GrowthJobType.TASK_LIGHTRAIL.type -> {
                                            popToHome()
                                            AppViewModel.couponViewUp.value =
                                                TypeConstants.HomeType.LIGHT_RAIL.type
                                        }
                                        TypeConstants.GrowthJobType.TASK_BIKE.type -> {
                                            popToHome()
                                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.CYCLING.type
                                        }
                                        TypeConstants.GrowthJobType.TASK_CAR.type -> {
                                            popToHome()
                                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.NET_CAR.type
                                        }
                                        TypeConstants.GrowthJobType.TASK_EPARK.type -> {
                                            popToHome()
                                            AppViewModel.couponViewUp.value =
                                                TypeConstants.HomeType.PARKING.type
                                        }
                                    }
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_CERTIFICATION.type.toString() -> {
                                    start(ARouter.getInstance().build("/common/CertificationDetailFragment").navigation() as ISupportFragment)
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_SETTING_ADDRESS.type.toString() -> {
                                    start(ARouter.getInstance().build("/mine/CollectionFragment").navigation() as SupportFragment)
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_BIND_CAR_NUM.type.toString() -> {
                                    start(ARouter.getInstance().build("/common/PhotoAuthenticationFragment").navigation() as SupportFragment)
                                }
                                TypeConstants.GrowthIndicatorsType.TASK_CAR_CERTIFICATION.type.toString() -> {
                                    start(ARouter.getInstance().build("/common/PhotoAuthenticationFragment").navigation() as SupportFragment)
                                }
                            }
                        }
                    }
                }
            }
        }
        //蘑菇能量
        mMushEnergyAdapter.run {
            addChildClickViewIds(R.id.ll_view1)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_view1 -> {
                        // The view and position are kept for playMushEnergy, which runs later when
                        // the mMushScore reply arrives.
                        llview = view
                        mPosition = position
                        // The item's id is sent as a string; the task list is then reset to page 1
                        // and fetched again.
                        mViewModel.getTakeScore(getItem(position).id.toString())
                        mViewModel.growthJobCurrentPage.value = 1
                        mViewModel.getMushroomGrowthJob()
                    }
                }
            }
            // The adapter calls back here to bounce the mushroom and fade out the "+score" text.
            setAni(object : MushEnergyAdapter.AnimalListening {
                override fun addAddListening(position: Int) {
                    //增加
                    setMushRoom()
                    startAlphaAnimation(false, tvAddscore)
                }
            })
        }

        setTranslateAnimation()

    }

    /**
     * Moves the ball list 20 px down and back, 1000 ms each way, without end. The float
     * constructor treats 20f as absolute pixels. Like setMushRoom, it only restarts an animation
     * that has ended.
     */
    fun setTranslateAnimation() {
        if (!::translateAnimation.isInitialized) {
            translateAnimation =
                TranslateAnimation(0f, 0f, 0f, 20f).apply {
                    duration = 1000
                    fillAfter = true
                    fillBefore = false
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
            mBinding.recyList.startAnimation(translateAnimation)
        } else {
            if (translateAnimation.hasEnded()) {
                mBinding.recyList.startAnimation(translateAnimation)
            }
        }

    }

    /**
     * -1 means unset. allSize is the count of balls still obtainable and is compared against the
     * adapter size in playMushEnergy; the account observer and initMushData both reset it.
     */
    var currentSize = -1
    var allSize = -1

    @SuppressLint("SetTextI18n")
    fun playMushEnergy(isPlayAni: Boolean) {
        if (isPlayAni) {
            // Trace with initMushData's five balls: the adapter shows 4 and allSize is 5. The
            // first collection takes this branch, moves mCurrentIndex from 3 to 4, passes
            // mAllLists[4] (score "10") and drops allSize to 4. The next collection finds 4 < 4
            // false and takes the other branch.
            if (mMushEnergyAdapter.data.size < allSize) {
                mCurrentIndex++
                var data: MushEnergyBean = mMushEnergyAdapter.data[mPosition]
                data.mushType = TypeConstants.MushAnimaType.MUSH_EXCESSIVEANI
                mMushEnergyAdapter.getAnimationSet(
                    llview, mPosition,
                    data,
                    mAllLists[mCurrentIndex]
                )
                // After the account observer runs, allSize is -1, so the branch above is skipped
                // and the other branch plays.
                allSize--
            } else {
                // With no further ball to bring in, an empty bean of type MUSH_OUTANI is passed
                // with null in place of a next item.
                mMushEnergyAdapter.getAnimationSet(
                    llview, mPosition,
                    MushEnergyBean(mushType = TypeConstants.MushAnimaType.MUSH_OUTANI),
                    null
                )
            }
            mBinding.tvAddscore.text = "+" + mMushEnergyAdapter.data[mPosition].score
            // The score is parsed through its string form, for example "7" adds 7.0. A text that
            // is not a number throws NumberFormatException.
            mushValue += mMushEnergyAdapter.data[mPosition].score.toString().toDouble()
            mBinding.tvGrowth.playNumber(mushValue)
            // The account is requested again; its reply then removes the collected ball in the
            // mMushScore-independent account observer.
            mViewModel.getMushRoomAccount("1")
        }
    }

    /**
     * mLists holds the balls currently handed to the adapter, and mAllLists holds every ball
     * known, including ones not yet shown.
     */
    var mLists: ArrayList<MushEnergyBean> = ArrayList()

    var mAllLists: ArrayList<MushEnergyBean> = ArrayList()

    @SuppressLint("SetTextI18n")
    fun initMushData() {
        mLists.clear()
        mushValue = 0.0
        cpMax = 0
        cpProgress = 0.0
        currentSize = -1
        allSize = -1
        val data: ArrayList<MushEnergyBean> = ArrayList()
        data.add(MushEnergyBean(behaviorName = "出行任务1", score = "5"))
        data.add(MushEnergyBean(behaviorName = "出行任务2", score = "6"))
        data.add(MushEnergyBean(behaviorName = "出行任务3", score = "7"))
        data.add(MushEnergyBean(behaviorName = "出行任务4", score = "8"))
        data.add(MushEnergyBean(behaviorName = "出行任务5", score = "10"))
        // With four or more entries, only the first four are shown and the rest wait in mAllLists
        // for playMushEnergy to bring in. Here data always holds five, so this branch is taken.
        if (data.size >= 4) {
            for (i in 0..3) {
                data[i].let {
                    mLists.add(it)
                }
            }
            mCurrentIndex = 3
            currentSize = 4
            allSize = data.size
        } else {
            // With fewer than four entries, mLists becomes the same list object as mAllLists.
            mLists = data
            currentSize = data.size
            allSize = data.size - 1
            mCurrentIndex = data.size
        }
        mMushEnergyAdapter.setNewInstance(mLists)

        mAllLists = data
    }

    /**
     * cpMax holds the target score and cpProgress holds the ring value. mushValue is the running
     * growth score that playMushEnergy adds to.
     */
    var cpMax = 0
    var cpProgress = 0.0
    var mushValue = 0.0
    var mPosition: Int = -1
    lateinit var llview: View
    var mCurrentIndex: Int = -1
    /**
     * Fade length in milliseconds, used by startAlphaAnimation.
     */
    var mAnimationDuration: Long = 1000

    override fun initObserve() {
        // After a recorded share, the account and the first task page are reloaded.
        mViewModel.mShareSuccess.observe(this) {
            mViewModel.getMushRoomAccount("1")
            mViewModel.growthJobCurrentPage.value = 1
            mViewModel.getMushroomGrowthJob()
        }



        mViewModel.mExplainData.observe(this) {
            // A new popup is built from each explanation reply. mPopupView is nullable, so a null
            // view means nothing is shown.
            mGroupInstructionsPopup = GroupInstructionsPopup(requireActivity(), it)
            mGroupInstructionsPopup.mPopupView?.show()
        }
        mViewModel.mMushRoomGrowthJobListBean.observe(this) {
            //蘑菇云  任务列表
            mMushRoomAdapter.setList(it.records)
        }
        mViewModel.mMushRoomBean.observe(this) {
            //蘑菇云账户详细信息
            mLists.clear()
            // The counters are reset on every account reply, which is why allSize is -1
            // afterwards.
            mushValue = 0.0
            cpMax = 0
            cpProgress = 0.0
            currentSize = -1
            allSize = -1
            it.img.run {
                // The level image loads into ivMush through Coil's shared image loader.
                Coil.imageLoader(mBinding.ivMush.context)
                    .enqueue(ImageRequest.Builder(mBinding.ivMush.context).data(this).target(mBinding.ivMush).build())
            }
            cpMax = it.targetScore
            // The ring always runs from 0 to 100. For example, a percentScore of 0.37 gives
            // cpProgress 37.0 and progress 37, and toInt cuts 37.9 down to 37.
            mBinding.cp.max = 100
            // The local growth score is seeded from the server, so later collections count up from
            // there.
            mushValue = it.growthScore.toDouble()
            mBinding.tvGrowth.text = "${it.growthScore}"
            cpProgress = it.percentScore * 100
            mBinding.cp.progress = cpProgress.toInt()
            mBinding.tvLevelname.text = it.currentMushroomLevelName
            // A null scoreList leaves the shown balls unchanged.
            if (it.scoreList != null) {
                mAllLists = it.scoreList as ArrayList<MushEnergyBean>
                // For example, if the adapter shows 4, the server returns 3 and mPosition is 2,
                // only item 2 is removed, with an item-removed notice, and mPosition goes back to
                // -1. Any other case, including mPosition -1, replaces the whole list.
                if (mMushEnergyAdapter.data.size > mAllLists.size && mPosition in mMushEnergyAdapter.data.indices) {
                    mMushEnergyAdapter.data.removeAt(mPosition)
                    mMushEnergyAdapter.notifyItemRemoved(mPosition)
                    mPosition = -1
                } else {
                    mMushEnergyAdapter.setNewInstance(mAllLists)
                }
            }
        }

        // mMushScore carries the Boolean that playMushEnergy uses to decide whether to play.
        mViewModel.mMushScore.observe(this) {
            //赠送能量值
            playMushEnergy(it)
        }
    }

    /**
     * Nothing is requested here; loading happens in onResume, so it repeats every time the
     * fragment resumes.
     */
    override fun initRequestData() {

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only request code 1000 (the task screen) counts. resultCode is not checked, so any
        // return from that screen reloads.
        if (requestCode == 1000) {
            mViewModel.getMushRoomAccount("1")
            mViewModel.growthJobCurrentPage.value = 1
            mViewModel.getMushroomGrowthJob()
        }
    }

    override fun onResume() {
        super.onResume()
        // The account and the first task page reload on every resume, including after returning
        // from the screens started above.
        mViewModel.getMushRoomAccount("1")
        mViewModel.growthJobCurrentPage.value = 1
        mViewModel.getMushroomGrowthJob()
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // A null event is ignored, and only JPUSH_MESSAGE is handled.
        event?.run {
            when (code) {
                EventCode.Common.JPUSH_MESSAGE -> {
                    //收到消息后刷新蘑菇账户
                    var data = event.data
                    if (data != null) {
                        // The is check smart-casts data, so businessType can be read. Only a
                        // businessType of 50 refreshes the account here, and the task list is not
                        // reloaded.
                        if (data is MessageBean && data.businessType == 50) {
                            mViewModel.getMushRoomAccount("1")
                        }
                    }
                }
            }
        }
    }


}
