/*
 * Shows an order confirmation screen for one mall commodity and hands every user action to
 * OrderConfirmViewModel. newInstance stores the commodity and pay method flag as arguments, and
 * onCreate copies them into the view model. The Compose tree reads the view model's price and pay
 * method flows to draw the bottom bar. A bottom sheet lets the user change the pay method. The
 * shipping address list is opened for a result, and the chosen address comes back through
 * onFragmentResult. A successful commit pops the fragment.
 */
package com.dalretia.maas.ui.mall.order

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.mall.MallPayMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderConfirmFragment :
    Hilt_OrderConfirmFragment<OrderConfirmViewModel>() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * onCreate and the composables all share one instance.
     */
    override val mViewModel: OrderConfirmViewModel by lazy {
        ViewModelProvider(this).get(OrderConfirmViewModel::class.java)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun OnContentView() {
        // Showing and hiding the sheet are suspend calls, so the click callbacks launch them in
        // this composition-bound scope.
        val coroutine = rememberCoroutineScope()
        // The sheet starts hidden and opens only through the last lambda passed to Content.
        val modelSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        Surface {
            // Picking a method in the sheet stores its flag in the view model and then hides the
            // sheet. The bottom bar reads the same payMethod flow, so its amount and unit follow
            // the new choice.
            ModalBottomSheetLayout(
                sheetState = modelSheetState,
                sheetBackgroundColor = Color.White,
                sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                sheetContent = {
                    PayMethodSheet(
                        onPayMethodSelectedCallback = {
                            mViewModel.setPayMethod(it.flag)
                            coroutine.launch {
                                modelSheetState.hide()
                            }
                        }, {

                        }
                    )
                },
                content = {
                    Box {
                        // The column scrolls and fills the Box, and the fixed bottom bar Row is
                        // drawn over its lower edge.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The second argument opens the shipping address list for a result
                            // with request code 0, and the answer is handled in onFragmentResult.
                            // The trailing lambda opens the pay method sheet.
                            Content(viewModel = mViewModel, openShippingList = {
                                startForResult(AppNavigation.ShippingAddress.list(true), 0)
                            }) {
                                coroutine.launch {
                                    modelSheetState.show()
                                }
                            }

                            GoToPayLayout(viewModel = mViewModel)
                        }

                        // Bottom bar: amount to pay and submit button
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .align(Alignment.BottomCenter)
                                .background(Color.White)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = "实际支付：",
                                    color = Color(0xFF222222),
                                    fontSize = 12.sp
                                )
                                // The amount gets a "kg" suffix for every pay method except
                                // GROWTH. It must stay in step with the unit label below, which
                                // uses the same test.
                                Text(
                                    text = "${mViewModel.orderPrice.collectAsState().value}${
                                        if (mViewModel.payMethod.collectAsState().value == MallPayMethod.GROWTH.flag) "" else "kg"
                                    }",
                                    color = Color(0xFF3275F5),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                // With orderPrice 120 and the GROWTH flag, the bar shows "120"
                                // followed by the GROWTH unit label. With any other flag it shows
                                // "120kg" and the other label.
                                Text(
                                    text = if (mViewModel.payMethod.collectAsState().value == MallPayMethod.GROWTH.flag) "积分" else "碳减排量",
                                    color = Color(0xFF3275F5),
                                    fontSize = 12.sp
                                )
                            }
                            AppButton(
                                modifier = Modifier
                                    .width(112.dp)
                                    .height(40.dp),
                                text = "提交订单"
                            ) {
                                // This does not navigate directly. onCreate watches
                                // commitOrderUiState and pops when success is reported.
                                mViewModel.commitOrder()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        // With no toolbar there is nothing to configure, so the method returns before setting the
        // back button or title.
        toolbar ?: return
        toolbar.setBackVisible(true)
        toolbar.setContent("订单确认")
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, neither the commodity nor the pay method is set here, and the view
        // model keeps whatever values it starts with.
        arguments?.let {
            it.getParcelable<MallEntities.Commodity>(ARG_ITEM)?.let { item ->
                mViewModel.setOrderCommodity(item)
            }
            // When the key is absent, getInt falls back to the CARBON flag, so an order made
            // without a pay method defaults to CARBON.
            mViewModel.setPayMethod(it.getInt(ARG_PAY_METHOD, MallPayMethod.CARBON.flag))
        }

        // The collector runs in the fragment's lifecycleScope. Only a state whose success is true
        // triggers pop(), and failure states are left to other observers.
        lifecycleScope.launch {
            mViewModel.commitOrderUiState.collectLatest {
                if (it.success) {
                    //todo 完成以后是什么流程？
                    pop()
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only RESULT_OK is handled, and requestCode is not checked. Any OK result is therefore
        // parsed as a shipping list result.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Missing data, or data that getResultFromList cannot read, leaves the current
                // shipping address unchanged.
                data ?: return
                val shippingResult =
                    AppNavigation.ShippingAddress.getResultFromList(data) ?: return
                mViewModel.setShippingAddress(shippingResult)
            }
        }
    }

    companion object {
        private const val ARG_ITEM = "item"
        private const val ARG_PAY_METHOD = "payMethod"

        /**
         * Writes the same keys that onCreate reads. payMethod is expected to be a MallPayMethod
         * flag, because onCreate compares it with those flags.
         */
        fun newInstance(item: MallEntities.Commodity, payMethod: Int) = OrderConfirmFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ITEM, item)
                putInt(ARG_PAY_METHOD, payMethod)
            }
        }
    }
}
