/*
 * Base activity for the common module that owns one centered loading popup per activity, built in
 * onCreate, shown and hidden through showLoading and hideLoading, and released in onDestroy. It
 * also sets a transparent, light-mode status bar, opens the shared fragment container by route
 * path, and can unwind the stack to the main screen before broadcasting a back-to-home event.
 */
package com.dalretia.maas.common.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameActivity
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.AndroidBugFixUtils
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.EventCode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Description : 通用基类Activity
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {

    /**
     * Assigned at the start of onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var mLoadingDialog: BasePopupView
    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so it is already initialized if anything reached from the
        // superclass setup calls showLoading. The popup ignores outside touches and back presses,
        // and is kept alive on dismiss so the same instance can be shown again.
        mLoadingDialog =
            XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(false)
                .asCustom(object : CenterPopupView(this) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.common_loading
                    }
                })
        super.onCreate(savedInstanceState)
    }

    override fun initObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidBugFixUtils().fixSoftInputLeaks(this)
        if (mLoadingDialog.isShow) {
            mLoadingDialog.dismiss()
        }
        // Destroyed unconditionally because isDestroyOnDismiss(false) keeps the popup alive after
        // every dismiss.
        mLoadingDialog.destroy()
    }

    /**
     * 返回首页
     */
    fun popToHome(){
        ActivityStackManager.backToSpecifyActivity("/main/MainActivity")
        // Posted 100 ms later so BACK_TO_HOME follows the stack unwinding; nothing is posted if
        // mContentView is null.
        mContentView?.postDelayed({
            EventBusUtils.postEvent(BaseEvent(EventCode.Common.BACK_TO_HOME))
        },100)
    }

    /**
     * 设置沉浸式状态栏
     */
    override fun setStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**
     * 打开SupportFragment
     */
    fun startSupportActivity(activityPath: String, bundle: Bundle? = null) {
        // Path and optional bundle travel under the same keys that BaseFragmentActivity reads into
        // its autowired fields.
        val build = ARouter.getInstance().build("/common/BaseFragmentActivity")
            .withString("key_common_fragment_activity_path", activityPath)
        if (bundle != null) {
            build.withBundle("key_common_fragment_activity_bundle", bundle)
        }
        build.navigation()
    }

    override fun showLoading() {
        mLoadingDialog.show()
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }
}
