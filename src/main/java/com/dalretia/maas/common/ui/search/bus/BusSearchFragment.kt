/*
 * Shows bus search results as a list of cards, one per PoiResultInfo group: bus lines, stations,
 * or other place suggestions. Each card holds its own inner RecyclerView, whose ExpandAdapter is
 * built fresh on every bind, plus an expand button that toggles that adapter's expand state.
 * Results come from the view model's searchResults LiveData, and the current searchWord is
 * highlighted in each row name. Tapping a row reports the choice through the base class's
 * onReturnResult. Line and station taps then also open a detail screen.
 */
package com.dalretia.maas.common.ui.search.bus

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.CommonDiffItemCallback
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.search.sug.SuggestionResult
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toColorSpan
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonSearchBusFragmentLineItemBinding
import com.dalretia.maas.common.databinding.CommonSearchBusFragmentResultItemBinding
import com.dalretia.maas.common.databinding.CommonSearchBusFragmentStationItemBinding
import com.dalretia.maas.common.databinding.CommonSearchFragmentAddressItemBinding
import com.dalretia.maas.common.databinding.CommonSearchFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel
import com.dalretia.maas.common.ui.search.SearchFragment
import com.dalretia.maas.navigation.AppNavigation
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

/**
 * The ARouter path lets other modules open this screen by route. Hilt injects through the
 * generated Hilt_BusSearchFragment base class.
 */
@Route(path = "/common/BusSearchFragment")
@AndroidEntryPoint
class BusSearchFragment : Hilt_BusSearchFragment<BusSearchViewModel>() {
    /**
     * Scoped to this fragment and built on first access, which is when the base class first asks
     * through mViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BusSearchViewModel::class.java]
    }

    override fun CommonSearchFragmentBinding.initBindingView() {
        val binding = this
        // requestCode 1 gets its own hint. Every other code, including any unknown one, falls back
        // to the general search hint.
        when (requestCode) {
            1 -> {
                binding.toolbar.editSearch.hint = "从哪里出发"
            }

            else -> {
                binding.toolbar.editSearch.hint = "查找目的地、线路、站点"
            }
        }
        // Strips the card's background, shadow and padding so the result list sits flush with the
        // screen instead of inside a raised card.
        binding.cardViewSearch.let {
            it.helper.setBackgroundColorNormal(Color.TRANSPARENT)
            it.helper.setShadowRadius(0)
            it.helper.setShadowColor(Color.TRANSPARENT)
            it.setPadding(0, 0, 0, 0)
        }
        // resultAdapter can be assigned here because it is a property initialised when the
        // fragment is constructed, before any view exists.
        binding.recyclerviewSearch.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = resultAdapter
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each emission replaces the whole list. The list is observed with the fragment itself as
        // lifecycle owner, not with its view.
        mViewModel.searchResults.observe(this) {
            resultAdapter.submitList(it)
            // Forces every visible card to rebind even when the diff callback finds the items
            // unchanged. Each rebind gives the card a new inner adapter, which also discards any
            // expand state the user had toggled.
            resultAdapter.notifyDataSetChanged()
            // Tells the base class whether the result list is empty.
            setPoiResult(it.isEmpty())
        }
    }

    /**
     * Delegates navigation to the hosting SupportActivity. A detached fragment (null activity)
     * does nothing, but a host of another activity type makes the cast throw.
     */
    override fun start(toFragment: ISupportFragment?) {
        (activity as SupportActivity?)?.start(toFragment)
    }

    /**
     * Hands the base class the lazily created viewModel, so the first read of mViewModel is what
     * builds it.
     */
    override val mViewModel get() = viewModel

