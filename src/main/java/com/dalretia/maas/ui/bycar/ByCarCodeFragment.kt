package com.dalretia.maas.ui.bycar

import android.graphics.Color
import android.os.Bundle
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.getWindowBrightness
import com.dalretia.maas.common.ktx.setWindowBrightness
import com.dalretia.maas.common.ui.pop.CloseReasonPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫码乘车
 */
@AndroidEntryPoint
@Route(path = "/common/onecode/home")
class ByCarCodeFragment : Hilt_ByCarCodeFragment<ByCarCodeViewModel>() {

    private val viewModel: ByCarCodeViewModel by lazy {
        ViewModelProvider(this).get(ByCarCodeViewModel::class.java)
    }

    override fun getMViewModel(): ByCarCodeViewModel = viewModel

    override fun enableToolbar() = true

    override fun initObserve() {
        // The view model receives this fragment's lifecycle events, so it must be a
        // LifecycleObserver.
        lifecycle.addObserver(getMViewModel())
    }

    override fun isTopToolbar() = false

    @Composable
    override fun OnContentView() {
        Box(modifier = Modifier.fillMaxSize()) {
            // 顶部背景图
            Image(
                painter = painterResource(id = R.drawable.bg_one_code_top),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        1f
                    ),
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer is width/2.65 tall while the background is square. At a 360dp width
                // the content starts about 136dp down and overlaps the lower part of the 360dp
                // background.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            2.6501768f
                        )
                )
                // The clip comes before verticalScroll, so the rounded top corners stay fixed
                // while the content scrolls. The bottom padding comes after it, so it sits inside
                // the scrolled content below the last item.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = 12.dp
                        )
                        .clip(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 二维码布局
                    QrCode(
                        viewModel = getMViewModel(),
                        onGoRecharge = { startSupportActivity("/mine/RechargeFragment") },
                        onCloseProvinceCode = {
                            showCloseReasonPopup()
                        },
                        onGoCertification = {
                            startSupportActivity("/common/CertificationDetailFragment")
                        })
                    // 警告布局
                    Instructions(viewModel = getMViewModel())
                    // 广告位
                    AdsContent(viewModel = getMViewModel()) { advertEntity ->
                        when (advertEntity.linkType) {
                            // Link types other than APP and H5 are ignored, and a tap on them does
                            // nothing.
                            TypeConstants.LinkType.APP.type -> {
                                // 跳转app内
                                SchemaUrl.getRouteUrl(this@ByCarCodeFragment, advertEntity.androidLink)
                            }
                            TypeConstants.LinkType.H5.type -> {
                                // 进入web页面
                                startSupportActivity(
                                    "/common/CommonWebViewFragment", Bundle().apply {
                                        putString("key_web_view_url", advertEntity.openLink)
                                        putString("key_web_view_title", advertEntity.linkName)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 关闭省届码弹出
     */
    fun showCloseReasonPopup() {
        // The reason entered in the popup is passed on as the message for closing the code.
        CloseReasonPopup(requireContext()).setOnConfirmListener { message ->
            getMViewModel().closeProvinceCode(message)
        }.show()
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            // Missing arguments or a missing flag count as false, which hides the back button.
            if (arguments?.getBoolean("isSingle", false) == true) {
                // 单独打开时显示白色返回按钮
                it.setBackVisible(true)
                // mutate keeps the white tint from spreading to other views that share this
                // drawable's state.
                val wrappedDrawable = DrawableCompat.wrap(it.getBack().drawable).mutate()
                DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
            } else {
                it.setBackVisible(false)
            }
            it.setContent("扫码乘车")
            it.setContentColor(Color.WHITE)
            it.setButtonVisible(false)
            it.setButtonTextColor(Color.WHITE)
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private var savedBrightness: Float = 1f

    override fun onPause() {
        super.onPause()
        // Puts back the brightness saved in onResume, so the screen does not stay at full
        // brightness after leaving this page.
        requireActivity().setWindowBrightness(savedBrightness)
    }

    override fun onResume() {
        super.onResume()
        savedBrightness = requireActivity().getWindowBrightness()
        // The current brightness must be read before it is forced to full, or the value saved for
        // onPause would always be 1f.
        requireActivity().setWindowBrightness(1f)
    }
}
