/*
 * Renders a fragment screen whose body is drawn with Compose: a square header image with a record
 * tab, a scan button and an exchange-code card laid over it, and below that a scrollable rules
 * section. The fragment loads rules once through the view model in initRequestData. It also
 * listens for a shared scan result, copying any non-empty code into the view model and then
 * clearing the shared value. The Exchange composable both shows and edits the code through the
 * view model's exchangeCode state, and it starts welfareExchange on tap. The rules area follows
 * rulesUiState: a loader while loading, otherwise the HTML rules when they are present and
 * non-empty.
 */
package com.dalretia.maas.ui.welfare.home

import android.content.res.ColorStateList
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.welfare.record.ExchangeRecordFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dalretia.maas.compose.HtmlText
import com.dalretia.maas.compose.TextField
import com.dalretia.maas.compose.app.AppDivider

/**
 * Screen reachable by the router path below; Hilt injects it, and the base class supplies the
 * toolbar, observer, request and content hooks overridden here.
 */
@AndroidEntryPoint
@Route(path = "/common/welfare/home")
class ExchangeHomeFragment : Hilt_ExchangeHomeFragment<ExchangeHomeViewModel>() {
    /**
     * Created on first access with this fragment as the ViewModelProvider owner, so repeated reads
     * return the same instance for the fragment's lifetime.
     */
    override val mViewModel: ExchangeHomeViewModel by lazy {
        ViewModelProvider(this).get(ExchangeHomeViewModel::class.java)
    }

    override fun enableToolbar(): Boolean = true

    override fun isTopToolbar(): Boolean = false

    /**
     * The toolbar may be null, in which case nothing is set up; when present, the back arrow and
     * title are white on a transparent background.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            back.imageTintList =
                ColorStateList.valueOf(android.graphics.Color.parseColor("#FFFFFFFF"))
            setContent("兑换活动")
            setContentColor(android.graphics.Color.parseColor("#FFFFFFFF"))
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so callbacks stop when it is inactive.
     */
    override fun initObserve() {
        AppViewModel.welfareScanResult.observe(this@ExchangeHomeFragment) { code ->
            if (code.isNullOrEmpty()) return@observe
            // Hands the scanned code to the view model, which also feeds the text field through
            // exchangeCode.
            mViewModel.setExchangeCode(code)
            // Resetting to "" stops LiveData from re-delivering the same code when the observer
            // becomes active again. The reset itself re-triggers this observer, which the empty
            // check above then ignores.
            AppViewModel.welfareScanResult.value = ""
        }
    }

    /**
     * Rules are requested once here; the result arrives through rulesUiState, which OnContentView
     * collects.
     */
    override fun initRequestData() {
        mViewModel.getRules()
    }

