/*
 * Shows a line's stations as list rows, with start and end markers on the first and last rows and
 * bold styling on the item flagged current. The current flag lives on the items themselves, so the
 * adapter's list is the shared state. Tapping a non-current row moves that flag to the tapped
 * item, rebinds every row and passes the item to the constructor's callback.
 */
package com.dalretia.module.bus.fragment.line

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.CommonDiffItemCallback
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.module.bus.R
import com.dalretia.module.bus.data.response.LineStationItem
import com.dalretia.module.bus.databinding.BusDetailsFragmentLineStationItemBinding

class BusLineSlubAdapter(val fragment:Fragment, private var onItemClicked: (LineStationItem) -> Unit)
    :AdsBindingAdapter<LineStationItem, BusDetailsFragmentLineStationItemBinding>(CommonDiffItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdsBindingViewHolder<BusDetailsFragmentLineStationItemBinding> {
        val binding = BusDetailsFragmentLineStationItemBinding.inflate(fragment.layoutInflater, parent, false)
        return AdsBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AdsBindingViewHolder<BusDetailsFragmentLineStationItemBinding>,
        binding: BusDetailsFragmentLineStationItemBinding,
        item: LineStationItem
    ) {
        // Holders are recycled, so the ticker is hidden first; a middle row shows it only when its
        // item is current.
        holder.binding.iconTicker.visibility = View.GONE
        // For five items, position 0 gets the start marker, 4 the end marker and 1 to 3 the middle
        // style; a single item takes the 0 branch.
        when(holder.bindingAdapterPosition) {
            0 -> {
                holder.binding.iconTicker.visibility = View.VISIBLE
                holder.binding.iconTicker.setImageResource(R.drawable.icon_start_ticker)
                // Only the first row insets the line's start edge by 20dp and only the last insets
                // its end edge, with 4dp top and bottom on every row.
                ViewCompat.setPaddingRelative(holder.binding.viewLine, DisplayUtil.dip2px(20f), DisplayUtil.dip2px(4f), 0, DisplayUtil.dip2px(4f))
            }
            itemCount -1 -> {
                holder.binding.iconTicker.visibility = View.VISIBLE
                holder.binding.iconTicker.setImageResource(R.drawable.icon_end_ticker)
                ViewCompat.setPaddingRelative(holder.binding.viewLine, 0, DisplayUtil.dip2px(4f), DisplayUtil.dip2px(20f), DisplayUtil.dip2px(4f))
            }
            else ->{
                holder.binding.iconTicker.setImageResource(R.drawable.lightrail_ic_current_station_ticker)
                ViewCompat.setPaddingRelative(holder.binding.viewLine, 0, DisplayUtil.dip2px(4f), 0, DisplayUtil.dip2px(4f))
            }
        }
        holder.binding.apply {
            tvStation.text = item.station.stationName
            if (item.isCurrent) {
                iconTicker.visibility = View.VISIBLE
                tvStation.setTextColor(Color.parseColor("#222222"))
                tvStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                tvStation.setTypeface(null, Typeface.BOLD)
            } else {
                tvStation.setTextColor(Color.parseColor("#909090"))
                tvStation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                tvStation.setTypeface(null, Typeface.NORMAL)
            }
            holder.itemView.setOnClickListener { onItemClick(item, this@BusLineSlubAdapter, it) }
        }
    }

    // Index of the item marked as current, or 0 if none is.
    fun getCurrentPosition():Int{
        // The first flagged item wins if several are flagged.
        currentList.forEachIndexed { index, lineStationItem ->
            if (lineStationItem.isCurrent) return index
        }
        return 0
    }

    companion object {
        private fun onItemClick(
            item: LineStationItem,
            adapter: BusLineSlubAdapter,
            view: View
        ) {
            if (!item.isCurrent) {
                // With no item flagged this clears item 0, which is already false, so the switch
                // still works.
                val lineStationItem = adapter.currentList[adapter.getCurrentPosition()]
                lineStationItem.isCurrent = false
                item.isCurrent = true
                // Flags change on the existing objects rather than through a new list, so every
                // row is rebound explicitly.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                // Runs only after the flag has moved; tapping the current row does nothing.
                adapter.onItemClicked(item)
            }
        }
    }
}
