package ads.view.recyclerview

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * A PagingDataAdapter of ViewBinding rows; rows whose item is not loaded yet are left unbound.
 */
abstract class AdsPagingAdapter<T : Any, B : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, AdsBindingViewHolder<B>>(diffCallback) {

    abstract fun onBindViewHolder(holder: AdsBindingViewHolder<B>, binding: B, item: T)

    override fun onBindViewHolder(holder: AdsBindingViewHolder<B>, position: Int) {
        getItem(position)?.let { onBindViewHolder(holder, holder.binding, it) }
    }
}
