package com.dalretia.maas.ui.bycar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ktx.getWindowBrightness
import com.dalretia.maas.common.ktx.setWindowBrightness
import com.dalretia.maas.common.ui.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/onecode/stopPack")
class StopCarCodeFragment : BaseFragment<EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    // Window brightness before this screen raised it to full, restored on pause
    private var savedBrightness:Float = 1f

    override fun isTopToolbar(): Boolean = false

    override fun enableToolbar(): Boolean = true

    @Composable
    override fun OnContentView() {
        Surface {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_one_code_top),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
                // Declared after the Image, so it is drawn on top of it.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Height is width × 283/750. At 360dp wide that is about 135.8dp, while the
                    // square image above is 360dp tall, so the card starts over the lower part of
                    // the image.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(750f / 283f))
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp
                                )
                            )
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        QrCode(onClick = {
                            startSupportActivity("/mine/RechargeFragment")
                        })
                    }
                }

            }
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            backVisible = false
            content = "停车付款"
            contentColor = 0xFFFFFFFF.toInt()
            buttonText = "电子健康码"
            buttonVisible = true
            buttonTextColor = 0xFFFFFFFF.toInt()
            // Fully transparent, so the header image shows behind the white toolbar text.
            setBackgroundColor(0x00000000)
        }
    }

    override fun initObserve() {

    }

    override fun onPause() {
        super.onPause()
        // Restores the value read on the last resume, so full brightness only lasts while this
        // screen is in front.
        setWindowBrightness(requireActivity(), savedBrightness)
    }

    override fun onResume() {
        super.onResume()
        savedBrightness = getWindowBrightness(requireActivity())
        setWindowBrightness(requireActivity(),1f)
    }
}
