/*
 * Renders the mixed search-history list of saved addresses, bus lines and bus stations from
 * SearchFragment. Each row inflates one layout with three included sub-views, and onBindViewHolder
 * shows the sub-view matching the item's type. Clicks go back to the fragment: addresses call
 * onReturnResult with the default tag, so the page returns them and closes. Lines and stations are
 * recorded with tags 3 and 4, which keep the page open, and then open the line-detail or
 * station-detail screen.
 */
package com.dalretia.maas.common.ui.search

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.CommonDiffItemCallback
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.databinding.CommonSearchFragmentHistoryItemBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel
import com.dalretia.maas.navigation.AppNavigation

/**
 * Items are typed Any because one list holds three model types; the fragment supplies the inflater
 * and the click targets.
 */
class SearchHistoryAdapter(private val fragment: SearchFragment<*>, callback: CommonDiffItemCallback<Any>) :
    AdsBindingAdapter<Any, CommonSearchFragmentHistoryItemBinding>(callback) {

    fun onBindAddressViewHolder(holder: AdsBindingViewHolder<CommonSearchFragmentHistoryItemBinding>, item: AddressModel) {
        holder.binding.includeAddress.tvName.text = item.addressName
        holder.binding.includeAddress.tvDetail.text = item.addressDetail
        // The row and its go-here button both build the same SearchResult, so either returns the
        // address to the caller and pops the search page.
        holder.itemView.setOnClickListener {
            fragment.onReturnResult(
                Address.SearchResult(
                    LatLng(item.latitude, item.longitude),
                    item.addressName, item.addressDetail
                )
            )
        }
        holder.binding.includeAddress.btnGoHere.setOnClickListener {
            fragment.onReturnResult(
                Address.SearchResult(
                    LatLng(item.latitude, item.longitude),
                    item.addressName, item.addressDetail
                )
            )
        }
    }

    fun onBindLineViewHolder(holder: AdsBindingViewHolder<CommonSearchFragmentHistoryItemBinding>, item: BusLineModel) {
        holder.binding.includeLine.tvName.text = item.lineName
        holder.binding.includeLine.tvStartStation.text = item.getStartStationName()
        holder.binding.includeLine.tvEndStation.text = item.getEndStationName()
        holder.itemView.setOnClickListener {
            // Tag 3 records the line in history without popping; detail navigation then gets "" in
            // place of a null start station id or name.
            fragment.onReturnResult(null, tag = 3, busLine = item)
            AppNavigation.Bus.navigationToLineDetails(
                fragment, item.lineId,
                item.direction, item.startStationId ?: "", item.getStartStationName() ?: "",
                true
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBindStationViewHolder(holder: AdsBindingViewHolder<CommonSearchFragmentHistoryItemBinding>, item: BusStationModel) {
        holder.binding.includeStation.tvName.text = item.stationName
        // The label prefix is followed by the names of the lines that serve this station.
        holder.binding.includeStation.tvDetail.text = "智慧定制公交：" + item.getLineNames()
        holder.itemView.setOnClickListener {
            fragment.onReturnResult(null, tag = 4, busStation = item)
            fragment.startSupportActivity(
                "/bus/SiteDetailsFragment", Bundle().apply {
                    // The start coordinates come from the page's autowired start address, or 0.0
                    // for each when it is not set.
                    putDouble("lat", fragment.mAddressStart?.location?.latitude ?: 0.0)
                    putDouble("lng", fragment.mAddressStart?.location?.longitude ?: 0.0)
                    putString("stationId", item.stationId)
                    putStringArrayList("stationIds", item.stationIds)
                    putBoolean("isSiteMap", false)
                }
            )
        }
    }

    override fun onBindViewHolder(
        holder: AdsBindingViewHolder<CommonSearchFragmentHistoryItemBinding>,
        binding: CommonSearchFragmentHistoryItemBinding,
        item: Any
    ) {
        // Each branch shows exactly one sub-layout and hides the other two, because a recycled row
        // keeps the visibility set for its previous item; items of any other type are not bound.
        when (item) {
            is AddressModel -> {
                holder.binding.includeAddress.root.visibility = View.VISIBLE
                holder.binding.includeLine.root.visibility = View.GONE
                holder.binding.includeStation.root.visibility = View.GONE
                onBindAddressViewHolder(holder, item)
            }
            is BusLineModel -> {
                holder.binding.includeLine.root.visibility = View.VISIBLE
                holder.binding.includeAddress.root.visibility = View.GONE
                holder.binding.includeStation.root.visibility = View.GONE
                onBindLineViewHolder(holder, item)
            }
            is BusStationModel -> {
                holder.binding.includeStation.root.visibility = View.VISIBLE
                holder.binding.includeAddress.root.visibility = View.GONE
                holder.binding.includeLine.root.visibility = View.GONE
                onBindStationViewHolder(holder, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsBindingViewHolder<CommonSearchFragmentHistoryItemBinding> {
        // The row is inflated with the fragment's inflater and not attached, since RecyclerView
        // adds the view itself.
        val binding =
            CommonSearchFragmentHistoryItemBinding.inflate(fragment.layoutInflater, parent, false)
        return AdsBindingViewHolder(binding)
    }
}
