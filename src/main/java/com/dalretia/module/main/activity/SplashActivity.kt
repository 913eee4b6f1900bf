/*
 * Runs the launch screen: it asks for privacy consent once, then shows a time-limited splash image
 * with a countdown before leaving for the main or home-style screen. initView drops duplicate
 * launcher starts, then calls showPrivacyDialog. Agreeing stores a flag and starts JDatas; after
 * that, or straight away when the flag is already set, showSplashAd takes over. Every exit goes
 * through toMainF, which cancels the countdown job. The stored splash row is read once into
 * startPage, and the coroutine scope is created only on first use and cancelled in onDestroy.
 */
package com.dalretia.module.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.dalretia.maas.base.ktx.util.countDownCoroutines
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.JDatas
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.StartPageEntity
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.FileUtil
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.module.main.R
import com.dalretia.module.main.databinding.ActivitySplashBinding
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.litepal.LitePal

import kotlin.system.exitProcess

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel = EmptyViewModel()
    private var countDownJob: Job? = null
    /**
     * Created lazily so that onDestroy can check isInitialized and skip making a MainScope only to
     * cancel it; NONE fits because only main-thread code touches it.
     */
    private val scopeLazy = lazy(LazyThreadSafetyMode.NONE) { MainScope() }
    private val scope: CoroutineScope get() = scopeLazy.value
    /**
     * Read once when the activity is constructed. It is null when no row is stored, and then
     * showSplashAd goes straight to toMainF.
     */
    private val startPage = LitePal.findFirst(StartPageEntity::class.java)

    override fun initRequestData() {
    }

    /**
     * 初始化View
     */
    override fun ActivitySplashBinding.initView() {
        // A launcher MAIN intent arriving while other activities already sit below this one in the
        // task means the app is already running, so this copy closes and no second dialog or
        // countdown starts.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && (intent.action == Intent.ACTION_MAIN)
        ) {
            finish()
            return
        }
        showPrivacyDialog()
    }

    fun onSkipClick(view: View) {
        toMainF()
    }

    fun onDetailClick(view: View) {
        // The local copy lets the nullable field smart-cast. A link type other than APP or H5
        // makes the tap do nothing.
        val startPage = startPage ?: return
        if(startPage.linkType==TypeConstants.LinkType.APP.type){
            toMainF {
                SchemaUrl.getRouteUrl(this,startPage.androidLink)
            }
        }else if(startPage.linkType==TypeConstants.LinkType.H5.type){
            toMainF {
                startSupportActivity("/common/CommonWebViewFragment", Bundle().apply {
                    putString("key_web_view_url", startPage.openLink)
                    putString("key_web_view_title", startPage.linkName)
                })
            }
        }
    }

    fun gotoSelectHomeStyle(function: (() -> Unit)? = null) {
        // The optional task runs after startActivity, so any screen it opens is launched after the
        // target screen. finish then removes the splash from the back stack.
        startActivity(Intent(this@SplashActivity, SelectHomeStyleActivity::class.java))
        function?.invoke()
        finish()
    }

    fun gotoMain(function: (() -> Unit)? = null) {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        function?.invoke()
        finish()
    }

    /**
     * 显示隐私权限协议弹框
     */
    private fun showPrivacyDialog() {
        // "== true" means a null or missing value counts as not agreed, so the dialog is shown.
        if (SpUtils.getBoolean("is_agree_privacy", false) == true) {
            showSplashAd()
            return
        }
        // The popup cannot be dismissed by an outside touch or by Back, so the user has to choose.
        // "同意" leads to onPrivacyAgreed and "不同意并退出" kills the process.
        val xPopup = XPopup
            .Builder(this@SplashActivity)
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "欢迎使用 ${getString(R.string.application_name)}",
                getString(R.string.application_name),
                "不同意并退出",
                "同意",
                { onPrivacyAgreed() },
                { exitApp() },
                false,
                R.layout.main_xpopup_agree_privacy
            )

        // first selects the first occurrence of the given text, and applySpan attaches the
        // clickable link to that range.
        val spannableString = MySpannableString(
            this@SplashActivity,
            "感谢您的信赖，在使用前您请务必阅读并同意《用户协议》和《隐私政策》，以了解我们的服务内容与我们在收集和使用您相关个人信息时的处理规则。" +
                    "我们将按照政策和协议内容为提供服务，保证您的个人信息。"
        )
            .first("《用户协议》")
        spannableString
            .applySpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startSupportActivity(
                        "/common/CommonWebViewFragment",
                        Bundle().apply {
                            putString(
                                "key_web_view_url",
                                "https://h5.app.example/agreement/?scenes=0"
                            )
                            putString(
                                "key_web_view_title",
                                "用户协议"
                            )
                        }
                    )
                }

                // Keeps the span's link drawing but removes its underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })

        // ClickableSpan taps work only with LinkMovementMethod. The transparent highlight hides
        // the pressed-state background.
        with(xPopup.contentTextView) {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The theme colour is applied, and then the second link text is selected for its own span.
        val privacySpannableString = spannableString
            .textColor(com.dalretia.maas.common.R.color.common_theme)
            .first("《隐私政策》")
        privacySpannableString
            .applySpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startSupportActivity(
                        "/common/CommonWebViewFragment",
                        Bundle().apply {
                            putString(
                                "key_web_view_url",
                                "https://h5.app.example/agreement/?scenes=1"
                            )
                            putString("key_web_view_title", "隐私政策")
                        }
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })

        with(xPopup.contentTextView) {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Replaces the plain content that asConfirm set with the styled, clickable text.
        xPopup.setTitleContent(
            "欢迎使用 ${getString(R.string.application_name)}",
            privacySpannableString
                .textColor(com.dalretia.maas.common.R.color.common_theme),
            null
        )
        xPopup.show()
    }

    private fun onPrivacyAgreed() {
        // Posting defers the work to a later main-loop pass, so the confirm callback returns
        // before navigation starts.
        mBinding.root.post {
            onPrivacyAccepted()
        }
    }

    private fun showSplashAd() {
        // There are three ways out to toMainF: no stored page, the current time outside
        // startTime–endTime, or an image that cannot be decoded.
        if (startPage == null) {
            toMainF()
        } else {
            if (startPage?.let {
                    DateUtils.atTheCurrentTime(
                        it.startTime,
                        it.endTime
                    )
                } == true) {
                // The cached file name comes from the image URL, so the path only matches if the
                // image was saved under the same naming.
                val imagePath = FileUtil.getSplashImageDir() + FileUtil.getUrlName(startPage.imageLink)
                val bitmap = BitmapFactory.decodeFile(imagePath)
                if (bitmap != null) {
                    mBinding.rrLatview.background = BitmapDrawable(resources, bitmap)
                    mBinding.rrLatview.visibility = View.VISIBLE
                    startCutDown()
                    // The detail button appears only when there is a link to open.
                    if(!startPage.androidLink.isNullOrEmpty() || !startPage.openLink.isNullOrEmpty()){
                        mBinding.rtTodetail.visibility = View.VISIBLE
                        mBinding.rtTodetail.setOnClickListener { onDetailClick(it) }
                    }
                    mBinding.rtCutview.setOnClickListener { onSkipClick(it) }
                } else {
                    // A row whose image is missing or cannot be decoded is deleted, so later
                    // launches skip it instead of failing again.
                    LitePal.deleteAll(StartPageEntity::class.java)
                    toMainF()
                }
            } else {
                toMainF()
            }
        }
    }

    private fun onPrivacyAccepted() {
        // The flag is written first, so the dialog is not shown on later launches.
        SpUtils.putBoolean("is_agree_privacy", true)

        // 用户同意隐私政策以后再初始化 JDatas。
        JDatas.startFromApplicationOnMainProcess()

        showSplashAd()
    }

    private fun updateCountDown(second: Int) {
        mBinding.rtCutnum.text = second.toString() + ""
        // At 1 second both buttons stop taking taps, which leaves the automatic jump at 0 as the
        // only way out.
        if (second == 1) {
            mBinding.rtCutview.setClickable(false)
            mBinding.rtTodetail.setClickable(false)
        }
        if (second == 0) {
            toMainF()
        }
    }

    fun startCutDown() {
        val startPage = startPage ?: return
        // Each tick value it shows skipTime − it − 1. For example, with skipTime 5, it = 0 shows
        // 4, and it = 4 (endValue) shows 0, which calls toMainF.
        countDownJob = countDownCoroutines(
            endValue = startPage.skipTime - 1,
            interval = 1000,
            scope = scope,
            onTick = {
                updateCountDown(startPage.skipTime - it - 1)
            },
            onFinish = {
                updateCountDown(startPage.skipTime)
            })
    }

    /**
     * 跳转主页面
     */
    fun toMainF(task: (() -> Unit)? = null) {
        // Cancelling here stops a countdown that is still running from causing a second navigation
        // after a skip or detail tap.
        countDownJob?.let {
            it.cancel()
            countDownJob = null
        }

        // Only a stored true sends the user to SelectHomeStyleActivity. A false or null value goes
        // to MainActivity.
        val isFirstSetHomeStyle =
            SpUtils.getBoolean("is_first_set_home_style", true)
        // 是否是第一次跳转首页，否的话，就直接进首页
        if (isFirstSetHomeStyle != true) {

            var homeStyle = SpUtils.getString("home_style", HomeStyle.SIMPLE.label)
            // Only the two known labels update AppViewModel. Any other stored value leaves the
            // current style unchanged.
            when (homeStyle) {
                HomeStyle.SIMPLE.label -> {
                    AppViewModel.changeHomeStyle(HomeStyle.SIMPLE)
                }
                HomeStyle.STANDARD.label -> {
                    AppViewModel.changeHomeStyle(HomeStyle.STANDARD)
                }
            }
            // Navigation waits 200 ms. If mContentView is null, neither postDelayed call runs and
            // the activity stays open.
            mContentView?.postDelayed({
                gotoMain(task)
            }, 200)
        } else {
            mContentView?.postDelayed({
                gotoSelectHomeStyle(task)
            }, 200)
        }
    }


    override fun onDestroy() {
        // Cancelling the scope also stops any countdown coroutine that is still running in it.
        if (scopeLazy.isInitialized()) {
            scope.cancel()
        }
        countDownJob = null
        super.onDestroy()
    }

    /**
     * 退出App
     */
    private fun exitApp() {
        // Ends the whole process with status 0, not just this activity.
        exitProcess(0)
    }
}
