/*
 * Shows one category of purchasable cards and coupons as a paged list with pull-to-refresh and
 * load-more. The category name passed through newInstance is mapped in initView to couponType,
 * which chooses both the view model query and the detail screen's input type. Loading is driven
 * through the view model's page LiveData: pull-to-refresh, the retry button and the pay or receive
 * events set it to 1, and load-more sets it to the next page. Each page change calls the matching
 * query, the result arrives in onPageLoaded, and the refresh LiveData ends the header and footer
 * animations.
 */
package com.dalretia.module.mine.fragment.couponcenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CardVoucherTypeAdapter
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.databinding.MineFragmentCouponCenterTypeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@EventBusRegister
@AndroidEntryPoint
class CouponCenterTypeFragment:Hilt_CouponCenterTypeFragment<MineFragmentCouponCenterTypeBinding, CouponCenterViewModel>() {
    /**
     * Created in initView, so onPageLoaded and the item click handler depend on initView having
     * run first.
     */
    lateinit var couponCenterTypeAdapter: CardVoucherTypeAdapter
    /**
     * Read from the arguments in onCreate and matched in initView against the three category
     * names.
     */
    private var categoryName:String?=null
    /**
     * Set only when a result arrives, so it is the base for the next load-more.
     */
    private var loadedPage = 0


    /**
     * 1、优惠券 2、出行卡 3、卡券包
     */
    var couponType:String=""


     private fun onPageLoaded(mPurchasedCardCouponBean: PageCommonBean<PurchasedCardCouponBean>){
        couponCenterTypeAdapter.removeAllFooterView()
        // A null page counts as 1 here. In the check below, null is not equal to 1, so those
        // records are appended.
        loadedPage = mViewModel.page.value ?: 1
        if (mViewModel.page.value!=1){
            couponCenterTypeAdapter.addData(mPurchasedCardCouponBean.records)
        }else{
            // An empty first page clears the list and shows a no-data view whose retry button
            // reloads page 1.
            if (mPurchasedCardCouponBean.records.isNullOrEmpty()){
                val view = layoutInflater.inflate(R.layout.common_no_data, null)
                val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
                tvNoData.text = "暂无卡券"
                val rtRefresh = view.findViewById<TextView>(R.id.rtRefresh)
                rtRefresh.visibility = View.VISIBLE
                 rtRefresh.setOnClickListener{mViewModel.page.value=1}
                couponCenterTypeAdapter.data.clear()
                couponCenterTypeAdapter.setEmptyView(view)
                couponCenterTypeAdapter.notifyDataSetChanged()
            }else{
                couponCenterTypeAdapter.setNewInstance(mPurchasedCardCouponBean.records)
            }
        }
        // With a total of 0 the no-more-data state is left as it was. The footers were already
        // removed at the top of this method.
        if (mPurchasedCardCouponBean.total != 0) {
            // Example: a total of 25 with 25 rows shown adds the all-shown footer and stops
            // load-more. A total of 25 with 20 rows shown keeps load-more enabled.
            if (couponCenterTypeAdapter.data.size >= mPurchasedCardCouponBean.total) {
                mBinding.slRefresh.setNoMoreData(true)
                val view = layoutInflater.inflate(R.layout.common_footeview_text, null)
                val mTvContent: TextView =   view.findViewById(R.id.tvContent)
                mTvContent.text="已显示所有卡券"
                couponCenterTypeAdapter.removeAllFooterView()
                couponCenterTypeAdapter.addFooterView(view)
            } else {
                couponCenterTypeAdapter.removeAllFooterView()
                mBinding.slRefresh.setNoMoreData(false)
            }
        }
    }
    /**
     * The value is ignored: any update ends both the refresh and the load-more animations.
     */
    private fun onRefreshFinished(it: Int?) {
        mBinding.slRefresh.finishRefresh()
        mBinding.slRefresh.finishLoadMore()
    }

    private fun onPageNumberChanged(it:Int?) {
        // The page number is not passed on, and the queries take no arguments. An unmatched
        // couponType, such as the empty default, starts no request.
        when(couponType){
                "1"->{//优惠券
                    mViewModel.queryCouponAvailablePage()
                }
            "2"->{//出行卡
                mViewModel.queryTravelAvailablePage()
            }
            "3"->{//卡券包
                mViewModel.queryCouponPackageAvailablePage()
            }
        }

    }

