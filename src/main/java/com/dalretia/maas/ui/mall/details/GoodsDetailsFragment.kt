/*
 * Shows the details screen for one mall commodity and lets the user choose a pay method before
 * going on to order confirmation. The fragment reads the commodity id from its arguments and asks
 * an activity-scoped view model to load details in onCreate. It then draws from that view model's
 * UI state: a loader while loading, otherwise an image pager with name, score prices, brand and
 * subtitle, an HTML introduction, and a floating bottom bar. The bar offers one toggle for each
 * positive score and stores the chosen flag in the view model. The exchange button passes that
 * flag to the confirmation screen.
 */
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
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.ui.mall.order.OrderConfirmFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.entity.MallEntities.Commodity
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppCoilProgressImage
import com.dalretia.maas.ui.mall.MallPayMethod
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData

/**
 * Reached through this router path. The caller supplies the commodity id as the string argument
 * "id".
 */
@Route(path = "/common/mall/details")
@AndroidEntryPoint
class GoodsDetailsFragment : Hilt_GoodsDetailsFragment<GoodsDetailsViewModel>() {
    override fun enableToolbar() = true

    /**
     * Swaps in a circular back icon and clears the toolbar background, so the bar shows over the
     * content instead of as a solid strip.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            back.setImageResource(R.drawable.ic_circle_back)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    override fun isTopToolbar(): Boolean = false

    /**
     * Read once, lazily. A missing bundle or key gives an empty id, and that empty id is still
     * passed to getDetails.
     */
    private val goodsId by lazy {
        arguments?.getString("id", "") ?: ""
    }

    /**
     * Scoped to the hosting activity, not this fragment. The loaded details and the selected pay
     * method are therefore shared with any other fragment of the same activity that asks for this
     * view model class.
     */
    override val mViewModel: GoodsDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GoodsDetailsViewModel::class.java)
    }

    /**
     * Details are requested when the fragment is created, not from the composable, so
     * recomposition never triggers another load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.getDetails(goodsId)
    }

    @Composable
    override fun OnContentView() {
        Surface(Modifier, color = Color(0xFFF1F3F9)) {

            // Collected inside composition, so each new state emitted by the view model recomposes
            // this screen.
            val uiState by mViewModel.uiState.collectAsState()

            Box(modifier = Modifier.fillMaxSize()) {
                // While loading, only the loader shows. When loading ends with null data, nothing
                // is drawn except the background surface.
                if (uiState.loading) {
                    AppContentLoading()
                } else {
                    uiState.data?.also {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The column scrolls, and its bottom padding keeps the end of the
                            // content from staying hidden under the bar overlaid at the bottom of
                            // the Box.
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

                            // The bar is a sibling of the scrolling column, aligned to the bottom
                            // of the same Box, so it stays fixed while the content scrolls. The
                            // pay method flag is read when the button is clicked, so the latest
                            // toggle choice goes to the confirmation screen.
                            BottomToolbar(mViewModel, it, modifier = Modifier.align(Alignment.BottomCenter)) {
                                start(OrderConfirmFragment.newInstance(it, mViewModel.payMethod.value))
                            }
                        }
                    }
                }
            }
        }
    }

}

/**
 * Draws a pill-shaped bar with a pay method toggle for each score type the commodity carries,
 * followed by the exchange button. Each toggle writes only its own flag into the view model, so
 * choosing one unchecks the other through the shared state. If neither score is positive, only the
 * button shows, and the pay method keeps whatever value the view model already holds.
 */
@Composable
fun BottomToolbar(
    viewModel: GoodsDetailsViewModel,
    commodity: Commodity,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here. The first 16dp padding acts as an outer margin before height
    // and background, so the black pill is 50dp tall inside that margin. The second padding only
    // insets the contents.
    Row(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(50.dp)
            .background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(50))
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shown only for a positive carbon score. A null or zero score hides the carbon option
        // completely.
        if (commodity.carbonScore != null && commodity.carbonScore > 0) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both toggles collect the same payMethod flow, so a change from either recomposes
                // both. At most one appears checked, and none does if the flag matches neither
                // option.
                val payMethod = viewModel.payMethod.collectAsState()
                val selected = payMethod.value == MallPayMethod.CARBON.flag
                // The new checked value is ignored, and any tap sets the carbon flag. Tapping a
                // checked toggle leaves the flag at 1, so a choice cannot be cleared, only
                // switched.
                IconToggleButton(
                    checked = selected,
                    onCheckedChange = {
                        viewModel.setPayMethod(MallPayMethod.CARBON.flag)
                    }, modifier = Modifier
                        .size(20.dp)
                ) {
                    // Switches between the checked and unchecked circle drawables.
                    // Color.Unspecified keeps the drawables' own colours instead of tinting them.
                    if (selected) {
                        Icon(
                            painter = painterResource(id = R.drawable.common_ic_circle_checkbox_checked),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.common_ic_circle_checkbox_normal),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
                Text(text = "碳减排量", color = Color.White, fontSize = 14.sp)
            }
        }
        // Same pattern for growth points, keyed on flag 0. When both scores are positive, the two
        // weighted rows split the width left beside the button equally.
        if (commodity.growthScore != null && commodity.growthScore > 0) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val payMethod = viewModel.payMethod.collectAsState()
                val selected = payMethod.value == MallPayMethod.GROWTH.flag
                IconToggleButton(
                    checked = selected, onCheckedChange = {
                        viewModel.setPayMethod(MallPayMethod.GROWTH.flag)
                    }, modifier = Modifier
                        .size(20.dp)
                ) {
                    if (selected) {
                        Icon(
                            painter = painterResource(id = R.drawable.common_ic_circle_checkbox_checked),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.common_ic_circle_checkbox_normal),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
                Text(text = "积分", color = Color.White, fontSize = 14.sp)
            }
        }
        // The button has a fixed width and no weight, so it keeps 112dp while the toggle rows
        // share the rest.
        AppButton(
            modifier = Modifier
                .width(112.dp)
                .height(40.dp),
            text = "立即兑换",
            onClick = onClick
        )
    }
}

