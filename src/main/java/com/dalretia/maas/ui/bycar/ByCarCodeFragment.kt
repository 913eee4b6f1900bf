/*
 * Shows the ride-by-QR-code screen: a Hilt fragment hosts a Compose layout of a QR card, usage
 * instructions and a rotating ad banner over a background image. Every composable reads StateFlows
 * of ByCarCodeViewModel (currentTab, balanceUiState, qrCodeUiState, provinceCodeState, ads) and
 * sends user actions back as view model calls. Navigation and the close-reason popup go through
 * callbacks into the fragment. The selected tab picks between a local code and an interchange
 * code. Each is gated first by loading, then by the wallet balance against a minimum amount,
 * before a Base64 QR image is decoded and shown. While resumed, the fragment forces window
 * brightness to full and restores the earlier value on pause.
 */
package com.dalretia.maas.ui.bycar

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
import androidx.compose.runtime.LaunchedEffect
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
import com.dalretia.maas.common.ktx.windowBrightness
import com.dalretia.maas.common.ui.pop.CloseReasonPopup
import dagger.hilt.android.AndroidEntryPoint
import ads.ktx.toString
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.compose.app.AppAlertDialog
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppCoilImage
import com.dalretia.maas.compose.app.AppCoilProgressImage
import com.dalretia.maas.compose.app.AppDivider
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 扫码乘车
 */
@AndroidEntryPoint
@Route(path = "/common/onecode/home")
class ByCarCodeFragment : Hilt_ByCarCodeFragment<ByCarCodeViewModel>() {

    /**
     * Scoped to this fragment by ViewModelProvider(this) and created on first access, so the
     * composables and the lifecycle observer below all share one instance.
     */
    override val mViewModel: ByCarCodeViewModel by lazy {
        ViewModelProvider(this).get(ByCarCodeViewModel::class.java)
    }

    override fun enableToolbar() = true

    override fun initObserve() {
        // Registers the view model for this fragment's lifecycle events, which requires it to be a
        // LifecycleObserver; any lifecycle-driven work in the view model depends on this
        // registration in initObserve.
        lifecycle.addObserver(mViewModel)
    }

    override fun isTopToolbar() = false

