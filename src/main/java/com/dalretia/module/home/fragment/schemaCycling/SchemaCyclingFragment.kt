/*
 * Shows the cycling panel and reports its laid-out height to the activity-shared SchemaViewModel
 * as the map's bottom padding. initView makes the background transparent, wires the start and
 * location buttons, and posts the first padding update. onFragmentRestart posts that update again
 * only when AppViewModel.netCarLogin is true. The start button opens the bicycle screen with the
 * shared plan as its argument.
 */
package com.dalretia.module.home.fragment.schemaCycling

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.common.ktx.setOnBicycleClickListener
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.databinding.HomeSchemaCyclingFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchemaCyclingFragment : Hilt_SchemaCyclingFragment<HomeSchemaCyclingFragmentBinding, SchemaCyclingViewModel>() {
    /**
     * This view model is scoped to this fragment alone, unlike the shared one below.
     */
    override val mViewModel: SchemaCyclingViewModel by lazy {
        ViewModelProvider(this).get(SchemaCyclingViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this fragment shares one instance, including its plan and map
     * padding, with the light rail tab.
     */
    private val sharedViewModel: SchemaViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun initObserve() {
    }

    override fun initRequestData() {

    }

    /**
     * 已登录时，在布局完成后重新以面板高度设置地图底部 padding。
     */
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        // Comparing to true treats a null login value as logged out, so no padding update happens
        // then.
        if (AppViewModel.netCarLogin.value == true) {
            mBinding.flCycling.post {
                sharedViewModel.mMapPaddingBottom.value = mBinding.flCycling.height
            }
        }
    }

    override fun HomeSchemaCyclingFragmentBinding.initView() {
        mView?.setBackgroundColor(Color.TRANSPARENT)

        btnStartCycling.setOnBicycleClickListener({
            startSupportActivity("/bicycle/BicycleFragment", Bundle().apply {
                // Passes whatever plan is current at click time; if none has been set, null is
                // stored under key_plan.
                putParcelable("key_plan", sharedViewModel.plan.value)
            })
        }, this@SchemaCyclingFragment)

        btnLocation.setOnClickListener {
            sharedViewModel.location()
        }

        /**
         * `post` 保证在视图布局完成后执行，以面板高度作为地图底部 padding。
         */
        mBinding.flCycling.post {
            val panelHeightValue = mBinding.flCycling.height
            sharedViewModel.mMapPaddingBottom.value = panelHeightValue
        }
    }

}
