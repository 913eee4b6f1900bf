/*
 * Vehicle authentication failure screen routed at /common/AuthFailFragment. It shows the routed
 * car's plate number, split after its first two characters, under a titled toolbar, and it loads
 * or observes nothing.
 */
package com.dalretia.maas.common.ui.licenseplate.authFail

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentLicenseAuthFailBinding
import com.dalretia.maas.common.entity.CarDetailEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * 车辆认证失败
 */
@Route(path = "/common/AuthFailFragment")
@AndroidEntryPoint
class AuthFailFragment : Hilt_AuthFailFragment<CommonFragmentLicenseAuthFailBinding, EmptyViewModel>() {

    @Autowired(name = "key_car_license_entity")
    @JvmField
    var dataBean: CarDetailEntity? = null

    private val authFailViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override val mViewModel: EmptyViewModel get() {
        return authFailViewModel
    }

    override fun CommonFragmentLicenseAuthFailBinding.initView() {
        // Without car details the label is left unchanged. The length check stops substring(0, 2)
        // from throwing on a one-character plate; plate AB1234 is shown as AB  · 1234.
        dataBean?.let {
            tvLicense.text =
                if (it.plateNumber.length < 2) it.plateNumber else it.plateNumber.replace(it.plateNumber.substring(0, 2), it.plateNumber.substring(0, 2) + "  · ")
        }
    }

    override fun initObserve() {

    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("车辆认证")?.setSeparateVisible(true)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initRequestData() {

    }
}
