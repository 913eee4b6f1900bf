/*
 * Shows the detail of a coupon, travel card or coupon package and lets the user claim, buy or
 * renew it. The routed "type" argument picks which detail query initView sends, and "inputtype"
 * picks the submit button's label and click action. initObserve binds one observer per view-model
 * result. The couponDetail observer resets the button with initTimeView, fills validity, price and
 * sale state, and may start a CountDownTimer through setCutDown. The money field is shared: the
 * detail observers write it and the cashier navigation reads it. mBusinessType, set from the
 * detail, decides whether a purchase first checks the bound vehicles.
 */
package com.dalretia.module.mine.fragment.couponcenter

import ads.ktx.toString
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CouponDetailAdapter
import com.dalretia.module.mine.adapter.CouponDetailTwoAdapter
import com.dalretia.module.mine.bean.CouponDetailBean
import com.dalretia.module.mine.bean.CouponDetailPackageBean
import com.dalretia.module.mine.databinding.MineFragmentCouponDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/CouponDetailFragment")
@AndroidEntryPoint
class BuyCouponDetailFragment :
    Hilt_BuyCouponDetailFragment<MineFragmentCouponDetailBinding, CouponCenterViewModel>() {

    /**
     * Lazy, so the ViewModel is created on first access and is scoped to this fragment.
     */
    override val mViewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }


    /**
     * Passed to every query and purchase call; when it is empty, initView only shows a toast and
     * sends no request.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String = ""
    /**
     * "2" calls queryTravelCardDetail, "3" calls queryCouponPackageDetail and "1" calls
     * queryCouponDetail, both in initView and in the countdown's onFinish; any other value sends
     * no query.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String = ""
    /**
     * Starts as the route argument and is overwritten from the loaded prices; it is the amount
     * handed to the cashier in mPayFromBean and mTravelCard.
     */
    @JvmField
    @Autowired(name = "money")
    var money: String = ""
    /**
     * Compared with TypeConstants.CouponType values turned into strings; it controls the submit
     * label, whether the button shows, and what a click does.
     */
    @JvmField
    @Autowired(name = "inputtype")
    var inputtype: String = ""
    /**
     * Stays -1 until the couponDetail observer sets it; the package observer never changes it, so
     * a package purchase click takes the non-E_PARK branch.
     */
    var mBusinessType = -1//业务类型
    /**
     * Created in initView because its constructor takes inputtype.
     */
    lateinit var couponDetailAdapter: CouponDetailAdapter
    private var couponDetailTwoAdapter = CouponDetailTwoAdapter()
    val pattern = "yyyy-MM-dd HH:mm:ss"

    /**
     * 1 means the running countdown targets the sale start and 2 means it targets the sale end;
     * onFinish reads it to choose between reloading the detail and closing the page.
     */
    var isCouponState = -1
    /**
     * Kept so onDestroy and onFinish can cancel the timer and clear the reference.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Fills the package layout: name, usage text, the item lists of both adapters and the three
     * price labels.
     */
    private val mCouponDetailPackageBean =
        Observer<CouponDetailPackageBean> { couponDetailPackageBean ->
            couponDetailPackageBean.name?.run {
                mBinding.tvBaoName.text = this
            }
            couponDetailPackageBean.useIllustrate?.run {
                mBinding.tvUse.text = this
            }
            // Special price wins over original price. For example, specialPrice "9.9" with
            // originalPrice "19.9" gives "9.9", and when both are null or empty the result is "0".
            money = if (!couponDetailPackageBean.specialPrice.isNullOrEmpty()) {
                couponDetailPackageBean.specialPrice.toString()
            } else if (!couponDetailPackageBean.originalPrice.isNullOrEmpty()) {
                couponDetailPackageBean.originalPrice.toString()
            } else {
                "0"
            }
            // A null itemList gives both adapters an empty list, so rows from an earlier result
            // are cleared.
            couponDetailPackageBean.itemList?.let {
                couponDetailTwoAdapter.setList(couponDetailPackageBean.itemList)
                couponDetailAdapter.setList(couponDetailPackageBean.itemList)
            } ?: let {
                couponDetailTwoAdapter.setList(ArrayList())
                couponDetailAdapter.setList(ArrayList())
            }
            // The original price is rendered as struck-through coloured HTML; the amount goes
            // through the imported toString(2) extension like the other price labels.
            val originalPriceText = Html.fromHtml(
                "<font color=" +
                        "#FF4401>" + "<del>" + " ￥" + couponDetailPackageBean.originalPrice.toString(
                    2
                ) + "</del>" + "</font>"
            )
            mBinding.tvOriginalPrice.text = originalPriceText
            mBinding.tvPresentPrice.text = "￥" + couponDetailPackageBean.specialPrice.toString(2)
            mBinding.tvMoney.text = "￥" + money.toString(2)
        }

    /**
     * Claim result; the Boolean value itself is ignored. Any emission shows the success toast,
     * posts RECEIVE_COUPON with true, and pops this fragment.
     */
    private val yn = Observer<Boolean> {
        toast("领取成功")
        EventBusUtils.postEvent(BaseEvent(EventCode.ReceiveCoupon.RECEIVE_COUPON, true))
        pop()
    }

    /**
     * Package purchase result carrying the trade number. The fragment pops first, then opens the
     * cashier with money and BusinessType.COUPON, with the coupon order detail page as the success
     * path.
     */
    private val mPayFromBean = Observer<String> { out_trade_no ->
        pop()
        AppNavigation.Cashier.navigation(
            this,
            out_trade_no, money, BusinessType.COUPON,
            successInfoPath = "/mine/OrderDetailCouponFragment"
        )

    }
    /**
     * Travel card purchase result; handled exactly like mPayFromBean.
     */
    private val mTravelCard = Observer<String> { out_trade_no ->
        pop()
        AppNavigation.Cashier.navigation(
            this,
            out_trade_no, money, BusinessType.COUPON,
            successInfoPath = "/mine/OrderDetailCouponFragment"
        )
    }

    /**
     * Vehicle list result, which is only requested for E_PARK purchases. A null or empty list
     * shows a confirm dialog: cancel does nothing and confirm opens photo authentication. A
     * non-empty list goes on to buyTravelCard.
     */
    private val mCardNum = Observer<List<*>?> { vehicleBeans ->
        if (vehicleBeans.isNullOrEmpty()) {
            context?.run {
                CommonConfirmDialog(this,
                    "当前未绑定车牌号,是否前去绑定?", "取消", "确认", false,
                    NoOpClickListener,
                    PhotoAuthClickListener(this@BuyCouponDetailFragment)).show()
            }
        } else {
            mViewModel.buyTravelCard(this.id)
        }
    }
    /**
     * Main detail observer. It calls initTimeView first because it runs again after onFinish
     * reloads the detail, and a stale disabled button or timer view must not carry over.
     */
    private val couponDetail = Observer<CouponDetailBean> { couponDetailBean ->
        initTimeView()
        couponDetailBean.useIllustrate?.run {
            mBinding.tvUse.text = this
        }
        mBinding.tvNumb.text = "1张"

        couponDetailBean.useIllustrate?.run {
            mBinding.tvUse.text = this
        }

        /**
         * 使用时间
         */
        when (couponDetailBean.validType) {
            "1" -> {
                // validType "1" shows a range built from the first 10 characters of each time; a
                // time shorter than 10 characters adds nothing. Any validType other than "1" or
                // "2" leaves tvEndtime as it was.
                couponDetailBean.validTime?.run {
                    mBinding.tvEndtime.text = "有效期" + if (isNotEmpty() && length >= 10) {
                        substring(0, 10)
                    } else {
                        ""
                    }
                }

                // Appended to the current text of tvEndtime, so if validTime is null the range
                // starts from whatever the label held before.
                couponDetailBean.invalidTime?.run {
                    mBinding.tvEndtime.text =
                        mBinding.tvEndtime.text.toString() + " 至 " +
                                if (isNotEmpty() && length >= 10) {
                                    substring(0, 10)
                                } else {
                                    ""
                                }
                }

            }
            "2" -> {
                mBinding.tvEndtime.text = "${couponDetailBean.validDay}天内有效"
            }
        }
        // Read later by the submit click handler.
        mBusinessType = couponDetailBean.businessType

        // Type "2" uses the title and coloured-background layout; every other type uses the
        // coupon-name and icon layout.
        if (type == "2") {
            /**
             * 卡卷中心详情页面
             */
            couponDetailBean.name?.run {
                mBinding.tvTitle.text = this
            }
            couponDetailBean.content?.run {
                mBinding.tvContent.text = "$this*1"
                mBinding.tvContent.text = this
            }

            // A business type not listed here leaves the background as it was; only ONLINE_CAR
            // also sets the type label and logo.
            when (couponDetailBean.businessType) {
                BusinessType.ONLINE_CAR.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.ONLINE_CAR.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.mine_bg_coupon_wyc)
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_wyc)
                }
                BusinessType.BUS.type -> {
                    /**
                     * 出行公交
                     */
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_gj)
                }
                BusinessType.LIGHT_RAIL.type -> {
                    /**
                     * 出行轻轨
                     */
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_qg)
                }
                BusinessType.POWER_BIKE.type -> {
                    /**
                     * 出行电单车
                     */
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_ddc)
                }
                BusinessType.E_PARK.type -> {
                    /**
                     * 电子停车券
                     */
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_tcc)
                }
                BusinessType.LITE_BIKE.type -> {
                    mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_xdc)
                }
            }
        } else {
            /**
             * 优惠券详情页面
             */
            couponDetailBean.name?.run {
                mBinding.tvYHJName.text = this
            }
            couponDetailBean.content?.run {
                mBinding.tvYHJContent.text = this
                mBinding.tvContent.text = this
            }

            // A business type not listed here leaves the type label and logo unchanged.
            when (couponDetailBean.businessType) {
                /**
                 * 网约车
                 */
                BusinessType.ONLINE_CAR.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.ONLINE_CAR.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_netcar_coupon)
                }
                /**
                 * 出行公交
                 */
                BusinessType.BUS.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.BUS.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_bus_coupon)

                }
                /**
                 * 出行轻轨
                 */
                BusinessType.LIGHT_RAIL.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.LIGHT_RAIL.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_light_coupon)

                }
                /**
                 * 出行电单车
                 */
                BusinessType.POWER_BIKE.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.POWER_BIKE.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)

                }
                /**
                 * 电子停车券
                 */
                BusinessType.E_PARK.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.E_PARK.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_stop_car_coupon)

                }
                BusinessType.LITE_BIKE.type -> {
                    mBinding.tvTypeYhj.text = BusinessType.LITE_BIKE.text
                    mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)

                }
            }
        }


        /**
         * 原价
         */
        val originalPriceText = Html.fromHtml(
            "<font color=" +
                    "#FFFFFF>" + "<del>" + " ￥" + couponDetailBean.originalPrice.toString(2) + "</del>" + "</font>"
        )

        // Prices show only when billingType is "2". Otherwise both price labels are cleared and
        // money keeps its earlier value.
        if (!couponDetailBean.billingType.isNullOrEmpty() && couponDetailBean.billingType == "2") {
            money = if (!couponDetailBean.specialPrice.isNullOrEmpty()) {
                couponDetailBean.specialPrice.toString()
            } else if (!couponDetailBean.originalPrice.isNullOrEmpty()) {
                couponDetailBean.originalPrice.toString()
            } else {
                "0"
            }
            mBinding.tvCouponOriginalPrice.visibility = View.VISIBLE
            mBinding.tvCouponOriginalPrice.text = originalPriceText
            mBinding.tvMoney.text = "￥" + money.toString(2)
        } else {
            mBinding.tvCouponOriginalPrice.text = ""
            mBinding.tvMoney.text = ""
        }
        /**
         * 领取卡卷
         */
        if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
            // In claim mode, a userLimitFlag of "1" means the coupon is already claimed, so the
            // button is dimmed and made unclickable.
            if (!couponDetailBean.userLimitFlag.isNullOrEmpty() && couponDetailBean.userLimitFlag == "1") {
                mBinding.tvSubmit.text = "已领取"
                mBinding.tvSubmit.alpha = 0.3f
                mBinding.tvSubmit.isClickable = false
            }
            /**
             * 购买出行卡
             */
        } else if (inputtype == TypeConstants.CouponType.BUYTRAVALCARD.type.toString()) {
            /**
             * 即将开枪
             * 如果开枪时间不为空和当前时间小于开枪时间为即将开枪
             */
            if (!couponDetailBean.salesStartTime.isNullOrEmpty() && !DateUtils.atCurrentTime(
                    couponDetailBean.salesStartTime
                )
            ) {

                // Before the sale opens: the button is disabled, isCouponState becomes 1, and a
                // countdown to the start time runs. rlCutdown stays hidden, so only the start-time
                // text is visible.
                val salesStartTime = couponDetailBean.salesStartTime
                mBinding.rcTimeview.visibility = View.VISIBLE
                mBinding.tvSaleTimeprice.text = "￥" + money.toString(2)
                mBinding.tvOriginalTimeprice.text = originalPriceText
                if (salesStartTime!!.length >= 15) {
                    mBinding.tvValidityTime.text =
                        salesStartTime.substring(0, 16) + "开抢"
                }
                mBinding.tvSubmit.text = "即将开抢"
                mBinding.tvSubmit.alpha = 0.3f
                mBinding.tvSubmit.isClickable = false
                isCouponState = 1
                setCutDown(salesStartTime, false)
                mBinding.rlCutdown.visibility = View.GONE
                mBinding.tvValidityTime.visibility = View.VISIBLE
            } else if (!couponDetailBean.salesEndTime.isNullOrEmpty() && DateUtils.atTheCurrentTime(
                    couponDetailBean.salesStartTime,
                    couponDetailBean.salesEndTime
                )
            ) {
                // Inside the sale window, any userLimitFlag other than "0", null included, marks
                // the item as already bought.
                if (couponDetailBean.userLimitFlag != "0") {
                    mBinding.rlCutdown.visibility = View.GONE
                    mBinding.tvSubmit.text = "已抢购"
                    mBinding.tvSubmit.alpha = 0.3f
                    mBinding.tvSubmit.isClickable = false
                }

                mBinding.tvValidityTime.visibility = View.VISIBLE
                mBinding.rcTimeview.visibility = View.VISIBLE
                val salesEndTime = couponDetailBean.salesEndTime
                val nowTime = System.currentTimeMillis()
                // salesEndTime must parse with pattern; a null parse result throws at the non-null
                // assertion.
                val endTime = DateUtils.getDateStringToDate(salesEndTime, pattern)!!
                // The end-time countdown starts only while the end is still ahead. For example,
                // with the end 90 s away, nowTime minus endTime is -90000, which is below 0.
                if (nowTime - endTime < 0) {
                    mBinding.tvSaleTimeprice.text = "￥" + money.toString(2)
                    mBinding.tvOriginalTimeprice.text = originalPriceText
                    mBinding.rtEndstr.visibility = View.VISIBLE
                    isCouponState = 2
                    setCutDown(salesEndTime, true)
                    mBinding.rlCutdown.visibility = View.VISIBLE
                }

            } else if (!couponDetailBean.userLimitFlag.isNullOrEmpty() && couponDetailBean.userLimitFlag == "1") {
                mBinding.tvSubmit.text = "已抢购"
                mBinding.tvSubmit.alpha = 0.3f
                mBinding.tvSubmit.isClickable = false
                mBinding.rlCutdown.visibility = View.VISIBLE
                mBinding.rtEndstr.visibility = View.VISIBLE
                mBinding.tvValidityTime.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Hides the three timer views, restores the purchase label everywhere except claim mode, and
     * makes the button active again. Each later branch in couponDetail may then switch it back
     * off.
     */
    fun initTimeView() {
        mBinding.rlCutdown.visibility = View.GONE
        mBinding.rtEndstr.visibility = View.GONE
        mBinding.tvValidityTime.visibility = View.GONE

        if (inputtype != TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
            mBinding.tvSubmit.text = "立即购买"
        }
        mBinding.tvSubmit.alpha = 1f
        mBinding.tvSubmit.isClickable = true
    }

    override fun initToolbar(customToolbar: CustomToolbar?) {
        super.initToolbar(customToolbar)
        customToolbar?.title?.text = "卡券详情"

        customToolbar?.back?.run {
            setOnClickListener {
                pop()
            }
        }
    }

    /**
     * Both lists use vertical and horizontal LinearLayoutManagers; the adapters are attached
     * before any data arrives.
     */
    override fun MineFragmentCouponDetailBinding.initView() {
        couponDetailAdapter = CouponDetailAdapter(inputtype)
        mBinding.recyclerView1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = couponDetailAdapter
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = couponDetailTwoAdapter
        }
        // Runs before the query so the label and click handler are in place when results come
        // back.
        SetStatusDetail()
        if (id.isNullOrEmpty()) {
            toast("当前数据异常")
        } else {
            if (type == "2") {
                mViewModel.queryTravelCardDetail(id)
                // Each type reveals only its own section of the layout; the remaining sections
                // keep their layout visibility.
                rrText.visibility = View.VISIBLE
                clBg.visibility = View.VISIBLE
            } else if (type == "3") {
                mViewModel.queryCouponPackageDetail(id)
                rrBao.visibility = View.VISIBLE
                recyclerView1.visibility = View.VISIBLE
            } else if (type == "1") {
                mViewModel.queryCouponDetail(id)
                rrText.visibility = View.VISIBLE
                rrYHJ.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the submit label from inputtype and installs one click handler. In that handler, claim
     * calls getReceiveCoupon. Buying or renewing a travel card goes through postVehicleList for
     * E_PARK, or calls buyTravelCard directly otherwise. Buying or renewing a card voucher calls
     * buyCardCouponPackage. Any other inputtype does nothing on click.
     */
    fun SetStatusDetail() {
        /**
         * 立即领取
         */
        if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
            mBinding.tvSubmit.text = "立即领取"
        } else if (inputtype == TypeConstants.CouponType.USERCARDVOUCHER.type.toString()) {
            mBinding.tvSubmit.visibility = View.GONE
        }

        mBinding.tvSubmit.setOnClickListener {
            /**
             * 领取卡卷
             */
            if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
                mViewModel.getReceiveCoupon(id)
                /**
                 * 购买出行卡
                 */
            } else if (inputtype == TypeConstants.CouponType.BUYTRAVALCARD.type.toString()) {
                // If the detail has not arrived yet, mBusinessType is -1, so the click buys
                // directly.
                when (mBusinessType) {
                    TypeConstants.BusinessType.E_PARK.type -> {
                        mViewModel.postVehicleList()
                    }
                    else -> {
                        mViewModel.buyTravelCard(id)
                    }
                }


                /**
                 * 续费出行卡
                 */
            } else if (inputtype == TypeConstants.CouponType.RENEWALTRAVALCARD.type.toString()) {
                when (mBusinessType) {
                    TypeConstants.BusinessType.E_PARK.type -> {
                        mViewModel.postVehicleList()
                    }
                    else -> {
                        mViewModel.buyTravelCard(id)
                    }
                }

                /**
                 * 购买次卡
                 */
            } else if (inputtype == TypeConstants.CouponType.BUYCARDVOUCHER.type.toString()) {
                mViewModel.buyCardCouponPackage(id)
                /**
                 * 续费次卡
                 */
            } else if (inputtype == TypeConstants.CouponType.RENEWALCARDVOUCHER.type.toString()) {
                mViewModel.buyCardCouponPackage(id)
            }
        }
    }

    /**
     * All six observers use the fragment itself as lifecycle owner, so each stops receiving
     * updates once the fragment is destroyed.
     */
    override fun initObserve() {
        mViewModel.couponDetailBean.observe(this, couponDetail)
        mViewModel.mCouponDetailPackageBean.observe(this, mCouponDetailPackageBean)
        mViewModel.yn.observe(this, yn)
        mViewModel.mPayFromBean.observe(this, mPayFromBean)
        mViewModel.mTravelCard.observe(this, mTravelCard)
        mViewModel.mCardNum.observe(this, mCardNum)

    }

    override fun initRequestData() {
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Cancels a running countdown so onTick and onFinish no longer touch mBinding or the ViewModel
     * after destruction.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()

    }

    @SuppressLint("SetTextI18n")
    fun setCutDown(expireDuration: String, isSaling: Boolean) {
        val nowTime = System.currentTimeMillis()
        val timeLeft: Long = if (nowTime - DateUtils.getDateStringToDate(
                expireDuration,
                pattern
            )!! > 0
        ) {
            nowTime - DateUtils.getDateStringToDate(expireDuration, pattern)!!
        } else {
            DateUtils.getDateStringToDate(expireDuration, pattern)!! - nowTime
        }

        // 总时间 和 间隔时间
        countDownTimer =
            object : CountDownTimer(timeLeft, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                    // 天数
                    val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                    // 小时数
                    var millisUntilFinishedH = millisUntilFinished - days * (1000 * 60 * 60 * 24)
                    // Splits the remaining time into units. For example, 93784000 ms gives 1 day,
                    // remainder 7384000, so 2 hours; remainder 184000, so 3 minutes; remainder
                    // 4000, so 4 seconds, shown as "02", "03", "04".
                    val hours = millisUntilFinishedH / (1000 * 60 * 60)
                    //分钟
                    millisUntilFinishedH -= (hours) * (1000 * 60 * 60)
                    val minutes = millisUntilFinishedH / (1000 * 60)
                    //秒
                    millisUntilFinishedH -= minutes * (1000 * 60)
                    val seconds = millisUntilFinishedH / (1000)
                    var hoursStr: String = hours.toString()
                    var minutesStr: String = minutes.toString()
                    var secondsStr: String = seconds.toString()
                    if (hoursStr.length < 2) {
                        hoursStr = "0$hoursStr"
                    }// 补0
                    if (minutesStr.length < 2) {
                        minutesStr = "0$minutesStr"
                    }// 补0
                    if (secondsStr.length < 2) {
                        secondsStr = "0$secondsStr"
                    }// 补0
                    // The target time reformatted to minute precision, used for the start label.
                    val str = DateUtils.formatToFormat(pattern, "yyyy-MM-dd HH:mm", expireDuration)

                    // In sale mode the day count shows in tvValidityTime and is hidden below one
                    // day. In pre-sale mode the label always shows the start time; the hour,
                    // minute and second fields always show the remainder within the day.
                    if (days > 0) {
                        if (isSaling) {
                            mBinding.tvValidityTime.text = "$days 天"
                        } else {
                            mBinding.tvValidityTime.text = "$str 开抢"
                        }
                    } else {
                        if (isSaling) {
                            mBinding.tvValidityTime.visibility = View.GONE
                        } else {
                            mBinding.tvValidityTime.text = "$str 开抢"

                        }
                    }
                    mBinding.rtHour.text = hoursStr
                    mBinding.rtMinutes.text = minutesStr
                    mBinding.rtSeconds.text = secondsStr
                }

                // Acts only if the timer reference is still set, then clears it. State 1 reloads
                // the detail with the same type mapping as initView, which reruns couponDetail.
                // State 2 posts RECEIVE_COUPON, shows the ended toast and pops.
                override fun onFinish() {
                    if (countDownTimer != null) {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        if (isCouponState == 1) {
                            if (type == "2") {
                                mViewModel.queryTravelCardDetail(id)
                            } else if (type == "3") {
                                mViewModel.queryCouponPackageDetail(id)
                            } else if (type == "1") {
                                mViewModel.queryCouponDetail(id)
                            }
                        } else if (isCouponState == 2) {

                            EventBusUtils.postEvent(BaseEvent(EventCode.ReceiveCoupon.RECEIVE_COUPON, true))
                            toast("活动已结束")
                            pop()
                        }
                    }
                }
            }
        countDownTimer?.start()

    }

    /**
     * Confirm action of the no-vehicle dialog; opens the photo authentication route through the
     * fragment's startSupportActivity.
     */
    class PhotoAuthClickListener(val fragment: BuyCouponDetailFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.run {
                startSupportActivity("/common/PhotoAuthenticationFragment")
            }
        }
    }

    /**
     * Cancel action of the same dialog; its onClick is empty.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {}
    }

}
