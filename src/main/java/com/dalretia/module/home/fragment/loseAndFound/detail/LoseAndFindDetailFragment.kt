/*
 * Shows one lost-and-found item. initRequestData passes the routed "id" to the view model's
 * queryDetail, and the observed detail fills an image banner, a page indicator, the title,
 * description, date and place. The details sit in a bottom sheet whose peek height is measured
 * after layout so that it overlaps the banner's lower edge, and whose height is capped at the view
 * height minus 200dp. A customer-service button opens a confirm dialog and dials the number held
 * in the view model's serviceTel.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeLoseAndFoundDetailFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/home/LostAndFoundDetailFragment")
@AndroidEntryPoint
class LoseAndFindDetailFragment :
    Hilt_LoseAndFindDetailFragment<HomeLoseAndFoundDetailFragmentBinding, LoseAndFindDetailViewModel>() {
    /**
     * Height cap for the sheet in pixels, set once the view has been measured; while it is still 0
     * the state callback does no clamping.
     */
    var mBehaviorMaxHeight = 0
    private var bannerAdapter: BannerAdapter<String, BaseViewHolder>? = null

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * ARouter fills this from the "id" route argument; a null value means no detail request is
     * made.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = ""

    @Suppress("UNCHECKED_CAST")
    override val mViewModel: LoseAndFindDetailViewModel by lazy { ViewModelProvider(this)[LoseAndFindDetailViewModel::class.java] }
    override fun enableToolbar(): Boolean = true

    override fun HomeLoseAndFoundDetailFragmentBinding.initView() {
        initBottomSheet()
        initBanner()
        // The dialog text uses the serviceTel value at click time, and the confirm callback reads
        // it again when pressed, so an unset number appears as an empty string in both places.
        mBinding.tvRelativeCustomer.setOnClickListener {
            context?.let {
                val dialog = CommonConfirmDialog(
                    it, "即将拨打客服电话：" + mViewModel.serviceTel.value.orEmpty(), "取消", "确认",
                    false,
                    {},
                    {
                        activity?.let { it1 ->
                            PhoneUtil.callPhone(
                                it1,
                                mViewModel.serviceTel.value.orEmpty()
                            )
                        } // 执行拨号操作
                    }
                )
                dialog.show()
            }
        }
    }

    override fun initObserve() {
        mViewModel.lostAndFindDetailBean.observe(this) {
            bannerAdapter?.setDatas(it.imageList)
            bannerAdapter?.let { adapter ->
                mBinding.tvIndicator.visibility = View.VISIBLE
                // On each new detail the indicator is set to page 1 of realCount, so three images
                // show "1/3".
                mBinding.tvIndicator.text = "1/" + adapter.realCount
            }
            mBinding.tvTitle.text = it.name
            mBinding.tvDescribe.text = it.describe
            // When createTime contains a space, only the part before it is shown, its three
            // '-'-separated pieces joined with the year, month and day characters; otherwise the
            // raw string is shown.
            if (it.createTime.split(" ").size >= 2) {
                mBinding.tvTime.text = it.createTime.split(" ")[0]
                val tempList = it.createTime.split(" ")[0].split("-")
                mBinding.tvTime.text =
                    tempList[0] + "年" + tempList[1] + "月" + tempList[2] + "日"
            } else {
                mBinding.tvTime.text = it.createTime
            }
            mBinding.tvPlace.text = it.place
        }
    }

    override fun initRequestData() {
        // Only a null id skips the request; an empty string is still sent.
        id?.let { mViewModel.queryDetail(it) }
    }

    override fun isTopToolbar(): Boolean = false

    private fun initBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.llMore)
        // Posting to the banner defers this until after layout, so the heights read here are real.
        // For a 2000px view and an 800px banner, with 10dp as 30px and 200dp as 600px, the peek is
        // 1230px and the cap is 1400px.
        mBinding.banner.post {
            mView?.run {
                val maxHeight = this.height - AutoSizeUtils.dp2px(this@LoseAndFindDetailFragment.context, 200f)
                mBehaviorMaxHeight = maxHeight
                val peekHeight =
                    this.height - mBinding.banner.height + AutoSizeUtils.dp2px(this@LoseAndFindDetailFragment.context, 10f)
                bottomSheetBehavior.peekHeight = peekHeight
                // The sheet's own height is set to the peek height, so it starts no taller than
                // the part that shows.
                mBinding.llMore.layoutParams.height = peekHeight
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // The sheet cannot be swiped away to hidden.
        bottomSheetBehavior.isHideable = false

        // A zero peek holds until the posted block above replaces it with the measured value.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet no taller than the maximum height
                if (mBehaviorMaxHeight == 0) {
                    return
                }
                val layoutParams = mBinding.llMore.layoutParams
                // The clamp only shrinks the sheet; a sheet already below the cap keeps its
                // height.
                if (bottomSheet.height > mBehaviorMaxHeight) {
                    layoutParams.height = mBehaviorMaxHeight
                    mBinding.llMore.layoutParams = layoutParams
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


    }

    /**
     * The adapter inflates home_item_lose_and_found_detail for each page and loads that page's
     * image URL into ivDetail through Coil's shared image loader.
     */
    private fun initBanner() {
        bannerAdapter =
            object :
                BannerAdapter<String, BaseViewHolder>(arrayListOf()) {
                override fun onBindView(
                    holder: BaseViewHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    val ivDetail = holder.getView<ImageView>(R.id.ivDetail)
                    val imageLoader = coil.Coil.imageLoader(ivDetail.context)
                    val request = ImageRequest.Builder(ivDetail.context)
                        .data(data)
                        .target(ivDetail)
                        .build()
                    imageLoader.enqueue(request)
                }

                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                    val view = LayoutInflater.from(parent!!.context)
                        .inflate(R.layout.home_item_lose_and_found_detail, parent, false)
                    return BaseViewHolder(view)
                }
            }
        val banner = mBinding.banner.setAdapter(bannerAdapter, false)
        banner.addBannerLifecycleObserver(this) //添加生命周期观察者
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // getRealPosition maps the pager position to an image index, so index 1 of 3 images
            // shows "2/3".
            override fun onPageSelected(position: Int) {
                mBinding.tvIndicator.visibility = View.VISIBLE
                bannerAdapter?.run {
                    mBinding.tvIndicator.text =
                        (this.getRealPosition(position) + 1).toString() + "/" + this.realCount
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Auto-scrolling is off, and the banner opens on the first image.
        banner.isAutoLoop(false)
        banner.setStartPosition(0)
    }
}
