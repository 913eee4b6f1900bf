/*
 * Shows one paged list of invalid items for the type passed in as coupon_type. initView maps that
 * label to a request type and a local type, builds the adapter, and wires refresh and load-more so
 * that they only set mViewModel.page. The page observer then sends the matching list request.
 * Results come back through mPurchasedCardCouponBean into setCouponAdapter, which replaces or
 * appends rows and sets the end-of-list state. The refresh signal stops both spinners.
 */
package com.dalretia.module.mine.fragment.coupon

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CardVoucherTypeAdapter
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.databinding.MineFragmentInvalidCouponTypeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/InvalidCouponTypeFragment")
class InvalidCouponTypeFragment :
    Hilt_InvalidCouponTypeFragment<MineFragmentInvalidCouponTypeBinding, CouponTypeViewModel>() {


    @JvmField
    @Autowired(name = "coupon_type")
    var businessTyped: String? = null

    lateinit var mCardVoucherTypeAdapter: CardVoucherTypeAdapter
    /**
     * Holds the last page number that setCouponAdapter rendered. It starts at 0, so a load-more
     * before any result would ask for page 1.
     */
    private var loadedPage = 0

    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(CouponTypeViewModel::class.java)
    }


    /**
     * businessType chooses which list request runs and is also sent to the detail screen.
     * localType is only handed to the adapter.
     */
    var businessType: String = ""
    var localType: String = ""

    override val mViewModel: CouponTypeViewModel get() {
        return viewModelLazy.value
    }

    override fun MineFragmentInvalidCouponTypeBinding.initView() {
        when (businessTyped) {
            "优惠券" -> {
                businessType = TypeConstants.CouponCenterType.COUPONS.type.toString()
                localType = TypeConstants.CouponCenterType.InvalidCOUPONS.type.toString()
            }

            "出行卡" -> {
                businessType = TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
                localType = TypeConstants.CouponCenterType.InvalidTRAVALCARD.type.toString()

            }

            "卡券包" -> {
                businessType = TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
                localType = TypeConstants.CouponCenterType.InvalidCARDVOUCHER.type.toString()
            }

        }
        mCardVoucherTypeAdapter = CardVoucherTypeAdapter(ArrayList(), localType,"3")
        mCardVoucherTypeAdapter.addChildClickViewIds(R.id.tvBt, R.id.clBg)
        // Opens the row's detail screen on the parent fragment's stack, passing assetsId,
        // businessType and a money string. The money is specialPrice if it is non-empty, else
        // originalPrice, else "0". Nothing happens when there is no parent fragment, and the cast
        // requires the parent to be a SupportFragment.
        mCardVoucherTypeAdapter.setOnItemChildClickListener { adapter, view, i ->
            val parent = parentFragment
            if (parent != null) {
                var mStringAmount = ""
                if (!mCardVoucherTypeAdapter.data[i].specialPrice.isNullOrEmpty()) {
                    mStringAmount =
                        mCardVoucherTypeAdapter.data[i].specialPrice!!.toString()
                } else if (!mCardVoucherTypeAdapter.data[i].originalPrice.isNullOrEmpty()) {
                    mStringAmount =
                        mCardVoucherTypeAdapter.data[i].originalPrice!!.toString()
                } else {
                    mStringAmount = "0"
                }

                (parent as SupportFragment).start(
                    ARouter.getInstance().build("/mine/InvalidCouponDetailFragment")
                        .withString(
                            "id", mCardVoucherTypeAdapter.data[i].assetsId
                        )
                        .withString("type", businessType)
                        .withString(
                            "money", mStringAmount
                        )
                        .navigation() as ISupportFragment
                )
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mCardVoucherTypeAdapter
        // LiveData notifies its observers on every set, even when the value is unchanged. So
        // setting 1 again still re-runs the page-1 request.
        mBinding.slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        mBinding.slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.page.value = loadedPage + 1
        }
        mBinding.slRefresh.setEnableRefresh(true)
        mBinding.slRefresh.setEnableLoadMore(true)
        mBinding.slRefresh.setEnableAutoLoadMore(true)
        mBinding.slRefresh.setRefreshHeader(ClassicsHeader(context))
        mBinding.slRefresh.setRefreshFooter(ClassicsFooter(context))
        // Setting the first page here starts the initial load. The page observer receives this
        // value once it is registered and the fragment is active.
        mViewModel.page.value = 1
    }

    override fun initRequestData() {
        if (businessType == TypeConstants.CouponCenterType.COUPONS.type.toString()) {
            mViewModel.postCouponList(
                "2",
            )
        } else if (businessType == TypeConstants.CouponCenterType.TRAVALCARD.type.toString()) {
            mViewModel.postCardList(
                "2",
            )
        } else if (businessType == TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()) {
            mViewModel.postPackageList(
                "2",
            )
        }
    }

    override fun initObserve() {

        mViewModel.mPurchasedCardCouponBean.observe(this, Observer {
            setCouponAdapter(it)
        })


        // Any emission ends both the refresh and the load-more animation, whichever one was
        // running.
        mViewModel.refresh.observe(this, Observer {
            mBinding.slRefresh.finishRefresh()
            mBinding.slRefresh.finishLoadMore()
        })

        // Every page value set, including a repeated 1, re-sends the list request that matches
        // businessType.
        mViewModel.page.observe(this, Observer {

            if (businessType == TypeConstants.CouponCenterType.COUPONS.type.toString()) {
                mViewModel.postCouponList("2")
            } else if (businessType == TypeConstants.CouponCenterType.TRAVALCARD.type.toString()) {
                mViewModel.postCardList("2")
            } else if (businessType == TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()) {
                mViewModel.postPackageList("2")
            }

        })
    }

    fun setCouponAdapter(mData: PageCommonBean<PurchasedCardCouponBean>) {
        mCardVoucherTypeAdapter.removeAllFooterView()
        // Records the page just shown so the next load-more asks for the one after it. A null page
        // counts as 1.
        loadedPage = mViewModel.page.value ?: 1
        // Page 1 replaces the whole list. If page 1 comes back empty, the old rows are cleared and
        // an empty view is shown whose button reloads page 1. Any later page is appended.
        if (mViewModel.page.value == 1) {
            if (mData.records.isEmpty()) { //列表为空的时候

                val mView: View = layoutInflater.inflate(R.layout.common_no_data, null)
                mView.findViewById<TextView>(R.id.tv_no_data).text =
                    "暂无失效卡券"

                var mButton = mView.findViewById<TextView>(R.id.rtRefresh)

                mButton.visibility = View.VISIBLE
                mButton.setOnClickListener {
                    mViewModel.page.value = 1
                }
                mCardVoucherTypeAdapter.data.clear()
                mCardVoucherTypeAdapter.setEmptyView(mView)
                mCardVoucherTypeAdapter.notifyDataSetChanged()
            } else {
                mCardVoucherTypeAdapter.setList(mData.records)
            }
        } else {
            mCardVoucherTypeAdapter.addData(mData.records)
        }

        // Example: with total 25 and pages of 10, 10 and 5, the row count reaches 25, which is >=
        // 25. Load-more is then turned off and the end footer is shown. At 20 rows it stays on.
        // With total 0 this block is skipped, so the no-more-data state is left as it was.
        if (mData.total != 0) { //判断有分页的时候
            if (mCardVoucherTypeAdapter.data.size >= mData.total!!) { //数据全部加载完毕
                mBinding.slRefresh.setNoMoreData(true)

                var mView: View = layoutInflater.inflate(R.layout.common_footeview_text, null)
                mView.findViewById<TextView>(R.id.tvContent).text = "已显示所有失效卡券"
                // The footer is cleared again right before adding it, so only one end footer is
                // ever present.
                mCardVoucherTypeAdapter.removeAllFooterView()

                mCardVoucherTypeAdapter.addFooterView(mView)
            } else { //还有更多数据
                mCardVoucherTypeAdapter.removeAllFooterView()
                mBinding.slRefresh.setNoMoreData(false)
            }
        }
    }
}
