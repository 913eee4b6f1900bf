/*
 * Shows the member's wallet: balances, a short preview of coupons, travel cards and packages, a
 * balance-migration dialog and a draggable floating shortcut to the home screen. initRequestData
 * starts the loads on WalletViewModel and CouponTypeViewModel, initObserve turns each LiveData
 * result into view updates, and initView wires the click routes and builds the preview adapter.
 * The floating view is keyed by one tag, shown or hidden from every lifecycle callback through
 * postFloatVisibility, and dismissed with the view. Pushed messages and payment success reload the
 * wallet.
 */
package com.dalretia.module.mine.fragment.wallet

import ads.ktx.toString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.ktx.view.getViewId
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MemberWalletBean
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.MineCardAdapter
import com.dalretia.module.mine.bean.CouponTypeList
import com.dalretia.module.mine.bean.PersonCardBean
import com.dalretia.module.mine.databinding.MineFragmentWalletBinding
import com.dalretia.module.mine.dialog.MigrationDialog
import com.dalretia.module.mine.fragment.coupon.CouponTypeViewModel
import com.dalretia.module.mine.fragment.draw.DrawMoneyFragment
import com.dalretia.module.mine.fragment.recharge.RechargeFragment
import com.dalretia.module.mine.fragment.setting.SecretFreeFragment
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * Registered with ARouter under this path; onEvent below reacts to push-message and payment events
 * by reloading the wallet.
 */
