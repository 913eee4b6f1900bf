/*
 * Base fragment that inflates a shared frame layout (content container, no-data and error stubs,
 * two toolbars) in onCreateView. In onViewCreated it finds those views and shows at most one
 * toolbar. It then inflates the subclass's ViewBinding by reflection into the content container
 * and runs the subclass hooks. The ViewModel's stateViewLD drives loading, error and no-data
 * display through abstract showLoading/hideLoading and the stub views. EventBus registration spans
 * onCreate to onDestroy and is switched on by the EventBusRegister annotation; network listening
 * is opt-in through registerNetwork and feeds isNetworkConnected, which the retry clicks read.
 */
package com.dalretia.maas.base.mvvm.v

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.R
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.ktx.view.clickDelay
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.BindingReflex
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.StateLayoutEnum
import com.dalretia.maas.base.utils.network.AutoRegisterNetListener
import com.dalretia.maas.base.utils.network.NetworkStateChangeListener
import com.dalretia.maas.base.utils.network.NetworkTypeEnum
import com.dalretia.maas.base.view.CustomToolbar

import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类，所有都使用RelativeLayout(match_parent, match_parent)
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : SupportFragment(),
    FrameView<VB>, FragmentKeyDown, NetworkStateChangeListener {

    /**
     * Root of base_fragment, set in onCreateView and nulled in onDestroyView; every lookup in
     * setupViews reads from it.
     */
    var mView: View? = null
    /**
     * Holds the subclass binding's root, added by attachBinding; mBinding's inflation reads it, so
     * it must be set before mBinding is first touched.
     */
    var mViewStubContent: RelativeLayout? = null
    var mViewStubNoData: ViewStub? = null
    var mViewStubNetError: ViewStub? = null
    var mTopToolbar: CustomToolbar? = null
    var mInnerToolbar2: CustomToolbar? = null
    /**
     * Only networkConnectChange updates this, so it stays false unless registerNetwork returns
     * true, and the retry clicks on the error and no-data views then never re-request.
     */
    var isNetworkConnected = false
    /**
     * Lazy and held for the fragment's whole life, not per view: after onDestroyView and a new
     * onCreateView the same root is reused, which is why attachBinding detaches it from its old
     * parent.
     */
    val mBinding: VB by lazy {
        BindingReflex.reflexViewBinding<VB>(javaClass, layoutInflater, mViewStubContent, false)
    }
    /**
     * Cleared on the first onSupportVisible, so only later visibility calls reach
     * onFragmentRestart.
     */
    var isFirstVisible: Boolean = true

    /**
     * 是否拦截触摸事件
     */
    open fun isInterruptOnTouch(): Boolean = true

    /**
     * 是否启用自带的Toolbar
     */
    open fun enableToolbar(): Boolean = false

    /**
     * 是否使用顶部的Toolbar，否则使用内部的第二个Toolbar
     */
    open fun isTopToolbar(): Boolean = true

    /**
     * 返回Toolbar，如果外部想去自定义Toolbar，可以重写这个方法
     */
    open val toolbar: CustomToolbar?
        get() = if (enableToolbar()) {
            // Reached only when enableToolbar is true; otherwise the getter yields null even
            // though both toolbar views exist in the layout.
            if (isTopToolbar()) {
                mTopToolbar
            } else {
                mInnerToolbar2
            }
        } else null

    /**
     * 自定义ToolBar的方法，如果自己设置Toolbar可以重写这个方法
     */
    open fun initToolbar(customToolbar: CustomToolbar?) {}

    /**
     * 设置状态栏
     */
    open fun setStatusBar() {}

    /**
     * 用于监测视图状态的ViewModel，必须重写
     */
    abstract val mViewModel: VM

    /**
     * 显示等待框，必须重写
     */
    abstract fun showLoading()

    /**
     * 隐藏等待框，必须重写
     */
    abstract fun hideLoading()

    /**
     * 所有初始化在这里完成
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills this fragment's ARouter-injected fields before any hook below can read them.
        ARouter.getInstance().inject(this)
        // Order matters: setupViews must fill mViewStubContent before attachBinding first touches
        // mBinding, and initView, initObserve and initRequestData run only after the binding is
        // attached.
        setupViews()
        attachBinding()
        setStatusBar()
        mBinding.initView()
        observeStateLayout()
        initObserve()
        initRequestData()
        //如果设置网络监听，则：
        if (registerNetwork()) {
            registerNetListener()
        }
    }

    private fun setupViews() {
        mViewStubContent = mView?.findViewById(R.id.view_stub_content)
        mViewStubNoData = mView?.findViewById(R.id.view_stub_no_data)
        mViewStubNetError = mView?.findViewById(R.id.view_stub_error)
        mTopToolbar = mView?.findViewById(R.id.cusToolbar)
        mInnerToolbar2 = mView?.findViewById(R.id.cusToolbar2)
        if (enableToolbar()) {
            if (isTopToolbar()) {
                mTopToolbar?.visibility = View.VISIBLE
                mInnerToolbar2?.visibility = View.GONE
                //根布局没有上边距时，给顶部Toolbar添加状态栏高度的padding
                mView?.apply {
                    fitsSystemWindows = true
                    // Posted so paddingTop is read after fitsSystemWindows has had a chance to
                    // apply insets; a zero value means the root reserved no status-bar space, so
                    // the toolbar takes it.
                    post {
                        if (paddingTop == 0) {
                            BarUtils.addPaddingTopEqualStatusBarHeight(mTopToolbar!!)
                        }
                    }
                }
                initToolbar(mTopToolbar)
            } else {
                mTopToolbar?.visibility = View.GONE
                mInnerToolbar2?.visibility = View.VISIBLE
                // With the inner toolbar the root does not fit system windows, so the inner
                // toolbar always gets the status-bar padding directly.
                mView?.fitsSystemWindows = false
                BarUtils.addPaddingTopEqualStatusBarHeight(mInnerToolbar2!!)
                initToolbar(mInnerToolbar2)
            }
        } else {
            mTopToolbar?.visibility = View.GONE
            mInnerToolbar2?.visibility = View.GONE
            mView?.fitsSystemWindows = false
        }
    }

    private fun attachBinding() {
        // Clears the container, then detaches the root from any previous parent; addView throws if
        // the root still has one, as with the reused lazy binding after view recreation.
        mViewStubContent?.removeAllViews()
        mBinding.root.parent?.apply {
            if (this is ViewGroup) {
                this.removeAllViews()
            }
        }
        // -1 is MATCH_PARENT for both width and height.
        mViewStubContent?.addView(mBinding.root, ViewGroup.LayoutParams(-1, -1))
    }

    private fun observeStateLayout() {
        // Bound to viewLifecycleOwner, so it is dropped with the view and added again on the next
        // onViewCreated.
        mViewModel.stateViewLD.observe(viewLifecycleOwner) {
            when (it) {
                StateLayoutEnum.LOADING -> showLoading()
                StateLayoutEnum.HIDE -> hideLoading()
                StateLayoutEnum.ERROR -> showNetWorkErrView(true)
                StateLayoutEnum.NO_DATA -> showNoDataView(true)
                else -> {}
            }
        }
    }


    /**
     * 设置ViewModel的创建参数，
     * 注册SavedStateRegistryOwner、ViewModelStoreOwner以及Application
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            super.defaultViewModelCreationExtras
            // Both owner keys let the default factory supply a SavedStateHandle, and the
            // application key lets it build an AndroidViewModel; that key is skipped while no
            // activity is attached.
            val mutableExtras = MutableCreationExtras()
            mutableExtras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            mutableExtras[VIEW_MODEL_STORE_OWNER_KEY] = this
            if (this.activity?.application != null) {
                mutableExtras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] =
                    this.activity!!.application
            }
            return mutableExtras
        }

    inline fun <reified Bind : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): Bind {
        // Calls the static inflate(LayoutInflater) that generated ViewBinding classes declare;
        // getMethod throws if Bind has no such method.
        return Bind::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as Bind
    }

    inline fun <reified T : BaseViewModel> viewModels(): Lazy<T> {
        return lazy {
            // Scoped to this fragment and created on first access of the returned Lazy.
            ViewModelProvider(this).get(T::class.java)
        }
    }

    inline fun <reified T : BaseViewModel> activityViewModels(): Lazy<T> {
        return lazy {
            // Scoped to the host activity, so fragments of one activity share the instance;
            // requireActivity throws if first accessed while detached.
            ViewModelProvider(requireActivity()).get(T::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册eventBus，事件的订阅者
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            // EventBus throws on a second register of the same subscriber, so the check guards
            // against it.
            if (!EventBusUtils.isRegistered(this@BaseFrameFragment)) {
                EventBusUtils.register(this@BaseFrameFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every subclass shares this frame layout; the subclass's own layout arrives later through
        // mBinding.
        mView = inflater.inflate(R.layout.base_fragment, container, false)
        // 拦截触摸事件时根布局可点击，否则延迟500ms后取消可点击
        if (isInterruptOnTouch()) {
            // A clickable root consumes touches, so they do not fall through to a fragment shown
            // beneath.
            mView?.isClickable = true
        } else {
            mView?.postDelayed({
                mView?.isClickable = false
            }, 500)
        }
        return mView
    }

    override fun onDestroy() {
        // 解注册eventBus,事件的订阅者
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            if (EventBusUtils.isRegistered(this@BaseFrameFragment)) {
                EventBusUtils.unRegister(this@BaseFrameFragment)
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放view对象的引用
        mView = null
        mViewStubContent = null
        mViewStubNoData = null
        mViewStubNetError = null
        mTopToolbar = null
        mInnerToolbar2 = null
    }

    open fun onFragmentRestart() {

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isFirstVisible) {
            onFragmentRestart()
        } else {
            isFirstVisible = false
        }
    }

    override fun pop() {
        // With no fragmentManager nothing is popped, but the soft keyboard is still hidden below.
        fragmentManager?.let { manager ->
            val frameFragmentCount = manager.fragments.run {
                val tempList = mutableListOf<Fragment>()
                forEach {
                    if (it is BaseFrameFragment<*, *>) {
                        tempList.add(it)
                    }
                }
                tempList.size
            }
            // With zero or one such fragment, back handling goes to the activity instead of
            // popping; e.g. a count of 1 calls onBackPressedSupport, a count of 3 calls
            // super.pop().
            if (frameFragmentCount == 0 || frameFragmentCount == 1) {
                (this.activity as SupportActivity?)?.onBackPressedSupport()
            } else {
                super.pop()
            }
        }
        this@BaseFrameFragment.hideSoftInput()
    }

    open fun <T> setData(data: T?) {

    }

    open fun showNetWorkErrView(isShow: Boolean) {
        mViewStubNetError?.apply {
            // A new click handler is set on each call; when connected, a click requests data again
            // and hides the error view, otherwise it only shows a toast.
            this.clickDelay {
                if (isNetworkConnected) {
                    initRequestData()
                    showNetWorkErrView(false)
                } else {
                    toast("网络未链接，请重试！")
                }
            }
        }
        // Making a ViewStub visible inflates its layout the first time.
        mViewStubNetError?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open fun showNoDataView(isShow: Boolean) {
        mViewStubNoData?.apply {
            this.clickDelay {
                // Unlike the error view, a click while offline does nothing here.
                if (isNetworkConnected) {
                    initRequestData()
                    showNoDataView(false)
                }
            }
        }
        mViewStubNoData?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /* 网络层的注册 */

    open fun registerNetwork(): Boolean {
        // Return true to attach the network listener in onViewCreated; that listener is the only
        // source of isNetworkConnected updates.
        return false
    }

    override fun networkConnectChange(isConnected: Boolean) {
        this.isNetworkConnected = isConnected
    }

    override fun networkTypeChange(type: NetworkTypeEnum) {

    }

    private fun registerNetListener() {
        // Added as a lifecycle observer, so it follows this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(AutoRegisterNetListener(this))
    }

    /* eventBus */

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onEvent(event: BaseEvent<T>?) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun <T> onStickyEvent(event: BaseEvent<T>?) {
        // Removing it stops later subscribers from receiving it again; an override that skips
        // super leaves the event sticky.
        event?.let { EventBusUtils.removeStickyEvent(it) }
    }

    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // By default the key is not handled.
        return false
    }
}
