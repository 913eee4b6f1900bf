/*
 * Shows the details of one mall order. The fragment reads orderNo from its arguments and asks the
 * view model to fetch that order once in onCreate. Compose then renders the view model's UiState:
 * a loader while a request runs, the delivery, goods and order sections when data is present, and
 * otherwise an error with a retry that fetches the same order again.
 */
package com.dalretia.maas.ui.mall.order

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.compose.AppRefreshError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailsFragment: Hilt_OrderDetailsFragment<OrderDetailsViewModel>() {

    private val viewModel: OrderDetailsViewModel by lazy { ViewModelProvider(this).get(OrderDetailsViewModel::class.java) }
    /**
     * This is lazy, so the arguments are read on first use, and a missing bundle or key gives an
     * empty string rather than null.
     */
    val orderNo: String by lazy { arguments?.getString("orderNo", "") ?: "" }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.setContent("订单详情")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is started here rather than inside the composable, so recomposition never
        // repeats it. onCreate runs again whenever the fragment is recreated.
        viewModel.getDetails(orderNo)
    }

    @Composable
    override fun OnContentView() {
        Surface(

        ) {

            // Each new UiState from the flow triggers a recomposition of this block.
            val uiState by viewModel.uiState.collectAsState()
            if (uiState.loading) {
                AppContentLoading()
            } else {
                val data = uiState.data
                // When loading is false and data is null, the UI is in its initial state or a
                // request has failed, so both cases show the error view.
                if (data != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        DeliveryInfo(data.consigneeName, data.consigneePhone, data.shippingAddress)
                        GoodsInfo(data)
                        OrderInfo(data)
                    }

                } else {
                    // The retry calls getDetails with the same orderNo, which sets loading again
                    // and replaces the current state.
                    AppRefreshError(Modifier, "未查询到订单信息") { viewModel.getDetails(orderNo) }
                }
            }
        }
    }

    /**
     * This hands the same lazily created instance to the base class.
     */
    override val mViewModel: OrderDetailsViewModel get() = viewModel
}
