/*
 * Runs the cashier screen for one order: it loads the available pay types, lets the user pick one,
 * starts a balance, Alipay, WeChat or digital-currency payment, and sends the outcome to success
 * or failure pages. LiveData in PayMoneyViewModel drives most steps: the cashier list sets the
 * default pay type, balance payments go through a password-free check that picks a free pay or a
 * pre-pay order, and the pre-pay order starts the chosen channel. payBean is the shared state that
 * gets updated (payType, payTime) and handed to the next page. isStartRefresh, getPayStateTime and
 * isResultHandled coordinate re-querying on resume and let only one final result through.
 */
package com.dalretia.module.pay.fragment

import ads.ktx.toString
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.StateLayoutEnum
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel
import com.dalretia.maas.common.ui.pop.InputPwdPopup
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.alipayutils.PayResult
import com.dalretia.maas.common.utils.wechatutils.pay.impl.WeChatPayImp
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.dalretia.module.pay.R
import com.dalretia.module.pay.databinding.PayFragmentBinding
import com.dalretia.module.pay.fragment.adapter.PayWayAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import java.math.BigDecimal
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat

/**
 * Opened through the "/pay/PayFragment" route, with payBean filled from the "Pay_data" extra.
 * Being registered for EventBus is what lets onEvent receive the 5002 restart event.
 */
@EventBusRegister
@AndroidEntryPoint
@Route(path = "/pay/PayFragment")
class PayFragment : Hilt_PayFragment<PayFragmentBinding,PayMoneyViewModel>() {
    /**
     * Must be non-null: initView, initRequestData and most observers dereference it with !!, so
     * opening the page without "Pay_data" crashes on first use.
     */
    @Autowired(name = "Pay_data")
    @JvmField
    var payBean: PayFromBean? = null

    /**
     * Holds only the pay types that the cashier observer chose to show, so click positions index
     * into this filtered list rather than the server list.
     */
    var mPayWayAdapter: PayWayAdapter = PayWayAdapter()
    /**
     * Stays zero until the cashier list supplies the BALANCE entry, so a positive-priced balance
     * payment is refused before that.
     */
    var mBalances: BigDecimal = BigDecimal(0)
    /**
     * ViewModelProvider returns one instance per owner and class, so viewModel, mPayViewModel and
     * mViewModel all resolve to the same object and feed the same observers.
     */
    private val viewModel:PayMoneyViewModel by lazy { ViewModelProvider(this)[PayMoneyViewModel::class.java] }
    val mPayViewModel:PayMoneyViewModel by lazy { ViewModelProvider(this)[PayMoneyViewModel::class.java] }
    /**
     * Created with the fragment, so it delivers Alipay results on the thread that built the
     * fragment rather than on the worker thread running PayTask.
     */
    private val alipayHandler = AlipayHandler()
    lateinit var mInputPwdPopup: InputPwdPopup


    override val mViewModel: PayMoneyViewModel
        get() = viewModel
    /**
     * True until a payment is started. onResume skips the status query while it is true, and
     * polling sets it back to true after three waiting replies.
     */
    var isStartRefresh=true

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so this runs on the thread started by
     * startAlipayPay and hands the raw result to alipayHandler.
     */
    private fun runAlipay(orderInfo: String) {
        val payTask = PayTask(activity)
        val result = payTask.payV2(orderInfo, true)
        val msg = Message()
        msg.obj = result
        alipayHandler.sendMessage(msg)
    }

    inner class AlipayHandler : Handler() {
        /**
         * Only a status of "9000" is acted on; any other status is dropped here. Business type 35
         * posts 6001 with the order number and closes. Other types ask the backend to confirm the
         * payment, and that answer comes back through the mPayment observer.
         */
        override fun handleMessage(msg: Message) {
            val result = PayResult(msg.obj)
            val status = result.resultStatus
            if (TextUtils.equals(status, "9000")) {
                if (payBean?.businessType == 35) {
                    "支付宝支付成功".loge()
                    EventBusUtils.postEvent(BaseEvent(6001, payBean?.orderNo))
                    pop()
                } else {
                    viewModel.getPaymentSuccess(payBean!!.orderNo)
                }
            }
        }
    }

