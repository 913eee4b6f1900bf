/*
 * Photo authentication screen routed at /common/LicensePlateAuth_1. It inflates
 * LicensePlateFragmentBinding with a PhotoAuthenticationViewModel, and its view, observer and
 * request hooks are empty.
 */
package com.dalretia.maas.common.ui.licenseplate.auth

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.databinding.LicensePlateFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 照片认证
 */
@Route(path = "/common/LicensePlateAuth_1")
@AndroidEntryPoint
class PhotoAuthenticationFragment :
    Hilt_PhotoAuthenticationFragment<LicensePlateFragmentBinding, PhotoAuthenticationViewModel>() {

    /**
     * Built on the first read of mViewModel and scoped to this fragment, so the same instance
     * survives configuration changes.
     */
    private val photoAuthViewModel by lazy {
        ViewModelProvider(this).get(PhotoAuthenticationViewModel::class.java)
    }

    override val mViewModel: PhotoAuthenticationViewModel get() {
        return photoAuthViewModel
    }

    override fun LicensePlateFragmentBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

}
