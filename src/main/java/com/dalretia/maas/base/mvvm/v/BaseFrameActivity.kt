/*
 * Provides a base activity that wraps each subclass's view-binding layout in a shared base layout
 * with an optional top or bottom toolbar and with loading, no-data and network-error states.
 * onCreate sets the order: set the base layout, look up its views, and move the binding root into
 * the content container. It then injects ARouter fields, registers EventBus if the class is
 * annotated, and calls the subclass hooks for status bar, view setup, observers and the first data
 * request. State changes come through the view model's stateViewLD and go to the abstract loading
 * methods or to the error and no-data views. Retry clicks on those views reload only when
 * isNetworkConnected is true, and the network callback updates that flag.
 */
package com.dalretia.maas.base.mvvm.v

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.R
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.ktx.view.clickDelay
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.BindingReflex
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.StateLayoutEnum
import com.dalretia.maas.base.utils.network.AutoRegisterNetListener
import com.dalretia.maas.base.utils.network.NetworkStateChangeListener
import com.dalretia.maas.base.utils.network.NetworkTypeEnum
import com.dalretia.maas.base.view.CustomToolbar
import me.jessyan.autosize.AutoSizeCompat
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * activity
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : SupportActivity(),
    FrameView<VB>, NetworkStateChangeListener {

    /**
     * 根布局
     */
    var mContentView: ViewGroup? = null

    /**
     * 内容布局
     */
    var mViewStubContent: RelativeLayout? = null

    /**
     * 无数据布局
     */
    var mViewStubNoData: ViewStub? = null

    /**
     * 无网布局
     */
    var mViewStubNetError: ViewStub? = null

    /**
     * 顶部标题栏
     */
    var mTopToolbar: CustomToolbar? = null

    /**
     * 底部标题栏
     */
    var mInnerToolbar2: CustomToolbar? = null

    /**
     * 网络是否连接
     */
    var isNetworkConnected: Boolean = false

    /**
     * 抽象方法，ViewModel 继承基类
     */
    abstract val mViewModel: VM

    /**
     * 使用反射机制懒加载mBinding，避免重复创建
     */
    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) {
        // mViewStubContent is passed as the parent without attaching, so the first access must
        // come after initViews has found it. Because of LazyThreadSafetyMode.NONE, that access
        // must also stay on the main thread.
        BindingReflex.reflexViewBinding(javaClass, layoutInflater, mViewStubContent, false)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the press that starts a gesture is checked, and the event always goes on to super,
        // so the touched view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                v?.let {
                    SupportHelper.hideSoftInput(it)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initViews() {
        // 初始化控件
        mViewStubContent = findViewById(R.id.view_stub_content)
        mViewStubNoData = findViewById(R.id.view_stub_no_data)
        mViewStubNetError = findViewById(R.id.view_stub_error)
        mTopToolbar = findViewById(R.id.cusToolbar)
        mInnerToolbar2 = findViewById(R.id.cusToolbar2)
        // When toolbars are disabled, both bars are hidden and initToolbar is never called.
        // Otherwise only the chosen bar is shown and passed to initToolbar.
        if (enableToolbar()){
            //展示顶部栏
            if (isTopToolbar()) {
                mTopToolbar?.visibility = View.VISIBLE
                //隐藏底部
                mInnerToolbar2?.visibility = View.GONE
                //配置参数
                initToolbar(mTopToolbar)
            } else {
                //顶部隐藏
                mTopToolbar?.visibility = View.GONE
                //底部展示
                mInnerToolbar2?.visibility = View.VISIBLE
                //配置参数
                initToolbar(mInnerToolbar2)
            }
        }else{
            mTopToolbar?.visibility = View.GONE
            mInnerToolbar2?.visibility = View.GONE
        }


    }

    /**
     * 返回屏幕密度
     */
    override fun getResources(): Resources {
        // Density is adapted only on the main thread; calls from other threads get the resources
        // unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    /**
     * 获取titleBar的对象
     */
    open val toolbar: CustomToolbar?
        get() {
            // Mirrors the choice in initViews, so it returns the same bar that was handed to
            // initToolbar, or null when toolbars are disabled.
            if (enableToolbar()){
                return if (isTopToolbar()) {
                    mTopToolbar
                } else {
                    mInnerToolbar2
                }
            }else{
                return null
            }

        }

    /**
     * 配置标题栏属性
     */
    open fun initToolbar(toolbar: CustomToolbar?) {

    }

    /**
     * 是否启用标题栏
     */
    open fun enableToolbar():Boolean{
        return false
    }

    /**
     * 是否展示顶部标题栏、否则展示底部
     */
    open fun isTopToolbar(): Boolean {
        return true
    }

    /**
     * 将Activity的布局替换为给定的默认布局
     */
    fun attachContentView() {
        //保存系统默认的content
        mContentView = findViewById(android.R.id.content)
        //将原来的id给中央容器
        mViewStubContent?.id = android.R.id.content
        //将默认id还原
        mContentView?.id = View.NO_ID
        //清空原本的content
        mViewStubContent?.removeAllViews()
        //添加binding的布局
        mViewStubContent?.addView(mBinding.root)
    }

    /**
     * 触摸点是否落在当前获得焦点的输入框之外
     */
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts; a null or other view gives false, so the keyboard is
        // left alone. The edges are exclusive: an EditText at window position (100, 200) sized
        // 300×50 spans x 100–400 and y 200–250, so a touch at (50, 220) or exactly at x 100
        // returns true.
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 统一观察状态页面状态
     */
    fun observeStateView() {
        // Only LOADING and HIDE call the loading methods. ERROR and NO_DATA show their views, but
        // nothing in this method hides them again, and null is ignored.
        mViewModel.stateViewLD.observe(this, { sle: StateLayoutEnum? ->
            when (sle) {
                StateLayoutEnum.LOADING -> {
                    showLoading()
                }
                StateLayoutEnum.HIDE -> {
                    hideLoading()
                }
                StateLayoutEnum.ERROR -> {
                    showNetWorkErrView(true)
                }
                StateLayoutEnum.NO_DATA -> {
                    showNoDataView(true)
                }
                else -> {
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps that follow must keep their order because mBinding uses mViewStubContent as
        // its parent. attachContentView gives android.R.id.content to the inner container and
        // removes that id from the system one, so lookups of that id find the area under the
        // toolbars.
        super.onCreate(savedInstanceState)
        //设置基础布局
        setContentView(R.layout.base_activity)

        //初始化控件
        initViews()

        //附在当前view
        attachContentView()

        // If ARouter has not been initialized, inject throws InitException. In that case ARouter
        // is initialized with the application and injection is tried once more.
        try {
            ARouter.getInstance().inject(this)
        } catch (e: InitException) {
            ARouter.init(application)
            ARouter.getInstance().inject(this)

        }


        //判断是否注册EventBus
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            // Registration requires the EventBusRegister annotation on the concrete class, and the
            // isRegistered check prevents registering twice.
            if (!EventBusUtils.isRegistered(this)) {
                EventBusUtils.register(this)
            }
        }

        setStatusBar()
        // Subclass hooks run in this order: status bar, binding setup, state observing,
        // initObserve and then initRequestData, so observers exist before the first request.
        mBinding.initView()

        observeStateView()

        //观察数据
        initObserve()
        //初始化数据
        initRequestData()

        // registerNetwork defaults to false. In that case no listener is added and
        // isNetworkConnected stays false unless set elsewhere, so retry clicks only show a toast.
        if (registerNetwork()) {
            registerNetListener()
        }
    }




    override fun onDestroy() {
        //判断是否注册EventBus
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            // Unregisters before super.onDestroy, using the same annotation check as onCreate.
            if (EventBusUtils.isRegistered(this)) {
                EventBusUtils.unRegister(this)
            }
        }
        super.onDestroy()

        // The view references are cleared after destruction so this activity no longer holds the
        // layout.
        mContentView = null
        mViewStubContent = null
        mViewStubNoData = null
        mViewStubNetError = null
        mTopToolbar = null
        mInnerToolbar2 = null
    }

    /**
     * 设置状态栏信息
     */
    open fun setStatusBar() = Unit


    open fun registerNetwork(): Boolean {
        return false
    }

    fun registerNetListener() {
        // Adds the listener as an observer of this activity's lifecycle, with the activity as its
        // callback target.
        this.lifecycle.addObserver(AutoRegisterNetListener(this))
    }


    override fun networkConnectChange(isConnected: Boolean) {
        // Starts as false, so retries fail until the first connection callback arrives.
        isNetworkConnected = isConnected
    }

    override fun networkTypeChange(type: NetworkTypeEnum) {
    }


    /**
     * The default does nothing and subclasses override it. It is only delivered when the class is
     * registered through EventBusRegister.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T : Any?> onEvent(event: BaseEvent<T>?) {


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // topFragment comes from SupportActivity. A FragmentKeyDown fragment that returns true
        // consumes the key; otherwise the activity's default handling runs.
        val topFragment = topFragment
        return if (topFragment is FragmentKeyDown && topFragment.onFragmentKeyDown(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 无网布局判断
     */
    open fun showNetWorkErrView(show: Boolean) {
        // The retry handler is set on every call, even when hiding. When connected it reloads
        // through initRequestData and hides the error view; otherwise it shows a toast.
        mViewStubNetError?.clickDelay {
            if (isNetworkConnected) {
                this.initRequestData()
                showNetWorkErrView(false)
            } else {
                toast("网络未链接，请重试！")
            }
        }
        // Making a ViewStub visible inflates its layout the first time.
        mViewStubNetError?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 无数据布局判断
     */
    open fun showNoDataView(show: Boolean) {
        // Follows the same retry rule as the error view: reload and hide when connected, otherwise
        // show a toast.
        mViewStubNoData?.clickDelay {
            if (isNetworkConnected) {
                this.initRequestData()
                showNoDataView(false)
            } else {
                toast("网络未链接，请重试！")
            }
        }
        mViewStubNoData?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Called by observeStateView for StateLayoutEnum.LOADING.
     */
    abstract fun showLoading()

    /**
     * Called by observeStateView for StateLayoutEnum.HIDE.
     */
    abstract fun hideLoading()

}