    private fun startAlipayPay(sign: String?) {
        // A null or empty sign silently does nothing, so no payment starts and the button stays
        // usable.
        if (TextUtils.isEmpty(sign)) return
        Thread { runAlipay(sign!!) }.start()
    }
    /**
     * Counts delayed status queries while the backend reports PAY_WAITING. Reaching 3 ends polling
     * with status "2", and values 1..3 make onResume skip its own query.
     */
    var getPayStateTime = 0
    /**
     * One-way latch: after a final result is handled, every later call to handlePayResult returns
     * at once.
     */
    private var isResultHandled = false

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // An empty list shows an empty view whose retry text reloads the cashier list for the same
        // business type.
        viewModel.mlistPayCashier.observe(this) { beans ->
            if (beans.isNullOrEmpty() || beans.size < 0) {
                val viewEmpty = layoutInflater.inflate(R.layout.common_no_data, null)
                viewEmpty.findViewById<TextView>(R.id.tv_no_data).text = ""
                val textView = viewEmpty.findViewById<TextView>(R.id.rtRefresh)
                textView.visibility = View.VISIBLE
                textView.text = "点击重试"
                textView.setOnClickListener {
                    viewModel.getPayCashierlist(payBean!!.businessType)
                }
                mPayWayAdapter.run {
                    data.clear()
                    setEmptyView(viewEmpty)
                }
            } else {
                // A positive price selects the first listed pay type. Otherwise balance is forced
                // and only the BALANCE entry is listed.
                if (BigDecimal(payBean!!.orderPrice).compareTo(BigDecimal.ZERO) > 0) {
                    payBean!!.payType = beans[0].type
                    mBinding.btnPayment.text =
                        getPayTypeName(beans[0].type) + "¥" + toString(payBean!!.orderPrice, 2)
                } else {
                    payBean!!.payType = TypeConstants.CashierDeskPayType.BALANCE.type
                    mBinding.btnPayment.text =
                        getPayTypeName(TypeConstants.CashierDeskPayType.BALANCE.type) + "¥" + toString(
                            payBean!!.orderPrice,
                            2
                        )
                }
                // Example: price "0" with server list [WECHAT, BALANCE] gives a list of only
                // [BALANCE]. With price "5.00" both entries are kept and WECHAT, as first, becomes
                // the default.
                val list: MutableList<CashierPayTypeBean> = ArrayList<CashierPayTypeBean>()
                beans.forEach {
                    if (it.type == TypeConstants.CashierDeskPayType.BALANCE.type) {
                        // The balance is read whatever the price, and it is the only value
                        // onPayButtonClick compares the price against.
                        mBalances = BigDecimal(it.enUserBalance)
                    }
                    // zero-priced orders only offer the BALANCE entry
                    if (BigDecimal(payBean!!.orderPrice).compareTo(BigDecimal.ZERO) > 0
                        || it.type == TypeConstants.CashierDeskPayType.BALANCE.type
                    ) {
                        list.add(it)
                    }
                }
                // Replaces the adapter data entirely, so a reload does not append duplicates.
                mPayWayAdapter.setNewInstance(list.toMutableList())
            }
        }
        // true maps to success "0" and false to failure "1". A null value is ignored.
        viewModel.mBalancePay.observe(this) {
            if (it==true) {
                handlePayResult("0")
            } else if(it==false){
                handlePayResult("1")
            }
        }
        // Dispatches on the pay type chosen when the button was pressed. For balance, the text
        // after the last "=" in packages is passed to the password popup. Example: "k=abc" gives
        // "abc". If that text is empty, a confirm dialog offers the pay-password screen instead.
        viewModel.mPrePayOrderBean.observe(this) {
            if (payBean?.payType == TypeConstants.CashierDeskPayType.BALANCE.type) {
                val packages = it.packages
                val payNonceStr = packages.substring(packages.lastIndexOf("=")+1)
                if(payNonceStr!=""){
                    mInputPwdPopup = InputPwdPopup(
                        requireActivity(),payNonceStr, toString(payBean!!.orderPrice, 2))
                    mInputPwdPopup.mPopupView?.show()
                    // The entered code replaces everything after the last "=". Example: "k=abc"
                    // with code "123456" becomes "k=123456". The changed bean is posted, and the
                    // button is disabled so the same order cannot be submitted again while
                    // waiting.
                    mInputPwdPopup.onBackCodeLsn { code ->
                        // replace the value after the last "=" with the entered code
                        val oldNonceStr = packages.substring(0, packages.lastIndexOf("="))
                        it.packages="$oldNonceStr=$code"
                        viewModel.postPay(it)
                        mBinding.btnPayment.isEnabled = false
                    }
                    mInputPwdPopup.onForgetPswListener {
                        start(ARouter.getInstance().build("/mine/UpdatePayPassWordFragment").navigation() as SupportFragment)
                    }
                    mInputPwdPopup.onFreePswListener{
                        start(ARouter.getInstance().build("/mine/SecretFreeFragment").navigation() as SupportFragment)
                    }
                }else{
                    context?.let {
                        CommonConfirmDialog(it,
                            "支付密码未设置,请前往设置支付密码",
                            "取消",
                            "确认",
                            false,
                            {
                            },
                            {
                                view: View? -> start( ARouter
                            .getInstance()
                            .build("/mine/UpdatePayPassWordFragment")
                            .navigation() as ISupportFragment
                                            )
                            }

                        ).show()
                    }
                }
            } else if (payBean?.payType == TypeConstants.CashierDeskPayType.ALIPAY.type) {
                // Alipay needs only the sign string, which runAlipay hands to PayTask off the main
                // thread.
                startAlipayPay(it.sign)
            } else if (payBean?.payType == TypeConstants.CashierDeskPayType.DCEP.type) {
                // The digital-currency channel starts only when the server supplied openAppPayUrl.
                // Otherwise nothing happens.
                it.openAppPayUrl?.let { it1 -> payByDcep(it1) }
            }
        }
        // Password-free payment result, mapped the same way as the balance result: true gives "0",
        // false gives "1", null is ignored.
        viewModel.mNoPwd.observe(this) {
            if(it==true){
                handlePayResult("0")
            }else if(it==false){
                handlePayResult("1")
            }

        }
        // Password-free applies when any entry for this order's business type has enableFlag "0".
        // The loop stops at the first match. An empty list gives false, which leads to the normal
        // pre-pay path.
        viewModel.mSecretFreeBean.observe(this) {
            var isfree = false
            for (i in it.indices){
                if(it[i].businessType==payBean!!.businessType){
                    if(it[i].enableFlag =="0"){
                        isfree = true
                        break
                    }
                }
            }
            viewModel.mIsFreePwd.value=isfree
        }
        // true pays directly without a password. false requests a pre-pay order keyed as
        // "orderNo##businessType", for example "A1##12", whose result arrives in mPrePayOrderBean.
        viewModel.mIsFreePwd.observe(this){
            if(it==true){
                viewModel.postFreePay(payBean?.orderNo!!,payBean?.payType!!,payBean!!.businessType.toString())
            }else if(it==false){
                viewModel.postPreAppPay("${payBean?.orderNo}##${payBean?.businessType}",payBean?.payType!!)
            }
        }

