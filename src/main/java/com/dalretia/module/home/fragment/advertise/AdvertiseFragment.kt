/*
 * Lists advertisements with pull-to-refresh and opens a detail screen for a tapped item.
 * initRequestData and each pull call listPageAppAdverts. The view model's adserviceBean replaces
 * the whole adapter list, and refresh stops both the refresh and load-more animations. A tap
 * builds the detail fragment through ARouter with the item's id and pushes it with start.
 */
package com.dalretia.module.home.fragment.advertise

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeAdvertiseFragmentBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/AdvertiseFragment")
class AdvertiseFragment : Hilt_AdvertiseFragment<HomeAdvertiseFragmentBinding, AdvertiseViewModel>() {

    private val adapter: AdvertiseAdapter = AdvertiseAdapter(R.layout.home_advertise_item)

    override val mViewModel by lazy {
        ViewModelProvider(this)[AdvertiseViewModel::class.java]
    }


    override fun initObserve() {
        mViewModel.adserviceBean.observe(this){
            // setList replaces the rows rather than appending, so each fetch shows only the latest
            // result.
            adapter.setList(it)
        }

        mViewModel.refresh.observe(this){
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        }
    }

    override fun HomeAdvertiseFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }

        rlList.layoutManager =
            LinearLayoutManager(rlList.context)

        rlList.adapter = adapter

        // The navigation result is cast to AdvertiseDetailsFragment, so this route must resolve to
        // that class.
        adapter.setOnItemClickListener { _, _, position ->
            start(ARouter.getInstance().build("/home/AdvertiseFragment_Details")
                .withString("schema_advertise_id",adapter.data[position].id).navigation() as AdvertiseDetailsFragment)
        }

        slRefresh.setOnRefreshListener {
            mViewModel.listPageAppAdverts()
        }

        slRefresh.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh is active: a footer is set, but load-more stays off, so every
            // fetch reloads the full list.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setRefreshHeader(ClassicsHeader(this@AdvertiseFragment.context))
            setRefreshFooter(ClassicsFooter(this@AdvertiseFragment.context))
        }

    }

    override fun initRequestData() {
        mViewModel.listPageAppAdverts()
    }
}