/**
 * Builds the white top card: a square image carousel, then name and monthly sales, score prices, a
 * brand tag and an optional subtitle.
 */
@Composable
fun BriefInformation(commodity: Commodity) {
    // Image URLs arrive as one comma-separated string, and each piece becomes a pager page. For
    // example, two URLs joined by a comma give two pages and turn on the indicator.
    val images = commodity.images.split(",")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            // Remembered across recompositions, so the current page survives redraws. The same
            // state drives the indicator below.
            val pagerState = rememberPagerState()

            HorizontalPager(
                count = images.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { pageIndex ->
                AppCoilProgressImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    scale = ContentScale.Crop,
                    model = images[pageIndex]
                )
            }

            // The indicator is drawn only when there is more than one image, overlaid near the
            // bottom of the square.
            if (images.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp),
                    activeColor = Color(0xFF3275F5),
                    inactiveColor = Color.LightGray
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the name to the left edge and the monthly sales count to the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = commodity.name,
                    color = Color(0xFF222222),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "月销：${commodity.saleCount}件",
                    color = Color(0xFF909090),
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The price shows the carbon amount, then a slash only when both scores are
                // positive, then the growth points. For example, carbon 5 with growth 0 shows only
                // the carbon part and no slash.
                if (commodity.carbonScore != null && commodity.carbonScore > 0) {
                    Text(
                        text = "${commodity.carbonScore}",
                        color = Color(0xFF3275F5),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "kg碳减排量",
                        color = Color(0xFF3275F5),
                        fontSize = 12.sp
                    )
                }
                if (commodity.carbonScore != null && commodity.carbonScore > 0 && commodity.growthScore != null && commodity.growthScore > 0) {
                    Text(text = "/", color = Color(0xFF3275F5), fontSize = 12.sp)
                }
                if (commodity.growthScore != null && commodity.growthScore > 0) {
                    Text(
                        text = "${commodity.growthScore}",
                        color = Color(0xFF3275F5),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(text = "积分", color = Color(0xFF3275F5), fontSize = 12.sp)
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = commodity.brand,
                    color = Color(0xFF222222), fontSize = 12.sp
                )
                // A small orange tag right after the brand name, with only the top-end and
                // bottom-start corners rounded.
                Box(
                    modifier = Modifier
                        .width(29.dp)
                        .height(12.dp)
                        .background(
                            Color(0xFFFFA97A), RoundedCornerShape(
                                topStart = 0.dp, topEnd = 4.dp,
                                bottomEnd = 0.dp, bottomStart = 4.dp
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "品牌方",
                        color = Color.White, fontSize = 7.sp, fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // The subtitle and its spacer are skipped when the subtitle is null or empty. Longer
            // text is cut off after two lines.
            if (!commodity.subtitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = commodity.subtitle,
                    color = Color(0xFF606060),
                    fontSize = 12.sp,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Shows the commodity's HTML introduction under a section heading. An empty string returns before
 * anything is composed, so neither the heading nor the WebView appears.
 */
@Composable
fun ProductOverview(content: String = "") {
    if (content.isEmpty())
        return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Used as a 4dp-wide accent bar, sized and coloured by its modifiers, beside the
            // heading text.
            Divider(
                modifier = Modifier
                    .width(4.dp)
                    .height(14.5.dp)
                    .background(Color(0xFF3272F5), RoundedCornerShape(1.dp))
            )
            Text(
                text = "商品介绍",
                color = Color(0xFF222222),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The HTML is loaded as data, not from a URL, and the state is remembered for this
        // content. The WebView's own vertical scrollbar is turned off as soon as the view is
        // created.
        WebView(
            state = rememberWebViewStateWithHTMLData(content),
            onCreated = {
                it.isVerticalScrollBarEnabled = false
            }
        )
    }
}

/**
 * Draws a usage instructions section with the same heading style as the introduction. Its text is
 * fixed and does not depend on any commodity.
 */
@Composable
fun UseFlow() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier
                    .width(4.dp)
                    .height(14.5.dp)
                    .background(Color(0xFF3272F5), RoundedCornerShape(1.dp))
            )
            Text(
                text = "使用流程",
                color = Color(0xFF222222),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The instructions are one literal with explicit newline characters, so the line breaks
        // come from the string, not from the layout.
        Text(
            text = "1、礼品兑换成功后，会为参与兑换的手机对应的爱奇艺会员账号自动充值，无需领取。兑换成功后，爱奇艺会员权益立即生效。\n" +
                    "2、请使用兑换的手机号作为账号登录爱奇艺App或官网，即可使用。\n" +
                    "您可通过爱奇艺官方网站或客户端，查询有效期。\n" +
                    "爱奇艺官网(http:〃www.iqiyi.com):用户进入爱奇艺官网，登录爱奇艺账号后，点击页面右上方的“VIP”即可查看会员有效期。\n" +
                    "移动客户端：手机或PAD用户登陆客户端，点击客户端底部导航“我的”会员中心，即可查看会员有效期°\n" +
                    "3、在客户端底部导航“我的”，点击会员有效期，点击“查看更多”，可以查看充值记录。",
            color = Color(0xFF222222),
            fontSize = 14.sp
        )
    }
}
