/*
 * Shows a line's name, its start and end stations, and a vertical list of real-time vehicle
 * entries. All of these come from route arguments, not from a request, so the view model, observer
 * setup and data request do nothing. The toolbar is titled for vehicle runs, and its back button
 * pops this fragment.
 */
package com.dalretia.module.bus.fragment.details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.module.bus.databinding.RealTimeDeatilsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/bus/MoreRealTimeDetailsFragment")
class MoreRealTimeDetailsFragment :
    Hilt_MoreRealTimeDetailsFragment<RealTimeDeatilsFragmentBinding, EmptyViewModel>() {
    /**
     * Stays null when no real_time_list argument arrives, and the list then gets no adapter.
     */
    private var adapter: MoreRealTimeDetailsAdapter? = null

    /**
     * These fields are filled from the route arguments under the given names.
     */
    @JvmField
    @Autowired(name = "line_name")
    var lineName: String? = null

    @JvmField
    @Autowired(name = "start_name")
    var startName: String? = null

    @JvmField
    @Autowired(name = "end_name")
    var endName: String? = null

    @JvmField
    @Autowired(name = "real_time_list")
    var realTimeList: ArrayList<RealTimeLocationEntity>? = null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
    }

    override fun RealTimeDeatilsFragmentBinding.initView() {
        mBinding.tvLineName.text = lineName
        mBinding.tvStartStation.text = startName
        mBinding.tvEndStation.text = endName
        with(mBinding.realTimeRv) {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            // The qualified this is needed because inside the with block, adapter means the
            // RecyclerView's own property; the fragment's field is set first and then handed to
            // the list.
            this@MoreRealTimeDetailsFragment.adapter = realTimeList?.let { MoreRealTimeDetailsAdapter(it) }
            adapter = this@MoreRealTimeDetailsFragment.adapter
        }
    }

    override fun initRequestData() {
    }

    private fun onBackClick(view: View) {
        pop()
    }
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "车辆班次"
        toolbar?.backListener { view: View -> onBackClick(view) }
    }
}
