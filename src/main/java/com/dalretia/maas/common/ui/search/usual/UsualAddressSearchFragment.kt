/*
 * Shows place suggestions for a typed search and hands the chosen place back to the caller, with
 * map choosing and usual addresses switched off. The view model's searchResult LiveData, observed
 * in initObserve, refills mResultAdapter and reports whether the list came back empty. Each row
 * shows a suggestion's name, address and distance, plus one chip per child point when it has any.
 * Tapping a row or a chip builds an Address.SearchResult and passes it to onReturnResult.
 */
package com.dalretia.maas.common.ui.search.usual

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonSearchFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ui.search.SearchFragment
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel
import com.dalretia.maas.common.ui.search.distance
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 地点搜索页，不提供地图选点和常用地址
 */
@Route(path = "/common/SimpleSearchFragment")
@AndroidEntryPoint
class UsualAddressSearchFragment : Hilt_UsualAddressSearchFragment<CommonSearchViewModel>() {

    /**
     * Created on first access through the mViewModel getter and scoped to this fragment, so the
     * same instance serves every later access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CommonSearchViewModel::class.java]
    }

    override fun initObserve() {
        super.initObserve()
        // Each emission replaces the whole list with a mutable copy rather than appending to it,
        // and setPoiResult receives true when no suggestions came back.
        mViewModel.searchResult.observe(this) {
            mResultAdapter.setNewInstance(it.toMutableList())
            setPoiResult(it.isEmpty())
        }
    }

    override val mViewModel: CommonSearchViewModel
        get() = viewModel


    override fun hasCommonAddress(): Boolean = false
    override fun hasMapChoose(): Boolean = false

    override fun CommonSearchFragmentBinding.initBindingView() {

        // Both the map-choose button and the default location row are hidden, in line with
        // hasMapChoose and hasCommonAddress returning false.
        mBinding.toolbar.btnMapChoose.visibility = View.GONE
        mBinding.layoutDefaultLocation.visibility = View.GONE

        apply {
            toolbar.editSearch.hint = "请输入地点"
            recyclerviewSearch.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mResultAdapter
                // Draws a 0.5 dp line in the common_e5e5e5 colour between rows, inset 16 dp at
                // each side, with no line under the last row.
                val decoration = MaterialDividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    isLastItemDecorated = false
                    dividerColor = ContextCompat.getColor(context, R.color.common_e5e5e5)
                    dividerThickness = dp2px(0.5f)
                    dividerInsetStart = dp2px(16f)
                    dividerInsetEnd = dp2px(16f)
                }
                addItemDecoration(decoration)
            }

            // A row tap returns the suggestion's own pt, key and address, while chip taps, wired
            // up in convert, return a child point instead.
            mResultAdapter.setOnItemClickListener { _, _, position ->
                mResultAdapter.getItem(position).apply {
                    onReturnResult(Address.SearchResult(pt, key, address))
                }

            }

        }
    }

    private val mResultAdapter = object :
        BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(
            R.layout.common_search_fragment_result_item
        ) {
        override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
            item.apply {
                holder.apply {
                    setText(R.id.tv_name, key)
                    setText(R.id.tv_detail, address)
                    setText(
                        R.id.tv_distance,
                        item.distance.toSimpleDistanceDisplayStyle()
                    )
                    getView<ChipGroup>(R.id.chip_group).apply {
                        // Holders are reused, so chips left from the item previously bound to this
                        // holder must be removed before new ones are added.
                        removeAllViews()
                        // A null or empty child list hides the group entirely; a list of three
                        // children yields three chips in list order.
                        if (poiChildrenInfoList.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            poiChildrenInfoList.forEach { childInfo ->
                                val chip = layoutInflater.inflate(
                                    R.layout.common_search_fragment_result_chip,
                                    this,
                                    false
                                ) as Chip
                                chip.text = childInfo.showName
                                addView(chip)
                                // Falls back to the parent suggestion's pt when the child has no
                                // location, but name and address always come from the child.
                                chip.setOnClickListener {
                                    onReturnResult(
                                        Address.SearchResult(
                                            childInfo.location ?: item.pt,
                                            childInfo.name,
                                            childInfo.address
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
