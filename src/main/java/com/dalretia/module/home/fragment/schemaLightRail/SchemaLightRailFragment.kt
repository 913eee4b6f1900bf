/*
 * Shows the light rail tab: a bottom card filled from the activity-shared SchemaViewModel's route,
 * and a warning popup when hasLightRailRoute turns false. initObserve hides the card and shows the
 * popup on false, and it refills and shows the card on each new route. The card's height is posted
 * as the map's bottom padding on the first view setup and on every restart, whatever the login
 * state. The details button starts the light rail page through the parent fragment.
 */
package com.dalretia.module.home.fragment.schemaLightRail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeSchemaLightRailFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
class SchemaLightRailFragment : Hilt_SchemaLightRailFragment<HomeSchemaLightRailFragmentBinding, SchemaLightRailViewModel>() {
    override val mViewModel: SchemaLightRailViewModel by lazy {
        ViewModelProvider(this).get(SchemaLightRailViewModel::class.java)
    }

    /**
     * `SchemaLightRailFragment` 同样使用 [SchemaViewModel]。
     */
    private val schemaViewModel: SchemaViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)
    }

    override fun isInterruptOnTouch(): Boolean = false

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // Only the false case is handled; a true value leaves the card as the route observer last
        // set it.
        schemaViewModel.hasLightRailRoute.observe(this) {
            if (!it) {
                fun onWarningDismiss() {

                }

                // INVISIBLE rather than GONE keeps the card in layout, so its measured height
                // still drives the map padding.
                mBinding.cardBottom.visibility = View.INVISIBLE

                // An empty cancel text plus isHideCancel true leaves only the confirm button;
                // isTouchThrough lets touches reach the map beneath the popup.
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(true)
                    .asConfirm("提示", "您的当前位置距离轻轨站点超过1公里，建议选择其他出行服务。", "", "知道了", { onWarningDismiss() }, null, true, R.layout.common_xpopup_custom_confirm)
                    .show()
            }
        }
        schemaViewModel.lightRailTransitRoute.observe(this) { routeResult ->
            with(mBinding) {
                tvLightRailName.text = routeResult.lineName
                tvTime.text = routeResult.duration.toHourMinuteTimeDisplayStyle()
                // For example, walking 步行300米, start station A and six stations gives
                // 步行300米·A上车·5站; the stop count is the station count minus one, and a null list
                // prints as null站.
                tvDescription.text = mutableListOf<String>().apply {
                    if (!routeResult.onWalkingDistance.isNullOrEmpty()) {
                        add(routeResult.onWalkingDistance ?: "")
                    }
                    add("${routeResult.getStartStation()?.stationName}上车")
                    add("${(routeResult.stations?.size?.minus(1))}站")
                }.joinToString("·")
                tvPrice.text = "票价:${routeResult.price}元"

                cardBottom.visibility = View.VISIBLE
                cardBottom.isCheckable = true
            }
        }
    }

    override fun onFragmentRestart() {
        super.onFragmentRestart()
        refreshBottomCardPadding()
    }

    override fun initRequestData() {
    }

    override fun HomeSchemaLightRailFragmentBinding.initView() {
        mView?.setBackgroundColor(Color.TRANSPARENT)

        btnDetails.setOnClickListener {
            // The parent must be a SupportFragment for the cast; with no parent, the click does
            // nothing.
            parentFragment?.let {
                (it as SupportFragment).start(ARouter.getInstance().build("/home/LightRailFragment").navigation() as ISupportFragment)
            }
        }
        // The card stays hidden until the first route arrives, but it is still measured for the
        // padding posted next.
        cardBottom.visibility = View.INVISIBLE
        refreshBottomCardPadding()
    }

    /**
     * post 保证在视图布局完成后执行，以底部卡片高度作为地图底部 padding。
     */
    private fun refreshBottomCardPadding() {
        mBinding.cardBottom.post {
            schemaViewModel.mMapPaddingBottom.value = mBinding.cardBottom.height
        }
    }
}
