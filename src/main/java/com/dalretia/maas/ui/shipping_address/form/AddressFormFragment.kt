/*
 * Shows a Compose form that creates or edits a shipping address. It uses a form view model owned
 * by this fragment and a list view model shared through the activity. onCreate loads the create
 * flag and any passed entity into the form model. initObserve then watches the form state, and
 * once a save succeeds it refreshes the shared list and pops back. A location picker opened from
 * the form returns a point, which onFragmentResult stores on the form model.
 */
package com.dalretia.maas.ui.shipping_address.form

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.ui.shipping_address.LocateAddressFragment
import com.dalretia.maas.ui.shipping_address.list.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressFormFragment : Hilt_AddressFormFragment<AddressFormViewModel>() {
    companion object {
        /**
         * Both arguments have defaults, so a bare call opens an empty create form with a null
         * item.
         */
        fun newInstance(create: Boolean = true, item: ShippingAddressEntity? = null): AddressFormFragment {
            return AddressFormFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("create", create)
                    putParcelable("item", item)
                }
            }
        }
    }

    override val mViewModel: AddressFormViewModel by lazy {
        ViewModelProvider(this).get(AddressFormViewModel::class.java)
    }
    /**
     * This model is obtained from the activity, so refresh reaches the list screen's instance
     * rather than a new one.
     */
    private val activityViewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
    }

    private val isCreate by lazy {
        // Falls back to true when arguments are missing, matching the default in newInstance.
        arguments?.getBoolean("create", true) ?: true
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun OnContentView() {
        val keyboard = LocalSoftwareKeyboardController.current
        Surface(
            modifier = Modifier
                .fillMaxSize()
                // Hide the soft keyboard when the user presses anywhere on the form
                .pointerInput(Unit) {
                    // The keyboard controller can be null, in which case a press hides nothing.
                    detectTapGestures(onPress = {
                        keyboard?.hide()
                    })
                },
            color = Color(0xFFF7F9FC)
        ) {
            Content(mViewModel) {
                // Request code 0 is never checked in onFragmentResult, so any OK result carrying a
                // point is applied.
                startForResult(LocateAddressFragment(), 0)
            }
        }
    }

    override fun initObserve() {
        lifecycle.addObserver(mViewModel)
        lifecycleScope.launch {
            // collectLatest drops work for an older state when a newer one arrives, and only a
            // state with success set triggers refresh and pop.
            mViewModel.uiState.collectLatest {
                if (it.success) {
                    activityViewModel.refresh()
                    pop()
                }
            }
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            it.setBackVisible(true)
            if (isCreate) {
                it.setContent("新建收货地址")
            } else {
                it.setContent("编辑收货地址")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.create = arguments?.getBoolean("create", true) ?: true
        // Without an item, the fields keep the view model's defaults and id is left unset.
        arguments?.getParcelable<ShippingAddressEntity>("item")?.let {
            mViewModel.id = it.id
            mViewModel.setName(it.name)
            mViewModel.setMobile(it.mobile)
            mViewModel.setProvince(it.address)
            mViewModel.setAddressDetail(it.addressDetail)
            mViewModel.setDefault(ShippingAddressEntity.isDefault(it.defaultFlag))
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // A cancelled or empty result leaves addressLatLng unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelable<LatLng>("point")?.let {
                mViewModel.addressLatLng = it
            }
        }
    }
}