@Route(path = "/mine/WalletFragment")
@EventBusRegister
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<MineFragmentWalletBinding,WalletViewModel>() {
    /**
     * Assigned in initView; any read before that throws UninitializedPropertyAccessException,
     * including from the coupon-list observer.
     */
    lateinit var mMineCardAdapter: MineCardAdapter
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this),
     * so every access returns the same instance.
     */
    val mCouponTypeViewModel: CouponTypeViewModel by lazy {
        ViewModelProvider(this).get(CouponTypeViewModel::class.java)
    }
    override val mViewModel: WalletViewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }
    private var mFirstLoad:Boolean = true
    /**
     * Replaced by a new list on each coupon-info emission; it holds at most two items per
     * category, so at most six.
     */
    var mCouponTypeList: MutableList<CouponTypeList> = ArrayList()
    /**
     * Starts three independent loads; each result arrives through the LiveData observed in
     * initObserve.
     */
    override fun initRequestData() {
        mViewModel.loadMemberWallet()
        mCouponTypeViewModel.getAllInfoList()
        mViewModel.getBalanceShow()
    }

    override fun initObserve() {
        // Each balance emission builds a new MigrationDialog from the current value. On confirm,
        // both boxes checked makes one userMigrate call; otherwise each checked box starts its own
        // transfer, and none checked does nothing.
        mViewModel.balance.observe(this){
            val dialog = MigrationDialog(requireContext(), mViewModel.balance.value!!)
            if (dialog.mPopupView?.isShow == false) {
                dialog.mPopupView?.show()
            }
            dialog.setConfirmListener(object : MigrationDialog.ConfirmClickListener {
                override fun onConfirmClick() {
                    if (dialog.isCheckedE() && dialog.isCheckMushBicycle()) {
                        mViewModel.userMigrate()
                    } else {
                        if (dialog.isCheckedE())
                            mViewModel.eHomeBalanceTransfer()
                        if (dialog.isCheckMushBicycle())
                            mViewModel.mushroomBalanceTransfer()
                    }
                }
            })
        }

        // A null or empty result (TextUtils.isEmpty treats null as empty) shows a fixed message,
        // any other text is shown as returned, and the wallet is reloaded in both cases so the
        // balances reflect the migration.
        mViewModel.userMigrate.observe(this){
            if (TextUtils.isEmpty(mViewModel.userMigrate.value)) {
                "迁移成功".toast()
            }else{
                mViewModel.userMigrate.value?.toast()
            }
            mViewModel.loadMemberWallet()
        }

        mViewModel.memberWallet.observe(this, Observer<MemberWalletBean> {
            setMemberWallet(it)
        })

        mCouponTypeViewModel.mPersonCardBean.observe(this, Observer {
            //初始化个人卡号
            setmPersonCardBean(it)
        })
        // Builds the preview from three categories in order: coupons, cards, packages. Example: 3
        // coupons, 1 card and a null packageList give a list of 2 coupons plus 1 card, while
        // tvCoupon below shows 4.
        mCouponTypeViewModel.mMineCouponInfoList.observe(this, Observer {
            //初始化券列表
            mCouponTypeList = ArrayList()
            if (it.couponList != null) {
                for (i in it.couponList!!.indices) {
                    if (i == 0) {
                        // Mutates the delivered item itself; only index 0 of each non-empty
                        // category is flagged.
                        it.couponList!![i].isFrist = "1"
                    }
                    // tableName records the category on each item; the child-click handler in
                    // initView reads it back to choose the detail type.
                    it.couponList!![i].tableName = TypeConstants.CouponType.USERCOUPONS.type.toString()
                }
                if (it.couponList!!.size > 2) {
                    mCouponTypeList.addAll(it.couponList!!.subList(0, 2))
                } else {
                    mCouponTypeList.addAll(it.couponList!!)
                }
            }
            if (it.cardList != null) {
                for (i in it.cardList!!.indices) {
                    if (i == 0) {
                        it.cardList!![i].isFrist = "1"
                    }
                    it.cardList!![i].tableName = TypeConstants.CouponType.USERTRAVALCARD.type.toString()
                }
                if(it.cardList!!.size>2){
                    mCouponTypeList.addAll(it.cardList!!.subList(0, 2))
                }else{
                    mCouponTypeList.addAll(it.cardList!!)
                }
            }
            if (it.packageList != null) {
                for (i in it.packageList!!.indices) {
                    if (i == 0) {
                        it.packageList!![i].isFrist = "1"
                    }
                    it.packageList!![i].tableName = TypeConstants.CouponType.USERCARDVOUCHER.type.toString()
                }
                if(it.packageList!!.size>2){
                    mCouponTypeList.addAll(it.packageList!!.subList(0, 2))
                }else{
                    mCouponTypeList.addAll(it.packageList!!)
                }
            }
            // With no items, the empty view offers a retry label that only sets page to 1 on
            // mCouponTypeViewModel.
            if (mCouponTypeList.isEmpty()) {
                val empty = layoutInflater.inflate(R.layout.common_no_data, null)
                empty.findViewById<TextView>(R.id.tv_no_data).text = "暂无数据"
                val tvReload = empty.findViewById<TextView>(R.id.rtRefresh)
                tvReload.text = "点击重试"
                tvReload.visibility = View.VISIBLE
                tvReload.setOnClickListener { mCouponTypeViewModel.page.value = 1 }
                // The data list is cleared in place, so notifyDataSetChanged is what makes the
                // RecyclerView redraw without the old rows.
                mMineCardAdapter.data.clear()
                mMineCardAdapter.setEmptyView(empty)
                mMineCardAdapter.notifyDataSetChanged()
            } else {
                mMineCardAdapter.setList(mCouponTypeList)
            }

            // Counts every item in all three categories, not just the previewed ones; a null list
            // counts as zero.
            mBinding.tvCoupon.text = ((it.couponList?.size ?: 0)+(it.cardList?.size ?: 0)+ (it.packageList?.size ?: 0)).toString()
        })
        mViewModel.isBalanceShow.observe(this, Observer {
            setMigrationBalanceVisible(it)
        })
    }

    fun setMemberWallet(data: MemberWalletBean) {
        mBinding.tvYENumb.setText(data.walletAmount.toString(2))
        mBinding.tvZSNumb.setText(data.givingAmount.toString(2))
    }

    /**
     * Writes the same tvCoupon as the coupon-count line above, so whichever LiveData emits last
     * decides what is shown.
     */
    fun setmPersonCardBean(mPersonCardBean: PersonCardBean) {
        mBinding.tvCoupon.text = mPersonCardBean.cardNumber
    }

    override fun MineFragmentWalletBinding.initView() {
        mBinding.rtvBtnMigration.setOnInvalidDoubleClickListener{
            mViewModel.queryBalanceTransferResult()
        }
        mBinding.tvDetail.setOnClickListener {
            start(WalletDetailFragment())
        }
        mBinding.ivBack.setOnClickListener {
            pop()
        }
        mBinding.clCz.setOnClickListener {
            start(RechargeFragment())
        }
        mBinding.clTx.setOnClickListener {
            start(DrawMoneyFragment())
        }
        // Opens the coupon list through ARouter with COUPONS as coupon_type; the cast throws if
        // navigation returns anything that is not an ISupportFragment.
        mBinding.llCoupon.setOnClickListener {
            var fragment =
                ARouter.getInstance().build("/mine/CouponFragment").withString("coupon_type", TypeConstants.CouponCenterType.COUPONS.type.toString()).navigation() as ISupportFragment
            start(fragment)
        }
        mBinding.llYWSZ.setOnClickListener {
            start(SecretFreeFragment())
        }
        showYmtFloat()

        // Same action as the floating view's click: return to home and ask it to open the BUS
        // view.
        mBinding.ivYMT.setOnClickListener {
            popToHome()
            AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
        }
        mMineCardAdapter = MineCardAdapter()
        // Only tvBt takes the business-type branch below; every other registered id falls to the
        // detail-page branch.
        mMineCardAdapter.addChildClickViewIds(R.id.tvBt,R.id.rl_card_view,R.id.rr_view,R.id.rl_card_view)
        mMineCardAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.getViewId() == R.id.tvBt) {

                    // Matches the item's businessType against each BusinessType as a string. Both
                    // bike types open the bicycle screen, the others return home and set
                    // couponViewUp to the matching home tab, and an unmatched type does nothing.
                    when (mMineCardAdapter.data[position].businessType) {
                        TypeConstants.BusinessType.POWER_BIKE.type.toString() -> {
                            startSupportActivity("/bicycle/BicycleFragment")
                        }
                        TypeConstants.BusinessType.LITE_BIKE.type.toString() -> {
                            startSupportActivity("/bicycle/BicycleFragment")
                        }
                        TypeConstants.BusinessType.LIGHT_RAIL.type.toString() -> {
                            popToHome()
                            AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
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
                }else{
                    // Maps the tableName stamped in the coupon observer to a CouponCenterType; an
                    // unmatched tableName leaves mType as initialized here.
                    var mType = ""
                    if (mMineCardAdapter.data[position].tableName.equals(TypeConstants.CouponType.USERCOUPONS.type.toString())) {
                        mType = TypeConstants.CouponCenterType.COUPONS.type.toString()
                    } else if (mMineCardAdapter.data[position].tableName.equals(TypeConstants.CouponType.USERTRAVALCARD.type.toString())) {
                        mType = TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
                    } else if (mMineCardAdapter.data[position].tableName.equals(TypeConstants.CouponType.USERCARDVOUCHER.type.toString())) {
                        mType = TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
                    }
                    // The detail page receives the item's assetsId, the mapped type, a blank money
                    // value and the raw tableName as inputtype.
                    var fragment =
                        ARouter.getInstance().build("/mine/UserCouponDetailFragment").withString("id", mMineCardAdapter.data[position].assetsId).withString("type", mType).withString("money", "").withString("inputtype", mMineCardAdapter.data[position].tableName).navigation() as ISupportFragment
                    start(fragment)
                }
            }

        })
        mBinding.rvCoupons.layoutManager=LinearLayoutManager(mBinding.rvCoupons.context)
        mBinding.rvCoupons.adapter=mMineCardAdapter
        // Sets paging on the coupon ViewModel once the adapter is attached: first page with a size
        // of 1000.
        mCouponTypeViewModel.page.value = 1
        mCouponTypeViewModel.size = 1000
    }

    /**
     * Creates the floating shortcut under the tag that show, hide and dismiss use elsewhere.
     * Dragging is bounded to 200 from the top and 200 above the screen height, it snaps to the
     * nearest side, and it starts at the bottom end raised by 300.
     */
    fun showYmtFloat() {
        context?.let {
            EasyFloat.with(it)
                    .setTag("mine_ymt_float")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setLayout(R.layout.mine_ymt_float)
                    .setDragEnable(true)
                    .setBorder(top = 200, bottom = getScreenHeight(it) - 200)
                    .setGravity(Gravity.END or Gravity.BOTTOM, 0,-300)
                    .registerCallback {
                        // The click listener is attached only once the float's view has been
                        // created and passed back.
                        createResult { isCreated, msg, view ->
                            view?.setOnClickListener {
                                popToHome()
                                AppViewModel.couponViewUp.value = TypeConstants.HomeType.BUS.type
                            }
                        }
                    }
                    .show()
        }
        // Routes the first display through the same delayed check, so the float is hidden if the
        // fragment is not visible when the check runs.
        postFloatVisibility(true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the float by tag so it does not outlive this fragment's views.
        EasyFloat.dismiss("mine_ymt_float")
    }

    /**
     * Null events are ignored. A push message reloads only when its businessType is 21, and
     * payment success reloads after 1000 ms; if mView is null, no reload is scheduled.
     */
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        event ?: return
        when (event.code) {
            EventCode.Common.JPUSH_MESSAGE->{
                val messageContent = event.data
                if (messageContent != null && messageContent is MessageBean) {
                    if (messageContent.businessType == 21) {
                        mViewModel.loadMemberWallet()
                    }
                }
            }
            EventCode.Pay.PAY_SUCCESSFUL->{
                mView?.postDelayed({
                    mViewModel.loadMemberWallet()
                }, 1000)
            }
        }
    }


    /**
     * The hidden-state and support-visibility callbacks all go through postFloatVisibility, so one
     * rule decides the float's state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        postFloatVisibility(!hidden)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        postFloatVisibility(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        postFloatVisibility(true)
    }

    /**
     * Waits 100 ms and then rechecks isSupportVisible and isHidden. A request to show is therefore
     * ignored if the fragment was hidden in the meantime, and a request to hide always hides.
     * Example: onSupportVisible followed by onHiddenChanged(true) within 100 ms makes both
     * runnables hide the float.
     */
    fun postFloatVisibility(visible: Boolean) {
        mView?.postDelayed({
            if (visible && isSupportVisible() && !isHidden) {
                EasyFloat.show("mine_ymt_float")
            } else {
                EasyFloat.hide("mine_ymt_float")
            }
        }, 100)
    }

    /**
     * The top margin of clInfo is changed only when the section is shown, to 36 dp converted to
     * pixels; hiding the section leaves the margin as it is.
     */
    fun setMigrationBalanceVisible(show:Boolean){
        mBinding.clMigrationBalance.visibility = if(show)View.VISIBLE else View.GONE
        if(show){
            var layoutParams = mBinding.clInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DisplayUtil.dip2px(36.toFloat())
            mBinding.clInfo.layoutParams = layoutParams
        }
    }
}