    @Composable
    override fun OnContentView() {
        // The Box draws its children in order: first the square background image, whose height
        // equals the screen width, then the column of cards on top of it.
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
                // Transparent gap whose height is width / 2.6501768, for example about 136dp on a
                // 360dp wide screen, so the cards begin over the lower part of the square
                // background image.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            2.6501768f
                        )
                )
                // Modifier order matters here. Horizontal padding comes first, then a clip that
                // rounds only the top corners, then the scroll, so content scrolling upward is cut
                // along the rounded top edge. The trailing bottom padding sits inside the scroll
                // and leaves 12dp after the last card once scrolled to the end.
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
                        viewModel = mViewModel,
                        onRecharge = { startSupportActivity("/mine/RechargeFragment") },
                        onUnbind = {
                            showCloseReasonPopup()
                        },
                        onRealNameConfirm = {
                            startSupportActivity("/common/CertificationDetailFragment")
                        })
                    // 警告布局
                    Instructions(viewModel = mViewModel)
                    // 广告位
                    AdsContent(viewModel = mViewModel) { advertEntity ->
                        when (advertEntity.linkType) {
                            // Ad clicks are routed by linkType: APP values go to
                            // SchemaUrl.getRouteUrl with androidLink, and H5 values open the web
                            // view fragment. Any other linkType matches no branch, so the tap only
                            // records the ad in AdsItem.
                            TypeConstants.LinkType.APP.type -> {
                                // 跳转app内
                                SchemaUrl.getRouteUrl(this@ByCarCodeFragment, advertEntity.androidLink)
                            }
                            TypeConstants.LinkType.H5.type -> {
                                // 进入web页面
                                startSupportActivity(
                                    "/common/CommonWebViewFragment", Bundle().apply {
                                        // The web fragment receives openLink as the page URL and
                                        // linkName as the page title under these two keys.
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
        // The popup reports the reason text through onConfirm, possibly null, and only that
        // confirmation reaches closeProvinceCode; no other popup outcome is wired to anything
        // here.
        CloseReasonPopup(requireContext()).confirmListener(object : CloseReasonPopup.OnConfirmListener {
            override fun onConfirm(message: String?) {
                mViewModel.closeProvinceCode(message)
            }
        }).show()
    }

    /**
     * A null toolbar skips all of the configuration below.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            // A missing argument counts as false, so the back button is shown only when isSingle
            // is explicitly true.
            if (arguments?.getBoolean("isSingle", false) == true) {
                // 单独打开时显示白色返回按钮
                it.setBackVisible(true)
                // mutate() gives the wrapped drawable its own state, so the white tint stays on
                // this toolbar's back icon instead of spreading to other users of the same
                // drawable.
                val wrappedDrawable = DrawableCompat.wrap(it.back.drawable).mutate()
                DrawableCompat.setTint(wrappedDrawable, android.graphics.Color.WHITE)
            } else {
                it.setBackVisible(false)
            }
            // A white title on a transparent background lets the top background image show through
            // behind the toolbar. The action button is hidden but still gets white text.
            it.setContent("扫码乘车")
            it.setContentColor(android.graphics.Color.WHITE)
            it.setButtonVisible(false)
            it.setButtonTextColor(android.graphics.Color.WHITE)
            it.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    /**
     * Window brightness captured in onResume and put back in onPause; the 1f default is replaced
     * on the first onResume.
     */
    private var savedBrightness: Float = 1f

    override fun onPause() {
        super.onPause()
        // Restores whatever brightness the activity had before this fragment resumed, so leaving
        // the screen undoes the forced full brightness.
        requireActivity().windowBrightness = savedBrightness
    }

    override fun onResume() {
        super.onResume()
        // The current value must be saved before it is forced to 1f. Swapping these two lines
        // would store 1f, and the screen would stay at full brightness after onPause.
        savedBrightness = requireActivity().windowBrightness
        requireActivity().windowBrightness = 1f
    }
}

/**
 * 二维码、广告、使用说明、余额与标签内容的组合逻辑。
 */

/* ------------------------------------------------------------------ *
 * 横向轮播广告（3秒自动轮播）
 * ------------------------------------------------------------------ */
/**
 * 横向图片轮播界面
 */
@Composable
fun AdsContent(
    viewModel: ByCarCodeViewModel,
    //广告点击回调
    onAdClick: (BannerEntity) -> Unit
) {
    // A null or empty ad list renders nothing at all: no pager, no indicator and no auto-scroll
    // effect.
    val ads by viewModel.ads.collectAsState()
    if (ads.isNullOrEmpty()) return

    val coroutineScope  = rememberCoroutineScope()
    // Copying the delegated state into a local val lets the compiler smart cast it to non-null
    // inside the if block; a property read through a delegate cannot be smart cast.
    val currentAds: List<BannerEntity>? = ads
    if (currentAds != null) {
        // Remembered so the current page survives recomposition; the pager, the dot indicator and
        // the auto-scroll effect all read and drive this one state.
        val pagerState = rememberPagerState()

        // Banner height is width / 3.43, for example 100dp for a 343dp wide card column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.43f),
            contentAlignment = Alignment.TopStart
        ) {
            // One page per ad, with the page index used directly as the index into currentAds.
            HorizontalPager(
                count = currentAds.size,
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(10.dp)),
            ) { page ->
                AdsItem(currentAds[page], onAdClick, viewModel)
            }

            //多于一张广告时显示圆点指示器
            if (currentAds.size > 1) {
                // The dots follow pagerState, so they move with both manual swipes and the
                // automatic flips.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 4.dp),
                    activeColor = Color(0xFF3275F5),
                    inactiveColor = Color.LightGray,
                )
            }
        }

        // 每3秒自动翻到下一页，最后一页后回到第一页
        LaunchedEffect(pagerState, currentAds.size) {
            // Repeats until the effect is cancelled when AdsContent leaves the composition or the
            // page count changes.
            repeat(Int.MAX_VALUE) {
                // The effect is keyed on the pager state and the ad count, so a new list size
                // cancels this loop and starts a fresh cycle. The delay comes before each scroll,
                // so the first flip happens 3 seconds after the banner appears. A manual swipe
                // does not reset the timer; it only changes the page that the next step counts
                // from.
                delay(3000)
                // Wraps from the last page to the first: with 3 ads, page 0 goes to 1, page 1 goes
                // to 2, and page 2 goes back to 0.
                val nextIndex =
                    if (pagerState.currentPage + 1 == currentAds.size) 0 else pagerState.currentPage + 1
                // animateScrollToPage suspends until the animation ends, so the next 3-second wait
                // starts only after the page has settled.
                pagerState.animateScrollToPage(nextIndex)
            }
        }

    }

}

