/*
 * Lets the user set a new payment password by typing it twice into two fields. Both text watchers
 * apply the same length rule and update ynGo and the confirm button's background, so the order in
 * which the fields are filled does not matter. A click on the confirm button checks ynGo, then
 * checks that the two texts are equal, and only then calls postPayPassword. The mSetPayPwd
 * observer handles the result: true posts an event, shows a toast and leaves the screen, while
 * false only shows a toast.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.databinding.CommonFragmentUpadateSettingPayPasswordBinding
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.hjq.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePaySettingPassWordFragment : Hilt_UpdatePaySettingPassWordFragment<CommonFragmentUpadateSettingPayPasswordBinding, SetUpSecutityModel>() {

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    override val mViewModel: SetUpSecutityModel by lazy {
        ViewModelProvider(this).get(SetUpSecutityModel::class.java)
    }

    /**
     * Written by both text watchers and read by the click listener. It starts false, so a click
     * before anything is typed does nothing.
     */
    var ynGo = false

    override fun initObserve() {
        // The when covers a nullable Boolean, so a null value falls to the empty else branch and
        // nothing happens.
        mViewModel.mSetPayPwd.observe(this) { b ->
            when (b) {
                true -> {
                    // The event is posted before pop so other listeners learn that the password
                    // was set. It carries true as its payload.
                    EventBusUtils.postEvent(BaseEvent(EventCode.Mine.MINE_SETPAYPWD, true))
                    toast("修改成功")
                    pop()
                }

                false -> {
                    toast("修改失败")
                }

                else -> {}
            }

        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "设置支付密码"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun initRequestData() {
    }


    override fun CommonFragmentUpadateSettingPayPasswordBinding.initView() {
        edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both fields are measured on every change because an edit in either one can
                // complete or break the pair. For example, lengths of 6 and 5 give the pale colour
                // and false, while 6 and 6 give the full colour and true. A length above six also
                // fails.
                if (edtPassword.text.toString().length == 6 && edtPasswordAgain.text.toString().length == 6) {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_3272F5.getColorExt()
                    ynGo = true
                } else {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_1A3272F5.getColorExt()
                    ynGo = false
                }
            }

        })
        edtPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (edtPassword.text.toString().length == 6 && edtPasswordAgain.text.toString().length == 6) {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_3272F5.getColorExt()
                    ynGo = true
                } else {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_1A3272F5.getColorExt()
                    ynGo = false
                }
            }

        })
        tvLogin.setOnClickListener {
            // Nothing is sent until ynGo is true, then equality is checked. Texts that match are
            // posted as they are.
            if (!ynGo) return@setOnClickListener
            // A mismatch shows a toast and sends nothing. Both fields keep their text, so the user
            // can correct one of them.
            if (edtPassword.text.toString() != edtPasswordAgain.text.toString()) {
                ToastUtils.show("两次密码输入不一致")
            } else {
                mViewModel.postPayPassword(edtPassword.text.toString())
            }
        }

    }

}