    @Composable
    override fun OnContentView() {
        Surface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // aspectRatio(1f) makes the header as tall as it is wide, for example 360dp by
                // 360dp on a 360dp-wide screen; every child below is placed by align inside this
                // square.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.welfare_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    //兑换记录
                    Column(
                        modifier = Modifier.align(Alignment.TopEnd),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Pushes the record tab 100dp down from the header's top-right corner.
                        Spacer(modifier = Modifier.height(100.dp))
                        // Only the left corners are rounded, so the tab reads as attached to the
                        // right edge. The same shape is used for background and clip so the click
                        // ripple stays inside the tab.
                        Surface(
                            shape = RoundedCornerShape(topStart = 13.5.dp, bottomStart = 13.5.dp),
                            elevation = 2.dp,
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(64.dp)
                                    .height(27.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                Color(0XFFFFD385),
                                                Color(0XFFFF6258)
                                            )
                                        ),
                                        RoundedCornerShape(
                                            topStart = 13.5.dp,
                                            bottomStart = 13.5.dp
                                        )
                                    )
                                    .clip(
                                        RoundedCornerShape(
                                            topStart = 13.5.dp,
                                            bottomStart = 13.5.dp
                                        )
                                    )
                                    .clickable {
                                        start(ExchangeRecordFragment())
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "兑换记录",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    //扫描二维码
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 12.dp, bottom = 8.dp)
                            .padding(bottom = (60.5f + 93).dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The enclosing box lifts this button by 8 + 60.5 + 93 = 161.5dp from the
                        // header's bottom. That is 8dp above the top of the 153.5dp exchange card,
                        // which is aligned to the same bottom edge.
                        FloatingActionButton(
                            onClick = {
                                AppNavigation.Scan.navigation(
                                    this@ExchangeHomeFragment,
                                    TypeConstants.ScanCodeType.WELFARE
                                )
                            },
                            modifier = Modifier.size(48.dp),
                            backgroundColor = Color.White,
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.welfare_ic_scan),
                                    contentDescription = "扫码",
                                    modifier = Modifier.size(23.dp),
                                    tint = Color.Unspecified
                                )
                            }
                        )
                    }
                    //兑换
                    Exchange(mViewModel)
                }
                // Collecting as state recomposes this section whenever rulesUiState changes. When
                // loading is false, rules that are null or empty leave the area blank.
                val rulesUiState = mViewModel.rulesUiState.collectAsState()
                if (rulesUiState.value.loading) {
                    AppContentLoading()
                } else {
                    rulesUiState.value.rules?.let { rules ->
                        if (rules.isNotEmpty()) {
                            Rules(rules)
                        }
                    }
                }
            }
        }
    }


}

/**
 * Declared on BoxScope so the card can align itself to the header box's bottom centre. In the
 * modifier chain, the 153.5dp height is the outer size. The first horizontal padding and the 4.5dp
 * bottom padding are margins outside the white background, and the second 12dp padding insets the
 * content inside it.
 */
@Composable
fun BoxScope.Exchange(viewModel: ExchangeHomeViewModel) {
    val exchangeCode = viewModel.exchangeCode.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(153.5f.dp)
            .padding(horizontal = 12.dp)
            .padding(bottom = 4.5f.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp)
            .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field always shows the view model's value, so each edit must pass through
        // setExchangeCode to appear. trimEnd only drops trailing newlines: "AB12\n\n" becomes
        // "AB12", while a newline inside the text stays.
        TextField(
            value = exchangeCode.value,
            onValueChange = { viewModel.setExchangeCode(it.trimEnd('\n')) },
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            contentAlignment = Alignment.Center,
            textStyle = LocalTextStyle.current.copy(
                color = Color(0xFF222222),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            ),
            placeholder = { ExchangeTitleComposable.Content() },
            trailingIcon = {
                if (exchangeCode.value.isNotEmpty()) {
                    // The clear button appears only when there is text, and it resets the code to
                    // "" through the view model.
                    IconButton(
                        onClick = { viewModel.setExchangeCode("") },
                        modifier = Modifier.size(18.dp).semantics { contentDescription = "清除" }
                    ) {
                        ClearIconComposable.Content()
                    }
                }
            }
        )
        AppDivider()
        Spacer(modifier = Modifier.height(30.dp))
        // CircleShape rounds each corner by half the height, so the 44dp-tall full-width button
        // becomes a pill.
        Surface(
            shape = CircleShape,
            elevation = 2.dp,
        ) {
            // The clip comes after the background and before clickable, so the ripple is confined
            // to the pill. The tap passes no code to welfareExchange; whatever the view model
            // holds from setExchangeCode is all it has.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFFFFB54C),
                                Color(0xFFF22F2D)
                            ),
                        ),
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .clickable { viewModel.welfareExchange() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即兑换",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Draws a white rounded card with 12dp outer margin and inner padding. verticalScroll lets long
 * rules scroll inside the card rather than overflowing the screen.
 */
@Composable
fun Rules(text: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(9.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("兑换规则", fontSize = 16.sp, color = Color(0xFF222222), fontWeight = FontWeight.Medium)
        // The rules string is rendered as HTML, so markup in it becomes formatting rather than
        // literal text.
        HtmlText(html = text, fontSize = 14.sp, color = Color(0xFF606060))
    }
}
