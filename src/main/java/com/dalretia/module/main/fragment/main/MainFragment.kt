/*
 * Hosts the three-page main screen: a ViewPager2 whose pages come from the injected fragment list.
 * Pages are switched only by the home tab, the centre scan button and the mine tab. Each switch
 * updates mSelectPosition, the tab selection flags, AppViewModel.mainCurrentPosition and
 * BaseApplication.mHomeBackFragmentClass together, and the position observer then re-applies the
 * theme. initView builds the pager before initObserve registers observers that can drive tab
 * clicks, and those observers chain login, push, certification and real-name lookups through
 * shared AppViewModel LiveData while keeping a cached start-page record in LitePal.
 */
package com.dalretia.module.main.fragment.main

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.StartPageEntity
import com.dalretia.maas.common.helper.tbs.DownloadFileUtil
import com.dalretia.maas.common.helper.update.UpdateHelper
import com.dalretia.maas.common.ktx.grayTheme
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.FileUtil
import com.dalretia.maas.common.utils.jpush.PushUtils
import com.dalretia.module.main.R
import com.dalretia.module.main.databinding.MainFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import org.litepal.LitePal
import javax.inject.Inject

/**
 * 主页
 */
@EventBusRegister
@AndroidEntryPoint
@Route(path = "/main/MainFragment")
class MainFragment : Hilt_MainFragment<MainFragmentBinding, MainViewModel>() {

    /**
     * Pages in the order home, scan, mine. The code indexes 0 to 2 directly, so the list needs at
     * least three entries, and onHiddenChanged casts every entry to SupportFragment.
     */
    @Inject
    lateinit var mFragmentList: ArrayList<@JvmSuppressWildcards ISupportFragment>

    @Inject
    lateinit var mUpdateHelper: UpdateHelper

    /**
     * Index of the shown page (0 home, 1 scan, 2 mine). The click handlers compare against it so
     * that a tap on the page already shown is ignored.
     */
    var mSelectPosition: Int = 0

    override val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun MainFragmentBinding.initView() {
        // Observed with the view lifecycle, so the theme is re-applied for each new view and the
        // observer goes away with the view. NEW_SPRING sets its own scan icon, selected text
        // colour and tab indicator; GRAY and every other style use the default look from
        // applyTabIcons.
        AppViewModel.appThemeStyle.observe(viewLifecycleOwner) {
            loge("AppViewModel.appThemeStyle.observe")
            when(it) {
                AppThemeStyle.NEW_SPRING -> {
                    root.grayTheme()
                    ivMainScan.setImageResource(R.drawable.main_img_scan_spring)
                    tvHomeTab.helper.apply {
                        setTextColorSelected(Color.parseColor("#D7150D"))
                        setIconNormalBottom(ContextCompat.getDrawable(requireContext(), R.drawable.main_bottom_select_spring))
                    }
                    tvMineTab.helper.apply {
                        setTextColorSelected(Color.parseColor("#D7150D"))
                        setIconNormalBottom(ContextCompat.getDrawable(requireContext(), R.drawable.main_bottom_select_spring))
                    }
                }
                AppThemeStyle.GRAY -> {
                    applyTabIcons()
                    root.grayTheme()
                }
                else -> {
                    root.grayTheme()
                    applyTabIcons()
                }
            }
        }
        // Runs after the theme observer is registered; it sets the adapter and the initial page 0
        // selection.
        initTabsAndPager()
    }

    override fun initRequestData() {
        activity?.let {
            // The update check needs an Activity, so it is skipped while the fragment is detached.
            mUpdateHelper.checkUpdate(it, mViewModel)
        }
        mViewModel.getStartupPage()
        mViewModel.queryCarIcon()
    }

