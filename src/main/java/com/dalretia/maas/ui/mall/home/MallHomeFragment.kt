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
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.mall.list.GoodsListFragment

import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/common/mall/home")
@AndroidEntryPoint
class MallHomeFragment : BaseFragment<MallHomeViewModel>() {

    /**
     * The ViewModel is scoped to this fragment and created on first access.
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
            // Box draws its children in order, so Content lies over the gradient. The gradient's
            // ratio is width over height, so a 375dp-wide screen gets a 350dp-tall band, running
            // diagonally to the bottom-right corner.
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
                                    Color(0xE7EFFF)
                                ),
                                end = Offset.Infinite
                            )
                        )
                )
                Content()
            }

        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("积分商城")
            setButtonText("兑换订单")
            setButtonVisible(true)
            setButtonTextColor(android.graphics.Color.parseColor("#FF3275F5"))
            // The toolbar is transparent so the gradient shows through behind it.
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            // The listener is set only when the toolbar has a button, and it opens the order list
            // filtered to goods exchange orders.
            button?.setOnClickListener {
                AppNavigation.Order.navigationToList(
                    fragment = this@MallHomeFragment,
                    type = TypeConstants.BusinessType.GOODS_EXCHANGE
                )
            }
        }
    }

    // 页面的主要内容
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.statusBarsPadding()
        ) {
            // This 68dp gap below the status bar keeps the statistics clear of the toolbar area.
            Spacer(modifier = Modifier.height(68.dp))
            TopStatistics(
                viewModel = mViewModel,
                goMemberGrowth = { startSupportActivity("/mine/CarbonEmissionMainFragment") },
                goMushRoom = { startSupportActivity("/mine/MushRoomFragment") }
            )
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 12.dp, vertical = 0.dp)
                    .padding(bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                //积分规则
                Rules(viewModel = mViewModel)
                Column {
                    // Rules and this column share one Box and overlap, so this 30dp gap keeps the
                    // top strip of Rules visible, and Goods, drawn later, covers the rest of it.
                    Spacer(modifier = Modifier.height(30.dp))
                    Goods(
                        viewModel = mViewModel,
                        goAll = { start(GoodsListFragment()) }
                    ) {
                        AppNavigation.Mall.navigationToDetails(this@MallHomeFragment, it)
                    }
                }
            }

        }
    }
}