// 广告条目
@Composable
fun AdsItem(
    item: BannerEntity,
    onClick: (BannerEntity) -> Unit,
    viewModel: ByCarCodeViewModel
) {
    // The image fills the pager page and is stretched with FillBounds, ignoring the picture's own
    // aspect ratio.
    AppCoilImage(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .clickable {
                // Navigation runs first, then recodeAd is called with the ad id. Both happen on
                // every tap, whatever the link type.
                onClick(item)
                viewModel.recodeAd(item.id)
            },
        scale = ContentScale.FillBounds,
        model = item.imageLink,
    )
}

// ------------------------------------------------------------------ 
// 底部余额
// ------------------------------------------------------------------

@Composable
fun BalanceFooter(viewModel: ByCarCodeViewModel) {
    // While balanceUiState.loading is true, the footer shows a 20dp spinner in place of the label
    // and amount.
    val state by viewModel.balanceUiState.collectAsState()
    val labelColor = Color(0xFF222222)
    val valueColor = Color(0xFF666666)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.bycar_ic_amount),
            contentDescription = null,
            tint = Color.Unspecified
        )

        state.let { s ->
            if (s.loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "钱包余额",
                        color = labelColor,
                        fontSize = 15.sp
                    )
                    Text(
                        text = "(${s.balance.toString(2)}元)",
                        color = valueColor,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}

// ------------------------------------------------------------------ 
// 顶部切换标签
// ------------------------------------------------------------------

@Composable
fun CodeTabBar(
    selectedTab: CodeTab,
    onTabSelected: (CodeTab) -> Unit
) {
    // Two tabs split the row equally through weight(1f). The bar keeps no selection of its own: it
    // compares each tab with selectedTab and reports taps through onTabSelected, so the caller's
    // state decides which tab looks selected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(44.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        TabItem(
            modifier = Modifier.weight(1f),
            tab = CodeTab.LOCAL,
            text = CodeTab.LOCAL.displayName,
            iconRes = R.drawable.boarding_code_local,
            selected = selectedTab == CodeTab.LOCAL,
            onClick = { onTabSelected(CodeTab.LOCAL) }
        )
        TabItem(
            modifier = Modifier.weight(1f),
            tab = CodeTab.INTERCHANGE,
            text = CodeTab.INTERCHANGE.displayName,
            iconRes = R.drawable.boarding_code_interchange,
            selected = selectedTab == CodeTab.INTERCHANGE,
            onClick = { onTabSelected(CodeTab.INTERCHANGE) }
        )
    }
}

