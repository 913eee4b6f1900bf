package ads.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter of ViewBinding rows: subclasses create the holder and bind one item to its binding.
 */
abstract class AdsBindingAdapter<T, B : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, AdsBindingViewHolder<B>>(diffCallback) {

    abstract fun onBindViewHolder(holder: AdsBindingViewHolder<B>, binding: B, item: T)

    override fun onBindViewHolder(holder: AdsBindingViewHolder<B>, position: Int) {
        onBindViewHolder(holder, holder.binding, getItem(position))
    }
}
