/*
 * Fragment registered with ARouter under its path that sets up a banner with an empty adapter
 * bound to the fragment's lifecycle; it has no observers and requests no data.
 */
package com.dalretia.module.online.fragment.consultpage

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.module.online.adapter.BannerOnlineAdapter
import com.dalretia.module.online.databinding.OnlineBusinessHallFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Online business hall: a page holding the hall's banner.
 */
@AndroidEntryPoint
@Route(path = "/online/OnlineFragment")
class OnlineFragment : Hilt_OnlineFragment<OnlineBusinessHallFragmentBinding, OnlineViewModel>() {

    /**
     * Built on first access and scoped to this fragment, not its activity.
     */
    override val mViewModel: OnlineViewModel by lazy {
        ViewModelProvider(this)[OnlineViewModel::class.java]
    }

    override fun OnlineBusinessHallFragmentBinding.initView() {
        banner.setAdapter(BannerOnlineAdapter(arrayListOf()))
        banner.addBannerLifecycleObserver(this@OnlineFragment)
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
