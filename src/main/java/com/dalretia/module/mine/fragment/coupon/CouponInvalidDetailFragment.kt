/*
 * Shows the detail page of one invalid card or coupon, in one of three layouts picked by the
 * routed `type`: "1" a coupon, "2" a travel card, "3" a coupon package. initView sets up two
 * lists, reveals the sections for that type and asks CouponCenterViewModel for the detail. It
 * passes "1" as the second argument only for packages and "0" otherwise. initObserve receives each
 * mUseCouponDetailBean result and hands it to setCouponsView, setTravelCardView or
 * setCouponPackageView by the same `type`. `id` and `type` must be injected before initView runs;
 * any other `type` issues no query and fills no view.
 */
package com.dalretia.module.mine.fragment.coupon

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CouponInvalidDetailTwoAdapter
import com.dalretia.module.mine.adapter.InvalidCouponDetailAdapter
import com.dalretia.module.mine.bean.UseCouponDetailBean
import com.dalretia.module.mine.databinding.MineFragmentIncalidcouponDetailBinding
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @method 卡券详情页(失效的卡券)
 */
@AndroidEntryPoint
@Route(path = "/mine/InvalidCouponDetailFragment")
class CouponInvalidDetailFragment :
    Hilt_CouponInvalidDetailFragment<MineFragmentIncalidcouponDetailBinding, CouponCenterViewModel>() {

    //id
    @Autowired(name = "id")
    @JvmField
    var id: String = ""

    //类型  1--优惠券 2--差旅卡 3---券包
    @Autowired(name = "type")
    @JvmField
    var type: String = ""

    @Autowired(name = "money")
    @JvmField
    var money: String = ""

    /**
     * packageAdapter drives the horizontal recyclerView and detailAdapter drives the vertical
     * recyclerView1; setCouponPackageView gives both the same packageInfo list.
     */
    private var packageAdapter = CouponInvalidDetailTwoAdapter()
    private var detailAdapter = InvalidCouponDetailAdapter()

    /**
     * Built lazily on first access and scoped to this fragment through ViewModelProvider(this), so
     * initView and initObserve share one instance and one mUseCouponDetailBean.
     */
    override val mViewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }

    override fun MineFragmentIncalidcouponDetailBinding.initView() {
        mBinding.run {
            // The horizontal orientation here, against the default vertical one for recyclerView1,
            // is what makes the two package lists differ in layout.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
            recyclerView.adapter = packageAdapter
            recyclerView1.layoutManager = LinearLayoutManager(recyclerView1.context)
            recyclerView1.adapter = detailAdapter
        }
        // The query is issued here rather than in initRequestData because it depends on `type`.
        // Travel cards and coupons both pass "0" and both show rrText; travel cards also show clBg
        // and coupons show rrYHJ.
        if (type == "2") {
            mViewModel.queryCardCouponDetail(id, "0")
            clBg.visibility = View.VISIBLE
            rrText.visibility = View.VISIBLE
        } else if (type == "3") {
            mViewModel.queryCardCouponDetail(id, "1")
            rrBao.visibility = View.VISIBLE
            recyclerView1.visibility = View.VISIBLE
        } else if (type == "1") {
            mViewModel.queryCardCouponDetail(id, "0")
            rrYHJ.visibility = View.VISIBLE
            rrText.visibility = View.VISIBLE
        }

    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Left empty on purpose, since initView already sends the only request.
     */
    override fun initRequestData() {

    }

    /**
     * Each emission is routed by `type`, not by anything in the bean. For example, with type "3"
     * every result goes to setCouponPackageView, and with an unknown type results are dropped.
     */
    override fun initObserve() {
        mViewModel.run {
            mUseCouponDetailBean.observe(this@CouponInvalidDetailFragment) {
                if (type == "1") {
                    setCouponsView(it)
                } else if (type == "2") {
                    setTravelCardView(it)
                } else if (type == "3") {
                    setCouponPackageView(it)
                }
            }
        }
    }

    /**
     * A null packageInfo sets both adapters to an empty list, so lists from an earlier emission do
     * not stay on screen. Null name or useIllustrate leaves that text as it was.
     */
    fun setCouponPackageView(it: UseCouponDetailBean) {
        mBinding.run {
            it.name?.let { tvBaoName.text = it }
            it.useIllustrate?.let { tvUse.text = it }
            if(it.packageInfo!=null){
                packageAdapter.setList(it.packageInfo!!)
                detailAdapter.setList(it.packageInfo!!)
            }else{
                packageAdapter.setList(arrayListOf())
                detailAdapter.setList(arrayListOf())
            }
        }
    }

    /**
     * @method 优惠券
     */
    fun setCouponsView(it: UseCouponDetailBean) {
        it.useIllustrate?.let {
            mBinding.tvUse.text = it
        }
        // The count always reads one piece ("1张"), whatever the bean holds.
        mBinding.tvNumb.text = "1" +"张"
        it.let {
            it.useIllustrate?.let {
                mBinding.tvUse.text = it
            }

            // useTime takes precedence over expireTime, and the label switches from "使用时间" (use
            // time) to "失效时间" (expiry time) to match. Only the first 10 characters are kept: a
            // 19-character value keeps 10, while a 9-character value gives empty content, so only
            // the label shows. If useTime is empty and expireTime is null, tvEndtime is not
            // touched.
            if (!it.useTime.isNullOrEmpty()) {
                it.useTime?.let {
                    var content: String = ""
                    if (it.isNotEmpty() && it.length >= 10) {
                        content = it.substring(0, 10)
                    }
                    mBinding.tvEndtime.text = "使用时间" + content
                }
            } else {
                it.expireTime?.let { it1 ->
                    var content: String = ""
                    if (it1.isNotEmpty() && it1.length >= 10) {
                        content = it1.substring(0, 10)
                    }
                    mBinding.tvEndtime.text = "失效时间" + content
                }
            }
        }

        mBinding.apply {
            it.name?.let {
                tvYHJName.text = it
            }
            // The same content fills both tvYHJContent and tvContent.
            it.content?.let {
                tvYHJContent.text = it
                tvContent.text = it
            }
            //业务类型
            when (it.businessType.toInt()) {
                // businessType and each constant's type are compared as Int. A constant whose type
                // is null yields null and never matches. With no match, tvTypeYhj and ivImagelogo
                // keep their layout values.
                TypeConstants.BusinessType.BUS.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.BUS.text
                    ivImagelogo.setImageResource(R.mipmap.common_bus_invalidcoupon)

                }
                TypeConstants.BusinessType.LIGHT_RAIL.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.LIGHT_RAIL.text
                    ivImagelogo.setImageResource(R.mipmap.common_light_invalidcoupon)

                }
                TypeConstants.BusinessType.ONLINE_CAR.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.ONLINE_CAR.text
                    ivImagelogo.setImageResource(R.mipmap.common_netcar_invalidcoupon)


                }
                TypeConstants.BusinessType.POWER_BIKE.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.POWER_BIKE.text
                    ivImagelogo.setImageResource(R.mipmap.common_bike_invalidcoupon)

                }
                TypeConstants.BusinessType.E_PARK.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.E_PARK.text
                    ivImagelogo.setImageResource(R.mipmap.common_stopcar_invalidcoupon)


                }
                // LITE_BIKE reuses the same bike image as POWER_BIKE but sets its own text.
                TypeConstants.BusinessType.LITE_BIKE.type?.toInt() -> {
                    tvTypeYhj.text = TypeConstants.BusinessType.LITE_BIKE.text
                    ivImagelogo.setImageResource(R.mipmap.common_bike_invalidcoupon)
                }
            }
        }
    }

    /**
     * @method 差旅卡
     */
    fun setTravelCardView(it: UseCouponDetailBean) {
        // Shares its count and date logic with setCouponsView. The difference is that the travel
        // card shows its name in tvTitle and signals the business type through clBg's background
        // rather than a label and logo.
        mBinding.tvNumb.text = "1" +"张"
        it.let {
            it.useIllustrate?.let {
                mBinding.tvUse.text = it
            }

            if (!it.useTime.isNullOrEmpty()) {
                it.useTime?.let {
                    var content: String = ""
                    if (it.isNotEmpty() && it.length >= 10) {
                        content = it.substring(0, 10)
                    }
                    mBinding.tvEndtime.text = "使用时间" + content
                }
            } else {
                it.expireTime?.let { it1 ->
                    var content: String = ""
                    if (it1.isNotEmpty() && it1.length >= 10) {
                        content = it1.substring(0, 10)
                    }
                    mBinding.tvEndtime.text = "失效时间" + content
                }
            }
        }


        mBinding.apply {
            it.name?.let {
                tvTitle.text = it
            }
            it.content?.let {
                // The second assignment replaces the first, so tvContent ends up holding the
                // content alone.
                tvContent.text = "${it}*1"
                tvContent.text = it
            }
            //业务类型
            when (it.businessType.toInt()) {
                // Only the background image changes per business type. POWER_BIKE and LITE_BIKE
                // share the same image, and an unmatched type keeps the layout's background.
                TypeConstants.BusinessType.BUS.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_gjbg)
                }
                TypeConstants.BusinessType.ONLINE_CAR.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_wycbg)


                }
                TypeConstants.BusinessType.LIGHT_RAIL.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_qgbg)

                }
                TypeConstants.BusinessType.POWER_BIKE.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_dcbg)

                }
                TypeConstants.BusinessType.E_PARK.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_tccbg)


                }
                TypeConstants.BusinessType.LITE_BIKE.type?.toInt() -> {
                    clBg.setBackgroundResource(R.mipmap.mine_bg_invalid_coupon_dcbg)
                }
            }
        }
    }

    /**
     * Sets the title to "卡券详情" (card and coupon details) and wires the toolbar back button to
     * pop(). Both steps use safe calls, so a null toolbar or a missing title or back view is
     * skipped.
     */
    override fun initToolbar(customToolbar: CustomToolbar?) {
        super.initToolbar(customToolbar)
        customToolbar?.title?.text = "卡券详情"
        customToolbar?.back?.setOnClickListener {
            pop()
        }
    }
}