    /**
     * The observers are bound to this fragment's lifecycle. Setting page to the same value still
     * notifies onPageNumberChanged, so setting it to 1 again re-queries the first page.
     */
    override fun initObserve() {
        mViewModel.mPurchasedCardCouponBean.observe(this,::onPageLoaded)
        mViewModel.refresh.observe(this,::onRefreshFinished)
        mViewModel.page.observe(this,::onPageNumberChanged)

    }

    /**
     * It is an instance field, so newInstance has to create the fragment before it can write the
     * argument under this key.
     */
    private val paramKey = "param1"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString(paramKey)
        }
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        when (event?.code) {
            // After a payment or a received coupon, the list reloads from page 1.
            EventCode.Pay.PAY_SUCCESSFUL, EventCode.ReceiveCoupon.RECEIVE_COUPON -> {
                    mViewModel.page.value=1
            }
        }
    }
    companion object {
        /**
         * param1：优惠券、出行卡、卡券包
         */
        @JvmStatic
        fun newInstance(param1: String):CouponCenterTypeFragment {
            val fragment = CouponCenterTypeFragment()
            val args = Bundle().apply {
                putString(fragment.paramKey, param1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment, so each category tab keeps its own page and
     * results.
     */
    override val mViewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }

    /**
     * Left empty: requests start only from page updates.
     */
    override fun initRequestData() {
    }

    override fun MineFragmentCouponCenterTypeBinding.initView() {
        // An unmatched name leaves couponType empty.
        when(categoryName){
            "优惠券"->{
                couponType = TypeConstants.CouponCenterType.COUPONS.type.toString()
            }
            "出行卡"->{
                couponType = TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
            }
            "卡券包" ->{
                couponType = TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
            }
        }
        couponCenterTypeAdapter= CardVoucherTypeAdapter(
            mutableListOf(),
            couponType,
            "2"
        )
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = couponCenterTypeAdapter
        }
        couponCenterTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val parentFragment = parentFragment
            // A click does nothing unless there is a parent fragment, which starts the detail
            // screen.
            if (parentFragment!=null){
                val mPurchasedCardCouponBean = couponCenterTypeAdapter.data[position]
                var money:String?=""
                val specialPrice = mPurchasedCardCouponBean.specialPrice
                val originalPrice = mPurchasedCardCouponBean.originalPrice
                // The price falls back from specialPrice to originalPrice to "0". For example, an
                // empty specialPrice and an originalPrice of "9.9" give "9.9".
                if (!specialPrice.isNullOrEmpty()){
                    money=specialPrice
                }else if (!originalPrice.isNullOrEmpty()){
                    money=originalPrice
                }else{
                    money="0"
                }
                var inputtype:String=""
                // Any other couponType sends the USERCOUPONS input type.
                when(couponType){
                     "1"->{//优惠券
                         inputtype=TypeConstants.CouponType.RECEIVECOUPONS.type.toString()
                    }
                    "2"->{//出行卡
                        inputtype=TypeConstants.CouponType.BUYTRAVALCARD.type.toString()
                    }
                     "3"->{//卡券包
                         inputtype=TypeConstants.CouponType.BUYCARDVOUCHER.type.toString()
                    }else->{
                        inputtype=TypeConstants.CouponType.USERCOUPONS.type.toString()
                    }
                }
                (parentFragment as SupportFragment).start(
                    ARouter.getInstance()
                        .build("/mine/CouponDetailFragment")
                        .withString("id", mPurchasedCardCouponBean.id)
                        .withString("type", couponType)
                        .withString("money", money)
                        .withString("inputtype", inputtype)
                       .navigation() as ISupportFragment)
            }
        }
        mBinding.slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        // Until a response updates loadedPage, repeated load-more triggers ask for the same page.
        mBinding.slRefresh.setOnLoadMoreListener {
            // Each load-more asks the view model for the page after the last one that loaded.
            mViewModel.page.value = loadedPage + 1
        }
        mBinding.slRefresh.setEnableRefresh(true)
        mBinding.slRefresh.setEnableLoadMore(true)
        // Auto load-more fires the load-more listener when the list reaches its end, as long as
        // no-more-data is not set.
        mBinding.slRefresh.setEnableAutoLoadMore(true)

        mBinding.slRefresh.setRefreshHeader(ClassicsHeader(context))
        mBinding.slRefresh.setRefreshFooter(ClassicsFooter(context))
    }

}