    override fun initObserve() {
        // Position 0 calls grayTheme with its default argument; any other page passes isGray =
        // true.
        AppViewModel.mainCurrentPosition.observe(this) {
            if (it != 0) {
                mBinding.root.grayTheme(isGray = true)
            } else {
                mBinding.root.grayTheme()
            }
        }

        AppViewModel.couponViewUp.observe(this) {
            // The page switch is posted 200 ms later on the root view and is skipped when mView is
            // null. LIGHT_RAIL and BUS both go to page 1 with both tabs unselected; any other
            // value returns to page 0 with home selected.
            mView?.postDelayed({
                when (it) {
                    TypeConstants.HomeType.LIGHT_RAIL.type -> {
                        mBinding.llHome.isSelected = false
                        mBinding.llMine.isSelected = false
                        mSelectPosition = 1
                        mBinding.mainViewPager.setCurrentItem(1, false)
                        BaseApplication.mHomeBackFragmentClass = mFragmentList[1]::class.java
                    }

                    TypeConstants.HomeType.BUS.type -> {
                        mBinding.llHome.isSelected = false
                        mBinding.llMine.isSelected = false
                        mSelectPosition = 1
                        mBinding.mainViewPager.setCurrentItem(1, false)
                        BaseApplication.mHomeBackFragmentClass = mFragmentList[1]::class.java
                    }

                    else -> {
                        mBinding.llHome.isSelected = true
                        mBinding.llMine.isSelected = false
                        mSelectPosition = 0
                        mBinding.mainViewPager.setCurrentItem(0, false)
                        BaseApplication.mHomeBackFragmentClass = mFragmentList[0]::class.java
                    }
                }
            }, 200)

        }
        // 推送
        // 有token表示 已登录
        if (SpUtils.getString("auth_token", "") != "") {
            PushUtils.initBaiDuPush(BaseApplication.context)
            // ynPush marks push as initialized, and the isLoginTwo observer reads it to choose
            // between registering a token and initializing push.
            AppViewModel.ynPush.value = true
        }

        // If push is already initialized, a true flag only registers the token; otherwise a true
        // flag initializes push and sets ynPush. A false flag does nothing in either case.
        AppViewModel.isLoginTwo.observe(this) { flag ->
            if (AppViewModel.ynPush.value == true) {
                if (flag) {
                    context?.let {
                        //获取二次登录tocken
                        PushUtils.registerToken(it) {

                        }
                    }
                }
            } else {
                if (flag) {
                    PushUtils.initBaiDuPush(BaseApplication.context)
                    AppViewModel.ynPush.value = true
                }
            }
        }

        // loginNetCar runs only when both the stored phone and the Android id are non-null.
        // Copying the stored certification into isCertification fires that observer below, which
        // writes the value back and may fetch the real name.
        AppViewModel.isLogin.observe(this) {
            if (it == true) {
                SpUtils.getString("user_phonenum", "")?.let { phone ->
                    DeviceUtils.getAndroidId(context)?.let { deviceId -> mViewModel.loginNetCar(phone, deviceId) }
                }
                AppViewModel.isCertification.value = SpUtils.getInt("is_certification", TypeConstants.CertificationType.NO.type)
                if (AppViewModel.memberInfo.value == null) {//先判断是否已经存在
                    mViewModel.getMemberInfo()
                }
            }
        }

        // performClick goes through the same listeners as a user tap, so the same-page guards
        // apply. 1 opens scan, 2 opens mine, and any other value opens home.
        AppViewModel.mainIndex.observe(this) {
            when (it) {
                1 -> mBinding.ivMainScan.performClick()
                2 -> mBinding.llMine.performClick()
                else -> mBinding.llHome.performClick()
            }
        }

        // Null values are ignored; each non-null value is persisted so the isLogin observer can
        // restore it later.
        AppViewModel.isCertification.observe(this) {
            it?.let {
                SpUtils.putInt("is_certification", it)
                // 已实名认证但尚无实名时请求实名信息
                if (it == TypeConstants.CertificationType.YES.type && AppViewModel.certificationName.value.isNullOrEmpty()) {
                    mViewModel.getMemberRealAuth()
                }
            }
        }

        mViewModel.realAuth.observe(this) {
            it?.let {
                // Setting certificationName stops the certification observer from requesting the
                // real name again.
                AppViewModel.certificationName.value = it.realName
                SpUtils.putString("real_nickname", it.realName)
            }
        }

        // An empty link clears the table. Otherwise the image is downloaded when no row exists,
        // when pageId differs, or when pageId matches but imageLink changed; old rows are then
        // deleted and the new entity saved. Example: stored page 3 with link A and incoming page 3
        // with link A replaces the row without downloading.
        mViewModel.mStartPageEntity.observe(this) {
            if (it.imageLink.isNullOrEmpty()) {
                LitePal.deleteAll(StartPageEntity::class.java)
            } else {
                val findFirst = LitePal.findFirst(StartPageEntity::class.java)
                if (findFirst == null) {
                    downloadSplashImage(it.imageLink)
                } else {
                    if (it.pageId == findFirst.pageId) {
                        if (it.imageLink != findFirst.imageLink) {
                            downloadSplashImage(it.imageLink)
                        }
                    } else {
                        downloadSplashImage(it.imageLink)
                    }
                    LitePal.deleteAll(StartPageEntity::class.java)
                }
                //开屏页
                it.save()
            }
        }
    }

