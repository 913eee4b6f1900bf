/*
 * Shows a payment screen at full brightness, with a square background image under a scrollable
 * column that holds one QrCode card fed by a ByCarCodeViewModel. The fragment creates that view
 * model lazily and registers it on its own lifecycle. It hands the view model and a recharge
 * callback down to QrCode, which passes both to LocalQrCodeContent and BalanceFooter. While the
 * screen is resumed, savedBrightness holds the window's previous brightness.
 */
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
import com.dalretia.maas.common.ktx.windowBrightness

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppDivider

@AndroidEntryPoint
@Route(path = "/common/onecode/stopPack")
class StopCarCodeFragment : Hilt_StopCarCodeFragment<EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /** The ride code's own view model: the member's code and wallet balance, refreshed while shown. */
    private val codeViewModel: ByCarCodeViewModel by lazy {
        ViewModelProvider(this).get(ByCarCodeViewModel::class.java)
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
                // Drawn first, so the column paints over it; aspectRatio(1f) makes it as tall as
                // it is wide.
                Image(
                    painter = painterResource(R.drawable.bg_one_code_top),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Pushes the card down by width × 283/750, so on a 360dp screen it starts
                    // about 136dp down and overlaps the lower part of the 360dp-tall image.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(750f / 283f))
                    // The clip comes before verticalScroll, so scrolled content is cut at the
                    // rounded top corners. The bottom padding sits inside the scroll and adds 12dp
                    // after the last item.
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
                        // The card gets navigation only as a callback that opens the recharge
                        // screen by its route path.
                        QrCode(viewModel = codeViewModel, onRecharge = {
                            startSupportActivity("/mine/RechargeFragment")
                        })
                    }
                }

            }
        }
    }

    /**
     * When the toolbar is null, nothing is set. White text on a background with zero alpha lets
     * the image show through, and the back button is hidden.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(false)
            setContent("停车付款")
            setContentColor(0xFFFFFFFF.toInt())
            setButtonText("电子健康码")
            setButtonVisible(true)
            setButtonTextColor(0xFFFFFFFF.toInt())
            setBackgroundColor(0x00000000)
        }
    }

    /**
     * The view model receives this fragment's lifecycle events from here on.
     */
    override fun initObserve() {
        lifecycle.addObserver(codeViewModel)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().windowBrightness = savedBrightness
    }

    /**
     * The brightness must be read before it is overridden; if the two lines were swapped, 1f would
     * be saved and onPause could not restore the earlier level.
     */
    override fun onResume() {
        super.onResume()
        savedBrightness = requireActivity().windowBrightness
        requireActivity().windowBrightness = 1f
    }
}

/**
 * Stacks a title, the code content, a divider and the balance footer in a white rounded card. The
 * tinted tab behind the title comes from drawBehind, so it lies under the children.
 */
@Composable
internal fun QrCode(viewModel: ByCarCodeViewModel, onRecharge: () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .drawBehind {
                // Tinted strip with rounded notches, centred on the top edge
                val path = Path()
                // The strip takes this fraction of the card width and is centred. For example, a
                // 702px card gives w ≈ 370, paddingHorizontal = 166, leftFilletEnd = 196,
                // rightEdge = 536.
                val w = size.width * 0.5270655f
                // The tab depth keeps a 24:148 ratio to its width, so with w = 370 this gives h =
                // 60 and h2 = 30.
                val h = 24 / 148f * w
                val h2 = h / 2
                val paddingHorizontal = (size.width - w) / 2
                val leftFilletEnd = paddingHorizontal + h2
                val rightEdge = paddingHorizontal + w

                // These four quarter-circles have radius h2. The outer pair, centred at
                // (paddingHorizontal, h2) and (rightEdge, h2), curve away from the top edge. The
                // inner pair, centred at (paddingHorizontal + h, h2) and (rightEdge − h, h2),
                // round the lower corners. In the example the centres sit at x = 166, 536, 226 and
                // 476.
                path.apply {
                    moveTo(leftFilletEnd, 0f)
                    arcTo(
                        Rect(Offset(paddingHorizontal - h2, 0f), Offset(leftFilletEnd, h)), -90f, 90f, false
                    )
                    val leftInnerArcEnd = leftFilletEnd + h
                    moveTo(paddingHorizontal + h, h2)
                    arcTo(
                        Rect(Offset(leftFilletEnd, 0f), Offset(leftInnerArcEnd, h)), 90f, 90f, false
                    )

                    moveTo(rightEdge - 2 * h2, h2)
                    arcTo(
                        Rect(Offset(rightEdge - 3 * h2, 0f), Offset(rightEdge - h2, h)), 0f, 90f, false
                    )

                    moveTo(rightEdge - h2, 0f)
                    arcTo(
                        Rect(Offset(rightEdge - h2, 0f), Offset(rightEdge + h2, h)), 180f, 90f, false
                    )
                }

                // This closes only the last arc's subpath. The others stay open, and filling
                // treats them as closed.
                path.close()
                // This is the straight-edged body: full width between the outer curves down to y =
                // h2, then narrowed by h2 on each side down to y = h. In the example it spans x
                // 196–506 at the top and 226–476 at y = 60.
                path.apply {
                    moveTo(leftFilletEnd, 0f)
                    lineTo(rightEdge - h2, 0f)
                    lineTo(rightEdge - h2, h2)
                    lineTo(rightEdge - h, h2)
                    lineTo(rightEdge - h, h)
                    lineTo(paddingHorizontal + h, h)
                    lineTo(paddingHorizontal + h, h2)
                    lineTo(leftFilletEnd, h2)
                    lineTo(leftFilletEnd, 0f)
                    close()
                }
                drawPath(path, color = Color(0xFFE9F0FE))
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier.height(30.dp).align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            Text("乘车二维码", fontSize = 14.sp, color = Color(0xFF2E6FED), fontWeight = FontWeight.Bold)
        }
        // The same view model and callback pass on unchanged.
        LocalQrCodeContent(viewModel = viewModel, onRecharge = onRecharge)
        AppDivider(Modifier.padding(horizontal = 12.dp))
        BalanceFooter(viewModel = viewModel)
    }
}
