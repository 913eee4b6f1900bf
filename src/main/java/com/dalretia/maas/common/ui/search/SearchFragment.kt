/*
 * Provides the shared first-level search page that address and bus search screens extend;
 * subclasses add their own view setup through initBindingView. Text typed in the toolbar goes into
 * searchWordFlow and reaches the view model's onSearchWordChange only after 500 ms without further
 * typing. The view model's searchWord LiveData then switches the page between the history panel
 * and the results panel. History is fetched on each resume, merged into one list and shown by
 * SearchHistoryAdapter. A picked address goes through onReturnResult, which records the click and
 * hands the result back to the opening fragment. Saved home and company addresses are filled in
 * through child screens whose results come back in onFragmentResult.
 */
package com.dalretia.maas.common.ui.search

import ads.view.recyclerview.CommonDiffItemCallback
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonSearchFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.search.bus.BusSearchFragment
import com.dalretia.maas.common.ui.search.choose.LocationChooseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

/**
 * 公共一级搜索页
 */
abstract class SearchFragment<VM: SearchViewModel> : BaseFragment<CommonSearchFragmentBinding, VM>() {

    /**
     * These codes are passed to startForResult and routed in onFragmentResult; requestCode also
     * holds one of them to pick the search hint.
     */
    companion object {
        const val REQUEST_CODE_CHOOSE_ADDRESS = 0
        const val REQUEST_CODE_SET_HOME_ADDRESS = 1
        const val REQUEST_CODE_SET_COMPANY_ADDRESS = 2
    }

    /**
     * Read under the routing key "schema_address_start"; SearchHistoryAdapter uses its location
     * for station details and sends 0.0 when it or its location is null.
     */
    @Autowired(name = "schema_address_start")
    @JvmField
    var mAddressStart: Schema.Address? = null

    /**
     * The default REQUEST_CODE_SET_HOME_ADDRESS gives the start hint "从哪里出发", and any other value
     * gives the destination hint; the value is also passed to LocationChooseFragment.
     */
    @Autowired(name = "request_code")
    @JvmField
    var requestCode:Int = REQUEST_CODE_SET_HOME_ADDRESS

    /**
     * The adapter keeps this fragment so it can inflate rows and call onReturnResult when a row is
     * clicked.
     */
    val historyAdapter = SearchHistoryAdapter(this, CommonDiffItemCallback())

    //是否有地图选点功能，默认支持，可重写
    open fun hasMapChoose(): Boolean = true

    //是否有常用地址显示功能，默认支持，可重写
    open fun hasCommonAddress():Boolean = true

