/*
 * Shows the detail of a travel card, a coupon package or a coupon, and runs the bottom button that
 * receives, uses, buys or renews it. initView uses `type` to choose which detail request to send
 * and which layout blocks to show. SetStatusDetail uses `inputtype` to set the button label and
 * wires clicks to onSubmitClicked. The observers in initObserve render the view model's results
 * and store the item's businessType in mBusinessType and the payable price in money; the submit,
 * use and cashier paths read both later. For timed sales, a CountDownTimer is kept in
 * countDownTimer and cleared by its own onFinish or by onDestroy.
 */
package com.dalretia.module.mine.fragment.couponcenter

import ads.ktx.toString
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CouponDetailAdapter
import com.dalretia.module.mine.adapter.CouponDetailTwoAdapter
import com.dalretia.module.mine.bean.CouponDetailBean
import com.dalretia.module.mine.bean.CouponDetailPackageBean
import com.dalretia.module.mine.bean.Item
import com.dalretia.module.mine.databinding.MineFragmentCouponDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponDetailFragment: Hilt_CouponDetailFragment<MineFragmentCouponDetailBinding, CouponCenterViewModel>() {
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every observer below watches the same instance.
     */
    override val mViewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }

   /**
     * id
     */
    @Autowired(name = "id")
    @JvmField
    var id: String = ""

    /**
     * 卡券类型
     */
    @Autowired(name = "type")
    @JvmField
    var type: String = ""

    /**
     * 实付金额
     */
    @Autowired(name = "money")
    @JvmField
    var money: String = ""

    /**
     * 按钮状态（领取，使用，购买，续费等）
     */
    @Autowired(name = "inputtype")
    @JvmField
    var inputtype: String = ""

    /**
     * 业务类型
     */
    var mBusinessType = -1
    /**
     * Backs the horizontal recyclerView. The package observer gives it the same item list as
     * couponDetailAdapter.
     */
    private var itemAdapter = CouponDetailTwoAdapter()
    /**
     * Built in initView because its constructor takes inputtype. The package observer and item
     * clicks touch it, so they throw UninitializedPropertyAccessException if they run before
     * initView.
     */
    private lateinit var couponDetailAdapter: CouponDetailAdapter
    /**
     * The countdown started by setCutDown. onFinish and onDestroy reset it to null, and onFinish
     * treats null as already stopped.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Sale time strings must match this layout, because initObserve and setCutDown parse them with
     * it through DateUtils.getDateStringToDate.
     */
    val pattern = "yyyy-MM-dd HH:mm:ss"

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "卡券详情"
        // The back arrow pops this fragment rather than finishing the activity.
        toolbar?.back?.setOnClickListener(::onBackClicked)
    }


    private fun onBackClicked(v: View) {
        pop()
    }

    /**
     * Cancels the countdown before the view goes away, so onTick stops writing to the binding
     * after destruction.
     */
    override fun onDestroy() {
        countDownTimer?.let {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }


    /**
     * Runs with the binding as receiver, so clBg, rrText, rrBao, rrYHJ and recyclerView1 below are
     * binding views. It sets up both lists and the button, then sends the detail request.
     */
    override fun MineFragmentCouponDetailBinding.initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
        }

        // The item adapter is given inputtype so it can vary per button state. Child clicks on
        // rt_user go through onItemChildClicked to StartToFragment with the clicked item's
        // businessType.
        couponDetailAdapter = CouponDetailAdapter(inputtype)
        couponDetailAdapter.addChildClickViewIds(R.id.rt_user)
        couponDetailAdapter.setOnItemChildClickListener(::onItemChildClicked)

        mBinding.recyclerView1.run {
            layoutManager = LinearLayoutManager(context)
            adapter = couponDetailAdapter
        }


        // Sets the default button label and click listener before any data arrives; the
        // couponDetailBean observer may relabel or disable the button afterwards.
        SetStatusDetail()

        // With an empty id, only a toast is shown: no request is sent and no detail block is made
        // visible.
        if (id.isNullOrEmpty()) {
            toast("当前数据异常")
        } else {
            // A type other than "1", "2" or "3" sends no request and shows no block. Travel cards
            // and coupons share rrText, while only the package shows the item list recyclerView1.
            if (type == "2") { //出行卡
                mViewModel.queryTravelCardDetail(id)
                clBg.visibility = View.VISIBLE
                rrText.visibility = View.VISIBLE
            } else if (type == "3") { //卡券包
                mViewModel.queryCouponPackageDetail(id)
                rrBao.visibility = View.VISIBLE
                recyclerView1.visibility = View.VISIBLE
            } else if (type == "1") { //优惠券
                mViewModel.queryCouponDetail(id)
                rrYHJ.visibility = View.VISIBLE
                rrText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 提交
     */
    @SuppressLint("SetTextI18n")
    private fun onSubmitClicked(v: View) {
        // Each branch compares inputtype with a CouponType's type turned into a string; the first
        // match wins and no match does nothing. The USERCARDVOUCHER branch is empty, and
        // SetStatusDetail hides the button for that state.
        if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
            //领取卡券
            mViewModel.getReceiveCoupon(id)
        } else if (inputtype == TypeConstants.CouponType.USERCOUPONS.type.toString()) {
            //按业务类型跳转
            StartToFragment(mBusinessType)
        } else if (inputtype == TypeConstants.CouponType.BUYTRAVALCARD.type.toString()) {
            // Non-parking cards are bought at once. Parking first asks for the vehicle list, and
            // the mCardNum observer then buys only if a plate is bound or otherwise offers to bind
            // one.
            if(mBusinessType != TypeConstants.BusinessType.E_PARK.type){
                mViewModel.buyTravelCard(id)
            }else{
                //停车类型
                mViewModel.postVehicleList()
            }
        } else if (inputtype == TypeConstants.CouponType.USERTRAVALCARD.type.toString()) {
            StartToFragment(mBusinessType)
        } else if (inputtype == TypeConstants.CouponType.RENEWALTRAVALCARD.type.toString()) {
            if(mBusinessType != TypeConstants.BusinessType.E_PARK.type){
                mViewModel.buyTravelCard(id)
            }else{
                //停车类型
                mViewModel.postVehicleList()
            }
        } else if (inputtype == TypeConstants.CouponType.BUYCARDVOUCHER.type.toString()) {
            // Buying and renewing a package send the same request with the same id.
            mViewModel.buyCardCouponPackage(id)
        } else if (inputtype == TypeConstants.CouponType.USERCARDVOUCHER.type.toString()) {

        } else if (inputtype == TypeConstants.CouponType.RENEWALCARDVOUCHER.type.toString()) {
            mViewModel.buyCardCouponPackage(id)
        }
    }

    /**
     * 不同的底部按钮状态
     */
    @SuppressLint("SetTextI18n")
    fun SetStatusDetail() {
        // Only the receive and the two use states get a label here; the others keep the layout's
        // text until initObserve changes it. USERCARDVOUCHER removes the button entirely.
        if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
            mBinding.tvSubmit.text = "立即领取"
        } else if (inputtype == TypeConstants.CouponType.USERCOUPONS.type.toString()) {
            mBinding.tvSubmit.text = "去使用"

        } else if (inputtype == TypeConstants.CouponType.BUYTRAVALCARD.type.toString()) {

        } else if (inputtype == TypeConstants.CouponType.USERTRAVALCARD.type.toString()) {
            mBinding.tvSubmit.text = "去使用"
        } else if (inputtype == TypeConstants.CouponType.RENEWALTRAVALCARD.type.toString()) {

        } else if (inputtype == TypeConstants.CouponType.BUYCARDVOUCHER.type.toString()) {

        } else if (inputtype == TypeConstants.CouponType.USERCARDVOUCHER.type.toString()) {
            mBinding.tvSubmit.visibility =View.GONE
        } else if (inputtype == TypeConstants.CouponType.RENEWALCARDVOUCHER.type.toString()) {

        }

        // setOnClickListener makes the view clickable again, so this runs in initView before any
        // observer sets isClickable to false; calling it later would re-enable a disabled button.
        mBinding.tvSubmit.setOnClickListener(::onSubmitClicked)
    }


    /**
     * Both bike types open BicycleFragment, and only when ensureCertified passes. The rail, car,
     * parking and bus types pop to home first and then publish the matching HomeType on
     * AppViewModel.couponViewUp. Any other value, including the initial -1, does nothing.
     */
    fun StartToFragment(mBusinessTypeCoupon: Int) {
        if (mBusinessTypeCoupon == TypeConstants.BusinessType.POWER_BIKE.type) { //跳转单车
            if(ensureCertified()){
                startSupportActivity("/bicycle/BicycleFragment")
            }
        } else if (mBusinessTypeCoupon == TypeConstants.BusinessType.LITE_BIKE.type) { //跳转新出行

            if(ensureCertified()){
                startSupportActivity("/bicycle/BicycleFragment")
            }
        } else if (mBusinessTypeCoupon == TypeConstants.BusinessType.LIGHT_RAIL.type) { //轻轨
            popToHome()
            AppViewModel.couponViewUp.value = TypeConstants.HomeType.LIGHT_RAIL.type
        } else if (mBusinessTypeCoupon == TypeConstants.BusinessType.ONLINE_CAR.type) { //网约车
            popToHome()
            AppViewModel.couponViewUp.value = TypeConstants.HomeType.NET_CAR.type
        } else if (mBusinessTypeCoupon == TypeConstants.BusinessType.E_PARK.type) { //停车
            popToHome()
            AppViewModel.couponViewUp.value = TypeConstants.HomeType.PARKING.type
        } else if (mBusinessTypeCoupon == TypeConstants.BusinessType.BUS.type) { //公交
            popToHome()
            AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
        }
    }

    /**
     * Every observer uses the fragment as lifecycle owner. The detail observer re-enables the
     * button at the start of each emission, because later checks in it may disable the button
     * again.
     */
    override fun initObserve() {
       mViewModel.couponDetailBean.observe(this, Observer { p: CouponDetailBean? ->
           mBinding.tvSubmit.alpha = 1f
           mBinding.tvSubmit.isClickable = true

           p?.useIllustrate?.let {
               mBinding.tvUse.text = it
           }

           // The quantity is always shown as one, whatever the detail holds.
           mBinding.tvNumb.text = "1张"

           if (p?.useIllustrate != null) {
               mBinding.tvUse.text = p?.useIllustrate
           }
           // validType "1" shows a fixed range built from the first 10 characters of validTime and
           // invalidTime; a string in `pattern` keeps its yyyy-MM-dd part, and a string shorter
           // than 10 becomes "". validType "2" shows a day count. Any other value, or a null p,
           // leaves tvEndtime unchanged.
           if (p?.validType.equals("1")) {

            //效期
            val validTime = p?.validTime
            validTime?.let {
                var timeStart = ""
                if (it.isNotEmpty() && it.length >= 10) {
                    timeStart = it.substring(0, 10)
                }
                mBinding.tvEndtime.text = "有效期" + timeStart
            }


            p?.invalidTime?.let {
                var timeEnd = ""
                if (it.isNotEmpty() && it.length >= 10) {
                    timeEnd = it.substring(0, 10)
                }
                // The end date is appended to whatever tvEndtime already holds. If validTime was
                // null, it is appended to the layout's existing text.
                mBinding.tvEndtime.text = mBinding.tvEndtime.text.toString() + " 至 " + timeEnd!!
            }

        } else if (p?.validType.equals("2")) {
            //效期
            mBinding.tvEndtime.text = p?.validDay.toString() + "天内有效"
        }

           // Throws if p or its businessType is null. The stored value later drives
           // onSubmitClicked, StartToFragment and the logo choice below.
           mBusinessType = p?.businessType!!
           // Travel cards fill the title, content and card background. Every other type fills the
           // coupon name, content, type label and logo.
           if(type == "2"){
               p?.name?.let {
                   mBinding.tvTitle.text = it
               }
               p?.content?.let {
                   mBinding.tvContent.text = "$it*1"
                   mBinding.tvContent.text = it
               }

               // Only ONLINE_CAR sets a type label and logo here; the other business types change
               // only the clBg background. An unmatched value leaves the view as it was.
               when (mBusinessType) {
                   TypeConstants.BusinessType.ONLINE_CAR.type -> {
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.ONLINE_CAR.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.mine_bg_coupon_wyc) //网约车
                   }

                   TypeConstants.BusinessType.BUS.type -> { //公交
                       mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_gj)
                   }

                   TypeConstants.BusinessType.LIGHT_RAIL.type -> {//轻轨
                       mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_qg)
                   }

                   TypeConstants.BusinessType.POWER_BIKE.type -> {
                       //单车
                       mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_ddc)
                   }

                   TypeConstants.BusinessType.E_PARK.type -> {  //智能停车
                       mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_tcc)
                   }

                   TypeConstants.BusinessType.LITE_BIKE.type -> { //新
                       mBinding.clBg.setBackgroundResource(R.mipmap.mine_bg_coupon_xdc)
                   }
               }
           }else{
               p?.name?.let {
                   mBinding.tvYHJName.text = it
               }

               p?.content?.let {
                   mBinding.tvYHJContent.text = it
                   // The content is written both to the coupon block and to tvContent.
                   mBinding.tvContent.text = it
               }

               when (mBusinessType) {
                   TypeConstants.BusinessType.ONLINE_CAR.type -> {
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.ONLINE_CAR.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_netcar_coupon) //网约车
                   }

                   TypeConstants.BusinessType.BUS.type -> { //公交
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.BUS.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_bus_coupon)
                   }

                   TypeConstants.BusinessType.LIGHT_RAIL.type -> {//轻轨
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.LIGHT_RAIL.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_light_coupon)
                   }

                   TypeConstants.BusinessType.POWER_BIKE.type -> {
                       //单车
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.POWER_BIKE.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)
                   }

                   TypeConstants.BusinessType.E_PARK.type -> {  //智能停车
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.E_PARK.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_stop_car_coupon)
                   }

                   TypeConstants.BusinessType.LITE_BIKE.type -> { //新
                       mBinding.tvTypeYhj.text = TypeConstants.BusinessType.LITE_BIKE.text
                       mBinding.ivImagelogo.setImageResource(R.mipmap.common_bike_coupon)
                   }

               }


               // For the two use states, the button is dimmed and disabled when validTime is set
               // and DateUtils.atCurrentTime(validTime) returns false.
               if (inputtype == TypeConstants.CouponType.USERCOUPONS.type.toString()) {
                   mBinding.tvSubmit.text = "去使用"
                   //时间判断
                   if (!p?.validTime.isNullOrEmpty() && !DateUtils.atCurrentTime(p?.validTime)) {
                       mBinding.tvSubmit.alpha = 0.3f
                       mBinding.tvSubmit.isClickable = false
                   }
               } else if (inputtype == TypeConstants.CouponType.USERTRAVALCARD.type.toString()) {
                   mBinding.tvSubmit.text = "去使用"

                   //时间判断
                   if (!p?.validTime.isNullOrEmpty() && !DateUtils.atCurrentTime(p?.validTime)) {
                       mBinding.tvSubmit.alpha = 0.3f
                       mBinding.tvSubmit.isClickable = false
                   }
               }
           }



            //原价变色，金额
            val originalPriceText: Spanned = Html.fromHtml("<font color=#FFFFFF><del> ￥${toString(p?.originalPrice, 2)}</del></font>")
            // When billingType is "2", money becomes specialPrice, else originalPrice, else "0".
            // For example, an empty specialPrice and an originalPrice of "9.9" give money "9.9".
            // Otherwise both price texts are cleared and money keeps its injected value, which the
            // cashier navigation later receives.
            if (!p?.billingType.isNullOrEmpty() && p?.billingType.equals("2")) {
                if (!p?.specialPrice.isNullOrEmpty()) {
                    money = p?.specialPrice.toString()
                } else {
                    if (!p?.originalPrice.isNullOrEmpty()) {
                        money = p?.originalPrice.toString()
                    } else {
                        money = "0"
                    }
                }
                mBinding.tvCouponOriginalPrice.visibility = View.VISIBLE
                mBinding.tvCouponOriginalPrice.text = originalPriceText
                mBinding.tvMoney.text = "￥${toString(money, 2)}"
            } else {
                mBinding.tvCouponOriginalPrice.text = ""
                mBinding.tvMoney.text = ""
            }


            // In the receive state, userLimitFlag "1" marks the coupon as already received and
            // disables the button.
            if (inputtype == TypeConstants.CouponType.RECEIVECOUPONS.type.toString()) {
                if (p?.userLimitFlag.equals("1")) {
                    mBinding.tvSubmit.text = "已领取"
                    mBinding.tvSubmit.alpha = 0.3f
                    mBinding.tvSubmit.isClickable = false
                }
            } else if (inputtype == TypeConstants.CouponType.BUYTRAVALCARD.type.toString()) {
                //开售时间判断
                if (!p?.salesStartTime.isNullOrEmpty() && !DateUtils.atCurrentTime(p?.salesStartTime)) {
                    // Before the sale starts, the timed price block is shown with the start time,
                    // the button is disabled, and a countdown to salesStartTime runs while
                    // rlCutdown stays hidden.
                    val salesStartTime = p?.salesStartTime
                    mBinding.rcTimeview.visibility = View.VISIBLE
                    mBinding.tvSaleTimeprice.text = "￥${toString(money, 2)}"
                    mBinding.tvOriginalTimeprice.text = originalPriceText
                    mBinding.tvValidityTime.text = "${salesStartTime}开抢"

                    mBinding.tvSubmit.text = "即将开抢"
                    mBinding.tvSubmit.alpha = 0.3f
                    mBinding.tvSubmit.isClickable = false
                    setCutDown(salesStartTime!!)
                    mBinding.rlCutdown.visibility = View.GONE
                } else if (!p?.salesEndTime.isNullOrEmpty() && DateUtils.atTheCurrentTime(p?.salesStartTime, p?.salesEndTime)
                ) { //售卖时间内
                    // Inside the sale window, any userLimitFlag other than "0", including null,
                    // marks the item as already bought and disables the button.
                    if (!p?.userLimitFlag.equals("0")) {
                        mBinding.rlCutdown.visibility = View.GONE
                        mBinding.tvSubmit.text = "已抢购"
                        mBinding.tvSubmit.alpha = 0.3f
                        mBinding.tvSubmit.isClickable = false
                    }

                    mBinding.rcTimeview.visibility = View.VISIBLE
                    val cutDown = p?.salesEndTime!!
                    val time = System.currentTimeMillis()
                    // The end-time countdown starts only while salesEndTime is still in the
                    // future. The `!!` throws if DateUtils.getDateStringToDate returns null for
                    // that string.
                    if ((time - DateUtils.getDateStringToDate(cutDown, pattern)!!) < 0) {
                        mBinding.tvSaleTimeprice.text = "￥${toString(money, 2)}"
                        mBinding.tvOriginalTimeprice.text = originalPriceText
                        mBinding.rtEndstr.visibility = View.VISIBLE
                        setCutDown(cutDown)
                        mBinding.rlCutdown.visibility = View.VISIBLE
                    }
                } else {
                    //判断商品限制的状态
                    val status = p?.userLimitFlag
                    // Outside the sale window, only userLimitFlag "1" disables the button; any
                    // other flag leaves it usable.
                    if (!status.isNullOrEmpty() && status.equals("1")) {
                        mBinding.tvSubmit.text = "已抢购"
                        mBinding.tvSubmit.alpha = 0.3f
                        mBinding.tvSubmit.isClickable = false
                        mBinding.rlCutdown.visibility = View.GONE
                    }
                }
            }




       })
        // Fills the package view. money uses the same fallback as the coupon path (specialPrice,
        // then originalPrice, then "0"), so the cashier later receives the package price.
        mViewModel.mCouponDetailPackageBean.observe(this, object : Observer<CouponDetailPackageBean> {
            override fun onChanged(bean: CouponDetailPackageBean) {
                bean?.name?.let {
                    mBinding.tvBaoName.text = it
                }
                bean?.useIllustrate?.let {
                    mBinding.tvUse.text = it
                }

                if (!bean.specialPrice.isNullOrEmpty()) {
                    money = bean.specialPrice.toString()
                } else if (!bean.originalPrice.isNullOrEmpty()) {
                    money = bean.originalPrice.toString()
                } else {
                    money = "0"
                }
                // Both lists get the same items, and a null itemList clears both.
                // couponDetailAdapter must already be built by initView.
                bean.itemList?.let {
                    itemAdapter.setList(it)
                    couponDetailAdapter.setList(it)
                }?: run {
                    itemAdapter.setList(ArrayList())
                    couponDetailAdapter.setList(ArrayList())
                }

                // The present price always comes from specialPrice, even when it is empty and
                // money has fallen back to originalPrice.
                val originalPriceText: Spanned = Html.fromHtml("<font color=#FF4401><del> ￥${toString(bean?.originalPrice, 2)}</del></font>")
                mBinding.tvOriginalPrice.text = originalPriceText
                mBinding.tvPresentPrice.text = "￥${toString(bean?.specialPrice, 2)}"
                mBinding.tvMoney.text = "￥${toString(money, 2)}"
            }

        })

        // Each emission, whatever its value, shows the success toast, posts RECEIVE_COUPON with
        // true on the event bus and pops this screen.
        mViewModel.yn.observe(this, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                //领取是否成功
                toast("领取成功")
                EventBusUtils.postEvent(BaseEvent(EventCode.ReceiveCoupon.RECEIVE_COUPON, true))
                pop()
            }
        })

        // Opens the cashier with the emitted string and the current money, which a detail observer
        // must already have set or else it is the injected value. OrderDetailCouponFragment is
        // passed as the success path.
        mViewModel.mPayFromBean.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                //跳转到收银台
                AppNavigation.Cashier.navigation(this@CouponDetailFragment, t, money, TypeConstants.BusinessType.COUPON, successInfoPath = "/mine/OrderDetailCouponFragment")
            }

        })

        // Same cashier hand-off as mPayFromBean, used for travel card purchases.
        mViewModel.mTravelCard.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                AppNavigation.Cashier.navigation(this@CouponDetailFragment, t, money, TypeConstants.BusinessType.COUPON, successInfoPath = "/mine/OrderDetailCouponFragment")
            }

        })

        // Second step of the parking purchase. With no bound plates, a dialog opens: confirm leads
        // to PhotoAuthenticationFragment and cancel does nothing. With one or more plates, the
        // card is bought.
        mViewModel.mCardNum.observe(this, Observer { list: List<*>? ->
            if (list.isNullOrEmpty()) {
                context?.let {
                    CommonConfirmDialog(it, "当前未绑定车牌号,是否前去绑定?","取消", "确认",false,EmptyClickListener,
                        PhotoAuthClickListener(this)
                    ).show()
                }
            } else {
                mViewModel.buyTravelCard(id)
            }
        })

    }

    fun startCertification() {
        startSupportActivity("/common/CertificationDetailFragment")
    }

    /**
     * 检查实名认证状态，未认证时弹窗引导去认证
     */
    fun ensureCertified(): Boolean {
        // An uncertified user gets a dialog whose confirm button starts certification, and the
        // check fails. Any non-empty bikeError is toasted and also fails the check. Only when both
        // pass does it return true.
        if (AppViewModel.isCertification.value == TypeConstants.BicycleCertificationType.NO.type) {
            context?.let {
                CommonConfirmDialog(it, "提示", "为保障您的出行安全，请先进行实名认证。", "取消", "去实名认证", false, null,
                    View.OnClickListener { startCertification() }
                ).show()
            }
            return false
        }
        if (AppViewModel.bikeError.value != null && AppViewModel.bikeError.value != "") {
            toast(AppViewModel.bikeError.value)
            return false
        }
        return true
    }


    /**
     * Uses position to index couponDetailAdapter.data. The `!!` throws if the item's businessType
     * is null.
     */
    private fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.rt_user) {
            val item: Item = couponDetailAdapter.data[position]
            StartToFragment(item.businessType!!)
        }
    }

    /**
     * No-op cancel action for the plate binding dialog.
     */
    object EmptyClickListener : View.OnClickListener {

        override fun onClick(view: View?) {}

    }


    /**
     * Holds the fragment so its click can open PhotoAuthenticationFragment through that fragment.
     */
    private class PhotoAuthClickListener (val fragment: CouponDetailFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment . startSupportActivity ("/common/PhotoAuthenticationFragment")
        }

    }


    /**
     * The duration is the absolute gap between now and expireDuration. A target 90 s ahead gives
     * 90000 ms, and a target 90 s in the past also gives 90000 ms. The timer then ticks once per
     * second.
     */
    fun setCutDown(expireDuration: String) {
        var data: Long = System.currentTimeMillis()
        if ((data - DateUtils.getDateStringToDate(expireDuration, pattern)!!) > 0) {
            data = data - DateUtils.getDateStringToDate(expireDuration, pattern)!!
        } else {
            data = DateUtils.getDateStringToDate(expireDuration, pattern)!! - data
        }

        countDownTimer = object : CountDownTimer(data, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into units. For example, 90061000 ms gives day
                // 1, hour 1, minute 1 and second 1, shown as "01", "01", "01". tvValidityTime is
                // rewritten only while day is above 0.
                val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                val hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                val minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
                val second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
                var hourStr = java.lang.Long.toString(hour)
                if (hourStr.length < 2) {
                    hourStr = "0$hourStr"
                }
                var minuteStr = java.lang.Long.toString(minute)
                if (minuteStr.length < 2) {
                    minuteStr = "0$minuteStr"
                }
                var secondStr = java.lang.Long.toString(second)
                if (secondStr.length < 2) {
                    secondStr = "0$secondStr"
                }
                if (day > 0) {
                    mBinding.tvValidityTime.text = "$day 天"
                }
                mBinding.rtHour.text = hourStr
                mBinding.rtMinutes.text = minuteStr
                mBinding.rtSeconds.text = secondStr
            }

            override fun onFinish() {
                // Acts only if the timer is still referenced, so after onDestroy has nulled it,
                // onFinish leaves the binding alone.
                if (countDownTimer != null) {
                    mBinding.rcTimeview.visibility = View.GONE
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }
        }.start()
    }

    
    /**
     * Left empty; the detail request is sent from initView once type and id are known.
     */
    override fun initRequestData() {
    }
}
