/*
 * Shows a fare estimate breakdown for a ride and links to a pricing-rules web page. Its data
 * arrives through route-supplied fields rather than through the view model or repository, which
 * make no requests, and initObserve is empty. initView builds the list and the detail click
 * handler. initRequestData then turns the EstimateCostEntity into list rows and header texts.
 */
package com.dalretia.module.car.fragment.estimateInfo

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.entity.EstimateInfoEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarEstimateInfoFragmentBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/netCar/EstimateInfoFragment")
class EstimateInfoFragment :
    Hilt_EstimateInfoFragment<CarEstimateInfoFragmentBinding, EstimateInfoViewModel>() {

    /**
     * Lazy, so the fragment-scoped view model is created on first access through mViewModel.
     */
    private val viewModel: EstimateInfoViewModel by lazy {
        ViewModelProvider(this).get(EstimateInfoViewModel::class.java)
    }
    /**
     * Stays null if initRecyclerView ran without a context. The safe call in initRequestData then
     * skips binding rows.
     */
    private var adapter: BaseQuickAdapter<EstimateInfoEntity, BaseViewHolder>? = null
    /**
     * Rows backing the adapter. initRequestData appends to this list and never clears it.
     */
    private var estimateItems: MutableList<EstimateInfoEntity> = mutableListOf()

    /**
     * Filled from route extras by key. If the key is absent, each field keeps its default of null
     * or an empty string.
     */
    @Autowired(name = "key_estimate") @JvmField
    var mEstimateInfo: EstimateCostEntity? = null

    @Autowired(name = "schema_net_car_type") @JvmField
    var mNetCarOrderType: String? = ""

    @Autowired(name = "schema_address_start") @JvmField
    var mAddressStart: Schema.Address? = null

    override fun CarEstimateInfoFragmentBinding.initView() {
        initRecyclerView()
        tvEstimateDetail.setOnClickListener {
            // The URL is built only when a token string is returned. A missing address or estimate
            // field is printed as "null" in the query, because Kotlin templates render null that
            // way.
            SpUtils.getString("auth_token", "")?.let {
                val webViewUrl = "https://maas-h5.example/netCar/pricingRules" +
                    "?MAAS_TOKEN=${it}&lng=${mAddressStart?.location?.longitude}&lat=${mAddressStart?.location?.latitude}&orderType=${mNetCarOrderType}" +
                    "&vehicleType=${mEstimateInfo?.vehicleType}"

                (ARouter.getInstance()
                    .build("/common/CommonWebViewFragment")
                    .withString("key_web_view_url", webViewUrl)
                    .withString("key_web_view_title", "计价规则")
                    .navigation() as ISupportFragment).let {
                    start(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // With no context, the list gets no layout manager, divider or adapter.
        context?.let {
            mBinding.rcvEstimate.layoutManager = LinearLayoutManager(it)
            mBinding.rcvEstimate.addItemDecoration(
                MaterialDividerItemDecoration(it, MaterialDividerItemDecoration.VERTICAL)
                    .apply {
                        // Draws a divider under the last row too, not only between rows.
                        isLastItemDecorated = true
                        dividerColor = ContextCompat.getColor(it, R.color.common_line_color)
                        // Converts the 0.5 dp thickness to pixels for this fragment's display
                        // density.
                        dividerThickness = this@EstimateInfoFragment.dp2px(0.5f)
                    }
            )
            adapter = object : BaseQuickAdapter<EstimateInfoEntity, BaseViewHolder>(R.layout.car_item_estimate_info) {
                // Each row binds its name and price strings directly, with no formatting.
                override fun convert(holder: BaseViewHolder, item: EstimateInfoEntity) {
                    holder.setText(R.id.tvItemName, item.name)
                    holder.setText(R.id.tvItemPrice, item.price)
                }
            }
            mBinding.rcvEstimate.adapter = adapter
        }
    }

    override fun initRequestData() {
        // With no estimate passed, the list and header texts stay empty.
        mEstimateInfo?.let {
            estimateItems.add(
                EstimateInfoEntity("起步价", it.fixedCost)
            )
            estimateItems.add(
                EstimateInfoEntity("里程费（${it.estimateMileage}公里）", it.mileageCost)
            )
            estimateItems.add(
                EstimateInfoEntity("时长费（${it.estimateDuration}分钟）", it.durationCost)
            )
            if (it.maxFloatPrice.isNotEmpty() && it.maxFloatPrice.toDouble() > 0) {
                estimateItems.add(
                    EstimateInfoEntity("浮动费", it.maxFloatPrice)
                )
            }

            // The adapter is handed the backing list itself.
            adapter?.setNewInstance(estimateItems)
            mBinding.tvEstimateTypeName.text = it.vehicleTypeName
            // Shows the device's current date as yyyy-MM-dd, not a date taken from the estimate.
            mBinding.tvEstimateTime.text = DateUtils.getDateFormatString(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            // The total comes straight from estimateCost and is not summed from the rows above.
            mBinding.tvEstimateTotal.text = it.estimateCost
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.car_estimate_info))
    }

    override fun initObserve() {}

    override val mViewModel: EstimateInfoViewModel
        get() = viewModel

    override fun enableToolbar() = true
}