    /**
     * Outer adapter: one item per result group, with the group's label on top and its members in a
     * nested list.
     */
    private val resultAdapter =
        object : AdsBindingAdapter<PoiResultInfo, CommonSearchBusFragmentResultItemBinding>(
            CommonDiffItemCallback()
        ) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdsBindingViewHolder<CommonSearchBusFragmentResultItemBinding> {
                return AdsBindingViewHolder(
                    CommonSearchBusFragmentResultItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentResultItemBinding>,
                binding: CommonSearchBusFragmentResultItemBinding,
                item: PoiResultInfo
            ) {
                holder.binding.tvLabel.text = item.type.label
                // Every branch binds the inner list first, then shows the expand row only when the
                // group has more than three members. For example, 5 lines make layoutExpand and
                // btnExpand VISIBLE, while exactly 3 hide both. Any type other than LINE or
                // STATION is treated as a place-suggestion group.
                when (item.type) {
                    PoiResultInfo.Type.LINE -> {
                        bindLines(holder, item)
                        holder.binding.layoutExpand.visibility =
                            (if (item.lines.size > 3) View.VISIBLE else View.GONE).also { holder.binding.btnExpand.visibility = it }
                    }

                    PoiResultInfo.Type.STATION -> {
                        bindStations(holder, item)
                        holder.binding.layoutExpand.visibility =
                            (if (item.stations.size > 3) View.VISIBLE else View.GONE).also { holder.binding.btnExpand.visibility = it }
                    }

                    else -> {
                        bindPois(holder, item)
                        holder.binding.layoutExpand.visibility =
                            (if (item.poiInfo.size > 3) View.VISIBLE else View.GONE).also { holder.binding.btnExpand.visibility = it }
                    }
                }
                // This must run after the when block, because the bind call has just put a new
                // ExpandAdapter on the inner list. The cast holds because all three bind paths
                // install an ExpandAdapter.
                val adapter = holder.binding.recyclerView.adapter as ExpandAdapter<*, *>
                holder.binding.btnExpand.also {
                    // The button label reflects the new adapter's starting expand state, so a
                    // rebind after a toggle shows that adapter's default again.
                    if (adapter.expand) {
                        it.setIconResource(R.drawable.common_ic_expand_less)
                        it.text = "收起"
                    } else {
                        it.setIconResource(R.drawable.common_ic_expand_more)
                        it.text = "全部展开"
                    }
                    it.setOnClickListener { view ->
                        onExpandClick(adapter, view)
                    }
                }
            }

            private fun onExpandClick(adapter: ExpandAdapter<*, *>, view: View) {
                (view as MaterialButton).also {
                    // changeExpandState toggles the adapter. A true result gets the same collapse
                    // icon and label that binding shows for an expanded adapter, and false gets
                    // the expand ones.
                    if (adapter.changeExpandState()) {
                        it.setIconResource(R.drawable.common_ic_expand_less)
                        it.text = "收起"
                    } else {
                        it.setIconResource(R.drawable.common_ic_expand_more)
                        it.text = "全部展开"
                    }
                }
            }

            private fun bindLines(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentResultItemBinding>,
                item: PoiResultInfo
            ) {
                holder.binding.recyclerView.also {
                    // The layout manager doubles as an "already set up" flag. A recycled inner
                    // list keeps its manager and divider, so the decoration is added only once
                    // instead of stacking a new divider on every bind.
                    if (it.layoutManager !is LinearLayoutManager) {
                        val layoutManager = LinearLayoutManager(it.context)
                        it.layoutManager = layoutManager
                        // Light grey half-dp divider inset 12dp on both ends, with none after the
                        // last row.
                        val dividerItemDecoration = MaterialDividerItemDecoration(
                            it.context,
                            layoutManager.orientation
                        ).also { ml ->
                            ml.isLastItemDecorated = false
                            ml.dividerColor =
                                ContextCompat.getColor(it.context, R.color.common_e5e5e5)
                            ml.dividerThickness = dp2px(0.5f)
                            ml.dividerInsetStart = dp2px(12f)
                            ml.dividerInsetEnd = dp2px(12f)
                        }
                        it.addItemDecoration(dividerItemDecoration)
                    }
                    // A new adapter per bind means no inner adapter is shared between cards, and
                    // expand state is never carried across rebinds.
                    val adapter = getLineResultAdapter()
                    adapter.submitList(item.lines)
                    it.adapter = adapter
                }
            }

            private fun bindPois(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentResultItemBinding>,
                item: PoiResultInfo
            ) {
                holder.binding.recyclerView.also {
                    // Same one-time setup guard and divider as bindLines, applied to suggestion
                    // groups.
                    if (it.layoutManager !is LinearLayoutManager) {
                        val layoutManager = LinearLayoutManager(it.context)
                        it.layoutManager = layoutManager
                        val dividerItemDecoration = MaterialDividerItemDecoration(
                            it.context,
                            layoutManager.orientation
                        ).also { ml ->
                            ml.isLastItemDecorated = false
                            ml.dividerColor =
                                ContextCompat.getColor(it.context, R.color.common_e5e5e5)
                            ml.dividerThickness = dp2px(0.5f)
                            ml.dividerInsetStart = dp2px(12f)
                            ml.dividerInsetEnd = dp2px(12f)
                        }
                        it.addItemDecoration(dividerItemDecoration)
                    }
                    // Suggestion members come from poiInfo rather than lines or stations.
                    val adapter = getOtherResultAdapter()
                    adapter.submitList(item.poiInfo)
                    it.adapter = adapter
                }
            }

            private fun bindStations(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentResultItemBinding>,
                item: PoiResultInfo
            ) {
                holder.binding.recyclerView.also {
                    // Same one-time setup guard and divider as bindLines, applied to station
                    // groups.
                    if (it.layoutManager !is LinearLayoutManager) {
                        val layoutManager = LinearLayoutManager(it.context)
                        it.layoutManager = layoutManager
                        val dividerItemDecoration = MaterialDividerItemDecoration(
                            it.context,
                            layoutManager.orientation
                        ).also { ml ->
                            ml.isLastItemDecorated = false
                            ml.dividerColor =
                                ContextCompat.getColor(it.context, R.color.common_e5e5e5)
                            ml.dividerThickness = dp2px(0.5f)
                            ml.dividerInsetStart = dp2px(12f)
                            ml.dividerInsetEnd = dp2px(12f)
                        }
                        it.addItemDecoration(dividerItemDecoration)
                    }
                    // Station members come from the group's stations list.
                    val adapter = getStationResultAdapter()
                    adapter.submitList(item.stations)
                    it.adapter = adapter
                }
            }
        }

