/*
 * Vehicle authentication success screen routed at /common/AuthSuccessFragment, with the same logic
 * as AuthFailFragment. It shows a titled toolbar over the routed car's plate number, split after
 * its first two characters, and nothing is loaded or observed.
 */
package com.dalretia.maas.common.ui.licenseplate.authSuccess

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentLicenseAuthSuccessBinding
import com.dalretia.maas.common.entity.CarDetailEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * 车辆认证成功
 */
@Route(path = "/common/AuthSuccessFragment")
@AndroidEntryPoint
class AuthSuccessFragment : Hilt_AuthSuccessFragment<CommonFragmentLicenseAuthSuccessBinding, EmptyViewModel>() {

    @Autowired(name = "key_car_license_entity")
    @JvmField
    var dataBean: CarDetailEntity? = null

    private val authSuccessViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override val mViewModel: EmptyViewModel get() {
        return authSuccessViewModel
    }

    override fun CommonFragmentLicenseAuthSuccessBinding.initView() {
        // No car details leaves the label untouched. Plates shorter than two characters are shown
        // as they are, since substring(0, 2) would throw on them; AB1234 becomes AB  · 1234.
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
