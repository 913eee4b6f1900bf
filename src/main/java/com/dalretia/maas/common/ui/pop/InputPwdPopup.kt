/*
 * Builds a centered password dialog that shows an amount and checks a six-digit entry against the
 * code passed to the constructor. The init block creates the popup view and configures the
 * inherited XPopup builder. The three callbacks are set later through the on... methods. They are
 * read only from click and text events, so they must be registered before the user acts on the
 * dialog.
 */
package com.dalretia.maas.common.ui.pop

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.keyboard.KeyboardUtils
import com.dalretia.maas.base.view.editText.PasswordInputView
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class InputPwdPopup(context: Activity, code: String, money: String?) :
    XPopup.Builder(context) {
    /**
     * Assigned once in init to the popup that asCustom returns.
     */
    var mPopupView: BasePopupView? = null
    init {
        mPopupView = object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_input_pwd_new
            }

            override fun onCreate() {
                super.onCreate()
                val moneyPop = findViewById<TextView>(R.id.tv_money)
                val ivClose = findViewById<ImageView>(R.id.iv_close)
                val tvFreePsw = findViewById<TextView>(R.id.tv_free_psw)
                val passwordView = findViewById<PasswordInputView>(R.id.password_view)
                val tvForgetPsw = findViewById<TextView>(R.id.tv_forget_psw)
                // Closing also hides the soft keyboard for the password field. The forget and
                // free-password links below only dismiss and then run their callbacks.
                ivClose!!.setOnClickListener {
                    dismiss()
                    KeyboardUtils.hidesoftkeyboard(context, passwordView)
                }
                tvForgetPsw!!.setOnClickListener {
                    dismiss()
                    forgetPswListener()
                }

                tvFreePsw!!.setOnClickListener {
                    dismiss()
                    freePswListener()
                }

                passwordView!!.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Runs after every edit, and input shorter than six characters does nothing.
                    // With code "123456", typing "123456" calls listener("123456") and then
                    // dismisses. Typing "123455" only shows a toast and leaves the dialog open
                    // with the text still entered.
                    override fun afterTextChanged(s: Editable?) {
                        // Once six digits are entered, compare them with the expected code
                        if (!TextUtils.isEmpty(s.toString()) && s.toString().length == 6){
                            val equals = s.toString() == code
                            if (equals){
                                listener(s.toString())
                                dismiss()
                            }else if (!equals){
                                "密码输入错误".toast()
                            }

                        }
                    }
                })
                // A null money leaves the amount blank between the fixed label parts.
                moneyPop!!.text = "金额: " + (money ?: "") + "元"
            }
        }
        // Caps the dialog at 80% of the screen width, e.g. 864 on a 1080-wide screen. A touch
        // outside does not close it, but back does.
        maxWidth((getScreenWidth(context) * 0.8).toInt())
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(mPopupView)
    }
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if used before onBackCodeLsn
     * is called; the two listeners below behave the same way.
     */
    private lateinit var listener: (str: String) -> Unit

    fun onBackCodeLsn(listener: (str: String) -> Unit) {
        this.listener = listener
    }

    private lateinit var forgetPswListener: () -> Unit
    private lateinit var freePswListener: () -> Unit

    fun onForgetPswListener(forgetPswListener: () -> Unit) {
        this.forgetPswListener = forgetPswListener
    }

    fun onFreePswListener(freePswListener: () -> Unit) {
        this.freePswListener = freePswListener
    }

}