    /**
     * Default look for both tabs: the default scan icon, primary-colour selected text and the
     * default bottom indicator.
     */
    fun applyTabIcons() {
        mBinding.ivMainScan.setImageResource(R.drawable.main_img_scan)
        mBinding.tvHomeTab.helper.apply {
            setTextColorSelected(ContextCompat.getColor(requireContext(), R.color.base_colorPrimary))
            setIconNormalBottom(ContextCompat.getDrawable(requireContext(), R.drawable.main_bottom_select))
        }
        mBinding.tvMineTab.helper.apply {
            setTextColorSelected(ContextCompat.getColor(requireContext(), R.color.base_colorPrimary))
            setIconNormalBottom(ContextCompat.getDrawable(requireContext(), R.drawable.main_bottom_select))
        }
    }

    override fun <T> onEvent(baseEvent: BaseEvent<T>?) {
        super.onEvent(baseEvent)
        if (baseEvent != null) {
            // Event code 2005 repeats the queryCarIcon request also made in initRequestData.
            if (baseEvent.code == 2005) {
                mViewModel.queryCarIcon()
            }
        }
    }

    /**
     * 初始化 tab 和 viewpager
     */
    fun initTabsAndPager() {
        // Pages are created by position from mFragmentList through the child fragment manager, so
        // they belong to this fragment.
        mBinding.mainViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = mFragmentList[position] as Fragment

            override fun getItemCount(): Int = mFragmentList.size
        }
        // Swiping is disabled, so pages change only through setCurrentItem in the handlers.
        mBinding.mainViewPager.isUserInputEnabled = false
        AppViewModel.mainCurrentPosition.value = 0
        // Each page switch in this class sets mHomeBackFragmentClass to the class of that page's
        // list entry.
        BaseApplication.mHomeBackFragmentClass = mFragmentList[0]::class.java
        mBinding.llHome.isSelected = true
        mBinding.llHome.setOnClickListener { view ->
            onHomeTabClick(view)
        }
        // The scan button selects page 1 and clears both tab selections, because it is not one of
        // the two tab views.
        mBinding.ivMainScan.setOnLoginClickListener {
            if (mSelectPosition == 1) return@setOnLoginClickListener
            mBinding.llHome.isSelected = false
            mBinding.llMine.isSelected = false
            mSelectPosition = 1
            AppViewModel.mainCurrentPosition.value = mSelectPosition
            mBinding.mainViewPager.setCurrentItem(1, false)
            BaseApplication.mHomeBackFragmentClass = mFragmentList[1]::class.java
        }
        mBinding.llMine.setOnLoginClickListener {
            if (mSelectPosition == 2) return@setOnLoginClickListener
            // userinfoChange is posted on each switch to the mine page, before the page changes.
            AppViewModel.userinfoChange.value = true
            it.isSelected = true
            mBinding.llHome.isSelected = false
            mSelectPosition = 2
            AppViewModel.mainCurrentPosition.value = mSelectPosition
            mBinding.mainViewPager.setCurrentItem(2, false)
            BaseApplication.mHomeBackFragmentClass = mFragmentList[2]::class.java
        }
    }

    /**
     * Same steps as the scan and mine handlers, for page 0; the early return keeps a repeat tap
     * from re-posting mainCurrentPosition.
     */
    private fun onHomeTabClick(view: View) {
        if (mSelectPosition == 0) return
        view.isSelected = true
        mBinding.llMine.isSelected = false
        mSelectPosition = 0
        AppViewModel.mainCurrentPosition.value = mSelectPosition
        mBinding.mainViewPager.setCurrentItem(0, false)
        BaseApplication.mHomeBackFragmentClass = mFragmentList[0]::class.java
    }

    fun downloadSplashImage(imgUrl: String?) {
        // A null URL is passed on unchanged, while the file name is derived from an empty string
        // in that case.
        DownloadFileUtil.get().download(imgUrl, FileUtil.getSplashImageDir(), FileUtil.getUrlName(imgUrl.orEmpty()),
            object : DownloadFileUtil.OnDownloadListener {
                override fun onDownloadSuccess() {
                    activity?.runOnUiThread(Runnable {

                    })
                }

                override fun onDownloading(progress: Int) {

                }

                override fun onDownloadFailed() {
                    activity?.runOnUiThread(Runnable {

                    })
                }

                override fun onDownloadStart() {

                }


            })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        loge("${MainFragment::class.java.simpleName}  --> onHiddenChanged $hidden")
        // Forwards the hidden state only to children that are currently resumed. The cast throws
        // ClassCastException for any entry that is not a SupportFragment.
        for (fragment in mFragmentList) {
            val supportFragment = fragment as SupportFragment
            if (supportFragment.isResumed) {
                supportFragment.onHiddenChanged(hidden)
            }
        }
    }
}