    /**
     * Builds a new line-row adapter each time it is called. Rows read mViewModel directly, so
     * highlighting follows the search word current at bind time.
     */
    private fun getLineResultAdapter() =
        object :
            ExpandAdapter<BusLineModel, CommonSearchBusFragmentLineItemBinding>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdsBindingViewHolder<CommonSearchBusFragmentLineItemBinding> {
                return AdsBindingViewHolder(
                    CommonSearchBusFragmentLineItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentLineItemBinding>,
                binding: CommonSearchBusFragmentLineItemBinding,
                item: BusLineModel
            ) {
                // A null or empty search word turns highlighting off.
                val key = mViewModel.searchWord.value
                var lineName = item.lineName
                // The suffix character is appended before matching, so a key that includes it can
                // still match. For example, lineName "15" with key "5" becomes "15" plus the
                // suffix, the match starts at s=1, and characters 1 to 2 are coloured. Only the
                // first occurrence is highlighted.
                if (!lineName.endsWith("路"))
                    lineName += "路"
                if (!key.isNullOrEmpty() && lineName.contains(key)) {
                    val s = lineName.indexOf(key, 0)
                    val spannableString =
                        lineName.toColorSpan(s, s + key.length)
                    holder.binding.tvName.text = spannableString
                } else {
                    holder.binding.tvName.text = lineName
                }
                holder.binding.apply {
                    // The direction row needs both end-station names. INVISIBLE rather than GONE
                    // keeps its space, so rows without names keep the same height.
                    if (!item.getStartStationName().isNullOrEmpty() && !item.getEndStationName().isNullOrEmpty()) {
                        layoutToDirection.visibility = View.VISIBLE
                        tvStartStation.text = item.getStartStationName()
                        tvEndStation.text = item.getEndStationName()
                    } else {
                        layoutToDirection.visibility = View.INVISIBLE
                    }
                }
                holder.itemView.setOnClickListener { onLineClick(item, it) }
            }

            private fun onLineClick(item: BusLineModel, view: View) {
                // The result is reported with tag 3 before navigating. Missing start station id or
                // name are passed as empty strings.
                this@BusSearchFragment.onReturnResult(tag = 3, busLine = item)
                AppNavigation.Bus.navigationToLineDetails(
                    this@BusSearchFragment,
                    item.lineId,
                    item.direction,
                    item.startStationId ?: "",
                    item.getStartStationName() ?: "",
                    true
                )
            }
        }

