/*
 * Base fragment that adds a no-data placeholder chosen by noDataType, a loading popup, one-shot
 * location fetching, and helpers that open the shared fragment container or return to the main
 * screen. getLatestLocation asks for location permissions and, once they are granted, registers a
 * listener that removes itself after the first fix. mLocationListeners holds every listener still
 * waiting, so onDestroy can unregister them. Back presses go to the host SupportActivity, and
 * fragment results are forwarded to SupportFragment children.
 */
package com.dalretia.maas.common.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants.NoDataType
import com.dalretia.maas.common.ktx.mLoadingDialog
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.map.location.LocationCollection
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Description : 通用基类Fragment
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
    /**
     * Listeners from getLatestLocation that have not yet received a fix; each one removes itself
     * when its location arrives.
     */
    private val mLocationListeners = mutableListOf<BDLocationListener>()

    /**
     * @param fragmentPath fragment的path
     */
    fun startSupportActivity(fragmentPath: String, bundle: Bundle? = null) {
        // Does nothing when the fragment is detached, because context is then null. Uses an
        // explicit Intent instead of ARouter, but with the same extra keys that the container
        // reads.
        context?.run {
            this@BaseFragment.startActivity(Intent(this, BaseFragmentActivity::class.java).apply {
                putExtra("key_common_fragment_activity_bundle", bundle)
                putExtra("key_common_fragment_activity_path", fragmentPath)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the stub, when present, gets its layout before it can
        // be inflated.
        initNoDataView()
    }

    override fun onDestroy() {
        // Unregisters listeners whose fix never arrived, so a late location cannot call back into
        // a destroyed fragment.
        for (listener in mLocationListeners) LocationCollection.removeLocationListener(listener)
        mLocationListeners.clear()
        super.onDestroy()
    }

    /**
     * 返回首页
     */
    fun popToHome() {
        ActivityStackManager.backToSpecifyActivity("/main/MainActivity")
        // Posted 100 ms later so BACK_TO_HOME follows the stack unwinding; nothing is posted if
        // mView is null.
        mView?.postDelayed({
            EventBusUtils.postEvent(BaseEvent(EventCode.Common.BACK_TO_HOME))
        }, 100)
    }

    /**
     * 返回首页后在当前Activity中启动目标Fragment
     */
    fun startWithPopToHome(toFragment: ISupportFragment) {
        popToHome()
        // Read after popToHome, so the fragment starts on whichever activity is now on top, while
        // the BACK_TO_HOME event is still pending.
        val topActivity = ActivityStackManager.currentActivity as BaseActivity<*, *>?
        topActivity?.start(toFragment)
    }

    override fun onBackPressedSupport(): Boolean {
        // While attached, the press is passed to the host activity (cast to SupportActivity), and
        // true is returned so this fragment's default handling is skipped. The superclass handles
        // the press only when the fragment is detached.
        activity?.run {
            (activity as SupportActivity).onBackPressedSupport()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Results are passed to every child fragment that is a SupportFragment; other children
        // are skipped.
        val list = this.childFragmentManager.fragments
        for (fragment in list) {
            val supportFragment = fragment as? SupportFragment ?: continue
            supportFragment.onFragmentResult(requestCode, resultCode, data)
        }
    }

    fun toastDevelop() {
        showToast("功能正在开发中！")
    }

    /**
     * Subclasses return NoDataType.Order.type to get the order-specific empty layout; any other
     * value gives the common one.
     */
    open fun noDataType(): Int {
        return NoDataType.Common.type
    }

    fun initNoDataView() {
        // Skipped entirely when mViewStubNoData is null.
        mViewStubNoData?.layoutResource =
            if (noDataType() == NoDataType.Order.type) R.layout.base_no_oder_data else R.layout.base_no_data

    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.smartDismiss()
    }

    /**
     * 获取最新定位
     */
    open fun getLatestLocation(
        onDenied: (() -> Unit)? = null, onResult: ((location: BDLocation) -> Unit)? = null
    ) {
        // Rationale shown with the request for both fine and coarse location permissions.
        val denyLabel = "即将申请的定位权限是为了保证可以正常获取到您的当前位置，可更好的为您提供出行服务。"
        val permissions = arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        requestAppPermissionsWithTips(
            denyLabel, permissions, onDenied = { onDenied?.invoke() }, onGranted = {
                loge("获取到定位权限---")
                //添加监听，监听位置更新
                LocationCollection.addLocationLister(object : BDLocationListener {
                    // Unregisters itself and stops location before calling onResult, so each
                    // request delivers at most one result, even if further updates follow.
                    override fun onReceiveLocation(location: BDLocation) {
                        loge("获取到定位结果后，就移除监听函数")
                        LocationCollection.removeLocationListener(this);
                        mLocationListeners.remove(this)
                        //结束定位
                        LocationManager.instance.stopLocation()
                        onResult?.invoke(location)
                    }
                }.also { mLocationListeners.add(it) })
                loge("BaseFragment开始定位--LocationManager.instance.startLocation()")
                //开始定位
                LocationManager.instance.startLocation()
            })
    }
}