@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    tab: CodeTab,
    text: String,
    iconRes: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    val primaryColor = Color(0xFF222222)
    val unselectedColor = Color(0xFF909090)
    // Icon, text and underline share this one colour: dark when selected and grey otherwise.
    val selectedColor = if (selected) primaryColor else unselectedColor

    // A selected tab is transparent and shows the white card behind it; an unselected tab gets a
    // grey fill.
    val backgroundColor = if (selected) Color.Transparent else Color(0xFFE8EEEF)

    // The rounded corner faces the neighbouring tab: LOCAL is placed first in CodeTabBar and
    // rounds its bottom end, while INTERCHANGE is placed second and rounds its bottom start. The
    // shape only shows on the grey, unselected tab. Because this when is an expression without
    // else, a new CodeTab value will not compile until it gets a shape here.
    val tabShape = when (tab) {
        CodeTab.LOCAL -> RoundedCornerShape(bottomEnd = 10.dp)
        CodeTab.INTERCHANGE -> RoundedCornerShape(bottomStart = 10.dp)
    }

    // Paired with indication = null below, so tapping a tab shows no ripple. Being remembered, the
    // source is not recreated on each recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    //自定义标签
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(tabShape)
            .background(backgroundColor, tabShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = selectedColor
            )
            Spacer(modifier = Modifier.width(6.dp))

            Box(
                modifier = Modifier
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = selectedColor,
                    fontSize = 14.sp,
                )

                // The underline stays in the layout in both states and is hidden only by alpha 0,
                // so selecting a tab does not change the size of this box.
                val underlineWidth = 30.dp
                val underlineHeight = 2.dp

                //选中标签下划线
                Box(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .align(Alignment.BottomCenter)
                        .width(underlineWidth)
                        .height(underlineHeight)
                        .alpha(if (selected) 1f else 0f)
                        .background(primaryColor)
                )
            }
        }
    }
}

// ------------------------------------------------------------------ 
// 使用说明
// ------------------------------------------------------------------

@Composable
fun Instructions(viewModel: ByCarCodeViewModel) {
    //当前选中标签
    val selectedTab by viewModel.currentTab.collectAsState()
    val labelColor = Color(0xFF222222)
    val textColor = Color(0xFF909090)

    // A separate white card with 10dp corners; the parent column spaces it 12dp from the QR card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "使用说明",
            color = labelColor,
            fontSize = 14.sp,
        )
        // Reads the same currentTab flow as QrCode, so the instructions switch together with the
        // code card whenever the tab changes.
        when (selectedTab) {
            CodeTab.LOCAL -> {
                Text(
                    text = "1.该二维码目前支持淮安公交所有线路扫码乘车，支持有轨电车扫码乘车",
                    color = textColor,
                    fontSize = 11.sp
                )
                Text(
                    text = "2.将此二维码对准检票POS机刷码区域，刷码上车",
                    color = textColor,
                    fontSize = 11.sp
                )
                Text(
                    text = "3.请确保钱包余额充足，扫码乘车，延时扣款",
                    color = textColor,
                    fontSize = 11.sp
                )
            }

            CodeTab.INTERCHANGE -> {
                Text(
                    text = "1.该二维码支持在长三角区域内各城市扫码乘车",
                    color = textColor,
                    fontSize = 11.sp
                )
                Text(
                    text = "2.请将二维码对准车载POS机的扫码区域，刷码上车",
                    color = textColor,
                    fontSize = 11.sp
                )
                Text(
                    text = "3.请确保钱包余额充足，扫码乘车后将自动延时扣款",
                    color = textColor,
                    fontSize = 11.sp
                )
                Text(
                    text = "4.该二维码在淮安本地乘车与本地码同权，享受线路折扣、优惠换乘及卡券抵扣",
                    color = textColor,
                    fontSize = 11.sp
                )
            }
        }
    }
}
// ------------------------------------------------------------------ 
// 乘车码内容
// ------------------------------------------------------------------

@Composable
fun QrCode(
    viewModel: ByCarCodeViewModel,
    onRecharge: () -> Unit,
    onUnbind: () -> Unit = {},
    onRealNameConfirm: () -> Unit = {}
) {
    val selectedTab by viewModel.currentTab.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .drawBehind(ByCarNotchDrawer),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Tab taps go to switchTab, and the card recomposes from the new currentTab value rather
        // than from local state, so the view model alone owns the selection.
        CodeTabBar(selectedTab = selectedTab, onTabSelected = { viewModel.switchTab(it) })

        when (selectedTab) {
            // The local tab takes only the recharge callback; unbinding and real-name confirmation
            // belong only to the interchange tab.
            CodeTab.LOCAL -> LocalQrCodeContent(viewModel = viewModel, onRecharge = onRecharge)
            CodeTab.INTERCHANGE -> InterchangeQrCodeContent(
                viewModel = viewModel,
                onRecharge = onRecharge,
                onUnbind = onUnbind,
                onRealNameConfirm = onRealNameConfirm
            )
        }

        // The divider and balance footer sit below either tab's content, so both tabs show the
        // same wallet balance.
        AppDivider(Modifier.padding(horizontal = 12.dp))
        BalanceFooter(viewModel = viewModel)
    }
}

