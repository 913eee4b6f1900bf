package com.dalretia.maas.ui.shipping_address.list

import android.os.Bundle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseComposeFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.shipping_address.form.AddressFormFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 地址管理
 */
@AndroidEntryPoint
@Route(path = "/common/shipping_address/home")
class AddressFragment : BaseComposeFragment<AddressViewModel>() {
    override fun enableToolbar(): Boolean = true
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("收货地址")
        }
    }

    // Scoped to the host activity
    override val mViewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
    }

    /**
     * Select mode comes only from arguments. With no arguments, the shared ViewModel keeps
     * whatever selectMode it already had.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key reads as false, so callers must pass true to enter select mode.
            val isSelectMode = getBoolean("isSelectMode")
            mViewModel.selectMode = isSelectMode

        }
    }
    @Composable
    override fun OnContentView() {
        Surface(
            color =  Color(0xFFF7F9FC)
        ) {
            // Adding opens an empty form, and editing passes the address with false. A picked
            // address is set as the result with code -1 before pop(), so it is in place when this
            // screen closes.
            Content(
                mViewModel,
                addNewAddress = {
                    start(AddressFormFragment())
                },
                deleteItem = {
                    mViewModel.delete(it)
                },
                updateItem = {
                    start(AddressFormFragment.newInstance(false, it))
                },
                setSelected = {
                    setFragmentResult(-1,
                        AppNavigation.ShippingAddress.buildResult(it)
                    )
                    pop()
                }
            )
        }

    }

}
