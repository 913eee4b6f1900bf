/*
 * Shows a paged list of e-information entries for a list id passed in through ARouter, inside a
 * pull-to-refresh list. The id goes to EInformationListViewModel in initView. Each PagingData that
 * the view model emits through pagingItems is submitted to the inner ItemAdapter, and that
 * submission also ends the refresh spinner. The adapter's load states decide which of the list,
 * the loading indicator and the empty/error view is visible, while the action button and
 * pull-to-refresh both call refresh on the same adapter. Rows use a single-cover layout when an
 * entry has exactly one image and a multi-cover layout otherwise, and tapping a row opens the
 * rich-view page through the parent fragment.
 */
package com.dalretia.module.home.fragment.eInformation.list

import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.AdsPagingAdapter

import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.SpannableStringUtils
import com.dalretia.maas.common.adapter.CommonLoadStateAdapter
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentEInformationListBinding
import com.dalretia.module.home.databinding.HomeItemEInformationOneBinding
import com.dalretia.module.home.databinding.HomeItemEInformationTwoBinding
import com.google.android.material.divider.MaterialDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Registers this fragment under the ARouter path so other modules can build it by that path.
 */
@Route(path = "/home/EInformationListFragment")
@AndroidEntryPoint
class EInformationListFragment : Hilt_EInformationListFragment<HomeFragmentEInformationListBinding, EInformationListViewModel>() {
    /**
     * Filled from the route argument named e_information_list_id; JvmField exposes a plain field
     * that ARouter's injection can write.
     */
    @JvmField
    @Autowired(name = "e_information_list_id")
    var mListId: String? = null

    /**
     * One adapter instance is shared by the RecyclerView, the load-state collector and the refresh
     * and retry handlers.
     */
    val itemAdapter = ItemAdapter()
    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * lives.
     */
    override val mViewModel: EInformationListViewModel by lazy {
        ViewModelProvider(this)[EInformationListViewModel::class.java]
    }

    override fun HomeFragmentEInformationListBinding.initView() {
        // Copies the routed id into the view model before the list is wired up.
        mViewModel.id = mListId
        setupRecyclerView()
    }

