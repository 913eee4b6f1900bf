/*
 * Holds the shipping address form and saves it. Each field is a private MutableStateFlow exposed
 * read-only and written through its setter, and save reads their current values. Setting
 * addressLatLng starts a reverse geocode whose answer arrives in onGetReverseGeoCodeResult and
 * overwrites province. create and id choose between adding and updating, so they must be set
 * before save. The geocoder is released only in onDestroy, so the view model has to be added as a
 * lifecycle observer for that to happen.
 */
package com.dalretia.maas.ui.shipping_address.form

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.shipping_address.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 新建/编辑收货地址：表单各项的状态与保存。
 */
@HiltViewModel
class AddressFormViewModel @Inject constructor(
    private val repository: AddressRepository
) : BaseViewModel(), DefaultLifecycleObserver, OnGetGeoCoderResultListener {

    /**
     * success starts false and is set to true only by save.
     */
    data class UiState(val success: Boolean = false)

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /** true 为新建，false 为编辑 id 对应的地址 */
    var create: Boolean = true
    /**
     * Read only when create is false. A null id is sent as an empty string.
     */
    var id: String? = null

    private val mutableName = MutableStateFlow("")
    val name: StateFlow<String> = mutableName.asStateFlow()
    private val mutableMobile = MutableStateFlow("")
    val mobile: StateFlow<String> = mutableMobile.asStateFlow()
    private val mutableProvince = MutableStateFlow("")
    val province: StateFlow<String> = mutableProvince.asStateFlow()
    private val mutableAddressDetail = MutableStateFlow("")
    val addressDetail: StateFlow<String> = mutableAddressDetail.asStateFlow()
    private val mutableDefault = MutableStateFlow(false)
    val default: StateFlow<Boolean> = mutableDefault.asStateFlow()

    /**
     * One geocoder for the view model's whole life, with this view model as its listener. Reverse
     * lookups come back through onGetReverseGeoCodeResult.
     */
    private val geoCoder = GeoCoder.newInstance().also { it.setOnGetGeoCodeResultListener(this) }

    /** 地图上选定的位置；设置后逆地理编码，把所在地区填为该位置的地址 */
    var addressLatLng: LatLng? = null
        set(value) {
            field = value
            // Setting null keeps the current province. Only a non-null point starts a lookup.
            value?.let { geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(it)) }
        }

    fun setName(name: String) {
        mutableName.value = name
    }

    fun setMobile(mobile: String) {
        mutableMobile.value = mobile
    }

    fun setProvince(province: String) {
        mutableProvince.value = province
    }

    fun setAddressDetail(addressDetail: String) {
        mutableAddressDetail.value = addressDetail
    }

    fun setDefault(default: Boolean) {
        mutableDefault.value = default
    }

    /**
     * This class only asks for reverse geocodes, so nothing is done here.
     */
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
        // A null address leaves province unchanged. Otherwise it replaces whatever was typed or
        // set before.
        result.address?.let { setProvince(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        geoCoder.destroy()
    }

    fun save() {
        // Name is checked before mobile. A blank value, including one of only spaces, shows a
        // toast and sends nothing.
        if (name.value.isBlank()) {
            toast("请填写收件人姓名")
            return
        }
        if (mobile.value.isBlank()) {
            toast("请填写收件人手机号码")
            return
        }
        // Only name and mobile are checked, so province and detail may be sent empty. onComplete
        // marks the form as saved.
        commonApiRequest(
            request = {
                if (create) {
                    repository.addShippingAddress(name.value, mobile.value, province.value, addressDetail.value, default.value)
                } else {
                    repository.updateShippingAddress(id.orEmpty(), name.value, mobile.value, province.value, addressDetail.value, default.value)
                }
            },
            isLoading = true,
            onComplete = {
                mutableUiState.value = UiState(success = true)
            }
        )
    }
}
