/*
 * Shows one category of the user's purchased coupons, travel cards or card vouchers as a paged
 * list with pull-to-refresh and load-more. The fragment argument is read in onCreate and turned
 * into couponType in initView. Pull and load-more gestures write a page number into the
 * ViewModel's page LiveData. The page observer then asks the ViewModel for the list that matches
 * couponType. Results arrive through mPurchasedCardCouponBean and are replaced or appended in
 * setCouponAdapter, while the refresh LiveData stops the spinners. Item clicks either route to the
 * matching transport service or open the coupon detail screen.
 */
package com.dalretia.module.mine.fragment.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CardVoucherTypeAdapter
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.databinding.MineFragmentCouponTypeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * @Description: 卡券包
 *
 */
@AndroidEntryPoint
@Route(path = "/mine/TypeFragment")
class CouponTypeFragment :
    Hilt_CouponTypeFragment<MineFragmentCouponTypeBinding, CouponTypeViewModel>() {

    /**
     * The apply block runs on the new instance, so argKey here is that instance's own property,
     * the same key onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CouponTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(argKey, param1)
                }
            }
    }

    /**
     * Holds one of the three labels matched in initView; any other value, or a missing argument,
     * leaves couponType empty.
     */
    private var fragmentParam: String? = null
    lateinit var mCardVoucherTypeAdapter: CardVoucherTypeAdapter
    /**
     * Page number of the last result applied in setCouponAdapter; load-more asks for loadedPage +
     * 1, so the first load-more before any result asks for page 1.
     */
    private var loadedPage = 0

    /**
     * Holds the string form of a CouponCenterType and is passed to the adapter and to the detail
     * screen; it stays empty if the argument is not recognised.
     */
    var couponType = ""
    /**
     * Stays -1 until a response reports a nonzero total.
     */
    var total = -1

    private val argKey = "param1"

    override val mViewModel: CouponTypeViewModel by lazy {
        ViewModelProvider(this).get(CouponTypeViewModel::class.java)
    }

    /**
     * Each observer is tied to this fragment's lifecycle; a new page value triggers a request, and
     * its response updates the list.
     */
    override fun initObserve() {
        mViewModel.mPurchasedCardCouponBean.observe(this) { setCouponAdapter(it) }
        mViewModel.refresh.observe(this) { finishRefreshing(it) }
        mViewModel.page.observe(this) { loadCouponPage(it) }
    }

    /**
     * The value is ignored; both finish calls are made so whichever of the refresh or load-more
     * animations is running stops.
     */
    private fun finishRefreshing(integer: Int?) {
        mBinding.slRefresh.finishRefresh()
        mBinding.slRefresh.finishLoadMore()
    }

    /**
     * An empty or unmatched couponType matches no branch, so no request is sent and the spinner is
     * only stopped by the refresh LiveData.
     */
    private fun loadCouponPage(integer: Int?) {
        when (couponType) {
            TypeConstants.CouponCenterType.COUPONS.type.toString() -> {
                mViewModel.postCouponList("1")
            }
            TypeConstants.CouponCenterType.TRAVALCARD.type.toString() -> {
                mViewModel.postCardList("1")
            }
            TypeConstants.CouponCenterType.CARDVOUCHER.type.toString() -> {
                mViewModel.postPackageList("1")
            }
        }
    }

    override fun MineFragmentCouponTypeBinding.initView() {
        fragmentParam?.let {
            when (it) {
                "优惠券" -> couponType = TypeConstants.CouponCenterType.COUPONS.type.toString()
                "卡券包" -> couponType = TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
                "出行卡" -> couponType = TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
            }
        }

        // The adapter starts empty and is filled only through setCouponAdapter.
        mCardVoucherTypeAdapter = CardVoucherTypeAdapter(ArrayList(), couponType, "1")
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCardVoucherTypeAdapter
        }

        // Child clicks reach the listener below only for these registered view ids.
        mCardVoucherTypeAdapter.addChildClickViewIds(
            R.id.tvBt,
            R.id.tv_travel_coupon_user,
            R.id.clBg
        )
        mCardVoucherTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tvBt -> {
                    // businessType is compared with the string form of each BusinessType; an
                    // unmatched type does nothing.
                    when (mCardVoucherTypeAdapter.data[position].businessType) {
                        TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                            parentFragment?.let {
                                it as SupportFragment
                                // On failure checkCertification has already shown a dialog or a
                                // toast, so no navigation happens.
                                if (checkCertification()) {
                                    startBiCycle()
                                }
                            }
                        }
                        TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                            if (parentFragment != null) {
                                (parentFragment as SupportFragment)
                                    .start(
                                        ARouter.getInstance()
                                            .build("/bicycle/BicycleFragment")
                                            .withBoolean("yn_bicycle", true)
                                            .navigation() as ISupportFragment
                                    )
                            }
                        }
                        // The app pops back to home first, then sets the shared couponViewUp value
                        // to the home tab type for this business.
                        TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                            popToHome()
                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.LIGHT_RAIL.type
                        }
                        TypeConstants.BusinessType.ONLINE_CAR.type.toString() -> {
                            popToHome()
                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.NET_CAR.type
                        }
                        TypeConstants.BusinessType.E_PARK.type.toString() -> {
                            popToHome()
                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.PARKING.type
                        }
                        TypeConstants.BusinessType.BUS.type.toString() -> {
                            popToHome()
                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
                        }
                    }
                }
                R.id.tv_travel_coupon_user, R.id.clBg -> {
                    parentFragment?.let {
                        // Prefer the special price, then the original price, else "0"
                        val money = when {
                            // Example: specialPrice "" and originalPrice "12" gives "12"; if both
                            // are null or empty, "0" is sent.
                            !mCardVoucherTypeAdapter.data[position].specialPrice.isNullOrEmpty() ->
                                mCardVoucherTypeAdapter.data[position].specialPrice!!
                            !mCardVoucherTypeAdapter.data[position].originalPrice.isNullOrEmpty() ->
                                mCardVoucherTypeAdapter.data[position].originalPrice!!
                            else -> "0"
                        }

                        // couponType values other than "1", "2" and "3", including the empty one,
                        // fall back to USERCOUPONS.
                        val type = when (couponType) {
                            "1" -> TypeConstants.CouponType.USERCOUPONS.type.toString()
                            "2" -> TypeConstants.CouponType.USERTRAVALCARD.type.toString()
                            "3" -> TypeConstants.CouponType.USERCARDVOUCHER.type.toString()
                            else -> TypeConstants.CouponType.USERCOUPONS.type.toString()
                        }
                        (it as SupportFragment)
                            .start(
                                ARouter.getInstance().build("/mine/UserCouponDetailFragment")
                                    .withString("id", mCardVoucherTypeAdapter.data[position].assetsId)
                                    .withString("type", couponType)
                                    .withString("money", money)
                                    .withString("inputtype", type)
                                    .navigation() as ISupportFragment
                            )
                    }
                }
            }
        }
        // Setting page to 1 fires the page observer, which reloads the list, and setCouponAdapter
        // then replaces the data instead of appending.
        mBinding.slRefresh.setOnRefreshListener {
            mViewModel.page.value = 1
        }
        mBinding.slRefresh.setOnLoadMoreListener {
            // Each load-more asks for the page after the last one that loaded.
            mViewModel.page.value = loadedPage + 1
        }
        // Auto load-more lets the layout start a load-more when the list is scrolled to its end.
        mBinding.slRefresh.setEnableRefresh(true)
        mBinding.slRefresh.setEnableLoadMore(true)
        mBinding.slRefresh.setEnableAutoLoadMore(true)
        mBinding.slRefresh.setRefreshHeader(ClassicsHeader(context))
        mBinding.slRefresh.setRefreshFooter(ClassicsFooter(context))
    }

    /**
     * fragmentParam must be set here, before initView reads it to choose couponType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fragmentParam = it.getString(argKey)
        }
    }

    /**
     * Applies one page of results: page 1 replaces the list, and later pages append to it.
     */
    fun setCouponAdapter(mData: PageCommonBean<PurchasedCardCouponBean>) {
        mCardVoucherTypeAdapter.removeAllFooterView()
        // The page value is read when the response arrives; if it is null, the result is treated
        // as page 1.
        loadedPage = mViewModel.page.value ?: 1

        val data = mData.records
        if (mViewModel.page.value == 1) {
            // On an empty first page, old items are cleared and an empty view with a retry button
            // is shown; the retry button reloads page 1.
            if (data.isEmpty()) {
                val inflate =
                    layoutInflater.inflate(R.layout.common_no_data, null)
                inflate.findViewById<TextView>(R.id.tv_no_data).text = "暂无卡券"
                inflate.findViewById<TextView>(R.id.rtRefresh).visibility = View.VISIBLE
                inflate.findViewById<TextView>(R.id.rtRefresh).setOnClickListener {
                    mViewModel.page.value = 1
                }
                if (mCardVoucherTypeAdapter.data.isNotEmpty()) {
                    mCardVoucherTypeAdapter.data.clear()
                }
                mCardVoucherTypeAdapter.setEmptyView(inflate)

                mCardVoucherTypeAdapter.notifyDataSetChanged()
            } else {
                mCardVoucherTypeAdapter.setNewInstance(data)
            }
        } else {
            // Example: page 2 with 10 records added after 10 existing items gives 20 items.
            mCardVoucherTypeAdapter.addData(data)
        }

        // A total of 0 skips this block, so noMoreData keeps its last state and no footer is
        // shown, because the footer was removed at the top.
        if (mData.total != 0) {
            total = mData.total
            // Example: total 25 and 25 items after page 3 turns off load-more and shows the "all
            // shown" footer; with 20 items, load-more stays on.
            if (mCardVoucherTypeAdapter.data.size >= mData.total ) {
                mBinding.slRefresh.setNoMoreData(true)

                val inflate =
                    layoutInflater.inflate(
                        R.layout.common_footeview_text,
                        null
                    )
                inflate.findViewById<TextView>(R.id.tvContent).text =
                    "已显示所有卡券"
                // Removing first keeps at most one footer in the list.
                mCardVoucherTypeAdapter.removeAllFooterView()
                mCardVoucherTypeAdapter.addFooterView(inflate)
            } else {
                mCardVoucherTypeAdapter.removeAllFooterView()
                mBinding.slRefresh.setNoMoreData(false)
            }
        }
    }

    /**
     * Nothing is requested here; loading is driven by the page LiveData.
     */
    override fun initRequestData() {

    }

    private fun startBiCycle() {
        startSupportActivity("/bicycle/BicycleFragment")
    }


    /**
     * Certification is checked before bikeError. An uncertified user gets a confirm dialog whose
     * confirm button opens certification, and a non-empty bikeError is shown as a toast; either
     * case returns false.
     */
    private fun checkCertification(): Boolean {
        if (AppViewModel.isCertification.value == TypeConstants.BicycleCertificationType.NO.type) {
            context?.let {
                CommonConfirmDialog(
                    it,
                    "提示",
                    "为保障您的出行安全，请先进行实名认证。",
                    "取消",
                    "去实名认证",
                    false,
                    null
                ) {
                    startCertification()
                }.show()
            }
            return false
        }
        // Null and empty both mean there is no bike error.
        if (AppViewModel.bikeError.value != null && AppViewModel.bikeError.value != "") {
            toast(AppViewModel.bikeError.value)
            return false
        }
        return true
    }

    private fun startCertification() {
        startSupportActivity("/common/CertificationDetailFragment")
    }
}
