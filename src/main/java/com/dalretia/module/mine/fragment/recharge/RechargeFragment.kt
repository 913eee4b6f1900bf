/*
 * Runs the wallet top-up screen: the user picks a preset amount from a three-column grid or types
 * a custom amount, chooses WeChat or Alipay in a popup, and must tick the agreement box before the
 * view model is asked to create a recharge order. When the order string comes back, it is kept as
 * the pending order number and the fragment hands over to the cashier screen. While a pending
 * number exists, each resume queries payment status after a short delay. A success result clears
 * the number, pops the screen and broadcasts a pay-success event. A preset choice and custom input
 * exclude each other through the adapter's selection index (-1 means custom) and the shared
 * activity id.
 */
package com.dalretia.module.mine.fragment.recharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.base.view.editText.DecimalInputTextWatcher
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel
import com.dalretia.maas.common.utils.wechatutils.pay.impl.WeChatPayImp
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.RechargeAdapter
import com.dalretia.module.mine.databinding.MineFragmentRechargeBinding
import com.dalretia.module.mine.popup.SelectPayModePopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/RechargeFragment")
class RechargeFragment : Hilt_RechargeFragment<MineFragmentRechargeBinding, RechargeViewModel>() {

    /**
     * Built in initView and stays null until then, which is why every use goes through the
     * safe-call operator.
     */
    private var payModePopup: SelectPayModePopup? = null

    /**
     * Agreement checkbox state; the recharge button refuses to create an order while it is false.
     */
    var isSelect = false

    private var adapter = RechargeAdapter()

    val mPayViewModel: PayMoneyViewModel by lazy { ViewModelProvider(this)[PayMoneyViewModel::class.java] }

    override val mViewModel by lazy { ViewModelProvider(this)[RechargeViewModel::class.java] }


    /**
     * Starts as WeChat to match the type the popup is created with, and is overwritten with
     * whatever type the popup reports.
     */
    private var payType = TypeConstants.CashierDeskPayType.WECHAT.type.toInt()

    /**
     * An empty value means no order is pending. It is set from the order observer and cleared on
     * successful payment, and a non-empty value makes onResume query the payment status.
     */
    var mPrepaidOrderNo: String = ""


    /**
     * Captured when the recharge button is tapped, from either the typed text or the selected
     * preset's money, then sent with the order request and to the cashier screen.
     */
    var amount: String = ""

    //活动id
    var activityId = ""

    /**
     * Used as the `what` of the message that carries the Alipay result back from the worker
     * thread.
     */
    var SDK_PAY_ALIPAY = 1

