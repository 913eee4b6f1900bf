/*
 * Shows the detail screen for one user coupon, travel card or coupon package, chosen by the routed
 * type argument, and lets the user jump to the matching travel service. initView builds the two
 * lists, shows the sections for that type and asks CouponCenterViewModel for the detail.
 * initObserve receives mUseCouponDetailBean and hands it to one of three fill methods by the same
 * type. The coupon and travel-card fill methods store the business code in mBusinessType, and the
 * submit button passes it to StartToFragment, while package list items pass their own code.
 */
package com.dalretia.module.mine.fragment.coupon

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MineCouponDetailAdapter
import com.dalretia.module.mine.adapter.MineCouponDetailTwoAdapter
import com.dalretia.module.mine.bean.UseCouponDetailBean
import com.dalretia.module.mine.databinding.MineFragmentUsercouponDetailBinding
import com.dalretia.module.mine.fragment.couponcenter.CouponCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/UserCouponDetailFragment")
@AndroidEntryPoint
class UserCouponDetailFragment :
    Hilt_UserCouponDetailFragment<MineFragmentUsercouponDetailBinding, CouponCenterViewModel>() {
    /**
     * Created lazily with the fragment as owner, so the detail data is scoped to this fragment;
     * mViewModel hands the same instance to the base class.
     */
    private val viewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }
    override val mViewModel: CouponCenterViewModel
        get() = viewModel

    /**
     * Filled by route injection; if it stays empty, initView shows a toast and sends no request.
     */
    @Autowired(name = "id")
    @JvmField var id: String = ""

    /**
     * Only "1", "2" and "3" are handled; any other value sends no request, shows no section and
     * fills nothing in the observer.
     */
    @Autowired(name = "type")
    @JvmField var type: String = ""

    @Autowired(name = "money")
    @JvmField var money: String = ""

    /**
     * Passed to the package list adapter and compared in SetStatusDetail; initView turns an empty
     * value into "-1" before either use.
     */
    @Autowired(name = "inputtype")
    @JvmField var inputtype: String = ""

    /**
     * Stays -1 until setCouponsView or setTravelCardView assigns it; setCouponPackageView never
     * does, so for packages the submit button passes -1.
     */
    var mBusinessType = -1

    /**
     * Built in initView because it needs the normalised inputtype; setCouponPackageView uses it,
     * so initView must run before package data arrives.
     */
    private lateinit var couponDetailAdapter: MineCouponDetailAdapter
    /**
     * Holds the same package items as couponDetailAdapter, shown in the horizontal list.
     */
    private var couponDetailTwoAdapter: MineCouponDetailTwoAdapter = MineCouponDetailTwoAdapter()

    override fun MineFragmentUsercouponDetailBinding.initView() {
        val binding = this
        // ARouter may inject null despite the declared type
        if (inputtype == null || inputtype == "") {
            inputtype = "-1"
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = couponDetailTwoAdapter
        }
        // Built after the normalisation above, so the adapter receives "-1" rather than an empty
        // string.
        couponDetailAdapter = MineCouponDetailAdapter(inputtype)
        couponDetailAdapter.run {
            // The child click listener only fires for ids registered here.
            addChildClickViewIds(R.id.rt_user)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rt_user -> {
                        // Uses the tapped item's own business code, so each item in a package
                        // routes to its own service regardless of mBusinessType.
                        StartToFragment(couponDetailAdapter.data[position].businessType)
                    }
                }
            }
        }
        binding.recyclerView1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = couponDetailAdapter
        }

        // Runs before the id check, so the submit button is hidden or wired even when no request
        // is sent.
        SetStatusDetail()
        if (id.isNullOrEmpty()) {
            "当前数据异常".toast()
            return
        }
        // Coupons and travel cards both query with "0" and packages with "1"; each branch also
        // shows only the views its fill method writes to.
        if (type == "2") {
            //在途用车券
            mViewModel.queryCardCouponDetail(id, "0")
            binding.clBg.visibility = View.VISIBLE
            binding.rrText.visibility = View.VISIBLE
        } else if (type == "3") {
            //卡包
            mViewModel.queryCardCouponDetail(id, "1")
            binding.rrBao.visibility = View.VISIBLE
            binding.recyclerView1.visibility = View.VISIBLE
        } else if (type == "1") {
            //优惠券
            mViewModel.queryCardCouponDetail(id, "0")
            binding.rrYHJ.visibility = View.VISIBLE
            binding.rrText.visibility = View.VISIBLE
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        // Each emission first restores the submit button to full opacity and clickable, so the
        // later not-yet-effective check in the fill methods can dim it again for this coupon.
        mViewModel.mUseCouponDetailBean.observe(this) {
            mBinding.tvSubmit.alpha = 1f
            mBinding.tvSubmit.isClickable = true
            // The usage text is replaced only when present; a null value leaves the previous text.
            it.useIllustrate?.run {
                mBinding.tvUse.text = this
            }
            if (type == "1") {
                setCouponsView(it)
            } else if (type == "2") {
                setTravelCardView(it)
            } else if (type == "3") {
                setCouponPackageView(it)
            }
        }
    }

    /**
     * Takes the first BusinessType whose code equals the given Int. Both bike types open the bike
     * screen only after checkCertification passes; rail, ride-hailing, parking and bus return to
     * the home screen and then post the matching HomeType code to AppViewModel.couponViewUp. A
     * code that matches no branch does nothing.
     */
    fun StartToFragment(mBusinessTypeCoupon: Int) {
        when {
            TypeConstants.BusinessType.POWER_BIKE.type?.equals(mBusinessTypeCoupon) == true -> {
                if (checkCertification()) {
                    startSupportActivity("/bicycle/BicycleFragment")
                }
            }
            TypeConstants.BusinessType.LITE_BIKE.type?.equals(mBusinessTypeCoupon) == true -> {
                if (checkCertification()) {
                    startSupportActivity("/bicycle/BicycleFragment")
                }
            }
            TypeConstants.BusinessType.LIGHT_RAIL.type?.equals(mBusinessTypeCoupon) == true -> {
                popToHome()
                AppViewModel.couponViewUp.value = TypeConstants.HomeType.LIGHT_RAIL.type
            }
            TypeConstants.BusinessType.ONLINE_CAR.type?.equals(mBusinessTypeCoupon) == true -> {
                popToHome()
                AppViewModel.couponViewUp.value = TypeConstants.HomeType.NET_CAR.type
            }
            TypeConstants.BusinessType.E_PARK.type?.equals(mBusinessTypeCoupon) == true -> {
                popToHome()
                AppViewModel.couponViewUp.value = TypeConstants.HomeType.PARKING.type
            }
            TypeConstants.BusinessType.BUS.type?.equals(mBusinessTypeCoupon) == true -> {
                popToHome()
                AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
            }
        }
    }

    /**
     * Returns true only when the user is not marked uncertified and no bike error is pending. An
     * uncertified user gets a dialog whose confirm button opens certification; with no context the
     * dialog is skipped but false is still returned. A non-empty bikeError is toasted instead.
     */
    fun checkCertification(): Boolean {
        if (AppViewModel.isCertification.value == TypeConstants.BicycleCertificationType.NO.type) {//未实名
            context?.run {
                val dialog = CommonConfirmDialog(
                    this, "提示", "为保障您的出行安全，请先进行实名认证。",
                    "取消", "去实名认证", false, null,
                    {
                        startCertification()
                    })
                dialog.show()
            }
            return false
        }
        // Both null and empty count as no error.
        if (null != AppViewModel.bikeError.value && "" != AppViewModel.bikeError.value) {
            AppViewModel.bikeError.value.toast()
            return false
        }
        return true
    }

    fun startCertification() {
        startSupportActivity("/common/CertificationDetailFragment")
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "卡券详情"
        toolbar?.back?.setOnClickListener { pop() }
    }

    fun SetStatusDetail() {
        // inputtype is a String, so the constant is converted to text before comparing; a match
        // hides the submit button entirely.
        if (inputtype == TypeConstants.CouponType.USERCARDVOUCHER.type.toString()) {
            mBinding.tvSubmit.visibility = View.GONE
        }
        // The lambda reads mBusinessType when clicked, not now, so it uses the value a fill method
        // stores after the data arrives.
        mBinding.tvSubmit.setOnClickListener { StartToFragment(mBusinessType) }
    }

    fun setCouponPackageView(it: UseCouponDetailBean) {
        it.name?.run {
            mBinding.tvBaoName.text = it.name
        }
        // A null package list clears both adapters instead of leaving items from an earlier
        // emission.
        if (null != it.packageInfo) {
            couponDetailTwoAdapter.setList(it.packageInfo)
            couponDetailAdapter.setList(it.packageInfo)
        } else {
            couponDetailTwoAdapter.setList(ArrayList())
            couponDetailAdapter.setList(ArrayList())
        }
    }

    /**
     * Fills the coupon section: count, validity range, name, content, business label and icon. It
     * then disables submit when the start time has not been reached.
     */
    fun setCouponsView(it: UseCouponDetailBean) {
        mBinding.tvNumb.text = "1张"
        if (null != it.effectTime) {
            var start = it.effectTime
            // A date of ten or more characters keeps its first ten, e.g. a 19-character timestamp
            // loses its time part; a shorter value prints as empty.
            if (start.isNotEmpty() && start.length >= 10)
                start = it.effectTime.substring(0, 10)
            else
                start = ""
            mBinding.tvEndtime.setText("有效期 $start")
        }
        if (null != it.expireTime) {
            var endtime = it.expireTime
            if (endtime.isNotEmpty() && endtime.length >= 10)
                endtime = endtime.substring(0, 10)
            else
                endtime = ""

            // Appends to whatever tvEndtime already holds; if effectTime was null, the end date
            // follows the earlier text rather than the "有效期" prefix.
            mBinding.tvEndtime.text = "${mBinding.tvEndtime.text}至${endtime}"
        }
        mBusinessType = it.businessType.toInt()
        it.name?.run {
            mBinding.tvYHJName.text = it.name
        }
        it.content?.run {
            mBinding.tvYHJContent.text = it.content
            mBinding.tvContent.text = it.content
        }
        when {
            // Sets the label and icon for the first matching business; an unmatched code leaves
            // them unchanged.
            TypeConstants.BusinessType.ONLINE_CAR.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.ONLINE_CAR.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_netcar_coupon)
            }
            TypeConstants.BusinessType.BUS.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.BUS.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_bus_coupon)
            }
            TypeConstants.BusinessType.LIGHT_RAIL.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.LIGHT_RAIL.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_light_coupon)
            }
            TypeConstants.BusinessType.POWER_BIKE.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.POWER_BIKE.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)
            }
            TypeConstants.BusinessType.E_PARK.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.E_PARK.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_stop_car_coupon)
            }
            TypeConstants.BusinessType.LITE_BIKE.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.LITE_BIKE.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)
            }
        }

        // Skipped when effectTime is null or empty; otherwise a false result from
        // DateUtils.atCurrentTime dims the button to 0.3 and makes it unclickable, overriding the
        // observer's reset.
        if (!(it.effectTime.isNullOrEmpty()) && !DateUtils.atCurrentTime(it.effectTime)) {
            mBinding.tvSubmit.alpha = 0.3f
            mBinding.tvSubmit.isClickable = false
        }
    }

    /**
     * Same date, business code and start-time handling as setCouponsView, but it writes the title,
     * picks a background per business and shows the remaining count.
     */
    fun setTravelCardView(it: UseCouponDetailBean) {
        mBinding.tvNumb.text = "1张"
        if (null != it.effectTime) {
            var start = it.effectTime
            if (start.isNotEmpty() && start.length >= 10)
                start = it.effectTime.substring(0, 10)
            else
                start = ""
            mBinding.tvEndtime.setText("有效期 $start")
        }
        if (null != it.expireTime) {
            var endtime = it.expireTime
            if (endtime.isNotEmpty() && endtime.length >= 10)
                endtime = endtime.substring(0, 10)
            else
                endtime = ""

            mBinding.tvEndtime.text = "${mBinding.tvEndtime.text}至${endtime}"
        }
        mBusinessType = it.businessType.toInt()
        it.name?.run {
            mBinding.tvTitle.text = it.name
        }
        it.content?.run {
            mBinding.tvContent.text = "$this*1"

            mBinding.tvContent.text = this
        }
        when {
            // Only ride-hailing also sets the label and logo; the other businesses change just the
            // background.
            TypeConstants.BusinessType.ONLINE_CAR.type?.equals(mBusinessType) == true -> {
                mBinding.tvTypeYhj.text = TypeConstants.BusinessType.ONLINE_CAR.text
                mBinding.ivImagelogo.setImageResource(R.mipmap.mine_bg_coupon_wyc)
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_wyc)
            }
            TypeConstants.BusinessType.BUS.type?.equals(mBusinessType) == true -> {
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_gj)
            }
            TypeConstants.BusinessType.LIGHT_RAIL.type?.equals(mBusinessType) == true -> {
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_qg)
            }
            TypeConstants.BusinessType.POWER_BIKE.type?.equals(mBusinessType) == true -> {
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_ddc)
            }
            TypeConstants.BusinessType.E_PARK.type?.equals(mBusinessType) == true -> {
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_tcc)
            }
            TypeConstants.BusinessType.LITE_BIKE.type?.equals(mBusinessType) == true -> {
                mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_xdc)
            }
        }
        // The remaining count is shown in the money field as plain text.
        mBinding.tvMoney.text = it.surplusCount.toString()
        if (!(it.effectTime.isNullOrEmpty()) && !DateUtils.atCurrentTime(it.effectTime)) {
            mBinding.tvSubmit.alpha = 0.3f
            mBinding.tvSubmit.isClickable = false
        }
    }
}
