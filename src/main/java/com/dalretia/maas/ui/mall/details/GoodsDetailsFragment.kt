package com.dalretia.maas.ui.mall.details

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.ui.mall.order.OrderConfirmFragment
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/common/mall/details")
@AndroidEntryPoint
class GoodsDetailsFragment : BaseFrameFragment<GoodsDetailsViewModel>() {
    override fun enableToolbar() = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            back.setImageResource(R.drawable.ic_circle_back)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    override fun isTopToolbar(): Boolean = false

    /**
     * A missing "id" argument becomes "", and getDetails is still called with it.
     */
    private val goodsId by lazy {
        arguments?.getString("id", "") ?: ""
    }

    /**
     * Scoped to the activity, so other screens in the same activity share this ViewModel and its
     * payMethod.
     */
    override val mViewModel: GoodsDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GoodsDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so details reload every time the fragment is created, including after
        // recreation.
        mViewModel.getDetails(goodsId)
    }

    @Composable
    override fun OnContentView() {
        Surface(Modifier, color = Color(0xFFF1F3F9)) {

            val uiState by mViewModel.uiState.collectAsState()

            Box(modifier = Modifier.fillMaxSize()) {
                if (uiState.loading) {
                    AppContentLoading()
                } else {
                    // When loading has finished but data is null, nothing is drawn.
                    uiState.data?.also {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The 78dp bottom padding keeps the last content clear of the
                            // BottomToolbar overlaid at the bottom.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(rememberScrollState())
                                    .padding(bottom = 78.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                BriefInformation(it)
                                ProductOverview(it.introduction)
                            }

                            BottomToolbar(mViewModel, it, modifier = Modifier.align(Alignment.BottomCenter)) {
                                // The pay method is read at click time, so the current selection
                                // is passed on.
                                start(OrderConfirmFragment.newInstance(it, mViewModel.payMethod.value))
                            }
                        }
                    }
                }
            }
        }
    }

}
