/*
 * Renders the Paging load-state row above or below a paged list. It shows a progress bar while
 * loading, and an error message with a retry button on failure. LoadStateAdapter decides when the
 * row exists. onBindViewHolder then toggles the inflated views for the current state and calls the
 * supplied retry lambda on click.
 */
package com.dalretia.maas.common.adapter

import ads.view.recyclerview.AdsBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dalretia.maas.common.databinding.CommonLoadStateItemBinding
import com.dalretia.maas.common.network.ApiException
import java.io.IOException
import retrofit2.HttpException

class CommonLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<AdsBindingViewHolder<CommonLoadStateItemBinding>>() {

    override fun onBindViewHolder(holder: AdsBindingViewHolder<CommonLoadStateItemBinding>, loadState: LoadState) {
        holder.binding.retryButton.setOnClickListener {
            retry.invoke()
        }
        val isError = loadState is LoadState.Error
        if (isError) {
            // ApiException shows its own message, and HTTP and IO failures share one fixed network
            // hint. Anything else falls back to localizedMessage. Outside the error state the text
            // is not reset but stays hidden.
            holder.binding.errorMsg.text = when((loadState as LoadState.Error).error) {
                is ApiException -> loadState.error.message
                is HttpException, is IOException ->  "网络不给力，请检查网络设置"
                else ->  loadState.error.localizedMessage
            }
        }
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = isError
        holder.binding.errorMsg.isVisible = isError
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): AdsBindingViewHolder<CommonLoadStateItemBinding> {
        val binding = CommonLoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdsBindingViewHolder<CommonLoadStateItemBinding>(binding)
    }
}
