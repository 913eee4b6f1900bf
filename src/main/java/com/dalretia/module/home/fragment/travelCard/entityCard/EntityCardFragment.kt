/*
 * Runs a form for ordering physical cards. The user picks a card type from a dialog, chooses a
 * preset recharge amount from a grid, types a custom amount or picks no recharge, and chooses mail
 * delivery with an address or the invite option. The view model supplies card types, recharge
 * presets and the created order through LiveData observed in initObserve. submitOrder checks the
 * form and passes it to buyEntityCard. A non-null order result opens the order detail screen
 * through the parent fragment. The selection state lives in private fields shared by the click
 * handlers and the adapter's convert.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard

import ads.ktx.toString
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.editText.DecimalInputTextWatcher
import com.dalretia.maas.base.view.recyclerView.GridItemDecoration
import com.dalretia.maas.common.constant.TypeConstants.EntityCardRechargeType
import com.dalretia.maas.common.constant.TypeConstants.EntityCardTakeType
import com.dalretia.maas.common.constant.TypeConstants.RechargeType
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeEntityCardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/home/EntityCardFragment")
class EntityCardFragment :
    Hilt_EntityCardFragment<HomeEntityCardFragmentBinding, EntityCardViewModel>() {
    /**
     * Scoped to this fragment, so the lists and order result survive only as long as it does.
     */
    override val mViewModel: EntityCardViewModel by lazy {
        ViewModelProvider(this).get(EntityCardViewModel::class.java)
    }

    private var selectedCardType: EntityCardTypeEntity? = null
    /**
     * Index into rechargeAdapter's data, or -1 while the custom amount field is in use. It starts
     * at 0, so the first preset shows as selected when the list arrives.
     */
    private var selectedRechargePosition: Int = 0
    /**
     * Applied to the views only once the recharge list arrives (see the entityCardRechargeList
     * observer).
     */
    private var rechargeType: EntityCardRechargeType = EntityCardRechargeType.PREPARE_RECHARGE
    private var takeType: EntityCardTakeType = EntityCardTakeType.MAIL
    private var shippingAddress: ShippingAddressEntity? = null

    private var entityCardTypeDialog: ChooseEntityCardTypeDialog? = null
    private var rechargeAdapter: BaseQuickAdapter<EntityRechargeEntity, BaseViewHolder>? = null

    override fun HomeEntityCardFragmentBinding.initView() {
        initRechargeRecycler()

        mBinding.etRechargeAmount.addTextChangedListener(
            DecimalInputTextWatcher(
                mBinding.etRechargeAmount,
                2
            )
        )

        llCardType.setOnClickListener { onCardTypeClick(it) }
        tvPreloadedRecharge.setOnClickListener { onPreloadedRechargeClick(it) }
        tvNotRecharge.setOnClickListener { onNoRechargeClick(it) }
        tvMailPay.setOnClickListener { onMailPayClick(it) }
        tvInvite.setOnClickListener { onInviteClick(it) }
        tvMailAddress.setOnClickListener { onMailAddressClick(it) }
        tvSubmit.setOnClickListener { onSubmitClick(it) }
        etRechargeAmount.setOnFocusChangeListener { view, hasFocus ->
            onRechargeAmountFocusChange(view, hasFocus)
        }
    }

    override fun initRequestData() {
        mViewModel.queryEntityCardEnum()
        mViewModel.queryRechargeConfList(RechargeType.PREPARE_RECHARGE.type)
        // Applies the default MAIL choice at startup, so the address row and mail tips are visible
        // before any tap.
        updateTakeType(takeType)
    }

    override fun initObserve() {

        // Name and phone are read from SpUtils on each login-state emission and fall back to an
        // empty string when not stored.
        AppViewModel.isLogin.observe(this) {
            mBinding.tvCardName.text = SpUtils.getString(
                "real_nickname", ""
            )
            mBinding.tvCardPhone.text = SpUtils.getString(
                "user_phonenum", ""
            )
        }


        // The dialog is rebuilt from the whole list and the first entry becomes the default. An
        // empty list leaves selectedCardType null, which submitOrder then rejects.
        mViewModel.entityCardTypeList.observe(this) {
            if (it.isNotEmpty()) {
                showCardTypeDialog()
                showCardType(it[0])
            }
        }

        mViewModel.entityCardRechargeList.observe(this) {
            rechargeAdapter?.setNewInstance(it?.toMutableList())
            mBinding.llRecharge.visibility = View.VISIBLE
            // Re-applies the current recharge choice so the toggle buttons and grid visibility
            // match it once the grid is shown.
            updateRechargeType(rechargeType)
        }

        mViewModel.orderNo.observe(this) {
            if (it != null) {
                // Navigation goes through the parent fragment; without a parent, nothing opens.
                parentFragment?.let { parent ->
                    // 跳转到详情页面
                    (parent as BaseFragment<*, *>).start(
                        ARouter.getInstance()
                            .build("/mine/OrderDetailEntityCardFragment")
                            .withString("orderNo", it.orderNo)
                            .navigation() as SupportFragment
                    )
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // 3 matches the request code used in onMailAddressClick. A cancelled pick or a null result
        // keeps the previously chosen address.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            val newAddress = AppNavigation.ShippingAddress.getResultFromList(data)
            if (newAddress != null) {
                shippingAddress = newAddress
                mBinding.tvMailAddress.text = newAddress.addressInfo
            }
        }
    }

    /**
     * Only thisAdapter, the grid's own adapter, is redrawn; the listener-supplied adapter is not
     * used.
     */
    fun onRechargeItemSelected(
        thisAdapter: BaseQuickAdapter<*, *>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Re-tapping the selected preset does nothing, so the custom field is not cleared for no
        // reason.
        if (position == selectedRechargePosition) {
            return
        }
        val lastSelectPosition = selectedRechargePosition
        selectedRechargePosition = position
        // Both the new and the old rows are redrawn because convert derives the highlight from
        // selectedRechargePosition. For example, moving from 2 to 0 rebinds rows 0 and 2. When the
        // old value is -1 (custom mode), only the new row is redrawn.
        thisAdapter.notifyItemChanged(position)
        if (lastSelectPosition >= 0) {
            thisAdapter.notifyItemChanged(lastSelectPosition)
        }
        // Clearing the text and focus makes submitOrder use the preset. It also lets the next tap
        // into the field gain focus again and switch back to custom mode.
        mBinding.etRechargeAmount.setText("")
        mBinding.etRechargeAmount.clearFocus()
    }

    fun onCardTypeClick(view: View) {
        entityCardTypeDialog?.show()
    }

    fun onPreloadedRechargeClick(view: View) {
        updateRechargeType(EntityCardRechargeType.PREPARE_RECHARGE)
    }

    fun onNoRechargeClick(view: View) {
        updateRechargeType(EntityCardRechargeType.NO_RECHARGE)
    }

    fun onMailPayClick(view: View) {
        updateTakeType(EntityCardTakeType.MAIL)
    }

    fun onInviteClick(view: View) {
        updateTakeType(EntityCardTakeType.INVITE)
    }

    /**
     * Request code 3 is checked again in onFragmentResult when the address list returns.
     */
    fun onMailAddressClick(view: View) {
        parentFragment?.let {
            (it as SupportFragment).startForResult(
                AppNavigation.ShippingAddress.list(true),
                3
            )
        }
    }

    fun onSubmitClick(view: View) {
        submitOrder()
    }

    // Typing a custom amount clears the preset amount selection
    fun onRechargeAmountFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus matters; losing focus keeps -1, so the typed amount remains the one
        // submitted.
        if (hasFocus) {
            val lastSelectPosition = selectedRechargePosition
            selectedRechargePosition = -1
            if (lastSelectPosition >= 0) {
                rechargeAdapter?.notifyItemChanged(lastSelectPosition)
            }
        }
    }

    private fun initRechargeRecycler() {
        context?.let { context ->
            // 初始化ui
            mBinding.rcvRecharge.layoutManager = GridLayoutManager(context, 3)
            mBinding.rcvRecharge.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .verSize(dp2px(12.0f))
                    .horSize(dp2px(8.0f))
                    .horColor(R.color.base_color_transparent)
                    .verColor(R.color.base_color_transparent)
                    .build()
            )
            // 初始化适配器
            val adapter =
                object : BaseQuickAdapter<EntityRechargeEntity, BaseViewHolder>(
                    R.layout.home_item_entity_card_recharge
                ) {
                    override fun convert(holder: BaseViewHolder, item: EntityRechargeEntity) {
                        holder.setText(R.id.tvMoney, item.amount)
                        holder.setText(R.id.tvRealMoney, "售价:${item.amount.toString(2)}元")
                        // The highlight is recomputed on every bind, so changing the selection
                        // needs only notifyItemChanged on the affected rows.
                        holder.itemView.isSelected = holder.adapterPosition == selectedRechargePosition
                    }
                }
            // The captured adapter is passed so onRechargeItemSelected can notify the same
            // instance that renders the grid.
            adapter.setOnItemClickListener { ada, view, position ->
                onRechargeItemSelected(adapter, ada, view, position)
            }
            rechargeAdapter = adapter
            mBinding.rcvRecharge.adapter = adapter
        }
    }

    private fun showCardTypeDialog() {
        context?.let {
            // The !! relies on this being called only from the list observer after a non-empty
            // check. Each call replaces the previous dialog.
            val dialog = ChooseEntityCardTypeDialog(it, mViewModel.entityCardTypeList.value!!)
            dialog.setOnConfirmClickListener(object : ChooseEntityCardTypeDialog.OnConfirmClickListener {
                override fun onConfirm(data: EntityCardTypeEntity) {
                    showCardType(data)
                }
            })
            entityCardTypeDialog = dialog
        }
    }

    private fun showCardType(card: EntityCardTypeEntity) {
        selectedCardType = card
        mBinding.tvCardType.text = card.name
        mBinding.tvCardCost.text = "押金${card.costFree}元"
        mBinding.tvCardIntroduction.text = card.introduction
        mBinding.ivCardCover.visibility = View.VISIBLE
        val ivCardCover = mBinding.ivCardCover
        val loader = Coil.imageLoader(ivCardCover.context)
        val request = ImageRequest.Builder(ivCardCover.context)
            .data(card.imageLink)
            .target(ivCardCover)
            .allowHardware(false)
            .build()
        loader.enqueue(request)
    }

    /**
     * The field and the toggle views are kept in step. NO_RECHARGE hides the grid and custom field
     * but leaves selectedRechargePosition as is; submitOrder overrides the amount with "0"
     * instead.
     */
    private fun updateRechargeType(type: EntityCardRechargeType) {
        rechargeType = type
        when (type) {
            EntityCardRechargeType.PREPARE_RECHARGE -> {
                mBinding.rcvRecharge.visibility = View.VISIBLE
                mBinding.llCustomRecharge.visibility = View.VISIBLE
                mBinding.tvPreloadedRecharge.isSelected = true
                mBinding.tvNotRecharge.isSelected = false
            }
            EntityCardRechargeType.NO_RECHARGE -> {
                mBinding.rcvRecharge.visibility = View.GONE
                mBinding.llCustomRecharge.visibility = View.GONE
                mBinding.tvPreloadedRecharge.isSelected = false
                mBinding.tvNotRecharge.isSelected = true
            }
        }
    }

    /**
     * Only MAIL shows the address row, and submitOrder requires an address only in that mode.
     */
    private fun updateTakeType(type: EntityCardTakeType) {
        takeType = type
        when (type) {
            EntityCardTakeType.MAIL -> {
                mBinding.tvMailPayTips.visibility = View.VISIBLE
                mBinding.llMailAddress.visibility = View.VISIBLE
                mBinding.tvInviteTips.visibility = View.GONE
                mBinding.tvMailPay.isSelected = true
                mBinding.tvInvite.isSelected = false
            }
            EntityCardTakeType.INVITE -> {
                mBinding.tvMailPayTips.visibility = View.GONE
                mBinding.llMailAddress.visibility = View.GONE
                mBinding.tvInviteTips.visibility = View.VISIBLE
                mBinding.tvMailPay.isSelected = false
                mBinding.tvInvite.isSelected = true
            }
        }
    }

    private fun submitOrder() {
        // Checks run in the order card type, quantity, amount, address; the first failure shows a
        // toast and stops the submit.
        if (selectedCardType == null) {
            "请选择实体卡类型".toast()
            return
        }
        val cardNumber = mBinding.etCardNumber.text.toString().trim()
        // A quantity of 0 is rejected the same way as an empty field.
        if (cardNumber.isEmpty() || cardNumber.toInt() == 0) {
            "请输入办卡数量".toast()
            return
        }
        var amount: String?
        // 选中选项金额填充
        if (rechargeAdapter != null &&
            rechargeAdapter!!.data.isNotEmpty() &&
            selectedRechargePosition != -1
        ) {
            amount = rechargeAdapter!!.data[selectedRechargePosition].amount
        } else {
            amount = mBinding.etRechargeAmount.text.toString().trim()
        }

        if (rechargeType == EntityCardRechargeType.PREPARE_RECHARGE) {
            if (amount == null || amount.isEmpty() || amount.toFloat() == 0.0f) {
                "请输入充值金额".toast()
                return
            }
            // The amount must be a whole multiple of 10. For example, 30 passes, while 25 leaves a
            // remainder of 5 and 10.5 leaves 0.5, so both are rejected.
            if (amount.toFloat() % 10 != 0.0f) {
                "金额有误，充值金额需是10的倍数".toast()
                return
            }
        } else {
            //选不充值时，设置充值金额为0
            amount = "0"
        }
        // An address is only needed for mail delivery; the invite option skips this check.
        if (takeType == EntityCardTakeType.MAIL && shippingAddress == null) {
            "请选择收货地址".toast()
            return
        }

        // The address is sent only for MAIL, so an address picked earlier is dropped after
        // switching to INVITE.
        mViewModel.buyEntityCard(
            selectedCardType!!,
            cardNumber,
            amount,
            rechargeType.type,
            takeType.type,
            if (takeType == EntityCardTakeType.MAIL) {
                shippingAddress
            } else {
                null
            }
        )

    }
}