    /**
     * Adapter for place suggestions, which are SuggestionInfo objects from the Baidu map search
     * API.
     */
    private fun getOtherResultAdapter() =
        object :
            ExpandAdapter<SuggestionResult.SuggestionInfo, CommonSearchFragmentAddressItemBinding>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdsBindingViewHolder<CommonSearchFragmentAddressItemBinding> {
                return AdsBindingViewHolder(
                    CommonSearchFragmentAddressItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: AdsBindingViewHolder<CommonSearchFragmentAddressItemBinding>,
                binding: CommonSearchFragmentAddressItemBinding,
                item: SuggestionResult.SuggestionInfo
            ) {
                val key = mViewModel.searchWord.value
                // Highlights the first occurrence of the search word in the suggestion's key. With
                // no word or no match, the key is shown as plain text.
                if (!key.isNullOrEmpty() && item.key.contains(key)) {
                    val spannableString =
                        item.key.toColorSpan(item.key.indexOf(key, 0), item.key.indexOf(key, 0) + key.length)
                    holder.binding.tvName.text = spannableString
                } else {
                    holder.binding.tvName.text = item.key
                }
                // The detail line shows the suggestion's address as given.
                holder.binding.tvDetail.text = item.address
                holder.itemView.setOnClickListener {
                    onSuggestionClick(item, it)
                }
                holder.binding.btnGoHere.setOnClickListener {
                    onGoHereClick(item, it)
                }
            }

            // Builds the same Address.SearchResult from point, key and address as a row tap, so
            // the button and the row report the same outcome.
            private fun onGoHereClick(item: SuggestionResult.SuggestionInfo, view: View) {
                this@BusSearchFragment.onReturnResult(
                    result = Address.SearchResult(
                        item.pt,
                        item.key,
                        item.address
                    )
                )
            }

            private fun onSuggestionClick(
                item: SuggestionResult.SuggestionInfo,
                view: View
            ) {
                // Returns the suggestion as an address result with no tag argument, unlike the
                // line (3) and station (4) taps.
                this@BusSearchFragment.onReturnResult(
                    result = Address.SearchResult(
                        item.pt,
                        item.key,
                        item.address
                    )
                )
            }

        }

    /**
     * Adapter for station rows. Like the others, it is built fresh for each card bind.
     */
    private fun getStationResultAdapter() =
        object :
            ExpandAdapter<BusStationModel, CommonSearchBusFragmentStationItemBinding>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdsBindingViewHolder<CommonSearchBusFragmentStationItemBinding> {
                return AdsBindingViewHolder(
                    CommonSearchBusFragmentStationItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: AdsBindingViewHolder<CommonSearchBusFragmentStationItemBinding>,
                binding: CommonSearchBusFragmentStationItemBinding,
                item: BusStationModel
            ) {
                val key = mViewModel.searchWord.value
                // Highlights the first occurrence of the search word in the station name. For
                // example, "Park East" with key "East" colours characters 5 to 9.
                if (!key.isNullOrEmpty() && item.stationName.contains(key)) {
                    val spannableString = item.stationName.toColorSpan(
                        item.stationName.indexOf(key, 0),
                        item.stationName.indexOf(key, 0) + key.length
                    )
                    holder.binding.tvName.text = spannableString
                } else {
                    holder.binding.tvName.text = item.stationName
                }
                // The detail line shows a fixed label followed by the station's line names from
                // getLineNames.
                holder.binding.tvDetail.text = "智慧定制公交：${item.getLineNames()}"
                holder.itemView.setOnClickListener {
                    onStationClick(item, it)
                }
            }

            private fun onStationClick(item: BusStationModel, view: View) {
                // The result is reported with tag 4 before the station detail screen is opened.
                this@BusSearchFragment.onReturnResult(tag = 4, busStation = item)
                startSupportActivity("/bus/SiteDetailsFragment",  Bundle().apply {
                    // The coordinates come from the base class's mAddressStart. They fall back to
                    // 0.0 when either the start address or its location is missing.
                    putDouble("lat", mAddressStart?.location?.latitude ?: 0.0)
                    putDouble("lng", mAddressStart?.location?.longitude ?: 0.0)
                    putString("stationId", item.stationId)
                    // Passes both the single stationId and the full stationIds list to the detail
                    // screen.
                    putStringArrayList("stationIds", item.stationIds)
                    putBoolean("isSiteMap", false)
                })
            }

        }

    /**
     * Always answers false for this screen, whatever the request code.
     */
    override fun hasMapChoose(): Boolean {
        return false
    }
}
