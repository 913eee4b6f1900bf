/*
 * Builds the points-mall home screen: a routed fragment sets up the toolbar and a Compose body,
 * and the top-level composables below draw the score header, the rules banner with its dialog, and
 * a paged list of goods. One MallHomeViewModel is passed down to every composable, and each one
 * collects the flows it needs: the carbon and mushroom score states, the rule text and the paged
 * commodities. Clicks go back up as lambdas, so only the fragment decides where navigation goes.
 * The view model is registered as a lifecycle observer in initObserve, before the fragment's
 * content reads it.
 */
package com.dalretia.maas.ui.mall.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.mall.list.GoodsListFragment

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.compose.AppEmptyViewWithRefresh
import com.dalretia.maas.compose.AppPagingLazyColumn
import com.dalretia.maas.compose.HtmlText
import com.dalretia.maas.compose.app.AppAlertDialog
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppCoilProgressImage
import com.dalretia.maas.compose.app.AppDivider

@Route(path = "/common/mall/home")
@AndroidEntryPoint
class MallHomeFragment : Hilt_MallHomeFragment<MallHomeViewModel>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment's ViewModelStore. The first
     * access creates or fetches it, and every later read from the composables gets that same
     * instance.
     */
    override val mViewModel: MallHomeViewModel by lazy {
        ViewModelProvider(this).get(MallHomeViewModel::class.java)
    }

    override fun enableToolbar(): Boolean = true

    override fun isTopToolbar(): Boolean = false

    override fun initObserve() {
        // 让 ViewModel 感知页面生命周期
        lifecycle.addObserver(mViewModel)
    }

    @Composable
    override fun OnContentView() {
        // 页面背景色
        Surface(color = Color(0xFFF1F3F9)) {
            // A Box stacks its children in order, so the gradient drawn first ends up behind
            // Content. With aspectRatio the height is width / 1.0714285, so on a 360dp-wide screen
            // the gradient is about 336dp tall. An end of Offset.Infinite with the default zero
            // start runs the gradient diagonally from the top-left to the bottom-right corner.
            Box(modifier = Modifier.fillMaxSize()) {
                // 顶部渐变背景，宽高按固定比例缩放
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0714285f)
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFCCDEFF),
                                    Color(0xFFEFF5FF),
                                    Color(0xFFE7EFFF)
                                ),
                                end = Offset.Infinite
                            )
                        )
                )
                // Content is added after the gradient box and fills the same Box, so it is drawn
                // on top of the gradient.
                Content()
            }

        }
    }

    /**
     * The toolbar is nullable. When it is null the whole block is skipped and no title or order
     * button is set up, and the same happens for the listener when button is null.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("积分商城")
            setButtonText("兑换订单")
            setButtonVisible(true)
            // The ARGB string is the same blue as Color(0xFF3275F5), which the Compose texts use
            // for scores and amounts.
            setButtonTextColor(android.graphics.Color.parseColor("#FF3275F5"))
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            button?.setOnClickListener {
                // The order list opens filtered by the goods-exchange business type, so this
                // button only leads to exchange orders.
                AppNavigation.Order.navigationToList(
                    fragment = this@MallHomeFragment,
                    columnName = TypeConstants.BusinessType.GOODS_EXCHANGE
                )
            }
        }
    }

    // 页面的主要内容
    @Composable
    fun Content() {
        // statusBarsPadding only clears the status bar. The 68dp spacer below it is a fixed gap
        // and does not follow the toolbar's real height.
        Column(
            modifier = Modifier.statusBarsPadding()
        ) {
            Spacer(modifier = Modifier.height(68.dp))
            // Route strings are passed as callbacks, so TopStatistics knows nothing about
            // navigation and only reports which half was tapped.
            TopStatistics(
                model = mViewModel,
                onCarbonClick = { startSupportActivity("/mine/CarbonEmissionMainFragment") },
                onGrowthClick = { startSupportActivity("/mine/MushRoomFragment") }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Rules and the goods Column both start at TopStart and overlap. The 30dp spacer
            // starts the white goods card 30dp down, so only the top 30dp of the 50dp rules banner
            // shows and the remaining 20dp is covered by the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 12.dp, vertical = 0.dp)
                    .padding(bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //积分规则
                Rules(model = mViewModel)
                Column {
                    Spacer(modifier = Modifier.height(30.dp))
                    Goods(
                        model = mViewModel,
                        onRulesClick = { start(GoodsListFragment()) }
                    ) {
                        // This trailing lambda is onExchange: it gets the commodity id from a
                        // row's 兑换 button and opens that commodity's detail page.
                        AppNavigation.Mall.navigationToDetails(this@MallHomeFragment, it)
                    }
                }
            }

        }
    }
}

@Composable
fun Goods(model: MallHomeViewModel, onRulesClick: () -> Unit, onExchange: (String) -> Unit) {
    // remember(model) keeps one pager flow across recompositions. Without it, every recomposition
    // would call commodities() again and the paging list would restart from scratch. A different
    // model instance gets a fresh flow.
    val commodities = remember(model) { model.commodities() }.collectAsLazyPagingItems()
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, end = 12.dp, top = 18.5.dp, bottom = 16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "选择兑换商品",
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                TextButton(
                    onClick = onRulesClick,
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.5.dp),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = "规则",
                        color = Color(0xFF705B00),
                        fontSize = 10.sp
                    )
                }
            }

            // On the empty state, the refresh action calls LazyPagingItems.refresh, which reloads
            // the paging source from its first page.
            AppPagingLazyColumn(
                commodities,
                modifier = Modifier.fillMaxSize(),
                emptyContent = {
                    AppEmptyViewWithRefresh(s = "暂无商品数据") {
                        commodities.refresh()
                    }
                }
            ) {
                // Paging can hand out null placeholders for slots not yet loaded. Those return
                // early and draw nothing, not even a divider.
                items(commodities) { commodity ->
                    if (commodity == null) return@items
                    GoodsItem(commodity, onExchange)
                    // A divider follows every loaded item, including the last one.
                    AppDivider()
                }
            }
        }
    }
}

@Composable
fun GoodsItem(commodity: MallEntities.Commodity, onExchange: (String) -> Unit) {
    // The padding comes before heightIn, so the 70dp minimum applies inside the 16dp top and
    // bottom padding, and a row is at least 70 + 32 = 102dp tall. The 70dp matches the image size,
    // so short text never squeezes the image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .heightIn(min = 70.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        AppCoilProgressImage(
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(4.dp)),
            scale = ContentScale.Crop,
            model = commodity.images
        )

        // weight(1f) gives the text column whatever width is left after the 70dp image, the button
        // column and the two 12dp gaps, so long names wrap instead of pushing the button off the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            Text(
                text = commodity.name,
                color = Color(0xFF222222),
                fontSize = 14.sp,
            )
            // A subtitle that is null or empty is skipped, so rows without one lose that line
            // rather than showing a blank one.
            if (!commodity.subtitle.isNullOrEmpty()) {
                Text(
                    text = commodity.subtitle,
                    color = Color(0xFF909090),
                    fontSize = 12.sp,
                    maxLines = 2,
                )
            }
            // Only scores that are non-null and above zero are added, joined with "/". With
            // carbonScore 2 and growthScore 100 the text is "2kg碳减排量/100积分". With only growthScore
            // 100 it is "100积分", and with neither it is an empty string.
            Text(
                text = buildList {
                    if (commodity.carbonScore != null && commodity.carbonScore > 0) {
                        add("${commodity.carbonScore}kg碳减排量")

                    }
                    if (commodity.growthScore != null && commodity.growthScore > 0) {
                        add("${commodity.growthScore}积分")
                    }
                }.joinToString("/"),
                color = Color(0xFF3275F5),
                fontSize = 12.sp,
            )
        }

        // The 10.5dp top padding shifts the button and remaining-count column down relative to the
        // image and text, which start at the top of the row.
        Column(
            modifier = Modifier.padding(top = 10.5.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The button only reports commodity.id upward. Whatever exchange or navigation follows
            // is decided by the caller's onExchange.
            AppButton(
                modifier = Modifier
                    .width(48.dp)
                    .height(28.dp),
                text = "兑换",
                contentPadding = PaddingValues(0.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                onClick = {
                    onExchange(commodity.id)
                }
            )

            Text(
                text = "剩余${commodity.surplusCount}",
                color = Color(0xFF909090),
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun Rules(model: MallHomeViewModel) {
    // The flag is kept with remember, not rememberSaveable, so an open dialog is closed again
    // after the activity is recreated.
    var rulesVisible by remember { mutableStateOf(false) }
    if (rulesVisible) {
        // collectAsState is called with no initial value, so rule is a StateFlow and the dialog
        // has its current text on the first frame. It is only collected while the dialog is shown.
        val rules = model.rule.collectAsState().value
        // Confirming sets the flag to false, and the next recomposition removes the dialog from
        // the tree.
        RulesDialog(rule = rules) {
            rulesVisible = false
        }
    }
    // Only the top corners are rounded because the goods card covers the bottom of this banner.
    // The 30dp text box lines up with the part that stays visible.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFDFEAFF),
                        Color(0xFFC2D6FF),
                    )
                ),
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                )
            ),
        contentAlignment = androidx.compose.ui.Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            // Tapping the banner text is the only way to open the rules dialog.
            TextButton(
                onClick = { rulesVisible = true },
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "按照下列规则选择兑换商品",
                    color = Color(0xFF4A456F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

@Composable
fun RulesDialog(rule: String, onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "兑换规则",
        confirmText = "知道了",
        onConfirmClick = onDismiss,
    ) {
        // The rule string is rendered as HTML, so markup from the view model's rule shows up
        // formatted in the dialog.
        HtmlText(
            html = rule,
            fontSize = 15.sp,
            color = Color(0xFF909090)
        )
    }
}

@Composable
fun TopStatistics(
    model: MallHomeViewModel,
    onCarbonClick: () -> Unit,
    onGrowthClick: () -> Unit
) {
    // Each state exposes a loading flag and a score. The carbon half reads carbonScoreUiState and
    // the points half reads mushroomScoreUiState, and each half recomposes independently of the
    // other.
    val carbonState = model.carbonScoreUiState.collectAsState()
    val growthState = model.mushroomScoreUiState.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Each half gets its own remembered interaction source. Passing indication = null makes
        // the clickable columns show no ripple or press highlight.
        val source = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = onCarbonClick
                ),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Top,
            ) {
                // While loading, a 20dp spinner replaces both the number and the "kg" unit, but
                // the 碳减排量 label below stays.
                if (carbonState.value.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    // alignByBaseline on both texts puts the 40sp number and the 12sp "kg" on one
                    // text baseline instead of aligning their tops.
                    Text(
                        text = "${carbonState.value.score}",
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFF3275F5),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "kg",
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFF3275F5),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

            }
            Text(
                text = "碳减排量",
                color = Color(0xFF606060),
                fontSize = 12.sp
            )
        }
        // This is a 0.5dp-wide, 60dp-tall vertical line between the two halves. The halves each
        // take weight 1f and split the width that remains.
        Divider(
            modifier = Modifier
                .width(0.5.dp)
                .height(60.dp),
            color = Color(0xFFE5E5E5)
        )
        val growthSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = growthSource,
                    indication = null,
                    onClick = onGrowthClick
                ),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The points half has no unit text, so while loading the spinner replaces only the
            // number and the 积分 label stays.
            if (growthState.value.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = "${growthState.value.score}",
                    color = Color(0xFF3275F5),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Text(
                text = "积分",
                color = Color(0xFF606060),
                fontSize = 12.sp
            )
        }
    }
}
