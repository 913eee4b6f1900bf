/*
 * Shows location search results in a list and hands the chosen place back through onReturnResult.
 * The view model publishes lists of suggestion entries, and initObserve loads each one into
 * resultAdapter and tells setPoiResult whether it was empty. Each row shows a name, an address,
 * and either a distance or a fixed label when the routed no_where argument is non-empty, plus one
 * chip per child POI. Tapping a row returns that row's point, name and address. Tapping a chip
 * returns the child's name and address, with the child's location or the parent's point if the
 * child has none.
 */
package com.dalretia.maas.common.ui.search.common

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonSearchFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ui.search.distance
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/CommonSearchFragment")
class CommonSearchFragment :
    Hilt_CommonSearchFragment<CommonSearchViewModel>() {
    /**
     * Filled from the route argument named no_where. When it is non-empty, every row shows the
     * fixed label instead of a distance.
     */
    @Autowired(name = "no_where")
    @JvmField
    var noWhere: String = ""
    override val mViewModel: CommonSearchViewModel by lazy {
        ViewModelProvider(this)[CommonSearchViewModel::class.java]
    }
    /**
     * A single adapter instance is kept for the fragment's lifetime, so initBindingView and
     * initObserve both act on the same list.
     */
    private val resultAdapter =
        object :
            BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.common_search_fragment_result_item) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseViewHolder,
                item: SuggestionResult.SuggestionInfo
            ) {
                holder.setText(R.id.tv_name, item.key)
                holder.setText(R.id.tv_detail, item.address)
                // noWhere is injected by ARouter and may be null at runtime
                if (noWhere != null && noWhere != "") {
                    holder.setText(R.id.tv_distance, "去这里")
                } else {
                    holder.setText(R.id.tv_distance, item.distance.toSimpleDistanceDisplayStyle())
                }
                val chipGroup = holder.getView<ChipGroup>(R.id.chip_group)
                // Row views are recycled, so chips left from a previously bound item must be
                // cleared before this item's children are added.
                chipGroup.removeAllViews()
                // A null or empty child list hides the group so the row takes no extra space.
                if (item.poiChildrenInfoList.isNullOrEmpty()) {
                    chipGroup.visibility = View.GONE
                } else {
                    chipGroup.visibility = View.VISIBLE
                    item.poiChildrenInfoList.forEach { childPoi ->
                        val chip = layoutInflater.inflate(
                            R.layout.common_search_fragment_result_chip, chipGroup, false
                        ) as Chip
                        chip.text = childPoi.showName
                        chipGroup.addView(chip)
                        chip.setOnClickListener {
                            onReturnResult(
                                Address.SearchResult(
                                    childPoi.location ?: item.pt,
                                    childPoi.name,
                                    childPoi.address
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * The divider is drawn 0.5 dp thick, inset 16 dp on each side, and skips the last item.
     */
    override fun CommonSearchFragmentBinding.initBindingView() {
        recyclerviewSearch.layoutManager = LinearLayoutManager(recyclerviewSearch.context)
        recyclerviewSearch.adapter = resultAdapter
        // 添加MaterialDividerItemDecoration
        val materialDivider = MaterialDividerItemDecoration(
            recyclerviewSearch.context,
            MaterialDividerItemDecoration.VERTICAL
        ).apply {
            // 配置底部线条属性
            isLastItemDecorated = false// 末尾最后一个item不显示线条
            dividerColor = ContextCompat.getColor(
                recyclerviewSearch.context,
                R.color.common_e5e5e5
            ) // 线条颜色
            dividerThickness = this@CommonSearchFragment.dp2px(0.5f) // 线条粗细
            dividerInsetStart = this@CommonSearchFragment.dp2px(16f) // 左侧缩进
            dividerInsetEnd = this@CommonSearchFragment.dp2px(16f) // 右侧缩进
        }
        recyclerviewSearch.addItemDecoration(materialDivider)
        // Unlike a chip tap, a row tap always returns the parent's own point, key and address.
        resultAdapter.setOnItemClickListener { _, _, position ->
            onReturnResult(
                Address.SearchResult(
                    resultAdapter.getItem(position).pt,
                    resultAdapter.getItem(position).key,
                    resultAdapter.getItem(position).address
                )
            )
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.searchResult.observe(this) {
            // The observed list is copied into a mutable list, so the adapter never modifies the
            // view model's list.
            resultAdapter.setNewInstance(it.toMutableList())
            setPoiResult(it.isEmpty())
        }
    }

}