    override fun initObserve() {
        mViewModel.pagingItems.observe(this) {
            // Submitting with the fragment lifecycle ties the paging collection to it; clearing
            // isRefreshing here stops the pull-to-refresh spinner once new data arrives.
            itemAdapter.submitData(lifecycle, it)
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun initRequestData() {
    }

    fun setupRecyclerView() {
        mBinding.recyclerview.run {
            layoutManager = LinearLayoutManager(context)

            val dividerItemDecoration = MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                dividerColor = ContextCompat.getColor(context, R.color.common_line_color)
                // The divider is half a dp thick and inset 12 dp on each side, so it does not span
                // the full row width.
                dividerThickness = this@EInformationListFragment.dp2px(0.5f)
                dividerInsetStart = this@EInformationListFragment.dp2px(12f)
                dividerInsetEnd = this@EInformationListFragment.dp2px(12f)
            }
            addItemDecoration(dividerItemDecoration)

            // The header and footer show prepend and append load states, and their retry callbacks
            // re-run failed loads on the same adapter.
            adapter = itemAdapter.withLoadStateHeaderAndFooter(
                header = CommonLoadStateAdapter { itemAdapter.retry() },
                footer = CommonLoadStateAdapter { itemAdapter.retry() }
            )
        }

        // 根据刷新状态切换列表、加载中和空视图
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only when the refresh state changes, so append-only changes do not re-run
            // this block; collectLatest cancels an unfinished previous pass.
            itemAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .collectLatest { loadStates ->
                    mBinding.refreshLayout.isVisible = loadStates.refresh !is LoadState.Error
                    // Shown only for a load with no rows yet; a refresh over existing rows relies
                    // on the pull-to-refresh indicator instead.
                    mBinding.contentLoading.isVisible =
                        loadStates.refresh is LoadState.Loading && itemAdapter.itemCount < 1

                    // The empty case needs three things: the refresh has finished, no more pages
                    // can be appended, and there are zero rows. The button then offers a plain
                    // refresh.
                    if (loadStates.refresh !is LoadState.Loading && loadStates.append.endOfPaginationReached && itemAdapter.itemCount < 1) {
                        mBinding.emptyView.isVisible = true
                        mBinding.tvEmptyMessage.text = "暂无数据"
                        mBinding.btnAction.text = "刷新"
                    } else if (loadStates.refresh is LoadState.Error) {
                        mBinding.emptyView.isVisible = true
                        // Shows the message of the failed refresh's exception, and the same button
                        // acts as retry because refresh re-runs the load.
                        mBinding.tvEmptyMessage.text = (loadStates.refresh as LoadState.Error).error.message
                        mBinding.btnAction.text = "重试"
                    } else {
                        mBinding.emptyView.isVisible = false
                    }
                }
        }
        // The empty state and the error state share this button, and in both cases it refreshes
        // the paging data.
        mBinding.btnAction.setOnClickListener {
            itemAdapter.refresh()
        }

        mBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#3272F5"))
        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            itemAdapter.refresh()
        }
    }

    /**
     * A paging adapter that picks one of two row bindings per entry and binds the title, time and
     * covers.
     */
    inner class ItemAdapter :
        AdsPagingAdapter<EInformationEntity, ViewBinding>(object : DiffUtil.ItemCallback<EInformationEntity>() {
            override fun areItemsTheSame(
                oldItem: EInformationEntity,
                newItem: EInformationEntity
            ): Boolean {
                // Rows are the same entry when their ids match; contents are compared with equals
                // to decide whether to rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: EInformationEntity,
                newItem: EInformationEntity
            ): Boolean {
                return oldItem == newItem
            }
        }) {
        override fun onBindViewHolder(
            holder: AdsBindingViewHolder<ViewBinding>,
            binding: ViewBinding,
            item: EInformationEntity
        ) {
            when (binding) {
                is HomeItemEInformationOneBinding -> {
                    // The top badge image goes before the title only for entries with topStatus 1
                    // in the first three layout positions; every other row gets plain title text.
                    if (holder.layoutPosition < 3 && item.topStatus == 1) {
                        SpannableStringUtils.with(binding.tvTitle)
                            .appendImage(
                                R.mipmap.home_icon_e_information_top,
                                2
                            )
                            .appendSpace(this@EInformationListFragment.dp2px(10f))
                            .append(item.title)
                            .setVerticalAlign(2)
                            .create()
                    } else {
                        binding.tvTitle.text = item.title
                    }
                    // Reformats the release time from seconds precision to minutes.
                    binding.tvTime.text = DateUtils.formatToFormat(
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", item.releaseTime
                    )
                    binding.ivCover.isVisible = true
                    // This layout is chosen only when urlList has exactly one entry, so index 0 is
                    // present.
                    binding.ivCover.load(item.urlList[0].url)
                }

                is HomeItemEInformationTwoBinding -> {
                    if (holder.layoutPosition < 3 && item.topStatus == 1) {
                        SpannableStringUtils.with(binding.tvTitle)
                            .appendImage(
                                R.mipmap.home_icon_e_information_top,
                                2
                            )
                            .appendSpace(this@EInformationListFragment.dp2px(10f))
                            .append(item.title)
                            .setVerticalAlign(2)
                            .create()
                    } else {
                        binding.tvTitle.text = item.title
                    }
                    binding.tvTime.text = DateUtils.formatToFormat(
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", item.releaseTime
                    )
                    // An entry with no images hides the whole cover row.
                    if (item.urlList.isNullOrEmpty()) {
                        binding.llCover.isVisible = false
                    } else {
                        binding.llCover.isVisible = true
                        if (item.urlList.isNotEmpty()) {
                            binding.ivCoverOne.isVisible = true
                            binding.ivCoverOne.load(item.urlList[0].url)
                        } else {
                            binding.ivCoverOne.isInvisible = true
                        }
                        // Each slot shows an image only when the list reaches that index. Missing
                        // slots are made invisible, not gone, so the remaining covers keep their
                        // widths. With two urls, the first two slots load and the third stays
                        // blank but keeps its space.
                        if (item.urlList.size > 1) {
                            binding.ivCoverTwo.isVisible = true
                            binding.ivCoverTwo.load(item.urlList[1].url)
                        } else {
                            binding.ivCoverTwo.isInvisible = true
                        }
                        if (item.urlList.size > 2) {
                            binding.ivCoverThree.isVisible = true
                            binding.ivCoverThree.load(item.urlList[2].url)
                        } else {
                            binding.ivCoverThree.isInvisible = true
                        }
                    }
                }
            }

            // Opens the rich-view page for this entry on the parent fragment's stack, passing its
            // id and the EInformation rich-view type; nothing happens when there is no parent
            // fragment.
            binding.root.setOnClickListener {
                (this@EInformationListFragment.parentFragment as SupportFragment?)?.start(
                    ARouter.getInstance().build("/common/CommonRichViewFragment")
                        .withString("key_rich_view_id", item.id)
                        .withInt("key_rich_view_type", TypeConstants.RichViewType.EInformation.type)
                        .navigation() as ISupportFragment
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AdsBindingViewHolder<ViewBinding> {
            // View type 0 maps to the single-cover layout, and any other value maps to the
            // multi-cover layout.
            return if (viewType == 0) {
                AdsBindingViewHolder(
                    HomeItemEInformationOneBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            } else {
                AdsBindingViewHolder(
                    HomeItemEInformationTwoBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }

        // 单图使用单封面样式，其余使用多封面样式
        override fun getItemViewType(position: Int): Int {
            // Placeholder rows (null item) and null lists fall to type 1. For example, one url
            // gives 0, while zero or three urls give 1.
            return when (getItem(position)?.urlList?.size) {
                1 -> 0
                else -> 1
            }
        }
    }
}
