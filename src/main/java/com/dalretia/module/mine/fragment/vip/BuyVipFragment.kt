/*
 * Shows VIP packages in a horizontal snapping list, lets the user pick one, and starts a purchase.
 * initRequestData asks the view model for products and equity groups, and the observers in
 * initObserve fill mList and the adapter, build the equity blocks, and open the cashier once an
 * order number arrives. selectedPosition is the shared selection state: the adapter's convert
 * reads it to mark a card, product clicks write it, and the buy button and order observer read
 * mList at that index. For auto-renew products, getVipOrder is only called after the agreement
 * checkbox has been ticked.
 */
package com.dalretia.module.mine.fragment.vip

import ads.view.recyclerview.LinearSpaceItemDecoration
import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.VipProductEntity
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.BusinessTypeBean
import com.dalretia.module.mine.databinding.MineFragmentBuyVipBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * Description : 购买VIP页
 */
@AndroidEntryPoint
@Route(path = "/mine/BuyVipFragment")
class BuyVipFragment : Hilt_BuyVipFragment<MineFragmentBuyVipBinding, BuyVipViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first access,
     * so the observers and request calls all share one instance.
     */
    override val mViewModel: BuyVipViewModel by lazy {
        ViewModelProvider(this).get(BuyVipViewModel::class.java)
    }
    /**
     * Starts false and is flipped only by onAgreementCheckClick, so an auto-renew purchase is
     * blocked until the user taps the checkbox. Switching products does not reset it.
     */
    private var agreementChecked: Boolean = false

    /** 选中的商品位置 */
    private var selectedPosition = 0

    /** VIP会员产品Adapter */
    private var vipProductAdapter: BaseQuickAdapter<VipProductEntity, BaseViewHolder>? = null

    /** 产品列表 */
    var mList: MutableList<VipProductEntity> = arrayListOf()

    /**
     * The adapter starts with no data and only shows cards after the vipProducts observer calls
     * setNewInstance.
     */
    override fun MineFragmentBuyVipBinding.initView() {
        setupProductList()
        setupAgreementTexts()
        bindClickListeners()
    }

    /**
     * 配置VIP产品横向列表和Adapter，包含选中状态和双击防护
     */
    private fun setupProductList() {
        mBinding.rvVipSelect.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Snaps the nearest card into place after a fling.
        LinearSnapHelper().attachToRecyclerView(mBinding.rvVipSelect)
        mBinding.rvVipSelect.addItemDecoration(LinearSpaceItemDecoration(dp2px(12f)))
        vipProductAdapter =
            object : BaseQuickAdapter<VipProductEntity, BaseViewHolder>(R.layout.mine_vip_package_item, null) {
                override fun convert(holder: BaseViewHolder, item: VipProductEntity) {
                    // The bind-time layoutPosition is used both for the selection check and by the
                    // click handler. A click calls notifyDataSetChanged, which rebinds every card,
                    // so each captured position is refreshed.
                    val itemPosition = holder.layoutPosition
                    // isSelect is recomputed from selectedPosition on every bind, so the entity
                    // flag follows the fragment state. For example, with selectedPosition 2 only
                    // the card at position 2 gets true, shows the crown and uses the white
                    // renew-tag colour.
                    item.isSelect = itemPosition == selectedPosition
                    holder.setVisible(R.id.iv_crown, item.isSelect)

                    val productCard = holder.getView<RelativeLayout>(R.id.rl_vip_product)
                    productCard.isSelected = item.isSelect

                    val renewTag = holder.getView<TextView>(R.id.tv_continuous_renew)
                    renewTag.isSelected = item.isSelect
                    if (item.isSelect) {
                        renewTag.setTextColor(R.color.common_ffffffff.getColorExt())
                    } else {
                        renewTag.setTextColor(R.color.common_333333.getColorExt())
                    }

                    holder.setText(R.id.tv_date, item.productName)
                    // Both price texts are built only while a context is attached; otherwise null
                    // text is set. The shown price is the ¥ sign plus currentPrice, with the span
                    // from first() covering the price digits and enlarged to 32.
                    holder.setText(
                        R.id.tv_price,
                        context?.let { ctx ->
                            MySpannableString(ctx, "\u00A5${item.currentPrice}")
                                .first(item.currentPrice.toString()).size(32)
                        }
                    )
                    holder.setText(
                        R.id.tv_crossed_price,
                        context?.let { ctx ->
                            MySpannableString(ctx, "\u00A5${item.originalPrice}")
                                .first("\u00A5${item.originalPrice}").strikethrough()
                        }
                    )
                    // Flag 0 hides the renew tag but keeps its space, and flag 1 shows it. Any
                    // other value leaves whatever visibility the recycled view already had.
                    when (item.continuousSubscriptionFlag) {
                        0 -> renewTag.visibility = View.INVISIBLE
                        1 -> renewTag.visibility = View.VISIBLE
                    }

                    // The listener is reset on every bind, and this refers to the adapter, which
                    // onProductClick uses for the refresh.
                    productCard.setOnInvalidDoubleClickListener { clickedView ->
                        onProductClick(itemPosition, this, clickedView)
                    }
                }
            }
        mBinding.rvVipSelect.adapter = vipProductAdapter
    }

    /** 产品卡片点击 -> 选中新卡片并更新提示文案 */
    private fun BuyVipFragment.onProductClick(
        itemPosition: Int,
        productAdapter: BaseQuickAdapter<VipProductEntity, BaseViewHolder>,
        cardView: View
    ) {
        // Storing the new position and then refreshing all items clears the mark on the previously
        // selected card. mList is the same list handed to setNewInstance, so the index matches the
        // adapter data.
        selectedPosition = itemPosition
        productAdapter.notifyDataSetChanged()
        updateBuyHint(mList[itemPosition])
    }

    /**
     * 配置协议文字，并绑定点击事件
     */
    private fun setupAgreementTexts() {
        // Each agreement text is built only while a context is attached; with no context the
        // TextView gets null text.
        mBinding.tvVipAgreement.text = context?.let {
            val vipAgreement = MySpannableString(it, "开通会员代表接受《会员服务协议》")
                .first("《会员服务协议》")
            val vipAgreementView = mBinding.tvVipAgreement
            // Tapping the linked title opens the agreement page in the in-app web view, and
            // updateDrawState removes the default link underline.
            vipAgreement.applySpan(vipAgreement, object : ClickableSpan() {
                override fun onClick(view: View) {
                    navigateToWeb("https://agreements.example/agreement/?scenes=6", "会员服务协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
            // highlightColor 0 suppresses the tap highlight. The LinkMovementMethod is required,
            // because without it the ClickableSpan never receives touches.
            vipAgreementView.highlightColor = 0
            vipAgreementView.movementMethod = LinkMovementMethod.getInstance()
            // The value of this last call is what let returns, so it becomes the TextView text.
            // That is why the span and view setup come before it.
            vipAgreement.textColor(R.color.common_3272F5)
        }
        mBinding.textViewAgreement.text = context?.let {
            val renewAgreement = MySpannableString(it, "同意《自动续费协议》到期自动续费,可随时取消")
                .first("《自动续费协议》")
            val renewAgreementView = mBinding.textViewAgreement
            renewAgreement.applySpan(renewAgreement, object : ClickableSpan() {
                override fun onClick(view: View) {
                    navigateToWeb("https://agreements.example/agreement/?scenes=7", "自动续费协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
            renewAgreementView.highlightColor = 0
            renewAgreementView.movementMethod = LinkMovementMethod.getInstance()
            renewAgreement.textColor(R.color.common_3272F5)
        }
    }

    /** 跳转到内嵌WebView页面 */
    private fun navigateToWeb(url: String, title: String) {
        // The navigation result is pushed with start; if the route does not produce an
        // ISupportFragment, the cast throws ClassCastException.
        start(
            ARouter.getInstance()
                .build("/common/CommonWebViewFragment")
                .withString("key_web_view_url", url)
                .withString("key_web_view_title", title)
                .navigation() as ISupportFragment
        )
    }

    /**
     * 绑定返回、购买、协议勾选点击事件
     */
    private fun bindClickListeners() {
        mBinding.ivBack.setOnInvalidDoubleClickListener { onBackClick() }
        mBinding.tvBuyVip.setOnInvalidDoubleClickListener { onBuyVipClick() }
        mBinding.checkbox.setOnInvalidDoubleClickListener { onAgreementCheckClick() }
    }

    private fun BuyVipFragment.onBackClick() {
        this.pop()
    }

    private fun BuyVipFragment.onBuyVipClick() {
        // An empty list means the products never loaded, so the click is ignored rather than
        // indexing out of range.
        if (mList.size == 0) return
        val selectedProduct = mList[selectedPosition]
        // Only products with continuousSubscriptionFlag 1 require the auto-renew agreement; others
        // can be bought without the checkbox.
        val needAgreement = selectedProduct.continuousSubscriptionFlag == 1
        if (needAgreement && !this.agreementChecked) {
            "请勾选自动续费协议".toast()
            return
        }
        // The order number comes back asynchronously through the vipOrderNo observer, which then
        // opens the cashier.
        this.mViewModel.getVipOrder(selectedProduct.id, selectedProduct.continuousSubscriptionFlag == 1)
    }

    private fun BuyVipFragment.onAgreementCheckClick() {
        // The icon and the flag are switched together so the image always reflects
        // agreementChecked.
        this.agreementChecked = if (this.agreementChecked) {
            this.mBinding.checkbox.setImageResource(R.mipmap.mine_icon_round_uncheck)
            false
        } else {
            this.mBinding.checkbox.setImageResource(R.mipmap.mine_icon_round_check)
            true
        }
    }

    /**
     * 配置横向滚动区块内的权益
     */
    @SuppressLint("InflateParams")
    private fun renderEquitySections(businessTypes: List<BusinessTypeBean>) {
        // Clearing first means a repeated vipEquities emission replaces the blocks instead of
        // appending duplicates.
        mBinding.llHoriScroll.removeAllViews()
        for (index in businessTypes.indices) {
            // Each business type gets its own block with its own adapter and a four-column grid;
            // only taps on the rcl child view are delivered to the listener.
            val equitiesAdapter = VipEquitiesBlockAdapter()
            equitiesAdapter.addChildClickViewIds(R.id.rcl)
            equitiesAdapter.setOnItemChildClickListener { adapter, childView, childPosition ->
                onEquityChildClick(equitiesAdapter, adapter, childView, childPosition)
            }
            val blockBean = businessTypes[index]
            // Inflating with a null parent drops the root's layout params, hence the lint
            // suppression; addView then applies the LinearLayout defaults.
            val blockView = LayoutInflater.from(context).inflate(R.layout.mine_vip_equities, null)
            val mushTitle = blockView.findViewById<TextView>(R.id.tv_mushtitle)
            val equitiesRecyclerView = blockView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_view)
            equitiesRecyclerView.layoutManager =
                GridLayoutManager(equitiesRecyclerView.context, 4)
            equitiesRecyclerView.adapter = equitiesAdapter
            mushTitle.text = blockBean.businessTypeName
            equitiesAdapter.setList(blockBean.interestList)
            mBinding.llHoriScroll.addView(blockView)
        }
    }

    private fun onEquityChildClick(
        equitiesAdapter: VipEquitiesBlockAdapter,
        adapter: BaseQuickAdapter<*, *>,
        childView: View,
        childPosition: Int
    ) {
        when (childView.id) {
            R.id.rcl -> {
                // The interest is looked up in this block's own adapter by the tapped position,
                // and its id is passed to the detail page with key_vip_equity set to 1.
                val clickedInterest = equitiesAdapter.data[childPosition]
                ARouter.getInstance()
                    .build("/mine/MushEquitiesdetail")
                    .withString("id", clickedInterest.id)
                    .withInt("key_vip_equity", 1)
                    .navigation()
                    .let {
                        start(it as ISupportFragment)
                    }
            }
        }
    }

    /**
     * 根据选中的产品更新购买提示文字
     */
    private fun updateBuyHint(selectedProduct: VipProductEntity) {
        // Reads the stored VIP state, defaulting to 0; only a stored value of 1 counts as already
        // VIP.
        val isVip = SpUtils.getInt("user_vip", 0)
        val singleScore = selectedProduct.score
        val hintText: MySpannableString?
        if (selectedProduct.continuousSubscriptionFlag == 1) {
            mBinding.llCheckbox.visibility = View.VISIBLE
            // Existing VIPs are shown the continuous-subscription score, others the single score.
            // For example, with continuousScore 200 and score 100, a user stored as VIP sees 200
            // and everyone else sees 100.
            val carryScoreValue = if (isVip == 1) selectedProduct.continuousScore else singleScore
            hintText = context?.let { ctx ->
                MySpannableString(
                    ctx,
                    "开通得${carryScoreValue}积分，可兑换福利商品，到期自动续费，可随时取消；\n\n以下权益在VIP会员有效期内每天自动发放"
                )
                    .first("以下权益在VIP会员有效期内每天自动发放")
                    .size(13)
                    .textColor(R.color.common_FF4C4C)
                    .bold()
            }
        } else {
            // For one-off products the checkbox row is hidden but keeps its space, whereas an
            // empty product list removes it entirely with GONE.
            mBinding.llCheckbox.visibility = View.INVISIBLE
            hintText = context?.let { ctx ->
                MySpannableString(ctx, "开通得${singleScore}积分，可兑换福利商品；\n\n以下权益在VIP会员有效期内每天自动发放")
                    .first("以下权益在VIP会员有效期内每天自动发放")
                    .size(13)
                    .textColor(R.color.common_FF4C4C)
                    .bold()
            }
        }
        // The hint is null when no context is attached. The button label always shows the selected
        // product's currentPrice after the ¥ sign.
        mBinding.rtvHint.setText(hintText)
        mBinding.tvBuyVip.text = "确定协议并以 \u00A5 ${selectedProduct.currentPrice}开通"
    }

    /** 跳转收银台 */
    private fun toCashier(orderNo: String?, currentAmount: String) {
        // orderNo!! throws on null; the only caller passes the non-null value from the vipOrderNo
        // observer. successInfoPath routes back to this page.
        AppNavigation.Cashier.navigation(
            fragment = this,
            orderNo = orderNo!!,
            amount = currentAmount,
            businessType = TypeConstants.BusinessType.VIP,
            successInfoPath = "/mine/BuyVipFragment"
        )
    }

    override fun onSupportVisible() {
    }

    override fun initObserve() {
        mViewModel.vipProducts.observe(this, Observer { products ->
            if (products != null && products.size > 0) {
                // A fresh list replaces mList and is handed to the adapter, so both share it. The
                // hint is filled from the first product.
                mList = arrayListOf()
                mList.addAll(products)
                vipProductAdapter?.setNewInstance(mList)
                updateBuyHint(mList[0])
            } else {
                // With no products, the button shows a generic label and the checkbox row is
                // removed.
                mBinding.tvBuyVip.text = "立即开通VIP会员"
                mBinding.llCheckbox.visibility = View.GONE
            }
        })

        mViewModel.vipEquities.observe(this, Observer { businessTypes ->
            if (businessTypes != null && businessTypes.size > 0) {
                // Null or empty equity data leaves any blocks already on screen unchanged.
                renderEquitySections(businessTypes)
            }
        })

        // The amount comes from mList at selectedPosition when the order number arrives, so it is
        // the product chosen when buy was tapped, unless the selection has changed since.
        mViewModel.vipOrderNo.observe(this, Observer { orderNum ->
            orderNum?.let {
                //发起支付
                toCashier(it, mList[selectedPosition].currentPrice.toString())
            }
        })

        // When this login flag is true, both requests run again so products and equities are
        // reloaded for the logged-in state.
        AppViewModel.isLoginTwo.observe(this, Observer {
            if (it) {
                "未登录跳转逻辑".loge()
                initRequestData()
            }
        })

    }

    override fun initRequestData() {
        // Both requests are independent, and their results arrive through the vipProducts and
        // vipEquities observers.
        mViewModel.getVipProductList()
        mViewModel.queryVipInterestList()
    }

}
