/*
 * Shows a vehicle authentication screen for the CarDetailEntity passed in on the route, with the
 * plate number printed with a separator after its first two characters. It is a Hilt-injected,
 * ARouter-routed fragment with an empty view model, no observers and no data requests, so
 * everything happens once in initView.
 */
package com.dalretia.maas.common.ui.licenseplate.authing

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentLicenseAuthingBinding
import com.dalretia.maas.common.entity.CarDetailEntity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/AuthingFragment")
class AuthingFragment : Hilt_AuthingFragment<CommonFragmentLicenseAuthingBinding, EmptyViewModel>() {

    /**
     * Set from the route extra named key_car_license_entity; if it stays null, initView leaves
     * tvLicense untouched.
     */
    @JvmField
    @Autowired(name = "key_car_license_entity")
    var dataBean: CarDetailEntity? = null

    override fun initToolbar(customToolbar: CustomToolbar?) {
        super.initToolbar(customToolbar)
        customToolbar?.setContent("车辆认证")
            ?.setSeparateVisible(true)
    }

    override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this).get(EmptyViewModel::class.java) }
    override fun CommonFragmentLicenseAuthingBinding.initView() {
        dataBean?.let {
            // Plates shorter than two characters are shown unchanged; otherwise every occurrence
            // of the leading pair gets two spaces and a dot appended, so "AB123" becomes "AB  ·
            // 123".
            tvLicense.text = if (it.plateNumber.length < 2) it.plateNumber
            else {
                val first2Char = it.plateNumber.substring(0, 2)
                it.plateNumber.replace(first2Char, "$first2Char  · ")
            }
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    override fun enableToolbar(): Boolean {
        return true
    }
}
