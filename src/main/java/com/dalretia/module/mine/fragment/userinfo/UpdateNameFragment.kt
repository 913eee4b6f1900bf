/*
 * Edits the user's nickname. The field is prefilled from the saved "user_nickname", and the
 * toolbar save action validates the trimmed text before sending it as "nickname". A TextWatcher
 * recolors the save action depending on whether the field holds any text. When mChangeResultInfo
 * emits, backUserInfo returns the field text with RESULT_OK, flags AppViewModel.userinfoChange and
 * pops the fragment.
 */
package com.dalretia.module.mine.fragment.userinfo

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.isIncludeEmoji
import com.dalretia.maas.base.ktx.util.isIncludeSpecialWord
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentUpdateNameBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/UpdateNameFragment")
@AndroidEntryPoint
class UpdateNameFragment :
    Hilt_UpdateNameFragment<MineFragmentUpdateNameBinding, MineViewModel>() {
    override val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun MineFragmentUpdateNameBinding.initView() {
        mBinding.ivDelete.setOnClickListener {
            mBinding.etNickName.setText("")
        }
        mBinding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This checks untrimmed length, so a field holding only spaces still gets the active
            // color even though saving it fails the empty check.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    toolbar?.feature?.setTextColor(R.color.common_3272F5.getColorExt())
                } else {
                    toolbar?.feature?.setTextColor(R.color.common_909090.getColorExt())
                }
            }

        })
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "昵称"
        toolbar?.back?.setOnClickListener {
            pop()
        }
        toolbar?.feature?.visibility = View.VISIBLE
        toolbar?.feature?.text = "保存"
        toolbar?.feature?.setTextColor(R.color.common_3275F5.getColorExt())
        toolbar?.feature?.setOnClickListener {
            val trim = mBinding.etNickName.text.toString().trim()
            // Checks run in a fixed order: special characters or emoji, then emptiness, then
            // length. Only one toast is shown per tap.
            if (trim.isIncludeSpecialWord() || trim.isIncludeEmoji()) {
                toast("昵称不能含有特殊符号")
            } else {
                if (trim.isEmpty()) {
                    toast("昵称不能为空")
                } else {
                    // Length is checked on the trimmed text, and that text is what gets sent.
                    // For example, " ab " counts as 2 characters.
                    if (trim.length < 2 || trim.length > 32) {
                        toast("昵称长度必须为2-32个字符!")
                    } else {
                        mViewModel.getupdateMemberInfo(mapOf("nickname" to trim))
                    }
                }
            }
        }
        // Setting the text fires any TextWatcher already attached, which would recolor the save
        // action to match the prefilled value.
        mBinding.etNickName.setText(SpUtils.getString("user_nickname", ""))

    }

    override fun initObserve() {
        // Every emission triggers backUserInfo, whatever Boolean value is carried.
        mViewModel.mChangeResultInfo.observe(this) {
            backUserInfo( it)
        }
    }

    override fun initRequestData() {}

    fun backUserInfo(isUpData: Boolean){
        val bundle = Bundle()
        // This returns the raw field text, so any spaces trimmed before sending are still present
        // in the result.
        bundle.putString("result",mBinding.etNickName.text.toString())
        setFragmentResult(Activity.RESULT_OK,bundle)
        // Setting this shared flag to true notifies observers of AppViewModel.userinfoChange that
        // the profile changed.
        AppViewModel.userinfoChange.value=true
        pop()
    }

}
