/*
 * Collects an emergency contact's name and phone number, checks them, and asks the view model to
 * save them. The checks run on each tap of the add button in a fixed order and stop at the first
 * failure with a toast, so only one message shows at a time. When saveResult emits true, the
 * fragment shows a success toast and pops itself.
 */
package com.dalretia.maas.common.ui.security.addContact

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.isIncludeEmoji
import com.dalretia.maas.base.ktx.util.isIncludeSpecialWord
import com.dalretia.maas.base.ktx.util.isPhone
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.AddContactFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/common/AddContactFragment")
@AndroidEntryPoint
class AddContactFragment: Hilt_AddContactFragment<AddContactFragmentBinding, AddContactViewModel>() {


    override fun isInterruptOnTouch(): Boolean = false

    private val viewModel by lazy {
        ViewModelProvider(this)[AddContactViewModel::class.java]
    }

    override val mViewModel: AddContactViewModel
        get() = viewModel

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // The title comes from a string resource; a null toolbar is left untouched.
        toolbar?.setContent(getString(R.string.common_emergency_contact))
    }

    override fun AddContactFragmentBinding.initView() {

        apply {
            tvAdd.setOnClickListener {
                // Both fields are trimmed first, so input made only of spaces counts as empty.
                val name = etName.text.trim().toString()
                val phone = etPhoneNumber.text.trim().toString()

                if (name.isEmpty()) {
                    toast(getString(R.string.common_input_emergency_contact_name))
                    return@setOnClickListener
                }
                // All name checks run before any phone check, so a bad name is reported even when
                // the phone is also wrong.
                if (name.isIncludeSpecialWord()) {
                    toast("请不要输入特殊字符")
                    return@setOnClickListener
                }
                if (name.isIncludeEmoji()) {
                    toast("请不要输入表情字符")
                    return@setOnClickListener
                }

                if (phone.isEmpty()) {
                    toast(getString(R.string.common_input_emergency_contact_phone))
                    return@setOnClickListener
                }

                // A non-empty phone must still pass isPhone before anything is sent to the view
                // model.
                if (!phone.isPhone()) {
                    toast(getString(R.string.common_input_corrent_phone))
                    return@setOnClickListener
                }
                mViewModel.saveMemberContact(name, phone)
            }
        }
    }

    override fun enableToolbar(): Boolean = true

    override fun initObserve() {
        // A false result does nothing here, and the form stays open for another try.
        mViewModel.saveResult.observe(this) {
            if (it) {
                toast("添加成功")
                pop()
            }
        }
    }

    override fun initRequestData() {

    }

}
