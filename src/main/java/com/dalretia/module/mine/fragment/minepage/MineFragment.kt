/*
 * Builds the account page: a one-row horizontal member card list, balance, points and coupon
 * totals, a daily sign-in strip, and a grid of entries that each open another page by route path.
 * Requests go out through MineViewModel, and their results come back as LiveData fields that
 * initObserve binds to views. initView must set up both adapters and all listeners before those
 * observers deliver. Level info and member info are chained: each level-info result triggers a
 * member-info request, and the stored level info is drawn when setUserInfo rebinds the card. Pages
 * open either through startSupportActivity or through the overridden start, which pushes onto the
 * top fragment of the activity's back stack.
 */
package com.dalretia.module.mine.fragment.minepage

import ads.ktx.toString
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.MenberLevelInfoEntity
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.maas.common.utils.share.sharePop
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.SignAdapter
import com.dalretia.module.mine.databinding.MineFragmentBinding
import com.dalretia.module.mine.dialog.MigrationDialog
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.SupportHelper

@AndroidEntryPoint
@Route(path = "/mine/MineFragment")
@EventBusRegister
class MineFragment : Hilt_MineFragment<MineFragmentBinding, MineViewModel>() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first read of
     * mViewModel, so every request and observer here uses the same instance.
     */
    private val viewModelLazy: Lazy<MineViewModel> = lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }
    /**
     * Created in setupVipList; while it is null, setUserInfo's calls on it do nothing and no card
     * row appears.
     */
    private var vipAdapter: BaseQuickAdapter<MemberInfoBean, BaseViewHolder>? = null
    /**
     * Last level info delivered by the view model; the card row reads it during binding, so level,
     * progress and next-level text appear only if this was set before the row was bound.
     */
    private var memberLevelInfo: MenberLevelInfoEntity? = null
    /**
     * Bound to recyclerViewSign in initView and refilled from mSignListBean.
     */
    private var signAdapter = SignAdapter()
    override val mViewModel: MineViewModel
        get() = viewModelLazy.value

    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Holds at most the one current member entry; setUserInfo clears it before adding, so the card
     * list never grows past a single row.
     */
    var mList: MutableList<MemberInfoBean> = mutableListOf()


    /**
     * 后市场
     */
    private fun onAftermarketClick(view: View) {
        // Runs only when the stored token is not null; the token, with any "Bearer " prefix
        // removed, is appended to the page address as a query value, and the web view fragment is
        // built by route and pushed through start.
        SpUtils.getString("auth_token", "")?.let {
            val webViewFragment =
                ARouter.getInstance().build("/common/CommonWebViewFragment")
                    .withString(
                        "key_web_view_url",
                        "http://mall.example:52090/pages/merchant/home/index?id=4&token=" + it.replace("Bearer ", "")
                    )
                    .withString("key_web_view_title", "后市场")
                    .navigation() as CommonWebViewFragment
            // Goes through the overridden start below, not this fragment's own stack.
            start(webViewFragment)
        }


    }

    /**
     * 蘑菇节
     */
    private fun onMushroomFestivalClick(view: View) {
        // Same flow as the aftermarket entry: read the token, strip the "Bearer " prefix, build
        // the web view by route with its own address and title, then push it through start.
        SpUtils.getString("auth_token", "")?.let {
            val webViewFragment =
                ARouter.getInstance().build("/common/CommonWebViewFragment")
                    .withString(
                        "key_web_view_url",
                        "http://mall.example:52090/pages/activity/goods_seckill/index?token=" + it.replace("Bearer ", "")
                    )
                    .withString("key_web_view_title", "蘑菇节")
                    .navigation() as CommonWebViewFragment
            start(webViewFragment)
        }


    }


    /**
     * 卡中心
     */
    private fun onCardCenterClick(view: View) {
        startSupportActivity("/mine/CardCenterFragment")
    }

    /**
     * 城客商城
     */
    private fun onMallClick(view: View) {
        startSupportActivity("/common/mall/home")
    }

    /**
     * 蘑菇园
     */
    private fun onMushroomGardenClick(view: View) {
        startSupportActivity("/mine/MushRoomFragment")
    }

    /**
     * 碳排放
     */
    private fun onCarbonEmissionClick(view: View) {
        startSupportActivity("/mine/CarbonEmissionMainFragment")
    }

    /**
     * 账单
     */
    private fun onBillClick(view: View) {
        startSupportActivity("/mine/CollectionFragment")
    }

    /**
     * 收货地址
     */
    private fun onAddressClick(view: View) {
        startSupportActivity("/common/shipping_address/home")
    }

    /**
     * 成长详情
     */
    private fun onGrowthDetailClick(view: View) {
        startSupportActivity("/mine/MushGrowthDetail")
    }

    /**
     * 闹钟
     */
    private fun onAlarmClick(view: View) {
        startSupportActivity("/mine/AlarmClockFragment")
    }

    /**
     * 爱车认证
     */
    private fun onCarAuthClick(view: View) {
        startSupportActivity("/common/PhotoAuthenticationFragment")
    }

    /**
     *兑换活动
     */
    private fun onExchangeClick(view: View) {
        // Opens the same destination as onWelfareClick.
        AppNavigation.Welfare.navigation(this)
    }


    private fun setupVipList() {
        // A horizontal layout combined with LinearSnapHelper, so after a fling the list settles
        // with one card snapped to the center.
        mBinding.rlVip.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.rlVip)
        // Binds one MemberInfoBean and, when present, the stored memberLevelInfo; because binding
        // reads that field, a change to it shows only after the row is bound again.
        vipAdapter = object : BaseQuickAdapter<MemberInfoBean, BaseViewHolder>(R.layout.item_mine_vip) {
            override fun convert(holder: BaseViewHolder, item: MemberInfoBean) {
                holder.setText(R.id.textViewNickName, item.nickname)
                // The mobile value must be non-null here; the !! makes binding throw otherwise.
                holder.setText(
                    R.id.textViewPhoneNumb,
                    PhoneUtil.setPhoneFormat(item.mobile!!)
                )
                holder.setText(
                    R.id.textViewGrade,
                    item.creditLevel.toString()
                )

                //保存昵称相关信息
                item.nickname?.let {
                    // Every bind writes the nickname to preferences, so the stored value follows
                    // the latest bound entry; a null nickname leaves the old value in place.
                    SpUtils.putString("user_nickname",it)
                }

                // A null avatar skips the request entirely; otherwise Coil loads it into the
                // avatar view, showing the default avatar while loading and on failure.
                item.avatar?.let {
                    val avatarView = holder.getView<ImageView>(R.id.imageViewAvatar)
                    val avatarLoader = Coil.imageLoader(avatarView.context)
                    val avatarRequest = ImageRequest.Builder(avatarView.context)
                        .data(it)
                        .target(avatarView)
                        .placeholder(R.mipmap.mine_icon_avatar_normal)
                        .error(R.mipmap.mine_icon_avatar_normal)
                        .build()
                    avatarLoader.enqueue(avatarRequest)
                }


                // Avatar, nickname and phone all lead to the user info page; the grade leads to
                // the credit center.
                holder.getView<ImageView>(R.id.imageViewAvatar)
                    .setOnClickListener { onAvatarClick(it) }
                holder.getView<TextView>(R.id.textViewNickName)
                    .setOnClickListener { onNicknameClick(it) }
                holder.getView<TextView>(R.id.textViewPhoneNumb)
                    .setOnClickListener { onPhoneClick(it) }
                holder.getView<TextView>(R.id.textViewGrade).setOnClickListener { onGradeClick(it) }
                // Visibility is reset on every bind because holders are reused: the equity block
                // and VIP date stay hidden, while user info, grade and phone show.
                holder.setVisible(R.id.rl_vip_equity, false)
                holder.setVisible(R.id.rl_user_info, true)
                holder.setVisible(R.id.textViewVipDate, false)
                holder.setVisible(R.id.textViewGrade, true)
                holder.setVisible(R.id.textViewPhoneNumb, true)
                val pbVip = holder.getView<ProgressBar>(R.id.pb_vip)
                // Level drawing runs only once level info has arrived; the background loads the
                // card image address, with the default VIP background as placeholder and error
                // image.
                memberLevelInfo?.let {
                    // VIP背景图
                    val vipBgView = holder.getView<ImageView>(R.id.iv_vip_bg)
                    val vipBgLoader = Coil.imageLoader(vipBgView.context)
                    val vipBgRequest = ImageRequest.Builder(vipBgView.context)
                        .data(it.memberCardUrl)
                        .target(vipBgView)
                        .placeholder(R.mipmap.bg_mine_vip)
                        .error(R.mipmap.bg_mine_vip)
                        .build()
                    vipBgLoader.enqueue(vipBgRequest)
                    holder.setText(R.id.tv_vip_equity, "可享受${memberLevelInfo!!.interestCount}项权益")
                    holder.setText(R.id.tv_vip_level, memberLevelInfo!!.levelName)
                    // Progress is measured within the current level band. For example, minScore
                    // 100, maxScore 500 and score 250 give a max of 400 and a progress of 150.
                    pbVip.max = memberLevelInfo?.let { vip -> vip.maxScore - vip.minScore }!!
                    pbVip.progress = memberLevelInfo?.let { vip -> vip.score - vip.minScore }!!
                    // A null or empty next level name hides the upgrade hint.
                    if (memberLevelInfo?.nextLevelName.isNullOrEmpty()) {
                        holder.setVisible(R.id.tv_vip_nex, false)
                    } else {
                        holder.setVisible(R.id.tv_vip_nex, true)
                        // The points still needed are one more than the gap to maxScore: with
                        // maxScore 500 and score 250, the hint asks for 251.
                        val score =
                            (memberLevelInfo?.let { vip -> vip.maxScore - vip.score }!!) + 1
                        // The hint is a MySpannableString in which the next level name is passed
                        // to first(), then chained with bold() and textColor(); if the fragment
                        // has no context, the text set is null.
                        holder.setText(
                            R.id.tv_vip_nex,
                            context?.let { context ->
                                memberLevelInfo?.let {
                                    it.nextLevelName?.let { nextLevelName ->
                                        MySpannableString(
                                            context,
                                            "升级${memberLevelInfo?.nextLevelName}还需${score}积分"
                                        ).first(
                                            nextLevelName
                                        ).bold().textColor(R.color.common_333333)
                                    }
                                }
                            }
                        )
                    }
                }


                holder.getView<TextView>(R.id.tv_vip_equity).setOnClickListener {
                    onEquityClick(it)
                }


            }
        }
        // Attached once here; later data arrives only through setUserInfo.
        mBinding.rlVip.adapter = vipAdapter
    }

    /**
     * 查看会员权益
     */
    private fun onEquityClick(view: View) {
        startSupportActivity("/mine/MushEquities")
    }

    /**
     * 点击头像
     */
    private fun onAvatarClick(view: View) {
        startSupportActivity("/mine/UserInfoFragment")
    }

    /**
     * 点击昵称
     */
    private fun onNicknameClick(view: View) {
        startSupportActivity("/mine/UserInfoFragment")
    }

    /**
     * 点击手机号
     */
    private fun onPhoneClick(view: View) {
        startSupportActivity("/mine/UserInfoFragment")
    }

    /**
     * 点击用户等级
     */
    private fun onGradeClick(view: View) {
        startSupportActivity("/mine/CreditCenterFragment")
    }


    //查询迁移结果
    private fun onTransferResultClick(view: View) {
        //去查询迁移
        mViewModel.clickQueryBalanceTransferResult()
    }

    /**
     * Shares a web-page link with a fixed title and text; the thumbnail is the common share icon,
     * decoded to a Bitmap from resources on every tap.
     */
    private fun onShareClick(view: View) {
        sharePop(
            ShareContent(
                contentType = ContentType.WEBPAG,
                shareType = ShareType.WECHAT,
                title = "城客e家",
                content = "智慧交通,绿色出行,高效漫游出行",
                url = "https://h5.example/downloadPage",
                imageUrl = BitmapFactory.decodeResource(
                    view.context.resources,
                    com.dalretia.maas.common.R.mipmap.share_icon
                )

            )
        )
    }


    /**
     * 开票
     */
    private fun onInvoiceClick(view: View) {
        // Unlike the mall pages, the token goes into the address unchanged, and the page opens
        // through startSupportActivity, with the address and title in a bundle, rather than
        // through start.
        SpUtils.getString("auth_token", "")?.let {
            val bundle = Bundle()
            bundle.putString(
                "key_web_view_url",
                "https://h5.example/electronicInvoice?MAAS_TOKEN=$it"
            )
            bundle.putString("key_web_view_title", "开具发票")
            startSupportActivity("/common/CommonWebViewFragment", bundle)
        }
    }

    /**
     * 客服
     */
    private fun onServiceClick(view: View) {
        AppNavigation.CustomerService.navigation(this)
    }

    /**
     * 设置
     */
    private fun onSettingsClick(view: View) {
        startSupportActivity("/mine/SettingFragment")
    }

    /**
     * 优惠券
     */
    private fun onCouponClick(view: View) {
        // The coupon list page is told which list to show by the coupon_type string; this entry,
        // onParkingCouponClick and onCardVoucherClick differ only in that value.
        val bundle = Bundle()
        bundle.putString(
            "coupon_type",
            TypeConstants.CouponCenterType.COUPONS.type.toString()
        )
        startSupportActivity("/mine/CouponFragment", bundle)
    }

    /**
     * 福利
     */
    private fun onWelfareClick(view: View) {
        AppNavigation.Welfare.navigation(this)
    }

    /**
     * 停车券
     */
    private fun onParkingCouponClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "coupon_type",
            TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
        )
        startSupportActivity("/mine/CouponFragment", bundle)
    }

    /**
     * 充值券包
     */
    private fun onCardVoucherClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "coupon_type",
            TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
        )
        startSupportActivity("/mine/CouponFragment", bundle)
    }

    /**
     * 钱包
     */
    private fun onWalletClick(view: View) {
        // The route result is cast to SupportFragment inside apply and pushed through the
        // overridden start.
        ARouter.getInstance()
            .build("/mine/WalletFragment")
            .navigation()
            .apply { start(this as SupportFragment) }
    }


    override fun MineFragmentBinding.initView() {
        // Must run before any observer calls setUserInfo, which needs vipAdapter to exist for the
        // card row to appear.
        setupVipList()

        // The migration, aftermarket, mushroom festival and exchange entries use
        // setOnInvalidDoubleClickListener; all the others here use plain click listeners.
        mBinding.rtvBtnMigration.setOnInvalidDoubleClickListener { onTransferResultClick(it) }
        mBinding.imageViewShare.setOnClickListener { onShareClick(it) }
        mBinding.rlBalance.setOnClickListener { onWalletClick(it) }
        mBinding.llIntegral.setOnClickListener { onGrowthDetailClick(it) }
        // Targets by view: the card-coupon bag opens the coupon list, the collection row opens
        // invoicing, and the information row opens shipping addresses.
        mBinding.llCardCouponBag.setOnClickListener { onCouponCenterClick(it) }
        mBinding.constraintLayoutOrder.setOnClickListener { onOrderClick(it) }
        mBinding.constraintLayoutCollection.setOnClickListener { onInvoiceClick(it) }
        mBinding.constraintLayoutServer.setOnClickListener { onServiceClick(it) }
        mBinding.constraintLayoutSet.setOnClickListener { onSettingsClick(it) }
        mBinding.linerLayoutCouponNumb.setOnClickListener { onCouponClick(it) }
        mBinding.tvWelfareExchange.setOnClickListener { onWelfareClick(it) }
        mBinding.linearLayoutParkingNumb.setOnClickListener { onParkingCouponClick(it) }
        mBinding.linearLayoutCouponPakeage.setOnClickListener { onCardVoucherClick(it) }
        mBinding.constraintLayoutAftermarket.setOnInvalidDoubleClickListener { onAftermarketClick(it) }
        mBinding.constraintLayoutMGJ.setOnInvalidDoubleClickListener { onMushroomFestivalClick(it) }
        mBinding.constraintLayoutConponCenter.setOnClickListener { onCardCenterClick(it) }
        mBinding.constraintLayoutMall.setOnClickListener { onMallClick(it) }
        mBinding.constraintLayoutMGJY.setOnClickListener { onMushroomGardenClick(it) }
        mBinding.constraintLayoutTJPL.setOnClickListener { onCarbonEmissionClick(it) }
        mBinding.constraintLayoutBill.setOnClickListener { onBillClick(it) }
        mBinding.constraintLayoutInformation.setOnClickListener { onAddressClick(it) }
        mBinding.constraintLayoutAlarm.setOnClickListener { onAlarmClick(it) }
        mBinding.constraintLayoutCar.setOnClickListener { onCarAuthClick(it) }
        mBinding.constraintLayoutDhhd.setOnInvalidDoubleClickListener { onExchangeClick(it) }
        mBinding.rtSign.setOnClickListener { onSignClick(it) }
        // Sign-in days are laid out horizontally and bound to signAdapter, which mSignListBean
        // later fills.
        mBinding.recyclerViewSign.layoutManager= LinearLayoutManager(mBinding.recyclerViewSign.context,LinearLayoutManager.HORIZONTAL,false)
        mBinding.recyclerViewSign.adapter=signAdapter
    }
    /*
    * 签到
    * **/
    private fun onSignClick(view: View) {
        // The result comes back through signResCode and mSignData, both observed in initObserve.
        mViewModel.signMushroom()
    }

    /**
     * The first load asks for level info (which also leads to member info through its observer),
     * coupon totals and the sign-in list.
     */
    override fun initRequestData() {
        mViewModel.getMenberLevelInfo()
        mViewModel.getCouponCount()
        mViewModel.listMushroomSignature()

    }

    /**
     * 我的优惠券
     */
    private fun onCouponCenterClick(view: View) {
        // Same bundle as onCouponClick, so both entries open the coupon list on the coupons type.
        val bundle = Bundle()
        bundle.putString(
            "coupon_type",
            TypeConstants.CouponCenterType.COUPONS.type.toString()
        )
        startSupportActivity("/mine/CouponFragment", bundle)
    }

    /**
     * 订单
     */
    private fun onOrderClick(view: View) {
        startSupportActivity("/mine/OrderListFragment")
    }


    /**
     * Used after a payment; unlike initRequestData, it does not reload the sign-in list.
     */
    private fun refreshMemberData() {
        mViewModel.getMenberLevelInfo()
        mViewModel.getCouponCount()
    }

    override fun initObserve() {

        // An empty message counts as success; any other text is shown as is. Member info is then
        // fetched again so the card and balance are rebound.
        mViewModel.userMigrate.observe(this) {
            if (TextUtils.isEmpty(mViewModel.userMigrate.value)) {
                toast("迁移成功")
            } else {
                toast(mViewModel.userMigrate.value)
            }
            mViewModel.getMemberInfo()
        }
        //点击
        mViewModel.clickBalance.observe(this) {
            // A user-requested query always shows the dialog, unlike the automatic check below.
            showMigrationDialog(it)
        }
        //登陆时查询数据是否迁移
        mViewModel.balance.observe(this) {
            // The automatic prompt appears only when type is "1" and the user has not closed it
            // before; a missing flag counts as not closed.
            val dataClose = SpUtils.getBoolean("data_is_closed_by_user", false) ?: false
            if (TextUtils.equals(it.type, "1") && !dataClose)
                showMigrationDialog(it)
        }
        // Each level result triggers a member-info request before it is stored; the card draws
        // level data from this field the next time it is bound, such as when member info arrives.
        mViewModel.menberLevelInfo.observe(this) {
            mViewModel.getMemberInfo()
            memberLevelInfo = it
            memberLevelInfo?.let { vip -> mBinding.tvIntegralValue.text = vip.availableScore.toString() }
        }

        mViewModel.mMemberInfo.observe(this) {
            setUserInfo(it)
        }

        mViewModel.mMineCardBean.observe(this) {
            // Shows the sum of the three counts; for example, 2 cards, 1 package and 3 coupons
            // give 6.
            mBinding.tvCardCouponBagValue.text =
                (it.cardCount + it.packageCount + it.couponCount).toString()
        }

        // A login or a user-info change reloads the same three sets as initRequestData; a false
        // value does nothing.
        AppViewModel.isLogin.observe(this) {
            if (it) {
                mViewModel.getMenberLevelInfo()
                mViewModel.getCouponCount()
                mViewModel.listMushroomSignature()
            }
        }
        AppViewModel.userinfoChange.observe(this) {
            if (it) {
                mViewModel.getMenberLevelInfo()
                mViewModel.getCouponCount()
                mViewModel.listMushroomSignature()
            }
        }
        AppViewModel.isNewVersion.observe(this) {
            if (it) {
                mBinding.viewSettingTips.visibility = View.VISIBLE
            } else {
                mBinding.viewSettingTips.visibility = View.GONE
            }
        }
        //签到
        mViewModel.signResCode.observe(this) {
            // Only the "200" code reloads level info, which refreshes the points shown after
            // signing.
            if (it == "200")
                mViewModel.getMenberLevelInfo()

        }
        // A sign result reloads the day list, marks the button as signed at reduced opacity and
        // shows the returned message.
        mViewModel.mSignData.observe(this) {
            mViewModel.listMushroomSignature()
            mBinding.rtSign.text="已签到"
            mBinding.rtSign.alpha=0.3f
            toast(it)
        }
        mViewModel.mSignListBean.observe(this) {
            // A null list leaves the adapter's current items in place.
            if (it != null) {
                signAdapter.setList(it)
            }
        }
        // The current sign-in state sets the button text and opacity; true gives the faded signed
        // state, and false restores full opacity.
        mViewModel.signIn.observe(this) {
            if (it) {
                mBinding.rtSign.text = "已签到"
                mBinding.rtSign.alpha=0.3f
            } else {
                mBinding.rtSign.text = "立即签到"
                mBinding.rtSign.alpha=1f
            }
        }
    }


    private fun showMigrationDialog(migrationBalanceBean: MigrationBalanceBean) {
        // A new dialog is created on every call, so repeated triggers each build their own
        // instance; show is called only when its popup is not already shown.
        val dialog: MigrationDialog =
            MigrationDialog(requireContext(), migrationBalanceBean)
        if (dialog.mPopupView?.isShow == false) {
            dialog.mPopupView?.show()
        }
        dialog.setConfirmListener(object : MigrationDialog.ConfirmClickListener {
            override fun onConfirmClick() {
                // With both options checked, one combined userMigrate request is sent and the
                // method stops; otherwise each checked option sends its own transfer, and with
                // neither checked nothing is sent.
                if (dialog.isCheckedE() && dialog.isCheckMushBicycle()) {
                    mViewModel.userMigrate()
                    return
                }
                if (dialog.isCheckedE()) {
                    mViewModel.eHomeBalanceTransfer()
                }
                if (dialog.isCheckMushBicycle()) {
                    mViewModel.mushroomBalanceTransfer()
                }
            }
        })
    }

    /**
     * Base handling runs first; a null event is then ignored.
     */
    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event == null) {
            return
        }
        when (event.code) {
            EventCode.Pay.PAY_SUCCESSFUL -> {
                // The refresh waits 1000 ms after a payment event; if the fragment has no view at
                // that moment, nothing is scheduled.
                mView?.postDelayed({
                    refreshMemberData()
                }, 1000L)
            }
            EventCode.ReceiveCoupon.RECEIVE_COUPON -> {
                mViewModel.getCouponCount()
            }
            EventCode.Common.JPUSH_MESSAGE -> {
                event.data?.let {
                    // Only MessageBean data with businessType 21 triggers a level reload; other
                    // push data is ignored.
                    if (it is MessageBean && it.businessType == 21)
                        mViewModel.getMenberLevelInfo()

                }
            }
        }
    }

    /**
     * Every return to the page reloads coupon totals, level info (and so member info through its
     * observer) and the current sign-in state.
     */
    override fun onResume() {
        super.onResume()
        loge("MineFragment---onResume")
        mViewModel.getCouponCount()
        mViewModel.getMenberLevelInfo()
        mViewModel.getCurrentDatSignIn()
    }

    /**
     * 填充后台返回用户的基本信息
     */
    fun setUserInfo(mMemberInfo: MemberInfoBean) {
        // Replaces the single card entry, then rebinds it with setList and a range change over the
        // one row.
        mList.clear()
        mList.add(mMemberInfo)
        vipAdapter?.setList(mList)
        vipAdapter?.notifyItemRangeChanged(0, mList.size)
        // The balance text comes from the imported toString(2) extension on walletAmount.
        mBinding.tvBalanceValue.text = mMemberInfo.walletAmount.toString(2)
        //保存性别相关信息
        mMemberInfo.gender?.let {
            // Null fields are skipped, so earlier stored gender, VIP and auto-renew values stay as
            // they were.
            SpUtils.putString("user_gender",it)
        }
        mMemberInfo.vipFlag?.let {
            SpUtils.putInt("user_vip",it)
        }

        mMemberInfo.realNameVerifyFlag?.let {
            // The verification flag is converted with toInt and published through
            // AppViewModel.isCertification for other observers.
            AppViewModel.isCertification.value = it.toInt()
        }

        mMemberInfo.autoRenewFlag?.let {
            SpUtils.putInt("autoRenewFlag",it)
        }
    }

    /**
     * Pushes the target from whichever SupportFragment is at the top of the activity's back stack
     * rather than from this fragment; with no activity attached, nothing opens.
     */
    override fun start(toFragment: ISupportFragment?) {
        activity?.apply {
            (SupportHelper.getBackStackTopFragment(this.supportFragmentManager) as SupportFragment)
                .start(toFragment)

        }

    }
}