    /**
     * Receives the message that payV2's background thread sends once the Alipay call returns.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {}
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun MineFragmentRechargeBinding.initView() {
        // Any focus change drops the activity id, so a typed amount is never sent with a preset's
        // activity. Gaining focus deselects the grid by setting the selection to -1, and losing
        // focus wipes the typed text.
        editRecharge.setOnFocusChangeListener { v, hasFocus ->
            activityId = ""
            if (hasFocus) {
                rtRecharge.setText("确认充值")
                adapter.setSelect(-1)
                adapter.notifyDataSetChanged()
            } else editRecharge.setText("")
        }
        editRecharge.addTextChangedListener(
            DecimalInputTextWatcher(
                editRecharge,
                2
            )
        )
        editRecharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit resets the button label, just as focus changes, preset taps and list
            // loads do.
            override fun afterTextChanged(s: Editable?) {
                rtRecharge.setText("确认充值")
            }

        })
        payModePopup = XPopup.Builder(context).asCustom(
            context?.let {
                SelectPayModePopup(
                    it,
                    TypeConstants.CashierDeskPayType.WECHAT.type.toInt()
                )
            }
        ) as SelectPayModePopup
        // Only the icon and label change visibly, and the label text later decides in the pre-pay
        // observer whether the Alipay branch runs.
        payModePopup?.setOnClickCallback(object : SelectPayModePopup.OnSelectTypeClickCallback {
            override fun onClick(type: Int) {
                when (type) {
                    TypeConstants.CashierDeskPayType.WECHAT.type.toInt() -> {
                        ivPayMode.setImageResource(R.mipmap.mine_icon_wechart)
                        tvPayMode.text = TypeConstants.CashierDeskPayType.WECHAT.label
                    }

                    TypeConstants.CashierDeskPayType.ALIPAY.type.toInt() -> {
                        ivPayMode.setImageResource(R.mipmap.mine_icon_alipay)
                        tvPayMode.text = TypeConstants.CashierDeskPayType.ALIPAY.label
                    }
                }
                payType = type
            }
        })
        // Evaluates to null when the fragment has no context, in which case the agreement text
        // view gets null text.
        val span = context?.let {
            val spannable = MySpannableString(it, "我已阅读并同意 《钱包充值协议》")
                .first("《钱包充值协议》")
            // Tapping the agreement title opens the shared web view fragment through the router,
            // with a fixed URL and title.
            spannable.applySpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    start(
                        ARouter.getInstance().build("/common/CommonWebViewFragment")
                            .withString(
                                "key_web_view_url",
                                "https://h5.example/agreement/?scenes=3"
                            )
                            .withString("key_web_view_title", "钱包充值协议")
                            .navigation() as ISupportFragment
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link colour styling but removes the default underline that
                    // ClickableSpan draws.
                    ds.isUnderlineText = false
                }
            })
            mBinding.tv.highlightColor = Color.TRANSPARENT//点击后的背景颜色
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            mBinding.tv.movementMethod = LinkMovementMethod.getInstance()
            spannable
                .textColor(com.dalretia.maas.common.R.color.common_333333)
                .textColor(com.dalretia.maas.common.R.color.common_333333)
        }
        mBinding.tv.text = span
        mBinding.llSelectPayMode.setOnClickListener(View.OnClickListener {
            payModePopup?.show()
        })
        adapter.setOnItemClickListener { _, _, position ->
            editRecharge.clearFocus()
            activityId = adapter.data[position].id
            rtRecharge.setText("确认充值")
            adapter.setSelect(position)
        }
        mBinding.recyclerView.also {
            // Presets are laid out three per row.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = adapter
        }
        llCheckbox.setOnClickListener {
            if (isSelect) {
                isSelect = false
                checkbox.setImageResource(R.mipmap.mine_icon_round_uncheck)
            } else {
                isSelect = true
                checkbox.setImageResource(R.mipmap.mine_icon_round_check)
            }
        }

        mBinding.rtRecharge.setOnClickListener {
            if (isSelect) {
                // A selection of -1 means the custom field is used. For example, typed "12.5"
                // parses to 12.5 and is posted with an empty activity id, while "." fails
                // toFloatOrNull and shows the prompt toast.
                amount = if (adapter.selectPosition == -1) {
                    mBinding.editRecharge.text.toString()
                } else {
                    adapter.getItem(adapter.selectPosition).money
                }
                if (amount.isNotEmpty() && amount.toFloatOrNull() != null) {
                    mViewModel.postCreateRechargeOrder(amount, activityId)
                } else {
                    toast("请先选择或输入充值金额")
                }
            } else {
                toast("请先勾选同意协议!")
            }
        }
    }

    override fun initObserve() {
        // A non-empty list preselects its first item and adopts that item's activity id, so a
        // preset is active before the user touches anything. An empty list changes nothing.
        mViewModel.mAmountConfigData.observe(this, Observer {
            if (it.isNotEmpty()) {
                adapter.setList(it)
                adapter.setSelect(0)
                activityId = adapter.data[0].id
                mBinding.rtRecharge.setText("确认充值")
            }
        })
        //跳转到支付界面
        mViewModel.mOrderStr.observe(this, Observer {
            // A null or empty order string is treated as a failed request, and no payment starts.
            if (it.isNullOrEmpty()) {
                toast("接口异常")
            } else {
                mPrepaidOrderNo = it
                startPay()
            }
        })

        mPayViewModel.mPrePayOrderBean.observe(this, Observer {
            // Only the Alipay label triggers the SDK call, and a null sign skips it. Any other
            // label leaves this result unused here.
            when (mBinding.tvPayMode.text) {
                TypeConstants.CashierDeskPayType.ALIPAY.label -> {
                    it.sign?.let { orderInfo -> payV2(orderInfo) }
                }
            }
        })

        // A null result counts as failure, and status values other than success or failure produce
        // no reaction.
        mPayViewModel.mPayment.observe(this, Observer {
            if (it == null) {
                toast("支付失败!")
            } else {
                val status = it.payStatus
                when (status) {
                    TypeConstants.PayStatusType.PAY_SUCCESSFUL.status -> {
                        // The pending number is cleared before popping so that a later resume does
                        // not query this order again.
                        mPrepaidOrderNo = ""
                        this.pop()
                        toast("充值成功")
                        EventBusUtils.postEvent(
                            BaseEvent(
                                EventCode.Pay.PAY_SUCCESSFUL,
                                true
                            )
                        )
                    }
                    TypeConstants.PayStatusType.PAY_FAILURE.status -> {
                        toast("支付失败!")
                    }
                }
            }
        })

    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "钱包充值"
    }

    override fun initRequestData() {
        mViewModel.getRechargeMoneyList()
    }

    override fun onResume() {
        super.onResume()
        // The query runs 200 ms after resume and only when there is a pending order. If mView is
        // null, no query is posted.
        if (mPrepaidOrderNo.isNotEmpty()) {
            mView?.postDelayed({ mPayViewModel.getPaymentSuccess(mPrepaidOrderNo) }, 200)
        }
    }


    fun payV1(orderInfo: String?) {
        WeChatPayImp.startWxpay(orderInfo!!, amount, object : IPayCallback {
            override fun notSupport() {}

            override fun onCancel() {}

            override fun onError(errCode: Int) {}

            override fun payResult(payResp: Int) {}
        })
    }


    /**
     * Alipay's PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread, and
     * its result map is delivered to the handler instead of being handled here.
     */
    fun payV2(orderInfo: String?) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_ALIPAY
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun startPay() {
        loge("跳转到收银台进行充值")
        val data = PayFromBean(mPrepaidOrderNo, amount, 20)
        loge(data.toString())
        // startWithPop opens the cashier fragment and removes this one from the stack, passing the
        // order number and amount in the parcelable.
        startWithPop(ARouter.getInstance().build("/pay/PayFragment")
            .withParcelable("Pay_data", data).navigation() as ISupportFragment)
    }

}
