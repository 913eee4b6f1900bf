/*
 * Lets the user pick travel modes for smart route planning, saves the choice and returns to the
 * previous screen. On start, initRequestData asks SchemaSmartViewModel for the saved preference,
 * and initObserve turns the returned codes into selected chips. Confirm builds a code string from
 * the chips, writes it to SpUtils under "schema_smart_setting" and reads it back; when the two
 * match, it sends the string to the server through the view model. A true save result starts route
 * planning on the activity-scoped SchemaViewModel, returns the chosen names as a fragment result
 * and pops this fragment.
 */
package com.dalretia.module.home.fragment.schemaSmart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.home.databinding.HomeSchemaSmartSettingFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/home/SchemaSmartSettingFragment")
@AndroidEntryPoint
class SchemaSmartSettingFragment :
    Hilt_SchemaSmartSettingFragment<HomeSchemaSmartSettingFragmentBinding, SchemaSmartViewModel>() {

    /**
     * Display texts of the chips chosen at the last confirm, read again when the save result
     * arrives to build the returned label.
     */
    private val selectedNames: MutableList<String> = mutableListOf()

    // "0" stands for all travel modes, otherwise a comma-separated list of mode codes
    private var selectedPreference = "0"

    /**
     * Fragment-scoped, and the same instance is exposed as mViewModel, so the base class and the
     * observers share it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SchemaSmartViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so the route plan started here is shared with the screen this
     * fragment returns to.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[SchemaViewModel::class.java]
    }

    override val mViewModel: SchemaSmartViewModel
        get() = viewModel

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.let {
            it.title.text = "偏好设置"
            it.backListener {
                pop()
            }
        }
    }

    override fun HomeSchemaSmartSettingFragmentBinding.initView() {

        // The all chip is exclusive: a click leaves it selected, since a second click does not
        // clear it, and turns off every mode chip.
        rtvAll.setOnClickListener {
            if (!it.isSelected) {
                it.isSelected = true
            }
            rtvWalk.isSelected = false
            rtvBus.isSelected = false
            rtvLightRail.isSelected = false
            rtvBike.isSelected = false
            rtvPowerBike.isSelected = false
            rtvNetCar.isSelected = false
        }

        // Each mode chip toggles itself and turns off the all chip, so clicks never leave all and
        // single modes selected together.
        rtvWalk.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }
        rtvBus.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }
        rtvLightRail.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }
        rtvBike.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }
        rtvPowerBike.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }
        rtvNetCar.setOnClickListener {
            rtvAll.isSelected = false
            it.isSelected = !it.isSelected
        }

        // Rebuilds both the code string and selectedNames from the current chip states on every
        // confirm.
        btnConfirm.setOnClickListener {
            val list = mutableListOf<Int>()
            selectedNames.clear()
            selectedPreference = if (rtvAll.isSelected) {
                selectedNames.add("全部")
                "0"
            } else {
                // Codes are appended in check order, not click order: with walk and bus selected
                // the result is "6,1".
                if (rtvWalk.isSelected) {
                    list.add(6)
                    selectedNames.add(rtvWalk.text.toString())
                }
                if (rtvBus.isSelected) {
                    list.add(1)
                    selectedNames.add(rtvBus.text.toString())
                }
                if (rtvLightRail.isSelected) {
                    list.add(2)
                    selectedNames.add(rtvLightRail.text.toString())
                }
                if (rtvBike.isSelected) {
                    list.add(3)
                    selectedNames.add(rtvBike.text.toString())
                }
                if (rtvPowerBike.isSelected) {
                    list.add(4)
                    selectedNames.add(rtvPowerBike.text.toString())
                }
                if (rtvNetCar.isSelected) {
                    list.add(5)
                    selectedNames.add(rtvNetCar.text.toString())
                }
                list.joinToString(",") { it.toString() }
            }
            // This is empty only when neither the all chip nor any mode chip is selected, because
            // joinToString on an empty list gives "".
            if (selectedPreference.isEmpty()) {
                "请至少选择一种设置".toast()
            } else {
                val putString = SpUtils.putString(
                    "schema_smart_setting",
                    selectedPreference,
                )

                // Reads the stored value back; the server save runs only when it equals the string
                // just built, otherwise a toast is shown.
                if (SpUtils.getString("schema_smart_setting", "") == selectedPreference) {
                    mViewModel.saveUserPreference(selectedPreference)
                } else {
                    "偏号设置失败".toast()
                }
            }
        }
    }

    override fun initObserve() {

        // Each string is parsed as an integer code that selects the matching chip. Chips are only
        // turned on here, never cleared, and codes outside 0 to 6 are ignored.
        mViewModel.queryUserPreferenceLiveData.observe(this) {
            if (it == null) return@observe
            val list = it.map { str -> str?.toInt() }
            for (data in list) {
                when (data) {
                    0 -> mBinding.rtvAll.isSelected = true
                    1 -> mBinding.rtvBus.isSelected = true
                    2 -> mBinding.rtvLightRail.isSelected = true
                    3 -> mBinding.rtvBike.isSelected = true
                    4 -> mBinding.rtvPowerBike.isSelected = true
                    5 -> mBinding.rtvNetCar.isSelected = true
                    6 -> mBinding.rtvWalk.isSelected = true
                }
            }
        }

        // False and null are ignored, so a failed save leaves this screen open.
        mViewModel.saveUserPreferenceLiveData.observe(this) {
            if (it != true) return@observe

            // Plans with the current travel tactics when there are any, and with the no-argument
            // call otherwise.
            if (activityViewModel.travelTacticsLiveData.value == null) {
                activityViewModel.smartRoutePlan()
            } else {
                val value = activityViewModel.travelTacticsLiveData.value
                if (value != null) {
                    activityViewModel.smartRoutePlan(value)
                }
            }

            // selectName holds the all label when the preference is "0", otherwise the chip texts
            // joined with commas in code-check order.
            val bundle = Bundle()
            if (selectedPreference == "0") {
                bundle.putString("selectName", "全部")
            } else {
                bundle.putString("selectName", selectedNames.joinToString(","))
            }
            // Sends result code -1 and the bundle to the fragment that opened this one, before
            // leaving.
            setFragmentResult(-1, bundle)
            pop()
        }
    }

    /**
     * Loads the saved preference once; the answer arrives through queryUserPreferenceLiveData.
     */
    override fun initRequestData() {
        mViewModel.queryUserPreference()
    }

}