        // Polls while the backend reports waiting. Each waiting reply schedules a 1 s delayed step
        // that increments the counter. At counts 1 and 2 it queries again; at 3 it resets to 0 and
        // reports "2". For business type 35 the step only increments and never queries again.
        viewModel.mPayment.observe(this) { payment ->
            payment.toString().loge()
            if (payment.payStatus == TypeConstants.PayStatusType.PAY_WAITING.status) {
                if (getPayStateTime < 3) {
                    mView?.postDelayed({
                        getPayStateTime++
                        if (getPayStateTime == 3) {
                            getPayStateTime = 0
                            isStartRefresh=true
                            handlePayResult("2")
                        } else if (payBean?.businessType == 35) {
                            return@postDelayed
                        } else {
                            mPayViewModel.getPaymentSuccess(payBean!!.orderNo)
                        }
                    }, 1000)
                }
            } else if (payment.payStatus == TypeConstants.PayStatusType.PAY_SUCCESSFUL.status) {
                getPayStateTime = 0
                handlePayResult("0")
            } else if (payment.payStatus == TypeConstants.PayStatusType.PAY_FAILURE.status) {
                getPayStateTime = 0
                handlePayResult("1")
            } else if(payment.payStatus == TypeConstants.PayStatusType.PAY_NOMAL.status){
                // PAY_NOMAL only changes the state view and reports no result.
                mViewModel.changeStateView(true)
            }
        }
    }

    /**
     * "0" means success, "1" failure and "2" still pending after polling. The latch closes for "0"
     * and "1" (or any status under CLOUD_RECHARGE), so a second source such as a late poll reply
     * cannot navigate twice. "2" leaves it open so a later query can still finish.
     */
    private fun handlePayResult(orderStatus: String?) {
        if (isResultHandled) return
        if (payBean?.businessType == TypeConstants.BusinessType.CLOUD_RECHARGE.type || orderStatus == "0" || orderStatus == "1") {
            isResultHandled = true
        }
        // The loading state is hidden for every status, including "2", which otherwise leaves the
        // page as it is.
        mViewModel.stateViewLD.value=StateLayoutEnum.HIDE
        "支付完成".loge()
        // CLOUD_RECHARGE posts 6001 and closes for every status, success or not.
        if (payBean?.businessType == TypeConstants.BusinessType.CLOUD_RECHARGE.type) {
            "充值支付完成，关闭页面".loge()
            EventBusUtils.postEvent(BaseEvent(6001,true))
            pop()
            return
        }
        if (orderStatus == "0") {
            if (payBean?.businessType == 35) {
                EventBusUtils.postEvent(BaseEvent(6001,payBean?.orderNo))
                pop()
                return
            }
            // Stamps the completion time, for example "2024-01-31 08:05:09" in this format, onto
            // payBean before it is passed to the next page.
            payBean?.payTime = DateUtils.timeToStr(
                System.currentTimeMillis(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
            // An empty successToPath uses the default success page. Otherwise the caller's route
            // gets payBean. startWithPop removes this page either way.
            if (payBean!!.successToPath.isNullOrEmpty()) {
                "支付成功".loge()
                startWithPop(ARouter.getInstance()
                    .build("/pay/PaySuccess")
                    .withParcelable("Pay_data", payBean)
                    .navigation() as PaySuccessFragment)
            } else {
                "支付失败".loge()
                startWithPop(ARouter.getInstance()
                    .build(payBean!!.successToPath)
                    .withParcelable("Pay_data", payBean)
                    .navigation() as ISupportFragment)
            }
            // Posted only on the success branch after navigation. The failure branch posts no
            // event.
            EventBusUtils.postEvent(BaseEvent(6001,true))
        } else if (orderStatus == "1") {
            if (payBean?.businessType == 35) {
                EventBusUtils.postEvent(BaseEvent(6002,payBean?.orderNo))
                pop()
                return
            }
            // The same routing rule for failure: the default page when failureToPath is empty,
            // otherwise the caller's route.
            if (payBean!!.failureToPath.isNullOrEmpty()) {
                startWithPop(ARouter.getInstance()
                    .build("/pay/PayFailure")
                    .withParcelable("Pay_data", payBean)
                    .navigation() as PayFailureFragment)
            } else {
                startWithPop(ARouter.getInstance()
                    .build(payBean!!.failureToPath)
                    .withParcelable("Pay_data", payBean)
                    .navigation() as ISupportFragment)
            }
        }
    }

    /**
     * Maps a pay-type code to its display label. Null or any unknown code falls back to the WECHAT
     * label.
     */
    fun getPayTypeName(type: String?): String {
        return if (type == TypeConstants.CashierDeskPayType.BALANCE.type) {
            TypeConstants.CashierDeskPayType.BALANCE.label
        } else if (type == TypeConstants.CashierDeskPayType.WECHAT.type) {
            TypeConstants.CashierDeskPayType.WECHAT.label
        } else if (type == TypeConstants.CashierDeskPayType.ALIPAY.type) {
            TypeConstants.CashierDeskPayType.ALIPAY.label
        } else if (type == TypeConstants.CashierDeskPayType.BACKCARD.type) {
            TypeConstants.CashierDeskPayType.BACKCARD.label
        } else if (type == TypeConstants.CashierDeskPayType.DCEP.type) {
            TypeConstants.CashierDeskPayType.DCEP.label
        } else {
            TypeConstants.CashierDeskPayType.WECHAT.label
        }
    }

    override fun initToolbar(mToolbar: CustomToolbar?) {
        mToolbar?.run {
            title.setText(R.string.pay_main_title)
            back.setImageResource(R.drawable.common_ic_back)
            // Back from the toolbar just pops this page, whatever state the payment is in.
            backListener { v:View ->
                onToolbarBack(v)
            }
        }
    }

    private fun onToolbarBack(view: View) {
        pop()
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun <T : Any?> onEvent(mMessageEvent: BaseEvent<T>?) {
        super.onEvent(mMessageEvent)
        // Event 5002 requests a fresh pre-pay order with the plain order number and the current
        // pay type. The "##" suffix is not added here, even for business type 35.
        if (mMessageEvent?.code == 5002) {
            viewModel.postPreAppPay(
                payBean?.orderNo!!,
                payBean?.payType!!)
        }
    }

    /**
     * Runs when the user returns, for example from an external pay app. It queries nothing if no
     * payment was started, the order number is empty, polling is already running, or the business
     * type is 35. Otherwise it resets the counter, shows loading, and queries after 200 ms.
     */
    override fun onResume() {
        super.onResume()
        if(isStartRefresh){
            hideLoading()
            return
        }
        if (payBean!!.orderNo.isNullOrEmpty()) {
            return
        }
        if (getPayStateTime in 1..3) {
            "getPayStateTime in 1..3".loge()
            return
        }
        if (payBean?.businessType == 35) {
            hideLoading()
            return
        }
        getPayStateTime=0
        mViewModel.stateViewLD.value= StateLayoutEnum.LOADING

        mView?.postDelayed({
            queryPaymentResult()
        },200)
        "重新进入页面，查询充值状态".loge()
    }

    private fun queryPaymentResult() {
        // The reply arrives in the mPayment observer, which decides between success, failure and
        // polling.
        mPayViewModel.getPaymentSuccess(payBean!!.orderNo)
    }

    /**
     * Publishes payBean to AppViewModel.payBean before leaving the app. It then replaces the
     * "#APP_URL" placeholder in the schema and launches the third-party app.
     */
    fun payByDcep(schema: String) {
        val activity = activity ?: return
        try {
            AppViewModel.payBean.value = payBean

            val data = URLEncoder.encode("", StandardCharsets.UTF_8.toString())
            SchemaUrl.startThirdWithSchema(activity, schema.replace("#APP_URL", data))
        } catch (e: ActivityNotFoundException) {
            context?.let {
                CommonConfirmDialog(it,
                    "未安装数字人民币APP,请下载数字人民币APP", "取消", "去下载",
                    false,
                    { view: View? -> onCancelInstallClick(view) },
                    { view: View? -> openDownloadPage(view) }).show()
            }
        }
    }

    private fun openDownloadPage(view: View?) {
        val url = "https://pilot.app.ecny.pbcdci.cn/download/index.html"
        val action = Intent.ACTION_VIEW
        // ACTION_VIEW lets whichever installed browser handles the URL open it.
        startActivity(Intent(action, Uri.parse(url)))
    }

    private fun onCancelInstallClick(view: View?) {

    }

    @SuppressLint("SetTextI18n")
    override fun PayFragmentBinding.initView() {
        // The button uses the double-click-guarded listener, so a fast second tap does not start a
        // second payment.
        btnPayment.setOnInvalidDoubleClickListener{view->
            onPayButtonClick(view)
        }
        // The amount is shown with 2 decimals. The button keeps a generic label until the cashier
        // list sets the default pay type.
        tvPayAmount.text = toString(payBean!!.orderPrice, 2)
        mBinding.btnPayment.text = "支付 ¥" + toString(payBean!!.orderPrice, 2)
        mPayWayAdapter.setOnItemClickListener{adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onPayWaySelected(adapter,view,position)
        }
        rvPay.layoutManager = LinearLayoutManager(
            rvPay.context)
        rvPay.adapter = mPayWayAdapter

        mPayWayAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Selecting a row moves the highlight, stores the row's type as payBean.payType
                // and relabels the button with that type and the price.
                mPayWayAdapter.setImageSelect(position)
                mBinding.btnPayment.text = getPayTypeName(mPayWayAdapter.data[position].type) + "¥" + toString(payBean!!.orderPrice, 2)
                payBean!!.payType=mPayWayAdapter.data[position].type
                mBinding.btnPayment.text = getPayTypeName(mPayWayAdapter.data[position].type) + " ¥" + toString(payBean!!.orderPrice, 2)
            }
        })
    }

    private fun onPayButtonClick(view: View) {
        // A pay type exists only after the cashier list or a row click set one, so tapping before
        // the list loads is refused.
        if (payBean?.payType.isNullOrEmpty()) {
            toast("支付方式不能为空!")
            return
        }
        var outTradeNo=payBean?.orderNo
        // business type 35 sends the business type along with the order number
        if(payBean?.businessType==35){
            // Example: order "A1" with business type 35 is sent as "A1##35".
            outTradeNo = "${payBean?.orderNo}##${payBean?.businessType}"
        }
        if(payBean?.payType==TypeConstants.CashierDeskPayType.BALANCE.type){
            // Compares balance minus price with zero. Example: balance 10.00 and price 12.50 give
            // -2.50, so the payment is refused; equal amounts are allowed.
            if(mBalances.subtract(BigDecimal(payBean!!.orderPrice)).compareTo(BigDecimal.ZERO)<0){
                toast("余额不足,请选择其他支付方式!")
                return
            }
            // Marking a payment as started lets onResume query the order status when the user
            // comes back.
            isStartRefresh=false
            mViewModel.getMemberPaySignList()
        }else if(payBean?.payType==TypeConstants.CashierDeskPayType.WECHAT.type){
           isStartRefresh=false
           WeChatPayImp.startWxpay(outTradeNo!!, payBean?.orderPrice!!, object :
               IPayCallback {
                   // Only business type 35 acts on this callback: a response code of 0 posts 6001,
                   // any other code posts 6002, and both close the page. Other business types
                   // learn the result from the onResume status query.
                   override fun payResult(payResp: Int) {
                       if (payBean?.businessType == 35) {
                           "微信支付结果：$payResp".loge()
                           if (payResp == 0) {
                               EventBusUtils.postEvent(BaseEvent(6001,payBean?.orderNo))
                               pop()
                           } else {
                               EventBusUtils.postEvent(BaseEvent(6002,payBean?.orderNo))
                               pop()
                           }
                       }
                   }

                   override fun onCancel() {
                   }

                   override fun onError(errCode: Int) {

                   }

                   override fun notSupport() {
                   }
               })
       }else{
            isStartRefresh=false
            // Other channels (Alipay, digital currency and any remaining type) first request a
            // pre-pay order, and the mPrePayOrderBean observer then starts the channel.
            viewModel.postPreAppPay(outTradeNo!!,payBean?.payType!!)
       }
    }

    /**
     * Same effect as the row click handler: highlight, store the type, and relabel the button with
     * a space before the price.
     */
    private fun onPayWaySelected(adapter: BaseQuickAdapter<*, *>, view: View ,  position: Int){
        mPayWayAdapter.setImageSelect(position)
        payBean!!.payType = mPayWayAdapter.data[position].type
        mBinding.btnPayment.text = getPayTypeName(mPayWayAdapter.data[position].type) + " ¥" + payBean!!.orderPrice?.let { toString(it, 2) }
    }

    override fun initRequestData() {
        // Starts the flow: the cashier list for this business type arrives in the mlistPayCashier
        // observer, which sets the default pay type.
        mViewModel.getPayCashierlist(payBean!!.businessType)
    }
}