    override fun initObserve() {
        // The view model must implement LifecycleObserver, or this cast throws.
        lifecycle.addObserver(mViewModel as LifecycleObserver)

        // Home and company addresses are fetched each time login becomes true, so they appear
        // right after the user signs in on this page.
        AppViewModel.isLogin.observe(this) {
            if (it == true) {
                mViewModel.fetchHomeAndCompanyAddress()
            }
        }

        // Only non-null entries overwrite the labels, so a null home or company leaves the text
        // already shown.
        mViewModel.homeAndCompanyAddress.observe(this) {
            it.home?.let { home -> mBinding.tvHomeAddress.text = home.addressName }
            it.company?.let { company -> mBinding.tvCompanyAddress.text = company.addressName }
        }

        mViewModel.searchWord.observe(this) {
            // tipsPopup is lateinit, and reading it before assignment would throw, hence the
            // isInitialized guard.
            if (this::tipsPopup.isInitialized) {
                if (tipsPopup.isShowing) {
                    tipsPopup.dismiss()
                }
            }
            // An empty word shows history and, if enabled, the map button and common addresses;
            // any text hides them and shows the results panel.
            if (it.isNullOrEmpty()) {
                mBinding.toolbar.btnClear.visibility = View.GONE
                if (hasMapChoose()){
                    mBinding.toolbar.btnMapChoose.visibility = View.VISIBLE
                }
                if (hasCommonAddress()){
                    mBinding.layoutDefaultLocation.visibility = View.VISIBLE
                }
                mBinding.layoutSearch.visibility = View.GONE
                mBinding.layoutHistory.visibility = View.VISIBLE
            } else {
                mBinding.toolbar.btnClear.visibility = View.VISIBLE
                mBinding.layoutDefaultLocation.visibility = View.GONE
                mBinding.layoutSearch.visibility = View.VISIBLE
                mBinding.layoutHistory.visibility = View.GONE
            }
        }


        mViewModel.history.observe(this) {
            // Addresses always come first; bus lines and then stations are appended only on
            // BusSearchFragment, so other subclasses never show bus history.
            val list  = mutableListOf<Any>()
            if (!it.addressList.isNullOrEmpty()) {
                list.addAll(it.addressList)
            }
            if (this is BusSearchFragment) {
                if (!it.lineList.isNullOrEmpty()) {
                    list.addAll(it.lineList)
                }
                if (!it.stationList.isNullOrEmpty()) {
                    list.addAll(it.stationList)
                }
            }
            historyAdapter.submitList(list)
            historyAdapter.notifyDataSetChanged()
            // An empty merged list shows the empty view and hides the clear-history button.
            if (list.isEmpty()) {
                mBinding.emptyHistory.layoutEmpty.visibility = View.VISIBLE
                mBinding.layoutClear.visibility = View.GONE
            } else {
                mBinding.emptyHistory.layoutEmpty.visibility = View.GONE
                mBinding.layoutClear.visibility = View.VISIBLE
            }
        }

        // With a 500 ms debounce, typing "a", "ab", "abc" within half a second gives one call with
        // "abc"; the StateFlow's initial "" is delivered once after 500 ms.
        lifecycleScope.launch {
            searchWordFlow
                .debounce(500)
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        mViewModel.onSearchWordChange(value)
                    }
                })
        }
    }

    lateinit var tipsPopup: PopupWindow

    val searchWordFlow = MutableStateFlow("")

    /**
     * Only RESULT_OK with a parcelable "result" is handled; anything else is ignored. A map pick
     * is returned to the caller, while home and company picks are saved through the view model.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when(resultCode) {
            ISupportFragment.RESULT_OK -> {
                val result = data?.getParcelable<Address.SearchResult>("result")?:return
                when(requestCode) {
                    REQUEST_CODE_CHOOSE_ADDRESS -> {
                        onReturnResult(result)
                    }
                    REQUEST_CODE_SET_HOME_ADDRESS -> {
                        mViewModel.setHomeAddress(result)
                    }
                    REQUEST_CODE_SET_COMPANY_ADDRESS -> {
                        mViewModel.setCompanyAddress(result)
                    }
                }
            }
        }
    }

    override fun initRequestData() {

    }

    /**
     * On the first visit, history is fetched 200 ms after the view is posted; on later resumes it
     * is fetched at once.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            mView?.postDelayed({
                mViewModel.getSearchHistory()
            }, 200)
        } else {
            mViewModel.getSearchHistory()
        }
    }

    /**
     * tag 2 is the default for history and map picks, 0 is home, 1 is company, 3 is a bus line and
     * 4 is a station. Tags 3 and 4 only record the click and keep the page open; other tags put
     * result (possibly null) under "result" and pop.
     */
    fun onReturnResult(result: Address.SearchResult? = null, tag: Int = 2,
                            busLine: BusLineModel? = null, busStation: BusStationModel? = null) {
        mViewModel.onResultClick(result, tag, busLine, busStation)
        if (tag == 4 || tag == 3) {
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("result", result)
        setFragmentResult(ISupportFragment.RESULT_OK, bundle)
        pop()
    }

    /**
     * 搜索结果处理
     * @param empty 是否为空
     */
    open fun setPoiResult(empty: Boolean) {
        if (empty) {
            mBinding.emptySearch.layoutEmpty.visibility = View.VISIBLE
        } else {
            mBinding.emptySearch.layoutEmpty.visibility = View.GONE
        }
    }

    /**
     * Starts go through the host activity; if activity is null, nothing starts.
     */
    override fun start(toFragment: ISupportFragment?) {
        (activity as SupportActivity?)?.start(toFragment)
    }

    /**
     * This method is final, so subclasses customise only through initBindingView, which runs after
     * all base setup and can override it.
     */
    final override fun CommonSearchFragmentBinding.initView() {

        BarUtils.addPaddingTopEqualStatusBarHeight(mBinding.root)

        if (requestCode == REQUEST_CODE_SET_HOME_ADDRESS) {
            toolbar.editSearch.hint = "从哪里出发"
        } else {
            toolbar.editSearch.hint = "请输入目的地"
        }

        val toolbar = this.toolbar
        toolbar.editSearch.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the full text; StateFlow skips a value equal to the current
                // one, so repeating the same text does not restart the search.
                searchWordFlow.value = s?.toString()?:""
            }
        })

        toolbar.btnClear.setOnClickListener {
            // Resetting the flow directly and clearing the field both lead to ""; the StateFlow
            // keeps only one emission.
            searchWordFlow.value=""
            toolbar.editSearch.setText("")
        }

        if (hasMapChoose()) {
            toolbar.btnMapChoose.visibility = View.VISIBLE
            toolbar.btnMapChoose.setOnClickListener {
                // The picked point returns under REQUEST_CODE_CHOOSE_ADDRESS and is then passed on
                // by onReturnResult with the default tag.
                startForResult(LocationChooseFragment().apply {
                    this.arguments = Bundle().apply {
                        this.putInt("request_code", this@SearchFragment.requestCode)
                    }
                }, REQUEST_CODE_CHOOSE_ADDRESS)
            }
        } else {
            toolbar.btnMapChoose.visibility = View.GONE
        }

        toolbar.btnBack.setOnClickListener {
            pop()
        }

        layoutHomeAddress.setOnLoginClickListener {
            val address = mViewModel.homeAndCompanyAddress.value?.home
            // With no saved home, "/common/SimpleSearchFragment" is opened to choose one;
            // otherwise the saved home is returned at once with tag 0.
            if (address == null) {
                val fragment = ARouter.getInstance()
                    .build("/common/SimpleSearchFragment").navigation() as ISupportFragment
                startForResult(fragment, REQUEST_CODE_SET_HOME_ADDRESS)
            } else {
                onReturnResult(Address.SearchResult(LatLng(address.latitude, address.longitude),
                address.addressName, address.addressDetail), 0)
            }
        }
        layoutCompanyAddress.setOnLoginClickListener {
            val address = mViewModel.homeAndCompanyAddress.value?.company
            // This mirrors the home entry, using REQUEST_CODE_SET_COMPANY_ADDRESS and tag 1.
            if (address == null) {
                val fragment = ARouter.getInstance()
                    .build("/common/SimpleSearchFragment").navigation() as ISupportFragment
                startForResult(fragment, REQUEST_CODE_SET_COMPANY_ADDRESS)
            } else {
                onReturnResult(Address.SearchResult(LatLng(address.latitude, address.longitude),
                    address.addressName, address.addressDetail), 1)
            }
        }

        recyclerviewHistory.layoutManager = LinearLayoutManager(recyclerviewHistory.context)
        recyclerviewHistory.adapter = historyAdapter
        // The divider is 0.5 dp thick with 16 dp insets on each side, and it is also drawn under
        // the last row.
        val divider = MaterialDividerItemDecoration(recyclerviewHistory.context,
            MaterialDividerItemDecoration.VERTICAL)
        divider.isLastItemDecorated = true
        divider.dividerColor = ContextCompat.getColor(recyclerviewHistory.context, R.color.common_e5e5e5)
        divider.dividerThickness = dp2px(0.5F)
        divider.dividerInsetStart = dp2px(16F)
        divider.dividerInsetEnd = dp2px(16F)
        recyclerviewHistory.addItemDecoration(divider)
        layoutClear.setOnClickListener {
            // The flag tells the view model whether bus history is cleared too; the callback
            // empties the list and shows the empty view without refetching.
            mViewModel.clearHistory(this@SearchFragment is BusSearchFragment) {
                mBinding.emptyHistory.layoutEmpty.visibility = View.VISIBLE
                mBinding.layoutClear.visibility = View.GONE
                historyAdapter.submitList(emptyList())
                historyAdapter.notifyDataSetChanged()
            }
        }

        initBindingView()
    }

    abstract fun CommonSearchFragmentBinding.initBindingView()

}