// ------------------------------------------------------------------ 
// 本地码内容
// ------------------------------------------------------------------

@Composable
internal fun LocalQrCodeContent(viewModel: ByCarCodeViewModel, onRecharge: () -> Unit) {
    // Both the wallet balance and the local QR state are collected here. The balance check runs
    // first and takes priority over the loading and QR data branches.
    val accountBalance by viewModel.balanceUiState.collectAsState()
    val state by viewModel.qrCodeUiState.collectAsState()
    val validState = accountBalance
    val balanceAmount = validState.balance
    // A null balance never blocks the code; only a known balance below minAmount does. For
    // example, a balance of 0.5 against a minimum of 1 shows the blurred code with a recharge
    // prompt. A balance of 1 against a minimum of 1 passes on to the loading and QR branches.
    if (balanceAmount != null && balanceAmount < validState.minAmount) {
        Column(modifier = Modifier
            .padding(top = 12.5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top) {
            Image(
                modifier = Modifier.size(205.dp),
                painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                contentDescription = null)
            // The prompt quotes the same minAmount that triggered this branch.
            Text(text = "卡内余额不足${validState.minAmount.toString(2)}元，请前往充值",
                color = Color(0xFFFD5100),
                fontSize = 14.sp)
            Box(modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center) {
                AppButton(
                    modifier = Modifier.width(150.dp),
                    text = "立即充值",
                    onClick = onRecharge
                )
            }

        }
        // The early return skips the loading placeholder and the QR image entirely while the
        // balance is insufficient.
        return
    }

    // 判断加载状态
    val currentState = state

        // While loading, the card takes a fixed 405dp height around the spinner instead of
        // shrinking to the spinner's size.
        if (currentState.loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(405.dp),
                contentAlignment = Alignment.Center
            ) {
                AppContentLoading()
            }
        } else {
            Column(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                //Base64二维码
                if (currentState.data.isNullOrEmpty()) {
                    // With no QR data, a 195dp blurred placeholder image stands in for the code.
                    Image(
                        modifier = Modifier.size(195.dp),
                        painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                        contentDescription = null,
                    )
                } else {
                    // data holds Base64-encoded image bytes, and they are decoded into a Bitmap on
                    // every recomposition of this branch. Base64.decode throws
                    // IllegalArgumentException on malformed input. decodeByteArray returns null
                    // when the bytes are not a supported image, and that null is then passed on as
                    // the image model.
                    val imageBytes = Base64.decode(currentState.data, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                    // The decoded code is shown at 260dp with 5dp inner padding, larger than the
                    // 195dp placeholder.
                    AppCoilProgressImage(
                        modifier = Modifier
                            .size(260.dp)
                            .padding(5.dp),
                        model = bitmap
                    )
                }

                Column(
                    modifier = Modifier.padding(top = 5.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    val hintColor = Color(0xFF999999)
                    Column(
                        verticalArrangement = Arrangement.spacedBy(11.5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "乘车码每30秒自动更新一次",
                            color = hintColor,
                            fontSize = 12.sp
                        )

                        // The clip comes before clickable, so the press feedback has 4dp rounded
                        // corners. The padding comes after clickable, so the 4dp on each side is
                        // part of the tap area.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .clickable {
                                    viewModel.refreshQrCodeAndBalance()
                                }
                                .padding(horizontal = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.bycar_ic_refresh),
                                contentDescription = null,
                                modifier = Modifier.size(15.dp),
                                tint = Color.Unspecified
                            )

                            Text(
                                text = "手动刷新",
                                color = hintColor,
                                fontSize = 12.sp
                            )
                        }
                    }
                    // Recharge stays available even while a usable code is shown.
                    AppButton(
                        modifier = Modifier.width(150.dp),
                        text = "立即充值",
                        onClick = onRecharge
                    )
                }
            }
        }
}

// ------------------------------------------------------------------ 
// 互通码内容
// ------------------------------------------------------------------

@Composable
private fun InterchangeQrCodeContent(
    viewModel: ByCarCodeViewModel,
    onRecharge: () -> Unit,
    onUnbind: () -> Unit = {},
    //实名制
    onRealNameConfirm: () -> Unit = {}
) {
    // The balance comes from the shared balanceUiState, but the minimum compared against it, and
    // every other decision below, come from provinceCodeState.
    val accountBalance by viewModel.balanceUiState.collectAsState()

    // 观察状态
    val state by viewModel.provinceCodeState.collectAsState()

    // Visibility follows showRealNameDialog alone, so each of the three actions calls
    // dismissRealNameDialog, and confirm clears the flag before navigating. The dialog comes
    // before the loading check, so it can also appear over the loading placeholder.
    if (state.showRealNameDialog) {
        AppAlertDialog(title = "提示",
            onDismissRequest = { viewModel.dismissRealNameDialog() },
            confirmText = "去实名认证",
            onConfirmClick = {
                viewModel.dismissRealNameDialog()
                onRealNameConfirm()
            },
            dismissText = "取消",
            onDismissClick = { viewModel.dismissRealNameDialog() }
        ) {
            Text(text = "请先完成实名认证")
        }
    }

    // 判断加载状态
    if (state.loading) {
        // While loading, only the 405dp placeholder is shown and the function returns, so neither
        // the status content nor the unbind control appears.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(405.dp),
            contentAlignment = Alignment.Center
        ) {
            AppContentLoading()
        }
        return
    }

    // ── 未开通（status 为 0 或 3） ──────────────────────────────────
    if (state.status == 0 || state.status == 3) {
        // In this state the only action is the open button, which calls openProvinceCode; there is
        // no recharge or unbind option.
        Column(
            modifier = Modifier
                .padding(top = 12.5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                modifier = Modifier.size(205.dp),
                painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                contentDescription = null
            )
            Text(
                text = "您尚未开通互通码服务",
                color = Color(0xFF909090),
                fontSize = 14.sp
            )
            Box(
                modifier = Modifier.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                AppButton(
                    modifier = Modifier.width(150.dp),
                    text = "立即开通",
                    onClick = { viewModel.openProvinceCode() },
                )
            }
        }
    } else if (state.status == 1) {
        //判断余额是否足够
        val interchangeBalanceAmount = accountBalance.balance
        // Same rule as the local tab: a null balance counts as sufficient, and only a known
        // balance below state.minAmount switches to the recharge layout.
        val isBalanceInsufficient = interchangeBalanceAmount != null && interchangeBalanceAmount < state.minAmount

        // A TopStart box lets the content column fill it while the unbind control is overlaid at
        // the bottom end. That control is drawn for status 1 whether or not the balance suffices.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            if (isBalanceInsufficient) {
                // 余额不足：展示模糊二维码 + 充值提示
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        modifier = Modifier.size(205.dp),
                        painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                        contentDescription = null
                    )
                    // Unlike the local tab, both this prompt and the check above use the minAmount
                    // from provinceCodeState.
                    Text(
                        text = "卡内余额不足${state.minAmount.toString(2)}元，请前往充值",
                        color = Color(0xFFFD5100),
                        fontSize = 14.sp
                    )
                    Box(
                        modifier = Modifier.padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AppButton(
                            modifier = Modifier.width(150.dp),
                            text = "立即充值",
                            onClick = onRecharge
                        )
                    }

                }
            } else {
                // ── 已开通服务 + 余额充足 ─────────────────────────────────────────
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // ── 二维码区域 ────────────────────────────────────────────────────
                    if (state.qrCodeData.isNullOrEmpty() && !state.loading) {
                        // No QR data after loading. errorCode 1324 gets the same recharge layout
                        // as the balance check. Any other value gets a refresh button that calls
                        // refreshProvinceCode.
                        when (state.errorCode) {
                            1324 -> {
                                Image(
                                    modifier = Modifier.size(205.dp),
                                    painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                                    contentDescription = null
                                )
                                // Quotes state.minAmount even though this branch is chosen by the
                                // error code, not by comparing the balance.
                                Text(
                                    text = "卡内余额不足${state.minAmount.toString(2)}元，请前往充值",
                                    modifier = Modifier.padding(top = 8.dp),
                                    color = Color(0xFFFD5100),
                                    fontSize = 14.sp
                                )
                                Box(
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AppButton(
                                        modifier = Modifier.width(150.dp),
                                        text = "立即充值",
                                        onClick = onRecharge
                                    )
                                }

                            }

                            else -> {
                                Image(
                                    modifier = Modifier.size(205.dp),
                                    painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                                    contentDescription = null
                                )
                                Text(
                                    text = "点击刷新",
                                    modifier = Modifier.padding(top = 8.dp),
                                    color = Color(0xFF999999),
                                    fontSize = 14.sp
                                )

                                Box(
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AppButton(
                                        modifier = Modifier.width(150.dp),
                                        text = "点击刷新",
                                        onClick = { viewModel.refreshProvinceCode() }
                                    )
                                }
                            }
                        }
                    } else {
                        // qrCodeData 非空：展示二维码图片
                        if (state.qrCodeData.isNullOrEmpty()) {
                            Image(
                                modifier = Modifier.size(195.dp),
                                painter = painterResource(id = R.drawable.bycar_blur_qr_code),
                                contentDescription = null
                            )
                        } else {
                            // Decoded the same way as the local code, from Base64 text to bytes to
                            // a Bitmap, and repeated on each recomposition of this branch.
                            val imageBytes = Base64.decode(state.qrCodeData, Base64.DEFAULT)
                            val bitmap =
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            AppCoilProgressImage(
                                modifier = Modifier
                                    .size(260.dp)
                                    .padding(5.dp),
                                model = bitmap
                            )
                        }

                        Column(
                            modifier = Modifier.padding(top = 5.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(11.5.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "互通码每30秒自动更新一次",
                                    color = Color(0xFF999999),
                                    fontSize = 12.sp
                                )

                                Row(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(4.dp))
                                        .clickable {
                                            // Interchange refresh goes only through
                                            // refreshProvinceCode, whereas the local tab's refresh
                                            // calls refreshQrCodeAndBalance.
                                            viewModel.refreshProvinceCode()
                                        }
                                        .padding(horizontal = 4.dp),
                                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.bycar_ic_refresh),
                                        contentDescription = null,
                                        modifier = Modifier.size(15.dp),
                                        tint = Color.Unspecified
                                    )

                                    Text(
                                        text = "手动刷新",
                                        color = Color(0xFF999999),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            // Recharge stays available next to a valid interchange code.
                            AppButton(
                                modifier = Modifier.width(150.dp),
                                text = "立即充值",
                                onClick = onRecharge
                            )
                        }
                    }
                }
            }
            // ── 解约按钮 ──────────────────────────────────────────────────────
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // A 20dp box clipped and bordered with 10dp corners forms a circular button.
                // Tapping it calls onUnbind, which the fragment wires to the close-reason popup.
                Box(
                    modifier = Modifier
                        //圆形
                        .size(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White)
                        .border(
                            1.dp,
                            Color(0xFFE5E5E5),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .clickable { onUnbind() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = R.drawable.boarding_code_interchange_cancellation),
                        contentDescription = null,
                        tint = Color(0xFF909090)
                    )
                }
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = "解约",
                    color = Color(0xFF909090),
                    fontSize = 12.sp
                )
            }
        }

    } else {
        // ── 其他状态：展示状态描述 ─────────────────────────────────────
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Any status other than 0, 1 and 3 lands here. It shows statusDesc, or a default
            // unavailable message when statusDesc is empty, and offers no button.
            Icon(
                painter = painterResource(id = R.drawable.boarding_code_interchange),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = Color(0xFF909090)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = state.statusDesc.ifEmpty { "互通码服务暂不可用" },
                color = Color(0xFF909090),
                fontSize = 14.sp
            )
        }
    }
}
